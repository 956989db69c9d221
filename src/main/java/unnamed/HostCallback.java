package unnamed;

/**
 * Fragments registered with App.playlist while their view exists.
 */
public interface HostCallback {
}

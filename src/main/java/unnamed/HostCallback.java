package unnamed;

/**
 * Fragments registered with App.hostCallbacks while their view exists.
 */
public interface HostCallback {
}

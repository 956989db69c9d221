// Stand-in for Audience Network's ad handle delegate.
package unnamed;

public interface AdHandleDelegate {
    void destroy();

    String getAdId();
}

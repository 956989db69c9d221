// Stand-in for Audience Network's native ad delegate: holds the ad data it was built from.
package unnamed;

public class NativeAdDelegate {
    private final NativeAdPayload payload;

    public NativeAdDelegate(NativeAdPayload payload) {
        this.payload = payload;
    }
}

// Stand-in for Audience Network's native ad data as the network delivers it (never, with no fill).
package unnamed;

public class NativeAdPayload {
    public final String title;
    public final String body;
    public final String socialContext;
    public final String callToAction;

    public NativeAdPayload(String title, String body, String socialContext, String callToAction) {
        this.title = title;
        this.body = body;
        this.socialContext = socialContext;
        this.callToAction = callToAction;
    }
}

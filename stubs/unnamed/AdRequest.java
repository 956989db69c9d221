// Stand-in for Google Mobile Ads' ad request and its builder.
package unnamed;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

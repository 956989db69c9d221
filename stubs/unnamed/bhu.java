// Stand-in for Google Mobile Ads' ad request and its builder.
package unnamed;

public class bhu {
    public static class a {
        public bhu a() {
            return new bhu();
        }
    }
}

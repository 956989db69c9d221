// Stand-in for Google Mobile Ads' ad listener: a base whose callbacks do nothing until overridden.
package unnamed;

public abstract class InterstitialListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void a() {
    }

    public void b() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void e() {
    }

    public void f() {
    }
}

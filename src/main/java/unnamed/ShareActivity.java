/*
 * Adds ad preloading and a share chooser for video uris. loadAds requests one native banner and
 * one unified native ad; the second is stored in googleNativeAd only when its load callback fires,
 * so the field stays null until then. shareVideos hands one or several uris to the app the user
 * picks.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class ShareActivity extends ThemedActivity {

    /**
     * nativeBannerAd is replaced on every loadAds call.
     */
    public com.facebook.ads.NativeBannerAd nativeBannerAd;

    public GoogleNativeAd googleNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void loadAds() {
        nativeBannerAd = new com.facebook.ads.NativeBannerAd(self,
                FacebookInterstitialManager.PLACEMENT_ID_TERTIARY);
        nativeBannerAd.setAdListener(new AdEventListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError err) {
                super.onError(ad, err);
            }
        });
        nativeBannerAd.loadAd();

        new AdLoader.Builder(self, AdMobInterstitialManager.THIRD_UNIT_ID)
                .forUnifiedNativeAd(new GoogleNativeAd.AdLoadListener() {
                    @Override
                    public void onAdLoaded(GoogleNativeAd ad) {
                        googleNativeAd = ad;
                    }
                })
                .build().loadAd(AdMobInterstitialManager
                .buildAdRequest());
    }

    public void shareVideos(ArrayList<Uri> uris) {
        Intent intent = new Intent();
        intent.setType("video/*");
        // One uri goes out as a single stream with ACTION_SEND; any other count, including zero,
        // goes out as the whole list with ACTION_SEND_MULTIPLE.
        if (uris.size() == 1) {
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM,
                    uris.get(0));
        } else {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putExtra(Intent.EXTRA_STREAM, uris);
        }
        // Without this grant the chosen app could not open content uris it does not own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent,
                self.getString(R.string.send_to)));
    }

}

/*
 * Tests AdsKt's ad gating with an SdCardPickerActivity. One test shows an ad while nothing is
 * loaded and checks that the callback answers false exactly once. The other test replaces the
 * App's two interstitial managers by reflection with stubs that always report loaded. That leaves
 * only the chance value and the AdType to decide readiness.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelledex.videoplayer.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdsKtTest {

    @Test
    public void showAdWithNothingLoadedAnswersFalseOnce() {
        SdCardPickerActivity activity = Robolectric.buildActivity(SdCardPickerActivity.class).create().get();
        final List<Boolean> answers = new ArrayList<>();

        // Chance 0 and AdType.BOTH. The lambda returns Unit.INSTANCE because it implements a
        // Kotlin function type from Java.
        AdsKt.showAd(activity, 0, AdType.BOTH, true, shown -> {
            answers.add(shown);
            return Unit.INSTANCE;
        });
        // Any callbacks posted to the main looper run here, so a late second answer would also
        // show up in the list.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[false]", answers.toString());
    }

    @Test
    public void chanceZeroAlwaysPassesAndChanceOneNeverOnTheTypesNetwork() {
        final SdCardPickerActivity activity = Robolectric.buildActivity(SdCardPickerActivity.class).create().get();
        App app = activity.getApp();
        // Writes the App's private manager fields directly, so later readiness checks see stubs
        // whose isLoaded is always true.
        ReflectionHelpers.setField(app, "facebookInterstitialManager", new FacebookInterstitialManager(app) {
            @Override
            public boolean isLoaded(boolean load) {
                return true;
            }
        });
        ReflectionHelpers.setField(app, "adMobInterstitialManager", new AdMobInterstitialManager(app) {
            @Override
            public boolean isLoaded(boolean withLoad) {
                return true;
            }
        });

        // With both networks loaded, chance 0 passes and chance 1 fails, and a type naming only
        // the other network fails whatever the chance.
        assertTrue(AdsKt.isFacebookInterstitialReady(activity, 0, AdType.FACEBOOK));
        assertFalse(AdsKt.isFacebookInterstitialReady(activity, 1, AdType.BOTH));
        assertFalse(AdsKt.isFacebookInterstitialReady(activity, 0, AdType.ADMOB));
        assertTrue(AdsKt.isAdMobInterstitialReady(activity, 0, AdType.ADMOB));
        assertFalse(AdsKt.isAdMobInterstitialReady(activity, 1, AdType.BOTH));
        assertFalse(AdsKt.isAdMobInterstitialReady(activity, 0, AdType.FACEBOOK));
        // A negative chance is rejected with IllegalArgumentException rather than treated like
        // zero.
        assertThrows(IllegalArgumentException.class, () -> AdsKt.isAdMobInterstitialReady(activity, -1, AdType.BOTH));
    }
}

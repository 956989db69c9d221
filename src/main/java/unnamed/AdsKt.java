package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Helpers for showing ads from an activity.
 */
public final class AdsKt {


	/**
	 * Shows one of the loaded ads if its chance check passes.
	 *
	 * @param callback gets true when an ad is shown (for the second ad type, once it is closed),
	 *                 false when no ad is shown
	 */
	public static final void showAd(final SdCardPickerActivity activity, final int chance, final AdType adType, final boolean isWaitShow, final Function1<? super Boolean, Unit> callback) {
		// The first ad type is tried first; when it is shown, the second type is never tried and
		// the callback runs only once.
		if (isFacebookInterstitialReady(activity, chance, adType)) {
			if (activity.getApp().getFacebookInterstitialManager().isLoaded(false)) {
				// The callback gets true before the ad appears; the show call runs 500 ms later on
				// a Handler bound to the calling thread's looper.
				callback.invoke(true);
				new Handler().postDelayed(new Runnable() {
					@Override
					public final void run() {
						activity.getApp().getFacebookInterstitialManager().interstitialAd.show();
					}
				}, 500);
				return;
			}
		}

		if (isAdMobInterstitialReady(activity, chance, adType)) {
			if (activity.getApp().getAdMobInterstitialManager().isLoaded(false)) {
				// The listener is set before showing, so the close event in onAdClosed() is not
				// missed; true is sent only on close.
				activity.getApp().getAdMobInterstitialManager().setAdListener(new InterstitialListener() {
					@Override
					public void onAdClosed() {
						super.onAdClosed();
						callback.invoke(true);
					}
				});
				if (isWaitShow) {
					final class WaitAction extends Lambda<Unit> implements Function0<Unit> {
						public final void showInterstitial() {
							activity.getApp().getAdMobInterstitialManager().interstitial.show();
						}

						WaitAction() {
							super(0);
						}

						@Override
						public Unit invoke() {
							showInterstitial();
							return Unit.INSTANCE;
						}
					}

					// With isWaitShow, a 2000 ms non-cancelable dialog runs first and the ad is
					// shown only after it is dismissed.
					showWaitDialog(activity, 2000, new WaitAction());
				} else {
					activity.getApp().getAdMobInterstitialManager().interstitial.show();
				}
				return;
			}
		}
		// Reached when neither type passed its check or was loaded.
		callback.invoke(false);
	}


	/**
	 * Decides at random whether an ad may be shown.
	 *
	 * @param chance 0 always passes; otherwise passes when a random number below chance equals 1
	 */
	public static final boolean isFacebookInterstitialReady(SdCardPickerActivity activity, int chance, AdType adType) {
		if (adType == AdType.BOTH || adType == AdType.FACEBOOK) {
			if (activity.getApp().getFacebookInterstitialManager().isLoaded(true)) {
				// Chance 0 always passes; otherwise it passes with odds 1 in chance, e.g. chance 4
				// gives 25%. Chance 1 never passes because nextInt(1) is always 0, and a negative
				// chance throws.
				return chance == 0 || activity.getRandom().nextInt(chance) == 1;
			}
		}
		return false;
	}



	/**
	 * Shows a non-cancelable progress dialog for the given time, then dismisses it and runs the callback.
	 *
	 * @param callback runs after the dialog is dismissed
	 */
	public static final void showWaitDialog(SdCardPickerActivity activity, long delayMs, final Function0<Unit> callback) {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		try {
			// If this fails, the error is only logged and the dialog is still shown.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		dialog.setContentView(R.layout.dialog_ad_wait);
		dialog.show();

		// The dialog is dismissed before the callback runs, so anything the callback shows appears
		// without the dialog on top.
		new Handler().postDelayed(new Runnable() {
			@Override
			public final void run() {
				dialog.dismiss();
				callback.invoke();
			}
		}, delayMs);
	}


	/**
	 * Decides at random whether the second ad type may be shown.
	 *
	 * @param chance 0 always passes; otherwise passes when a random number below chance equals 1
	 */
	public static final boolean isAdMobInterstitialReady(SdCardPickerActivity activity, int chance, AdType adType) {
		if (adType == AdType.BOTH || adType == AdType.ADMOB) {
			if (activity.getApp().getAdMobInterstitialManager().isLoaded(true)) {
				// This draw is separate from the first type's draw, so the two checks pass or fail
				// independently.
				return chance == 0 || activity.getRandom().nextInt(chance) == 1;
			}
		}
		return false;
	}
}

/*
 * Static media helpers: image and video file extension lists, each lower-case with a leading dot,
 * a main-thread check that compares the current Looper with the main one, and SDK level checks.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;

import kotlin.text.Regex;

public final class MediaUtilsKt {

	private final static Regex diacriticsRegex = new Regex("\\p{InCombiningDiacriticalMarks}+");

	/**
	 * Each call returns a new array, so a caller can change its copy without affecting other
	 * callers.
	 */
	public static final String[] getImageExtensions() {
		return new String[]{
				".jpg",
				".png",
				".jpeg",
				".bmp",
				".webp"
		};
	}

	public static final String[] getVideoExtensions() {
		return new String[]{
				".mp4",
				".mkv",
				".webm",
				".avi",
				".3gp",
				".mov",
				".m4v",
				".3gpp"
		};
	}

	public static final boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	public static final boolean isJellyBeanMr1OrHigher() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
	}

	public static final boolean isLollipopOrHigher() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	public static final boolean isMarshmallowOrHigher() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}
}

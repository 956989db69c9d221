/*
 * Builds a readable label for an ExoPlayer Format track. Video tracks get a comma-joined summary
 * of resolution, bitrate, id and MIME type. Audio and all other tracks get the display name of
 * their language code. An empty result becomes "unknown".
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Locale;

final class TrackLabelFormatter {

	public static String describeTrack(Format track) {
		String trackName;
		// A video track's label joins resolution, bitrate, id and mime type with ", ", skipping
		// empty parts.
		if (MimeTypes.isVideo(track.sampleMimeType)) {
			trackName = joinNonEmpty(joinNonEmpty(joinNonEmpty(describeResolution(track), describeBitrate(track)), describeTrackId(track)), describeMimeType(track));
		} else if (MimeTypes.isAudio(track.sampleMimeType)) {
			try {
				// The language code is used to build a Locale, and its display name is taken; if
				// that throws, the raw code is kept. An empty or "und" code gives an empty name.
				trackName = new Locale(describeLanguage(track)).getDisplayLanguage();
			} catch (Exception e) {
				e.printStackTrace();
				trackName = describeLanguage(track);
			}
		} else {
			try {
				trackName = new Locale(describeLanguage(track)).getDisplayLanguage();
			} catch (Exception e) {
				e.printStackTrace();
				trackName = describeLanguage(track);
			}
		}
		return trackName.length() == 0 ? "unknown" : trackName;
	}

	private static String describeResolution(Format track) {
		// NO_VALUE in either width or height means unknown, e.g. 1920 and 1080 give "1920x1080".
		return (track.width == Format.NO_VALUE || track.height == Format.NO_VALUE) ? "" : track.width + "x" + track.height;
	}

	private static String describeLanguage(Format track) {
		// The code "und" is treated the same as a missing language.
		return (TextUtils.isEmpty(track.language) || "und".equals(track.language)) ? "" : track.language;
	}

	private static String describeBitrate(Format track) {
		// Bits per second become megabits with two decimals in US format; for example, 2500000
		// gives "2.50Mbit".
		return track.bitrate == Format.NO_VALUE ? "" : String.format(Locale.US, "%.2fMbit", track.bitrate / 1000000.0f);
	}

	/**
	 * An empty side is dropped so no stray separator appears; for example, "" and "1.00Mbit" give
	 * "1.00Mbit".
	 */
	private static String joinNonEmpty(String first, String second) {
		if (first.length() == 0) {
			return second;
		} else if (second.length() != 0) {
			return first + ", " + second;
		} else {
			return first;
		}
	}

	private static String describeTrackId(Format track) {
		return track.id == null ? "" : "id:" + track.id;
	}

	private static String describeMimeType(Format track) {
		return track.sampleMimeType == null ? "" : track.sampleMimeType;
	}
}

package unnamed;

import android.text.TextUtils;

import java.util.Locale;

final class TrackLabelFormatter {

	public static String describeTrack(awc track) {
		String trackName;
		// When bgv.b accepts f, the label joins resolution, bitrate, id and mime type with ", ",
		// skipping empty parts.
		if (bgv.b(track.f)) {
			trackName = joinNonEmpty(joinNonEmpty(joinNonEmpty(describeResolution(track), describeBitrate(track)), describeTrackId(track)), describeMimeType(track));
		} else if (bgv.a(track.f)) {
			try {
				// Turns the language code into its display name; an empty code gives an empty
				// name.
				trackName = new Locale(describeLanguage(track)).getDisplayLanguage();
			} catch (Exception e) {
				e.printStackTrace();
				trackName = describeLanguage(track);
			}
		} else {
			try {
				trackName = new Locale(describeLanguage(track)).getDisplayLanguage();
			} catch (Exception e2) {
				e2.printStackTrace();
				trackName = describeLanguage(track);
			}
		}
		// An empty label becomes "unknown".
		return trackName.length() == 0 ? "unknown" : trackName;
	}

	private static String describeResolution(awc track) {
		// -1 in either j or k means unknown, e.g. 1920 and 1080 give "1920x1080".
		return (track.j == -1 || track.k == -1) ? "" : track.j + "x" + track.k;
	}

	private static String describeLanguage(awc track) {
		// "und" is treated the same as no language.
		return (TextUtils.isEmpty(track.y) || "und".equals(track.y)) ? "" : track.y;
	}

	private static String describeBitrate(awc track) {
		// Locale.US keeps a dot as the decimal point, e.g. 2500000 gives "2.50Mbit".
		return track.b == -1 ? "" : String.format(Locale.US, "%.2fMbit", new Object[]{Float.valueOf(((float) track.b) / 1000000.0f)});
	}

	private static String joinNonEmpty(String first, String second) {
		String a;
		if (first.length() == 0) {
			a = second;
		} else if (second.length() != 0) {
			a = first + ", " + second;
		} else {
			a = first;
		}
		return a;
	}

	private static String describeTrackId(awc track) {
		return track.a == null ? "" : "id:" + track.a;
	}

	private static String describeMimeType(awc track) {
		return track.f == null ? "" : track.f;
	}
}

/*
 * Sends analytics events and exception reports, passing every event through addDeviceInfo so it
 * carries an app label, the OS release, the manufacturer, the display language and a root flag.
 * reportScreen, reportMessage and sendEvent all take the same path: build or take an event, add
 * device details, and log it through the AnalyticsService instance. On any exception they print it
 * and hand it to reportException. reportException only prints when the crash reporter itself
 * throws, so a failure there does not loop back into reporting.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import java.util.Locale;

/**
 * Reports exceptions and events, adding device details to each event.
 */
public class AnalyticsReporter {

    public static void reportException(Exception ex) {
        try {
            CrashReporter.logException(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportScreen(Screen screen) {
        try {
            final AnalyticsEvent event = new AnalyticsEvent(screen.toString());
            AnalyticsService.getInstance().logEvent(addDeviceInfo(event));
        } catch (Exception e) {
            e.printStackTrace();
            reportException(e);
        }
    }

    public static void reportMessage(String msg) {
        try {
            final AnalyticsEvent event = new AnalyticsEvent(msg);
            AnalyticsService.getInstance().logEvent(addDeviceInfo(event));
        } catch (Exception e) {
            e.printStackTrace();
            reportException(e);
        }
    }


    public static void sendEvent(AnalyticsEvent event) {
        try {
            AnalyticsService.getInstance().logEvent(addDeviceInfo(event));
        } catch (Exception e) {
            e.printStackTrace();
            reportException(e);
        }
    }


    public static String[] getDeviceInfo() {
        try {
            String os = Build.VERSION.RELEASE;
            String brand = Build.MANUFACTURER;
            return new String[]{os, brand};
        } catch (Exception e) {
            // If reading the Build fields throws, a two-slot array of nulls is returned, so
            // addDeviceInfo can still index [0] and [1].
            return new String[2];
        }
    }

    public static AnalyticsEvent addDeviceInfo(AnalyticsEvent event) {
        try {
            String[] deviceInfo = getDeviceInfo();
            event.putAttribute("App", "1.0.16(com.example.videoplayer)")
                    .putAttribute("OS", deviceInfo[0])
                    .putAttribute("MANUFACTUR", deviceInfo[1])
                    .putAttribute("Language", Locale.getDefault().getDisplayLanguage())
            ;
            // If any attribute call throws, the error is reported and the event is still returned
            // with whatever attributes were already added.
            event.putAttribute("Rooted", String.valueOf(isDeviceRooted()));
        } catch (Exception e) {
            e.printStackTrace();
            reportException(e);
        }
        return event;
    }

    public static boolean isDeviceRooted() {
        boolean found = false;
        String[] places = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
        // Root is judged only by whether a file named su exists in one of these directories, and
        // the first match ends the search.
        for (String where : places) {
            if (new File(where + "su").exists()) {
                found = true;
                break;
            }
        }
        return found;
    }

    public enum Screen {
        /**
         * reportScreen sends the label, not the constant name, as the event name; for example,
         * EDETECT is logged as EDetector.
         */
        START("Start"),
        EDETECT("EDetector"),
        ABOUT("About");

        private String label;

        Screen(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}

// Stand-in for Audience Network's API precondition check: view calls must come from the main thread.
package unnamed;

import android.os.Looper;

public final class ApiPreconditions {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Audience Network views must be used on the main thread");
        }
    }
}

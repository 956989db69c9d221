/*
 * Registers a pre-draw listener that removes itself before running the task, so each schedule call
 * runs its task at most once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs a task once, just before the view's next draw (the support library keeps its own
 * OneShotPreDrawListener package-private).
 */
final class TransitionUtils {

    static void schedule(final View view, final Runnable runnable) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removal comes first, so a task that causes another layout or draw does not run
                // again. Returning true lets the pending draw proceed.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                runnable.run();
                return true;
            }
        });
    }
}

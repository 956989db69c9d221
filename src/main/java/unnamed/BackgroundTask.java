/*
 * Runs one piece of work on AsyncTask's shared pool and delivers its outcome on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

public class BackgroundTask {

    /**
     * Runs the work off the main thread with the application context, then hands its result, or
     * the exception it threw, to the callback on the main thread.
     */
    public static <T> void execute(final Activity activity, final BackgroundWork<T> work, final ResultCallback<T> callback) {
        // Bound to the main looper rather than the caller's, so this helper can be called from any
        // thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only the application context reaches the work; the activity itself is used
                    // only for the callbacks, whatever state it is in when they run.
                    final T result = work.doInBackground(activity.getApplicationContext());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(activity, result);
                        }
                    });
                } catch (final Exception e) {
                    // Only Exception is caught, so an Error thrown by the work leaves both
                    // callbacks uncalled.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(activity, e);
                        }
                    });
                }
            }
        });
    }
}

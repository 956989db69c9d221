/*
 * Receives either a result or an exception, each with the caller's Context.
 */
package unnamed;

import android.content.Context;

public interface ResultCallback<T> {
    void onResult(Context context, T result);

    void onError(Context context, Exception e);
}

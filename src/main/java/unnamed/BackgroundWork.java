/*
 * Work that may throw; BackgroundTask sends any Exception it throws to onError.
 */
package unnamed;

public interface BackgroundWork<T> {
    T doInBackground(Object appContext) throws Exception;
}

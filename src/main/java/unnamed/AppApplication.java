/*
 * Application subclass whose onCreate() opens the private "Update" preferences file into a field.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

public class AppApplication extends Application {

    private SharedPreferences updatePrefs;

    @Override
    public void onCreate() {
        super.onCreate();

        updatePrefs = getSharedPreferences("Update",MODE_PRIVATE);

    }

}

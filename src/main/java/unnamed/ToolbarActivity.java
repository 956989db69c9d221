/*
 * Fills app, self and screenName in onCreate for subclasses to use; screenName is the simple class
 * name of the running subclass. alive stays true from onCreate until onDestroy begins.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;

import com.pelledex.videoplayer.App;

/**
 * Adds toolbar setup, an alive flag and host callback registration.
 */
public class ToolbarActivity extends OutsideTouchBase {

    public boolean alive;

    public String screenName;

    public App app;

    public ToolbarActivity self;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App) getApplication();
        self = this;
        alive = true;
        screenName = getClass().getSimpleName();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item triggers back navigation, and the item is still passed to super, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        enableHomeButton();
    }

    public void enableHomeButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Resolves attrId against the current theme into tv, following references to their final
     * value.
     */
    public void resolveThemeAttribute(TypedValue tv, int attrId) {
        getTheme().resolveAttribute(attrId, tv, true);
    }

    @Override
    protected void onDestroy() {
        alive = false;
        super.onDestroy();
    }

    /**
     * Both methods do nothing until onCreate has set app; they synchronize on this activity, not
     * on the shared hostCallbacks.
     */
    public synchronized void registerCallback(HostCallback hostCallback) {
        if (app != null) {
            app.hostCallbacks.add(hostCallback);
        }

    }

    public synchronized void unregisterCallback(HostCallback hostCallback) {
        if (app != null) {
            app.hostCallbacks.remove(hostCallback);
        }
    }



}

/*
 * Bridges the Application-wide activity lifecycle callbacks to a simpler abstract listener whose
 * methods default to no-ops, so callers override only the events they need. The constructor
 * resolves the Application from any Context and, on API level 14 and above, creates a
 * CallbackRegistrar. Below that level no registrar exists, so register returns false and
 * unregister does nothing. Each register call wraps the listener in a new
 * ActivityLifecycleCallbacks, registers it with the Application and remembers it in a set.
 * unregister removes every remembered callback at once.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class ActivityLifecycleHelper
{
    private final Application application;
    private CallbackRegistrar registrar;

    /**
     * Each method is an empty default, so any event a subclass does not override is ignored.
     */
    public abstract static class LifecycleListener
    {
        public void onCreated( Activity activity, Bundle bundle) { }

        public void onStarted( Activity activity) { }

        public void onResumed( Activity activity) { }

        public void onPaused( Activity activity) { }

        public void onStopped( Activity activity) { }

        public void onSaveState( Activity activity, Bundle outState) { }

        public void onDestroyed( Activity activity) { }
    }

    public ActivityLifecycleHelper( Context context) {
        // The cast requires the context's application context to be an Application instance;
        // otherwise it throws ClassCastException.
        application = (Application) context.getApplicationContext();
        // Application.registerActivityLifecycleCallbacks exists from API 14, so below that
        // registrar stays null and register and unregister short-circuit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            registrar = new CallbackRegistrar(application);
        }
    }

    /**
     * Returns true only when a registrar exists and its Application is non-null. Registering the
     * same listener twice creates two wrappers, so each event then reaches it twice.
     */
    public boolean register( LifecycleListener listener) {
        return registrar != null && registrar.registerListener(listener);
    }

    /**
     * Drops every listener registered through this helper; there is no way to remove a single one.
     */
    public void unregister() {
        if (registrar != null) {
            registrar.unregisterAll();
        }
    }

    static class CallbackRegistrar
    {
        private final Application application;
        /**
         * Holds each wrapper handed to the Application so unregisterAll can remove exactly those.
         * Each wrapper is a distinct anonymous object, so none collapse in the set.
         */
        private final Set< Application.ActivityLifecycleCallbacks > callbacks = new HashSet<>();

        CallbackRegistrar( Application application) {
            this.application = application;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private void unregisterAll() {
            // Removes the callbacks from the Application, then empties the set.
            for (Application.ActivityLifecycleCallbacks callback : callbacks) {
                application.unregisterActivityLifecycleCallbacks(callback);
            }
            callbacks.clear();
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private boolean registerListener( final LifecycleListener listener) {
            // With a null Application nothing is registered or stored and the result is false.
            if (application != null) {
                // Each framework event is forwarded to the listener method of the same meaning
                // with the same arguments; onActivitySaveInstanceState maps to onSaveState.
                Application.ActivityLifecycleCallbacks callback = new Application.ActivityLifecycleCallbacks() {

                    @Override
                    public void onActivityCreated( Activity activity, Bundle savedInstanceState) {
                        listener.onCreated(activity, savedInstanceState);
                    }

                    @Override
                    public void onActivityStarted( Activity activity) {
                        listener.onStarted(activity);
                    }

                    @Override
                    public void onActivityResumed( Activity activity) {
                        listener.onResumed(activity);
                    }

                    @Override
                    public void onActivityPaused( Activity activity) {
                        listener.onPaused(activity);
                    }

                    @Override
                    public void onActivityStopped( Activity activity) {
                        listener.onStopped(activity);
                    }

                    @Override
                    public void onActivitySaveInstanceState( Activity activity, Bundle outState) {
                        listener.onSaveState(activity, outState);
                    }

                    @Override
                    public void onActivityDestroyed( Activity activity) {
                        listener.onDestroyed(activity);
                    }
                };

                application.registerActivityLifecycleCallbacks(callback);
                // Kept after registration so unregisterAll can find it later.
                callbacks.add(callback);
                return true;
            }
            return false;
        }
    }
}

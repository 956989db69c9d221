/*
 * Base activity that tracks whether it is created and in the foreground, and forwards connectivity
 * broadcasts to onConnectivityChanged. onCreate builds the filter and receiver, onResume registers
 * the receiver and onPause unregisters it, so broadcasts arrive only between those two calls.
 * Subclasses override onConnectivityChanged to react.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public class NetworkAwareActivity extends BaseActivity {

    public boolean created;

    /**
     * Cleared in onStart and onResume, set again in onPause and onStop, so it is false only from
     * onStart or onResume until the next onPause.
     */
    public boolean inBackground;

    public NetworkAwareActivity self;

    IntentFilter filter;

    ConnectivityReceiver connectivityReceiver;

    public NetworkAwareActivity() {
        created = false;
        inBackground = true;
    }

    class ConnectivityReceiver extends BroadcastReceiver {

        private ConnectivityReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Availability is read before the action is checked; only the connectivity action
            // reaches the callback.
            boolean available = NetworkAwareActivity.this.isNetworkAvailable();
            if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                NetworkAwareActivity.this.onConnectivityChanged(available);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
        self = this;
        setupConnectivityReceiver();
        // Close the screen when running under a different package name.
        if (getPackageName().compareToIgnoreCase("com.pelledex.videoplayer") != 0) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        inBackground = true;
        // Pairs with the registration in onResume: the receiver is registered on each resume and
        // unregistered on each pause.
        unregisterReceiver(connectivityReceiver);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        inBackground = false;
        // filter and connectivityReceiver are created in onCreate, which runs before onResume.
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        inBackground = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        inBackground = false;
    }

    @Override
    protected void onDestroy() {
        created = false;
        super.onDestroy();
    }

    private void setupConnectivityReceiver() {
        filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        connectivityReceiver = new ConnectivityReceiver();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        boolean connected = false;
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A network that is still connecting counts as available.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting())
                connected = true;
            return connected;
        } else
            return false;
    }

    /**
     * Empty hook; status carries the isNetworkAvailable result taken when the broadcast arrived.
     */
    public void onConnectivityChanged(Boolean status) {
    }

}

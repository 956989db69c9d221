/*
 * Application subclass that builds one shared set of helpers on startup and hands them out through
 * getters: a main-thread Handler, a Random, a TypedValue, a video database helper, two
 * interstitial ad managers and theme preferences. The static instance field gives any code access
 * to this object. Every field except userData is filled in onCreate, so onCreate must have run
 * before instance or any getter is used. The ad SDK is initialized synchronously in onCreate,
 * while the crash handler is configured on a background thread.
 */
package com.pelledex.videoplayer;

import android.os.AsyncTask;
import android.os.Handler;
import android.support.v7.app.AppCompatDelegate;
import android.util.TypedValue;

import com.pelledex.videoplayer.ui.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import unnamed.AdMobInterstitialManager;
import unnamed.AdsInitializer;
import unnamed.AppApplication;
import unnamed.FacebookInterstitialManager;
import unnamed.HostCallback;
import unnamed.ThemePreferences;
import unnamed.VideoDatabaseHelper;

public class App extends AppApplication {
    /**
     * Null until onCreate assigns it, so static reads made before the application is created see
     * null.
     */
    public static App instance;
    public List<HostCallback> hostCallbacks = new ArrayList<>();
    private FacebookInterstitialManager facebookInterstitialManager;
    private AdMobInterstitialManager adMobInterstitialManager;
    public ThemePreferences dataManager;
    private VideoDatabaseHelper videoDatabaseHelper;
    private Handler handler;
    private Random random;
    private TypedValue typedValue;
    /**
     * Opaque slot written and read only through setUserData and getUserData; it starts null.
     */
    private Object userData = null;

    // Called when the application is starting, before any activity, service,
    // or receiver objects (excluding content providers) have been created.
    @Override
    public void onCreate() {
        super.onCreate();

        // Lets AppCompat load vector drawables that resources refer to; it is set before any
        // activity inflates such resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        typedValue = new TypedValue();
        // Published after typedValue but before the helpers below, so a constructor below that
        // reads instance would still find the later fields null.
        instance = this;
        // A Handler built with no Looper binds to the calling thread's Looper, which is the main
        // thread here, so posted work runs on the UI thread.
        handler = new Handler();
        videoDatabaseHelper = new VideoDatabaseHelper(this);
        random = new Random();
        facebookInterstitialManager = new FacebookInterstitialManager(this);
        adMobInterstitialManager = new AdMobInterstitialManager(this);
        dataManager = ThemePreferences.getInstance(this);

        // Runs on the main thread before onCreate returns, using the APP_ID constant held by the
        // ad manager class.
        AdsInitializer.initialize(this, AdMobInterstitialManager.APP_ID);


        // Crash-handler setup runs on AsyncTask's shared executor, so onCreate does not wait for
        // it, and a crash that happens before apply() runs is not handled by this configuration.
        AsyncTask.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    // After a crash the library restarts SplashActivity, and silent background
                    // mode shows no error screen for a crash that happens while the app is in the
                    // background.
                    CaocConfig.Builder.create()
                            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                            .enabled(true)
                            .restartActivity(SplashActivity.class)
                            .apply();

                } catch (Exception e) {
                    // A failure here is only printed, and startup goes on without the crash
                    // handler.
                    e.printStackTrace();
                }
            }
        });
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public Object getUserData() {
        return userData;
    }

    public ThemePreferences getDataManager() {
        return dataManager;
    }

    public Handler getHandler() {
        return handler;
    }

    public FacebookInterstitialManager getFacebookInterstitialManager() {
        return facebookInterstitialManager;
    }

    public Random getRandom() {
        return random;
    }

    public AdMobInterstitialManager getAdMobInterstitialManager() {
        return adMobInterstitialManager;
    }


    /**
     * Recreates the object if it is null, which only matters before onCreate has run. Every caller
     * gets the same instance, so callers share and overwrite its contents.
     */
    public TypedValue getTypedValue() {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        return typedValue;
    }

    public VideoDatabaseHelper getVideoDatabaseHelper() {
        return videoDatabaseHelper;
    }

}

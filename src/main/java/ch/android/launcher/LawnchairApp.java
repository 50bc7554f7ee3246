package ch.android.launcher;

import android.app.Application;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.ref.WeakReference;

import app.di.ComponentProvider;
import app.preferences.PreferenceStore;
import app.util.AppContextHolder;

/** The application that the manifest names: it sets the program going when the process starts. */
public class LawnchairApp extends Application {
    /** The running application. */
    public static LawnchairApp instance;
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        instance = this;
        application = this;
        AppContextHolder.contextReference = new WeakReference<>(this);
        PreferenceStore.bind(this);
        ComponentProvider.findComponent(this);
        LauncherAppState.getInstance(this);
    }
}

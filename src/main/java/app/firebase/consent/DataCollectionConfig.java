/*
 * Works out once, when the object is built, whether data collection is on by default, and keeps
 * the answer in a final field. A value saved in the shared preferences file for the given name
 * comes first. If there is none, the app manifest's meta-data entry is used. If neither exists, or
 * the package lookup fails, the flag is true.
 */
package app.firebase.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String str) {
        // Preferences are opened through device-protected storage, so the file read is the one
        // kept in that area, not the default credential-protected one.
        context = ContextCompat.createDeviceProtectedStorageContext(context);
        String sb = "com.google.firebase.common.prefs:" + str;
        SharedPreferences prefs = context.getSharedPreferences(sb, 0);
        boolean isCollectionEnabled;
        // A stored preference wins over the manifest entry even when the two disagree.
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            isCollectionEnabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if ((ai != null) && (ai.metaData != null) && (ai.metaData.containsKey("firebase_data_collection_default_enabled"))) {
                        isCollectionEnabled = ai.metaData.getBoolean("firebase_data_collection_default_enabled");
                    } else {
                        isCollectionEnabled = true;
                    }
                } else {
                    isCollectionEnabled = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                isCollectionEnabled = true;
            }
        }
        this.dataCollectionEnabled = isCollectionEnabled;
    }
}

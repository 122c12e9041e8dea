/*
 * Decides once, in the constructor, whether data collection is on by default. It reads a
 * shared-preferences flag first, then the manifest metadata, and otherwise keeps true.
 */
package app.consent;

import G1.c_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class DataCollectionConfig {
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String sharedPrefsSuffix) {
        // True stays the result when neither preferences nor metadata hold the key.
        boolean enabled = true;
        Context deviceProtectedStorageContext = c_2.a(context);
        SharedPreferences sharedPreferences = deviceProtectedStorageContext
                .getSharedPreferences("com.google.firebase.common.prefs:" + sharedPrefsSuffix, 0);
        // A value saved in preferences takes precedence over the manifest metadata.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = deviceProtectedStorageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 requests the metadata bundle, which is otherwise not loaded.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                            deviceProtectedStorageContext.getPackageName(), 128);
                    // The metadata is read only when the app info, its bundle and the key all
                    // exist.
                    if (!(applicationInfo == null || applicationInfo.metaData == null
                            || !applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled"))) {
                        enabled = applicationInfo.metaData
                                .getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}

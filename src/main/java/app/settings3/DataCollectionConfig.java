/*
 * Works out once, at construction, whether data collection is on by default for the Firebase app
 * named by str. A value stored in that app's shared preferences takes precedence over the
 * application manifest's meta-data. The result and the listener are kept in public fields.
 */
package app.settings3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import g7.c_2;

public final class DataCollectionConfig {
    public boolean dataCollectionEnabled;
    public final c_2 listener;

    public DataCollectionConfig(Context context, String str, c_2 dataCollectionListener) {
        boolean z = true;
        Context appContext = a0.a_2.d_2.a(context);
        // Each app gets its own preferences file, named by appending str to the common prefix;
        // mode 0 opens it as private.
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        this.listener = dataCollectionListener;
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // Fall back to the manifest meta-data; enabled when nothing is set.
            try {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not
                    // filled in; a missing package is caught and leaves the value true.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                    if (!(applicationInfo == null || applicationInfo.metaData == null)) {
                        if (applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                            z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        this.dataCollectionEnabled = z;
    }
}

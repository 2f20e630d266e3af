package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import c.c.d.m.c_2;

public class DataCollectionArbiter {

    public final SharedPreferences appContext;
    public boolean dataCollectionEnabled;
    public final c_2 preferences;
    public final Context provider;

    public DataCollectionArbiter(Context context, String appIdentifier, c_2 deferredPreferences) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 24+ the preferences live in device protected storage
        if (sdkInt >= 24) {
            if (sdkInt >= 24) {
                context = context.createDeviceProtectedStorageContext();
            } else {
                context = null;
            }
        }
        this.provider = context;
        // The file name includes appIdentifier, so each identifier keeps its own stored flag. Mode
        // 0 is MODE_PRIVATE.
        this.appContext = context.getSharedPreferences("com.google.firebase.common.prefs:" + appIdentifier, 0);
        this.preferences = deferredPreferences;
        // This is read once, here. Later changes to the stored or manifest value do not reach this
        // field.
        this.dataCollectionEnabled = readDataCollectionEnabled();
    }

    // Stored preference first, then the manifest meta-data, defaulting to enabled
    private boolean readDataCollectionEnabled() {
        ApplicationInfo ai;
        // Check contains() first, because getBoolean's default cannot tell a stored true from a
        // missing key.
        if (this.appContext.contains("firebase_data_collection_default_enabled")) {
            return this.appContext.getBoolean("firebase_data_collection_default_enabled", true);
        }
        try {
            PackageManager pm = this.provider.getPackageManager();
            // 128 is GET_META_DATA; without it metaData is null. A missing manager, info, bundle
            // or key falls through to true.
            if (!(pm == null || (ai = pm.getApplicationInfo(this.provider.getPackageName(), 128)) == null || ai.metaData == null || !ai.metaData.containsKey("firebase_data_collection_default_enabled"))) {
                return ai.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return true;
    }
}

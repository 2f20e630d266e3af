package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import c.c.d.m.c_2;

public class DataCollectionArbiter {

    public final SharedPreferences sharedPreferences;
    public boolean dataCollectionEnabled;
    public final c_2 deferredPreferences;
    public final Context context;

    public DataCollectionArbiter(Context context, String appIdentifier, c_2 deferredPreferences) {
        // On API 24+ the preferences live in device protected storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = context.createDeviceProtectedStorageContext();
        }
        this.context = context;
        // The file name includes appIdentifier, so each identifier keeps its own stored flag.
        this.sharedPreferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + appIdentifier, Context.MODE_PRIVATE);
        this.deferredPreferences = deferredPreferences;
        // This is read once, here. Later changes to the stored or manifest value do not reach this
        // field.
        this.dataCollectionEnabled = readDataCollectionEnabled();
    }

    // Stored preference first, then the manifest meta-data, defaulting to enabled
    private boolean readDataCollectionEnabled() {
        ApplicationInfo ai;
        // Check contains() first, because getBoolean's default cannot tell a stored true from a
        // missing key.
        if (this.sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            return this.sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        }
        try {
            PackageManager pm = this.context.getPackageManager();
            // Without GET_META_DATA, metaData is null. A missing manager, info, bundle or key falls
            // through to true.
            if (!(pm == null || (ai = pm.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA)) == null || ai.metaData == null || !ai.metaData.containsKey("firebase_data_collection_default_enabled"))) {
                return ai.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return true;
    }
}

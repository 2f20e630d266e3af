/*
 * Exercises two library classes directly: how DataCollectionArbiter settles the data collection
 * flag, and LibraryVersion's value equality. The first test adds sources in order, first none,
 * then a manifest meta-data false, then a per-name preference true, so each assertion shows which
 * source wins.
 */
package com.garbevex.radiotuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.datacollection.DataCollectionArbiter;
import app.libversion.LibraryVersion;
import app.libversion.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library calls with no caller in the app. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * The same key is used in the manifest meta-data and in the preference file.
     */
    private static final String FLAG = "firebase_data_collection_default_enabled";

    @Test
    public void dataCollectionFlagFromPreferenceThenManifestThenTrue() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With neither source set, the flag is true.
        assertTrue(new DataCollectionArbiter(context, "one", null).dataCollectionEnabled);

        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putBoolean(FLAG, false);
        // Installing the changed package info again is how the meta-data reaches the package
        // manager that the arbiter queries.
        shadowOf(context.getPackageManager()).installPackage(info);
        assertFalse(new DataCollectionArbiter(context, "one", null).dataCollectionEnabled);

        // The preference goes into the file for name "one" in device-protected storage; the
        // arbiter for "two" finds no such value and falls back to the manifest's false.
        context.createDeviceProtectedStorageContext()
                .getSharedPreferences("com.google.firebase.common.prefs:one", 0).edit().putBoolean(FLAG, true).commit();
        assertTrue(new DataCollectionArbiter(context, "one", null).dataCollectionEnabled);
        assertFalse(new DataCollectionArbiter(context, "two", null).dataCollectionEnabled);
    }

    @Test
    public void libraryVersionEqualsAnyWithSameNameAndVersion() {
        LibraryVersion version = new LibraryVersion("player", "2.9");
        // An anonymous subclass of e, not a LibraryVersion, still equals one with the same a() and
        // b(), so equality goes by the two values, not by the class.
        e same = new e() {
            public String a() {
                return "player";
            }

            public String b() {
                return "2.9";
            }
        };
        assertEquals(version, same);
        assertEquals(version.hashCode(), new LibraryVersion("player", "2.9").hashCode());
        assertNotEquals(version, new LibraryVersion("player", "2.10"));
        assertNotEquals(version, new LibraryVersion("ads", "2.9"));
        // Both values are required when constructing, and null for either throws.
        assertThrows(NullPointerException.class, () -> new LibraryVersion(null, "2.9"));
        assertThrows(NullPointerException.class, () -> new LibraryVersion("player", null));
    }
}

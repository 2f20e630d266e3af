/*
 * Checks the first start end to end: the home list filled from the downloaded playlist, the
 * foreground service's notification, and every drawer entry opening its own screen. A TV screen is
 * recognised by its class name ending in "TVFragment" and must add channel item 0 to the menu,
 * which back then removes without leaving the app.
 */
package com.garbevex.radiotuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.Menu;

import com.garbevex.radioalgerie.R;
import com.garbevex.radiotuner.async.ForegroundService;
import com.garbevex.radiotuner.ui.about.AboutFragment;
import com.garbevex.radiotuner.ui.belgium.BelgiqueFragment;
import com.garbevex.radiotuner.ui.canada.CanadaFragment;
import com.garbevex.radiotuner.ui.canada.CanadaTVFragment;
import com.garbevex.radiotuner.ui.french.FrenchFragment;
import com.garbevex.radiotuner.ui.french.FrenchTVFragment;
import com.garbevex.radiotuner.ui.settings.SettingsFragment;
import com.garbevex.radiotuner.ui.us.USTVFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The app's start, as the README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsHomeStationsAndPostsNotification() throws Exception {
        MainActivity activity = App.start();
        List<String> names = App.names(App.list(activity, R.id.idListView));
        System.out.println("Home screen: " + names);
        // The trailing "" is the blank entry every station list ends with.
        assertEquals(Arrays.asList("France Info", "Radio Classique", "Jazz Radio", ""), names);

        // Robolectric records startForegroundService instead of running it, so the service is
        // built and started by hand from the recorded intent, which keeps its inputExtra;
        // startCommand passes no flags and start id 1.
        Intent started = shadowOf(activity).getNextStartedService();
        ForegroundService service = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        System.out.println("Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals("La radio joue", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification must lead back to MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void eachEntryOpensItsScreenAndBackLeavesTvMenu() throws Exception {
        MainActivity activity = App.start();
        Menu menu = activity.navigationView.getMenu();
        // Each pair is a drawer id and the fragment class it must show; every TV case ends with
        // back, which makes the navigation entries visible again for the next pick.
        Object[][] screens = {
                {R.id.nav_home, FrenchFragment.class}, {R.id.nav_belgique, BelgiqueFragment.class},
                {R.id.nav_canada, CanadaFragment.class}, {R.id.nav_settings, SettingsFragment.class},
                {R.id.nav_about, AboutFragment.class}, {R.id.nav_tv_french, FrenchTVFragment.class},
                {R.id.nav_tv_canada, CanadaTVFragment.class}, {R.id.nav_tv_us, USTVFragment.class}};
        for (Object[] screen : screens) {
            App.pick(activity, (int) screen[0]);
            assertEquals(screen[1], activity.getFragmentManager().findFragmentById(R.id.nav_host_fragment).getClass());
            boolean tv = ((Class<?>) screen[1]).getSimpleName().endsWith("TVFragment");
            // Non-TV screens pass the wait at once; TV screens add their channels only after a
            // download, so the test polls for item 0.
            App.await(() -> !tv || menu.findItem(0) != null);
            assertEquals(tv, menu.findItem(0) != null);
            if (tv) {
                assertFalse(menu.findItem(R.id.nav_home).isVisible());
                activity.onBackPressed();
                assertTrue(menu.findItem(R.id.nav_home).isVisible());
                assertEquals(null, menu.findItem(0));
                // isFinishing false shows that super.onBackPressed was not reached, so back only
                // cleared the channel items.
                assertFalse(activity.isFinishing());
            }
        }
    }
}

/*
 * onCreate builds the drawer menu, shows the French station list on a first start, and starts the
 * foreground service with the notification text. Picking a drawer entry maps its id to a new
 * fragment that replaces whatever is in nav_host_fragment; an id with no screen returns false and
 * leaves the pick unhandled. The public fields are written and read by the screens and menu
 * listeners, for example currentChannelIndex by TvMenuListener.
 */
package com.garbevex.radiotuner;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SeekBar;

import app.model.Channel;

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
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

/** Holds the navigation menu and the screen container; the screens share its fields. */
public class MainActivity extends Activity implements NavigationView.OnNavigationItemSelectedListener {
    public SeekBar volumeBar;
    public AudioManager audioManager;
    public NavigationView navigationView;
    public List<Channel> frenchTvChannels;
    public List<Channel> canadaTvChannels;
    public List<Channel> usTvChannels;
    public int currentChannelIndex;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        interstitialAd = new InterstitialAd(this);
        navigationView = findViewById(R.id.nav_view);
        getMenuInflater().inflate(R.menu.activity_main_drawer, navigationView.getMenu());
        navigationView.setNavigationItemSelectedListener(this);
        // This is skipped on recreation, so a rebuilt activity keeps the screen the fragment
        // manager restores instead of going back to the French list.
        if (savedInstanceState == null) {
            show(new FrenchFragment());
        }
        // startForegroundService needs API 26 or later; the service's notification shows this
        // extra's text, as AppStartTest checks.
        startForegroundService(new Intent(this, ForegroundService.class)
                .putExtra("inputExtra", getString(R.string.notification_text)));
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every pick builds a fresh fragment, so a screen keeps no state between visits.
        Fragment screen = id == R.id.nav_home ? new FrenchFragment()
                : id == R.id.nav_belgique ? new BelgiqueFragment()
                : id == R.id.nav_canada ? new CanadaFragment()
                : id == R.id.nav_tv_french ? new FrenchTVFragment()
                : id == R.id.nav_tv_canada ? new CanadaTVFragment()
                : id == R.id.nav_tv_us ? new USTVFragment()
                : id == R.id.nav_settings ? new SettingsFragment()
                : id == R.id.nav_about ? new AboutFragment() : null;
        if (screen == null) {
            return false;
        }
        show(screen);
        return true;
    }

    /** Back on a TV screen takes its channels out of the menu and brings the navigation entries back. */
    @Override
    public void onBackPressed() {
        Menu menu = navigationView.getMenu();
        // The home entry is hidden exactly while a TV screen's channels fill the menu (TvTest
        // checks that every other entry is hidden), so its visibility tells which case applies.
        if (menu.findItem(R.id.nav_home).isVisible()) {
            super.onBackPressed();
            return;
        }
        // This removes the channel items, ids 0 upward, and shows the navigation entries again;
        // nothing is popped and the activity does not finish, as AppStartTest checks.
        menu.removeGroup(R.id.tv_group);
        menu.setGroupVisible(R.id.group2, true);
    }

    public void showInterstitialAd() {
        interstitialAd.show();
    }

    private void show(Fragment screen) {
        // Nothing is added to the back stack, so back never returns to an earlier screen, and on a
        // non-TV screen it finishes the activity.
        getFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, screen).commit();
    }
}

/*
 * Downloads an M3U playlist on a worker thread and parses it into Channel objects, then hands them
 * to the main thread. There it gives the list to MainActivity, plays the first channel in the
 * PlayerView, and rebuilds the drawer's TV menu group with one item per channel. The channels
 * field is written by the worker and read by the task it posts afterwards. Without a network
 * nothing is loaded and the empty layout is returned.
 */
package com.garbevex.radiotuner.ui.us;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import b.l.a.c_2;

import app.settings.RadioSettings;
import app.model.Channel;
import app.playback.VideoPlayerManager;
import app.ui.us.UsMenuListener;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.navigation.NavigationView;
import com.garbevex.radioalgerie.R;
import com.garbevex.radiotuner.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class USTVFragment extends c_2 {

    /**
     * Null when the download or parse fails.
     */
    public List<Channel> channels;
    public PlayerView playerView;

    @Override
    public View J(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // Network calls are allowed on the main thread
        StrictMode.ThreadPolicy policy =
                new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        View root = inflater.inflate(R.layout.fragment_tv_us, container, false);
        playerView = root.findViewById(R.id.videoView3);
        d().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        if(RadioSettings.isNetworkAvailable(i())) {
            // The playlist is downloaded off the UI thread, then shown on it while the screen is there
            new Thread(() -> {
            // Reset first so a failed download leaves null, which the posted task treats as
            // failure, instead of an older list.
            channels = null;
            BufferedReader in = null;
            try {
                URL url = new URL("http://203.0.113.24/casa/dzd/ustvbis2.m3u");
                in = new BufferedReader(new InputStreamReader(url.openStream()));
                channels = RadioSettings.parseChannels(in);

            } catch (MalformedURLException e) {
                // Errors are only logged; channels stays null and the main-thread task is still
                // posted.
                Log.e("USTVFragment", e.toString());
            } catch (IOException e) {
                Log.e("USTVFragment", e.toString());
            } finally {
                // in stays null if openStream threw; errors from close are ignored.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }

            // Menus and the player view are touched here, so this work runs on the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
            // If d() returns null, nothing is published or shown.
            if (d() == null) {
                return;
            }
            ((MainActivity) d()).usTvChannels = channels;
            ((MainActivity) d()).frenchTvChannels = null;
            ((MainActivity) d()).canadaTvChannels = null;
            ((MainActivity) d()).currentChannelIndex = 0;
            // Covers both a failed download (null) and a playlist with no entries.
            if (channels == null || channels.isEmpty()) {
                Toast toast = Toast.makeText(i(), "désactiver le \"mode strict\" dans \"option du développeur\" ", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            } else {
                // Plays channels.get(0), matching the currentChannelIndex of 0 set just above.
                VideoPlayerManager.getInstance(i()).play(channels.get(0), playerView,false);

                NavigationView navigationView = ((MainActivity) d()).navigationView;
                navigationView.getMenu().setGroupVisible(R.id.group2, false);
                Menu menu = navigationView.getMenu();
                // Removing the old group first stops a reload from adding a second copy of every
                // channel.
                menu.removeGroup(R.id.tv_group);
                // Each item id equals its position in channels; for example, the third channel
                // gets id 2.
                int index = 0;
                for (Channel c :
                        channels) {
                    menu.add(R.id.tv_group, index, Menu.NONE, c.name).setIcon(R.drawable.ic_action_tv);
                    // Each item gets its own UsMenuListener built with this fragment.
                    menu.getItem(menu.size() - 1).setOnMenuItemClickListener(new UsMenuListener(this));

                    index++;
                }
                // Exclusive checking lets only one channel item show as checked at a time.
                menu.setGroupCheckable(R.id.tv_group, true, true);
                menu.setGroupVisible(R.id.tv_group, true);

                ((MainActivity)d()).showInterstitialAd();
            }
            });
            }).start();
        }

        return root;
    }
}

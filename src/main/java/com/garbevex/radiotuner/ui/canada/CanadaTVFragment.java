/*
 * Shows a landscape TV screen. A background thread downloads a remote M3U playlist and parses it
 * with RadioSettings.parseChannels. Back on the main looper, the result is published to
 * MainActivity and the US and French lists are cleared, so only one TV list is active. The first
 * channel starts in the player view, and each channel becomes an item in the navigation menu's
 * tv_group with a CanadaMenuListener. When nothing usable was downloaded, a centered toast is
 * shown instead.
 */
package com.garbevex.radiotuner.ui.canada;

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

import app.ui.canada.CanadaMenuListener;
import app.model.Channel;
import app.playback.VideoPlayerManager;
import app.settings.RadioSettings;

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

public class CanadaTVFragment extends c_2 {

    public PlayerView playerView;
    /**
     * This field is written on the download thread and read in the posted main-thread task. It is
     * null when opening or parsing the stream threw.
     */
    public List<Channel> channels;

    @Override
    public View J(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        //autoriser le reseau sur le thread principal
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        View root = inflater.inflate(R.layout.fragment_tv_canada, container, false);
        //Load the  video, populate the list of channels, and set up the channel buttons
        playerView = root.findViewById(R.id.videoView79);

        //forcer l'orientation paysage
        d().setRequestedOrientation
                (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Without a network, nothing is downloaded, the player stays idle and no toast appears.
        if (RadioSettings.isNetworkAvailable(i())) {

            // The playlist is downloaded off the UI thread, then shown on it while the screen is there
            new Thread(() -> {
            // The list stays null if the URL or stream throws, which later sends the main-thread
            // step to the toast branch.
            List<Channel> list = null;
            BufferedReader reader = null;
            try {
                URL m3uUrl = new URL("http://203.0.113.10/casa/dzd/catvbis2.m3u");
                reader = new BufferedReader(new InputStreamReader(m3uUrl.openStream()));
                list = RadioSettings.parseChannels(reader);
            } catch (MalformedURLException e) {
                Log.e("CanadaTVFragment", e.toString());
            } catch (IOException e) {
                Log.e("CanadaTVFragment", e.toString());
            } finally {
                // The reader is null when openStream itself threw. A failure while closing is
                // ignored.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }
            channels = list;
            // Player, menu and toast work must run on the main thread, so the results are posted
            // to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
            // The screen may have been left during the download. If d() is null, the results are
            // dropped. Otherwise MainActivity's canadaTvChannels is replaced, the other two lists
            // are nulled and the index resets to 0, even when channels is null.
            if (d() == null) {
                return;
            }
            ((MainActivity) d()).canadaTvChannels = channels;
            ((MainActivity) d()).usTvChannels = null;
            ((MainActivity) d()).frenchTvChannels = null;
            ((MainActivity) d()).currentChannelIndex = 0;
            //charger les chaines a la liste
            if (channels != null && !channels.isEmpty()) {
                // Playback begins at index 0, matching the currentChannelIndex just set.
                VideoPlayerManager.getInstance(i()).play(channels.get(0), playerView, false);
                //Load les chaines dans le menu
                NavigationView navigationView = ((MainActivity) d()).navigationView;
                // group2 is hidden so that only the channel group is shown in the navigation menu.
                navigationView.getMenu().setGroupVisible(R.id.group2,false);
                Menu menu = navigationView.getMenu();
                //supprimer les anciennes chaines du menu
                menu.removeGroup(R.id.tv_group);
                // Item ids equal list positions. For example, three channels give items 0, 1 and
                // 2, so item id i maps to channels.get(i).
                int i = 0;
                for (Channel ma_chaine : channels) {
                    // The item just added is the last one in the menu, so menu.size()-1 on the
                    // next line fetches it. It gets a CanadaMenuListener holding this fragment and
                    // the whole list.
                    menu.add(R.id.tv_group,i,Menu.NONE,ma_chaine.name).setIcon(R.drawable.ic_action_tv);
                        //Create item listeners
                    menu.getItem(menu.size()-1).setOnMenuItemClickListener(new CanadaMenuListener(this,channels));
                    // The counter advances once per channel, keeping ids in step with list
                    // indexes.
                    i++;
                }
                //check or uncheck item
                    menu.setGroupCheckable(R.id.tv_group, true, true);
                    //refresh
                menu.setGroupVisible(R.id.tv_group,true);
                //screen view
                    ((MainActivity)d()).showInterstitialAd();
            } else {
                //aficher le message d'erreur
                Toast toast = Toast.makeText(i(), "désactiver le \"mode strict\" dans \"option du développeur\" ", Toast.LENGTH_LONG);
                // This branch also runs when the download worked but the playlist parsed to an
                // empty list.
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            }
            });
            }).start();
        }
        return root;
    }
}

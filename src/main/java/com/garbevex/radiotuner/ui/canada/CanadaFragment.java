/*
 * Builds a channel-list screen. It inflates the layout, stores its list, player and ad views,
 * forces portrait and stops shared playback. It then places the layout's volume bar on
 * MainActivity. When the network is available, UpdateM3uFileAsync is started with the list,
 * player, that volume bar, MainActivity's audioManager and a playlist URL, and then a banner ad is
 * requested. Offline, the list and banner are left untouched.
 */
package com.garbevex.radiotuner.ui.canada;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import b.l.a.c_2;

import c.c.b.b.a.e;

import app.playback.UpdateM3uFileAsync;
import app.playback.VideoPlayerManager;
import app.settings.RadioSettings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.garbevex.radioalgerie.R;
import com.garbevex.radiotuner.MainActivity;

public class CanadaFragment extends c_2 {


    /**
     * These fields are public and set only inside J, so they are null before J runs.
     */
    public ListView listView;
    public PlayerView playerView;
    public AdView adView;

    @Override
    public View J(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_canada, container, false);
        //Load the  video, populate the list of channels, and set up the channel buttons
        listView = root.findViewById(R.id.idListView4);
        playerView = root.findViewById(R.id.videoView15);
        adView = root.findViewById(R.id.adView3);

        //forcer l'orientation portrait
        d().setRequestedOrientation
                (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //arreter le video si je quitte
        VideoPlayerManager.getInstance(i()).stop();

        ((MainActivity)d()).volumeBar = root.findViewById(R.id.volume_bar);
        //ajouter publicité
        if (RadioSettings.isNetworkAvailable(i())) {
            //chargement des chaines
            new UpdateM3uFileAsync(listView, i(), playerView, ((MainActivity) d()).volumeBar, ((MainActivity) d()).audioManager).execute("http://203.0.113.10/casa/dzd/dz4logobis2.m3u");
            // The playlist task is started above before the ad request is built. Both happen only
            // on the networked path.
            e.a_2 extras =
                    new e.a_2();
            e adRequest = new e(extras);
            // The banner loads only after the network check succeeded.
            adView.a(adRequest);
        }
        return root;
    }
}

/*
 * Inflates the about layout, forces portrait orientation and stops the shared VideoPlayerManager,
 * so playback begun on another screen ends when this one opens.
 */
package com.garbevex.radiotuner.ui.about;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.l.a.c_2;

import app.playback.VideoPlayerManager;

import com.garbevex.radioalgerie.R;

public class AboutFragment extends c_2 {


    @Override
    public View J(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_about, container, false);

        //forcer l'orientation portrait
        d().setRequestedOrientation
                (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //arreter le video si je quitte
        VideoPlayerManager.getInstance(i()).stop();
        // The view is returned unattached because inflate was called with attachToRoot false.
        return root;
    }
}

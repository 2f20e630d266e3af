/*
 * Builds a settings screen with three radio groups: delay (300, 600 or 1000 ms), pause (0, 500 or
 * 1000 ms) and majMode (0 or 1). It first checks the buttons that match the values loaded from a
 * properties file, then writes the choices back as one semicolon-joined line. The settings field
 * is set in J and read by the save listener and onClicked600ms, so neither handler works before J
 * has run.
 */
package com.garbevex.radiotuner.ui.settings;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import b.l.a.c_2;

import app.settings.RadioSettings;
import app.model.Settings;
import app.playback.VideoPlayerManager;

import com.garbevex.radioalgerie.R;

public class SettingsFragment extends c_2 {

    /**
     * One button from each group: radioButton1 (delay), radioButton4 (pause) and radioButton7
     * (majMode).
     */
    public RadioButton[] defaultButtons;
    public Button saveButton;
    /**
     * Null until J loads it.
     */
    public Settings settings;

    @Override
    public View J(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        d().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        VideoPlayerManager.getInstance(i()).stop();
        View root = inflater.inflate(R.layout.fragment_settings, container, false);

        inflater.inflate(R.layout.fragment_settings, container, false);
        saveButton = root.findViewById(R.id.button2);
        defaultButtons = new RadioButton[]{
                root.findViewById(R.id.radioButton1),
                root.findViewById(R.id.radioButton4),
                root.findViewById(R.id.radioButton7),
        };

        settings = RadioSettings.loadSettings(root.getContext(),"radiotunerfrance.properties");
        // Only the exact listed values are matched; for example, a delayMs of 450 falls through
        // every case and no delay button is checked from code.
        switch (settings.delayMs){
            case 300:
                checkRadioButton(root.findViewById(R.id.radioButton1));
                break;
            case 600:
                checkRadioButton(root.findViewById(R.id.radioButton2));
                break;
            case 1000:
                checkRadioButton(root.findViewById(R.id.radioButton3));
                break;
        }
        switch (settings.pauseMs){
            case 0:
                checkRadioButton(root.findViewById(R.id.radioButton4));
                break;
            case 500:
                checkRadioButton(root.findViewById(R.id.radioButton5));
                break;
            case 1000:
                checkRadioButton(root.findViewById(R.id.radioButton6));
                break;
        }
        switch (settings.majMode){
            case 0:
                checkRadioButton(root.findViewById(R.id.radioButton8));
                break;
            case 1:
                checkRadioButton(root.findViewById(R.id.radioButton7));
                break;
        }

        // This listener is attached after the switches, so the preselection in checkRadioButton
        // cannot trigger an early save through it.
        root.findViewById(R.id.radioButton2).setOnClickListener(this::onClicked600ms);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each chained ternary takes the first checked button in order; if none is
                // checked, the loaded value is kept, so 450 stays 450.
                settings.delayMs = isChecked(root, R.id.radioButton1) ? 300 : isChecked(root, R.id.radioButton2) ? 600 : isChecked(root, R.id.radioButton3) ? 1000 : settings.delayMs;
                settings.pauseMs = isChecked(root, R.id.radioButton4) ? 0 : isChecked(root, R.id.radioButton5) ? 500 : isChecked(root, R.id.radioButton6) ? 1000 : settings.pauseMs;
                settings.majMode = isChecked(root, R.id.radioButton8) ? 0 : isChecked(root, R.id.radioButton7) ? 1 : settings.majMode;
                // Stored as delay;pause;majMode, for example "600;500;1".
                RadioSettings.writeToFile(i(),"radiotunerfrance.properties", settings.delayMs+";"+settings.pauseMs+";"+settings.majMode,true);
            }
        });

        return root;
    }

    /**
     * performClick checks the button and fires any click listener already attached to it.
     */
    public final void checkRadioButton(RadioButton radioButton) {
        radioButton.setSelected(true);
        radioButton.performClick();
    }

    /**
     * The id must name a RadioButton under root, or the cast or the call fails.
     */
    public final boolean isChecked(View root, int id) {
        return ((RadioButton) root.findViewById(id)).isChecked();
    }

    /**
     * Saves at once in the same format as the save button, keeping the current pause and majMode.
     */
    public void onClicked600ms(View v) {
        settings.delayMs = 600;
        RadioSettings.writeToFile(i(),"radiotunerfrance.properties", settings.delayMs+";"+settings.pauseMs+";"+settings.majMode,true);
    }
}

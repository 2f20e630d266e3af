/*
 * Checks the settings screen against its stored file: stored values appear as checked radio
 * buttons, the 600 ms button writes at once, and the save button writes all three values. The
 * buttons form three groups, so each checked string has one digit per group.
 */
package com.garbevex.radiotuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.garbevex.radioalgerie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The settings screen: stored settings shown, the 600 ms button and the save button write them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Buttons 1-3 choose a delay (300, 600, 1000 ms), 4-6 a pause (0, 500, 1000 ms) and 7-8
     * majMode (1, 0), as the asserted strings show.
     */
    private static final int[] BUTTONS = {R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4,
            R.id.radioButton5, R.id.radioButton6, R.id.radioButton7, R.id.radioButton8};

    /** The numbers, 1 to 8, of the checked radio buttons. */
    private static String checked(MainActivity activity) {
        StringBuilder checked = new StringBuilder();
        for (int i = 0; i < BUTTONS.length; i++) {
            if (((RadioButton) activity.findViewById(BUTTONS[i])).isChecked()) {
                checked.append(i + 1);
            }
        }
        return checked.toString();
    }

    @Test
    public void storedSettingsShownAndChoicesSaved() throws Exception {
        MainActivity activity = App.start();
        // The file is written after start but before the screen opens, because the screen reads it
        // when it is shown.
        File file = activity.getFileStreamPath("radiotunerfrance.properties");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("300;500;0".getBytes(StandardCharsets.UTF_8));
        }
        App.pick(activity, R.id.nav_settings);
        // "300;500;0" reads as delay 300 (button 1), pause 500 (button 5) and majMode 0 (button
        // 8).
        assertEquals("158", checked(activity));

        // Deleting the file first proves that the 600 ms click writes a new file, keeping the
        // other two loaded values.
        assertTrue(file.delete());
        activity.findViewById(R.id.radioButton2).performClick();
        assertEquals("600;500;0", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        // These clicks only check buttons; button2, the save button, then writes 1000, 1000 and
        // majMode 1.
        for (int id : new int[]{R.id.radioButton3, R.id.radioButton6, R.id.radioButton7, R.id.button2}) {
            activity.findViewById(id).performClick();
        }
        assertEquals("367", checked(activity));
        assertEquals("1000;1000;1", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // Opening the screen again reads the saved file back.
        App.pick(activity, R.id.nav_settings);
        assertEquals("367", checked(activity));
    }

    @Test
    public void withoutStoredFileDefaultsShown() throws Exception {
        MainActivity activity = App.start();
        App.pick(activity, R.id.nav_settings);
        // The defaults 300, 0 and 1 give buttons 1, 4 and 7.
        assertEquals("147", checked(activity));
    }
}

/*
 * Maps a volume bar straight onto the device's music stream: every progress change, whether from
 * touch or from setProgress in code, becomes the new stream volume, since fromUser is never
 * checked.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

/** Sets the music stream's volume to the bar's progress. */
public class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager audioManager;
    public final Context context;

    public VolumeChangeListener(AudioManager audioManager, Context context) {
        this.audioManager = audioManager;
        this.context = context;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used unchanged as the volume index, so the bar's max must equal
        // getStreamMaxVolume, as RadioListTest checks; flags 0 shows no system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

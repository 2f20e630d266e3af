/*
 * Binds the Canada TV fragment's player view; unlike the French and US listeners, the channel list
 * is passed in rather than read from the fragment.
 */
package app.ui.canada;

import app.model.Channel;
import app.ui.TvMenuListener;

import com.garbevex.radiotuner.ui.canada.CanadaTVFragment;

import java.util.List;

public class CanadaMenuListener extends TvMenuListener {
    public CanadaMenuListener(CanadaTVFragment fragment, List<Channel> channels) {
        super(fragment, fragment.playerView, channels);
    }
}

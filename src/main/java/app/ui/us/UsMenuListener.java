/*
 * Binds the US TV fragment's player view and the list it holds when the listener is built.
 */
package app.ui.us;

import app.ui.TvMenuListener;

import com.garbevex.radiotuner.ui.us.USTVFragment;

public class UsMenuListener extends TvMenuListener {
    public UsMenuListener(USTVFragment fragment) {
        super(fragment, fragment.playerView, fragment.channels);
    }
}

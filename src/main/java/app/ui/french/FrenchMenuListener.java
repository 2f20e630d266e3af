/*
 * Binds the French TV fragment's player view and the list it holds when the listener is built.
 */
package app.ui.french;

import app.ui.TvMenuListener;

import com.garbevex.radiotuner.ui.french.FrenchTVFragment;

public class FrenchMenuListener extends TvMenuListener {
    public FrenchMenuListener(FrenchTVFragment fragment) {
        super(fragment, fragment.playerView, fragment.channels);
    }
}

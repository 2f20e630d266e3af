package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Stand-in for the material library's navigation drawer: holds a real Menu (a platform PopupMenu's,
 * anchored here) and hands picked entries to its listener. It does not draw the menu.
 */
public class NavigationView extends View {
    private final PopupMenu popup;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new PopupMenu(context, this);
    }

    public Menu getMenu() {
        return popup.getMenu();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        // Nothing is drawn, so unlike the library's drawer no tap reaches the listener; only items
        // performed through getMenu() do.
        popup.setOnMenuItemClickListener(listener::onNavigationItemSelected);
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}

/*
 * Shows each Channel's name in the platform's single-line row; the superclass builds or reuses the
 * TextView, and only its text is replaced.
 */
package app.ui.french;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.model.Channel;

import java.util.List;

/** One row per station, showing its name; the blank last entry shows an empty row. */
public class StationAdapter extends ArrayAdapter<Channel> {

    public StationAdapter(Context context, List<Channel> stations) {
        super(context, android.R.layout.simple_list_item_1, stations);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        // Without this line the row would show Channel's toString(), which Channel does not
        // override.
        row.setText(getItem(position).name);
        return row;
    }
}

/*
 * Shows each genre label in a recycled or newly inflated TextView. A label ending in the marker is
 * drawn selected and bold, with the marker cut off.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import sollerex.gogoanime.kissanime.R;

import java.util.ArrayList;

/**
 * The genre row. A label ending in "%20" is the selected genre: it shows marked, without the
 * marker.
 */
public class CategoryAdapter extends ArrayAdapter<String> {

    private static final String SELECTED = "%20";

    public CategoryAdapter(Context context, int resource, ArrayList<String> categories) {
        super(context, resource, categories);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of item_category must be a TextView, since the view is cast straight to one.
        TextView label = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_category, parent, false));
        String category = getItem(position);
        boolean selected = category.endsWith(SELECTED);
        // Example: "Action%20" loses its last three characters and shows "Action"; a plain
        // "Action" is shown unchanged.
        label.setText(selected ? category.substring(0, category.length() - SELECTED.length()) : category);
        label.setSelected(selected);
        // The typeface is set for every row, because a recycled view may still be bold from a
        // selected label.
        label.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        return label;
    }
}

/*
 * Binds each Episode to a single TextView. It reuses convertView when the grid passes one, so
 * scrolling does not inflate a new label each time.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import sollerex.gogoanime.kissanime.R;

import java.util.ArrayList;

/**
 * The episode grid of a title, one label an episode.
 */
public class EpisodeAdapter extends ArrayAdapter<Episode> {

    public EpisodeAdapter(Context context, int resource, ArrayList<Episode> episodes) {
        super(context, resource, episodes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of item_episode must be a TextView, or this cast throws.
        TextView label = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_episode, parent, false));
        // A null title shows as empty text.
        label.setText(getItem(position).title);
        return label;
    }
}

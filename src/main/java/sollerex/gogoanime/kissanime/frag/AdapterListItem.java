/*
 * Builds grid cells for a list of MovieItem entries. Each cell is inflated once or recycled, bound
 * to the adapter's own view fields, then filled with the title, the release text and an image
 * loaded by Picasso.
 */
package sollerex.gogoanime.kissanime.frag;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import sollerex.gogoanime.kissanime.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import unnamed.MovieItem;

public class AdapterListItem extends ArrayAdapter<MovieItem> {
public Activity activity;
ArrayList<MovieItem> items;
/**
 * These fields hold only the views of the cell bound most recently, because getView rebinds them
 * on every call.
 */
@BindView(R.id.imgComic)
ImageView imgComic;
@BindView(R.id.tv1)
TextView tv1;
@BindView(R.id.tv2)
TextView tv2;

public AdapterListItem(Activity activity, int resource, ArrayList<MovieItem> items) {
    super(activity, resource, items);
    this.activity = activity;
    this.items = items;
}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
    View v = convertView;
    if (v == null) {
        v = activity.getLayoutInflater().inflate(
                R.layout.item_list_movie, null);
    }
    // Binding must follow inflation and come before the setters, so the fields point at this
    // cell's views rather than the previous one's.
    ButterKnife.bind(this, v);
    MovieItem item = items.get(position);
    // The text is set first, and an image that cannot be loaded shows the placeholder, not the
    // previous item's picture in a recycled cell.
    try {
        tv1.setText(item.title);
        tv2.setText(item.released);
        Picasso.with(activity)
                .load(item.image)
                .placeholder(R.drawable.imgdemo).fit()
                .into(imgComic);
    } catch (Exception e) {
        imgComic.setImageResource(R.drawable.imgdemo);
    }
    return v;
}
}

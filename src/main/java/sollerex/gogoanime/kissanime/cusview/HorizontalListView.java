/*
 * Puts every adapter view side by side in one LinearLayout that the scroll view holds, and
 * rebuilds that whole row whenever the adapter reports a change. fillRow reads the adapter field,
 * and only setAdapter or its observer calls it, so the row stays empty until an adapter is set.
 * Each item view gets its own click listener, which forwards that item's position to the
 * item-click listener.
 */
package sollerex.gogoanime.kissanime.cusview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontal, scrolling row of an adapter's views. A tap on one is reported as an item click.
 */
public class HorizontalListView extends HorizontalScrollView {

    private final LinearLayout row;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A HorizontalScrollView takes a single child, so the items go into this row instead of
        // being added to the scroll view directly.
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                fillRow();
            }
        });
        fillRow();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void fillRow() {
        // Every fill starts from an empty row and passes no recycled view to getView, so each
        // change inflates or builds all items again.
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied to a final local so each anonymous listener keeps the position it was created
            // for.
            final int position = i;
            View item = adapter.getView(position, null, row);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // Null goes in as the AdapterView because this class is not one; the id is
                        // asked of the adapter at click time.
                        onItemClickListener.onItemClick(null, view, position, adapter.getItemId(position));
                    }
                }
            });
            row.addView(item);
        }
    }
}

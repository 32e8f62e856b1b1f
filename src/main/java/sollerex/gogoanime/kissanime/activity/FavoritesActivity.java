/*
 * Lists the favorites stored as a JSON array through PrefStore. A tapped entry opens a
 * DetailActivity when the device is online, and a long press deletes the entry after a confirm
 * dialog. The favorites list backs the adapter. loadFavorites rebuilds it from storage at start
 * and after each delete, so the screen is reloaded from what is saved rather than edited in
 * memory.
 */
package sollerex.gogoanime.kissanime.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.cusview.LoadMoreGridView;
import sollerex.gogoanime.kissanime.frag.AdapterListItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import org.json.JSONArray;

import unnamed.AppUtil;
import unnamed.Constants;
import com.google.gson.Gson;
import unnamed.MovieItem;
import unnamed.PrefStore;
import unnamed.SwipeMenu;
import unnamed.SwipeMenuCreator;
import unnamed.SwipeMenuItem;

public class FavoritesActivity extends AppCompatActivity {

    @BindView(R.id.lvAllComic)
    LoadMoreGridView lvAllComic;

    AdapterListItem adapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place, never replaced.
     */
    ArrayList<MovieItem> favorites = new ArrayList<>();

    /**
     * Converts density-independent pixels to pixels for this screen, truncating the result; 90 dp
     * at density 2.0 gives 180 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Rebuilds favorites from the stored JSON. If the store is not a JSON list the old list stays;
     * an entry that fails to parse is left out.
     */
    void loadFavorites(){

        try {

            Gson gson = new Gson();
            JSONArray myJsonArray = new JSONArray();
            String added = new PrefStore(this).getFavorites();

            if (added != null && !added.isEmpty()) {
                myJsonArray = new JSONArray(added);
            }

            favorites.clear();

            for (int i = 0; i < myJsonArray.length(); i++) {
                // An entry that fails to parse is left out, and the others are still listed.
                try {
                    MovieItem item = gson.fromJson(myJsonArray.get(i).toString(), MovieItem.class);
                    favorites.add(item);
                } catch (Exception e) {
                }
            }
            // Needs adapter to be set, so onCreate must create the adapter before it calls
            // loadFavorites.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        ButterKnife.bind(this);
        adapter = new AdapterListItem(this, 0, favorites);
        lvAllComic.setAdapter(adapter);
        lvAllComic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When the device is offline the tap does nothing.
                if (AppUtil.isOnline(FavoritesActivity.this)) {
                    Intent intent = new Intent(FavoritesActivity.this, DetailActivity.class);
                    intent.putExtra(Constants.EXTRA_URL, favorites.get(position).url);
                    // Passes both the url, which DetailActivity fetches, and the item itself,
                    // which DetailActivity can save as a favorite.
                    intent.putExtra(Constants.EXTRA_ITEM, favorites.get(position));
                    startActivity(intent);
                }
            }
        });

        setupToolbar();
        loadFavorites();

        // This creator is built but never attached to lvAllComic, so it has no effect.
        new SwipeMenuCreator() {
            @Override
            public void a(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                deleteItem.a(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
                deleteItem.c(dpToPx(90));
                deleteItem.a("Delete");
                deleteItem.a(18);
                deleteItem.b(Color.WHITE);
                menu.a(deleteItem);
            }
        };

        lvAllComic.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {
                // position is captured when the item is pressed and read later, when the dialog
                // button is clicked.
                AppUtil.confirm(FavoritesActivity.this, "Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        try {

                            Gson gson = new Gson();
                            JSONArray myJsonArray = new JSONArray();
                            // Reads the stored list afresh instead of using favorites, so the
                            // removal acts on what is saved.
                            String added = new PrefStore(FavoritesActivity.this).getFavorites();

                            if (added != null && !added.isEmpty()) {
                                myJsonArray = new JSONArray(added);
                            }
                            // Matches by url, skipping and keeping an entry that fails to parse.
                            // After remove(i) the next entry moves to index i and is skipped, but
                            // duplicates are never stored.
                            for (int i = 0; i < myJsonArray.length(); i++) {
                                try {
                                    MovieItem item = gson.fromJson(myJsonArray.get(i).toString(), MovieItem.class);
                                    if (item.url.equals(favorites.get(position).url)){
                                        myJsonArray.remove(i);
                                        // Saves after each match while the loop keeps scanning.
                                        new PrefStore(FavoritesActivity.this).saveFavorites(myJsonArray.toString());
                                    }
                                } catch (Exception e) {
                                }
                            }
                        } catch (Exception e) {
                            // Only a store that is not a JSON list at all is wiped.
                            new PrefStore(FavoritesActivity.this).saveFavorites("");
                        }
                        // Runs after a successful removal and after a wiped store alike, so the
                        // screen matches storage.
                        loadFavorites();
                    }
                });
                // Returning true consumes the long press, so the item click listener does not also
                // open the detail page.
                return true;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}

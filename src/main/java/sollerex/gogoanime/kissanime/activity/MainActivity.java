/*
 * Main screen: a tabbed pager whose first tab is search, followed by browse tabs, plus a menu for
 * favorites and rating. onCreate creates the pager adapter before setupViewPager fills it, and
 * sets up the interstitial helper and PrefStore. It opens a store page if launched with an
 * sPackage extra, and lastly subscribes to a Firebase promo node, which onDestroy unsubscribes.
 * SearchTask fetches a search result page into document, and parseSeriesList scrapes its series
 * list into animeList for listAdapter.
 */
package sollerex.gogoanime.kissanime.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.cusview.CusPager;
import sollerex.gogoanime.kissanime.frag.AdapterListItem;
import sollerex.gogoanime.kissanime.frag.CateFrag;
import sollerex.gogoanime.kissanime.frag.CompletedFrag;
import sollerex.gogoanime.kissanime.frag.NewestFrag;
import sollerex.gogoanime.kissanime.frag.OngoingFrag;
import sollerex.gogoanime.kissanime.frag.RankFrag;
import sollerex.gogoanime.kissanime.frag.RecenFrag;
import sollerex.gogoanime.kissanime.frag.SearchFrag;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.AdHelper;
import unnamed.Constants;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import unnamed.MovieItem;
import unnamed.PrefStore;
import unnamed.SectionsPagerAdapter;
import android.support.v4.view.ViewCompat;

public class MainActivity extends AppCompatActivity {

    /**
     * Builds and shows an alert with the message and two buttons. onPositiveClick runs when the
     * button labelled positiveText is pressed; the other button only closes the dialog.
     */
    public static Dialog showConfirmDialog(
            Context ctx,
            String message,
            String positiveText,
            String negativeText,
            DialogInterface.OnClickListener onPositiveClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(message);
        builder.setNegativeButton(positiveText, onPositiveClick);
        builder.setPositiveButton(negativeText, null);
        builder.show();
        return builder.create();
    }

    @BindView(R.id.pager)
    public CusPager viewpager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    Document document;
    SearchTask searchTask;
    String searchQuery = "";
    AdapterListItem listAdapter;
    ArrayList<MovieItem> animeList = new ArrayList<>();
    /**
     * Holds the tab fragments; both setupViewPager and addFragmentsOnce add to it.
     */
    SectionsPagerAdapter pagerAdapter;

    private View headerView;
    private View toolbarView;
    /** The promo node and its listener, removed when the screen is destroyed. */
    private Firebase mobileRefs;
    private ChildEventListener promoListener;

    private void setupViewPager(CusPager viewPager) {

        pagerAdapter.addFragment(new SearchFrag(), getString(R.string.frag_search));
        // The six browse tabs are added here only when the flag string is exactly "1".
        if (Constants.ALL_TABS_FLAG.equals("1")) {
            pagerAdapter.addFragment(new CateFrag(), getString(R.string.category_frag));
            pagerAdapter.addFragment(new RankFrag(), getString(R.string.frag_ranking));
            pagerAdapter.addFragment(new NewestFrag(), getString(R.string.frag_newest));
            pagerAdapter.addFragment(new CompletedFrag(), getString(R.string.frag_completed));
            pagerAdapter.addFragment(new OngoingFrag(), getString(R.string.frag_ongoing));
            pagerAdapter.addFragment(new RecenFrag(), getString(R.string.frag_recent));
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPagingEnabled(false);
        // Keeps four pages on each side alive; of the seven tabs, only those further away are dropped.
        viewPager.setOffscreenPageLimit(4);
    }

    private void listenForUpdates() {
        Firebase rootRef = new Firebase(Constants.firebaseUrl);
        mobileRefs = rootRef.child(Constants.PROMO_NODE);
        promoListener = mobileRefs.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(final DataSnapshot snapshot, String previousChildName) {

                if (!snapshot.child("package").getValue().toString().equals("0")){
                    showConfirmDialog(MainActivity.this,
                            snapshot.child("message").getValue().toString(),
                            "Install",
                            "No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The market scheme opens the store app on that package's
                                    // page.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + snapshot.child("package").getValue().toString())));
                                }
                            });
                }

            }

            // Changes, removals, moves and errors on the node are ignored.
            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }

    /**
     * Rebuilds animeList from each li under series_list in document. Fields are read in the order
     * image, url, title, type, info, description, and the first missing one stops the rest. The
     * item is still added, so a li without an h3 yields an item with only image and url set.
     */
    void parseSeriesList() {
        animeList.clear();
        try {
            Elements anime_list = document.getElementsByClass("series_list").select("li");
            for (Element element : anime_list) {
                MovieItem animeItem = new MovieItem();
                try {
                    animeItem.image = element.getElementsByTag("img").first().attr("src");
                    animeItem.url = element.getElementsByTag("a").first().attr("href");
                    animeItem.title = element.select("h3").first().text();
                    animeItem.type = element.getElementsByClass("type_indic").first().text();
                    animeItem.info = element.getElementsByClass("info_bar").first().text();
                    animeItem.description = element.getElementsByClass("descr").first().text();
                } catch (Exception e) {
                }
                animeList.add(animeItem);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Called even when parsing failed, in which case the cleared list shows empty.
        listAdapter.notifyDataSetChanged();
    }

    AdHelper adHelper;

    /**
     * Cleared by addFragmentsOnce, so its tabs are added at most once.
     */
    boolean fragmentsPending = true;

    /**
     * Adds the six browse tabs the first time it is called; later calls do nothing. If
     * ALL_TABS_FLAG is "1" it adds them a second time.
     */
    public void addFragmentsOnce() {
        if (fragmentsPending) {
            pagerAdapter.addFragment(new CateFrag(), getString(R.string.category_frag));
            pagerAdapter.addFragment(new RankFrag(), getString(R.string.frag_ranking));
            pagerAdapter.addFragment(new NewestFrag(), getString(R.string.frag_newest));
            pagerAdapter.addFragment(new CompletedFrag(), getString(R.string.frag_completed));
            pagerAdapter.addFragment(new OngoingFrag(), getString(R.string.frag_ongoing));
            pagerAdapter.addFragment(new RecenFrag(), getString(R.string.frag_recent));
            // Tells the pager that the tab set grew, so the new pages and tab titles appear.
            pagerAdapter.notifyDataSetChanged();
            fragmentsPending = false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adHelper = new AdHelper(this);
        adHelper.setAdUnitId(Constants.AD_INTERSTITIAL_ID);

        ButterKnife.bind(this);
        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        listAdapter = new AdapterListItem(this, 0, animeList);
        headerView = findViewById(R.id.header);

        // Raises the header by toolbar_elevation so that it casts a shadow over the content.
        ViewCompat.setElevation(headerView, getResources().getDimension(R.dimen.toolbar_elevation));

        toolbarView = findViewById(R.id.toolbar);

        setupViewPager(viewpager);
        tabLayout.setupWithViewPager(viewpager);
        searchTask = new SearchTask();
        new PrefStore(this).init(this);

        if (getIntent().getExtras() != null){
         try {
              String sPackage = getIntent().getExtras().getString("sPackage");
             // When the extra is missing, getString returns null and isEmpty throws; the catch
             // then skips the redirect.
             if (!sPackage.isEmpty()){
                 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + sPackage)));
              }
            }catch (Exception e){

            }
        }

        // Called last; onDestroy relies on mobileRefs and promoListener being set here.
        listenForUpdates();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_book_mark:
                startActivity(new Intent(MainActivity.this, FavoritesActivity.class));
                break;
            case R.id.action_rate:
                // Opens this app's store listing through ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Constants.APP_PACKAGE)));
                break;
            default:
                // Items not handled here go to the superclass; handled ones return true below.
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mobileRefs.removeEventListener(promoListener);
        super.onDestroy();
    }


    /**
     * Fetches the search page for searchQuery off the main thread, then parses it on the main
     * thread. Spaces in the query become '+', so "one piece" is requested as SEARCH_URL +
     * "one+piece".
     */
    class SearchTask extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                document = Jsoup.connect(Constants.SEARCH_URL + searchQuery.replace(" ", "+")).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (document != null) {
                parseSeriesList();
            }
        }
    }
}

/*
 * Shows a grid of series scraped from paged HTML and adds each fetched page's rows to one shared
 * list. A load starts the first time the fragment becomes visible, again whenever the grid asks
 * for more, and from page 1 after a pull-to-refresh has emptied the list. Each task stores the
 * fetched page in the document field. Back on the UI thread, parseList turns that page's list rows
 * into MovieItems, skips rows with no link or a blocked title, refreshes the adapter and stops
 * both spinners. Tapping a cell opens DetailActivity with that item and its url.
 */
package sollerex.gogoanime.kissanime.frag;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.activity.DetailActivity;
import sollerex.gogoanime.kissanime.cusview.LoadMoreGridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import unnamed.BaseFrag;
import unnamed.Constants;
import org.jsoup.Jsoup;
import unnamed.MovieItem;

public class OngoingFrag extends BaseFrag {


    /**
     * Built over items in onCreateView; parseList calls notifyDataSetChanged on it after it
     * changes items.
     */
    AdapterListItem adapter;
    @BindView(R.id.rvMovie)
    LoadMoreGridView rvMovie;
    /**
     * Rows in display order. parseList appends to it, a refresh empties it, and click positions
     * index into it.
     */
    ArrayList<MovieItem> items = new ArrayList<>();

    public int page = 1;
    /**
     * The last fetched page. The task writes it on its background thread and parseList reads it on
     * the UI thread; it is null after a failed fetch.
     */
    Document document;
    /** The last load started, which a refresh cancels so that its page is not added. */
    OngoingLoadTask loadTask;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;
    /**
     * True until the fragment is first shown; setUserVisibleHint clears it, so only the first show
     * starts a load.
     */
    boolean needsLoad = true;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    private GridLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_ranking, which must contain the rvMovie, layoutProgressBar and
        // swiperefresh ids bound below.
        View v = inflater.inflate(R.layout.fragment_ranking, container, false);
        // Fills the @BindView fields from v; every later use of rvMovie, loading and swiperefresh
        // depends on this having run.
        ButterKnife.bind(this, v);


        layoutManager = new GridLayoutManager(getActivity(), 3);
        adapter = new AdapterListItem(getActivity(), 0, items);
        rvMovie.setAdapter(adapter);
        // The grid calls this near its end. It either starts the next page or tells the grid the
        // load is over, so the grid stops waiting.
        rvMovie.setOnLoadMoreListener(new LoadMoreGridView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page starts at 1 here, so load-more can request pages 2 through 8; once page
                // passes 7 the spinner is just closed.
                if (page <= 7) {
                    page = page + 1;
                    loadTask = (OngoingLoadTask) new OngoingLoadTask().execute();
                } else {
                    rvMovie.onLoadMoreComplete();
                }

            }
        });
        rvMovie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                // The position indexes items directly, so the adapter must show items in the same
                // order with no extra header rows.
                intent.putExtra(Constants.EXTRA_URL, items.get(position).url);
                intent.putExtra(Constants.EXTRA_ITEM, items.get(position));
                getActivity().startActivity(intent);
            }
        });
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the fetch means the grid is empty until the new page arrives;
                // page resets to 1.
                items.clear();
                // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the old
                // task's page is not parsed into the list after the clear.
                loadTask.cancel(true);
                // Reset before execute, because the new task reads page when it builds its url.
                page = 1;
                loadTask = (OngoingLoadTask) new OngoingLoadTask().execute();
            }
        });


        return v;
    }

    /**
     * Runs on the UI thread after a successful fetch. For each li under a series_list element it
     * fills a new MovieItem field by field. Because of the inner try, a missing element stops
     * filling that row but not the loop. For example, a row with img and a but no h3 keeps its
     * image and url, while title and the later fields keep their defaults.
     */
    void parseList() {
        try {
            Elements elements = document.getElementsByClass("series_list").select("li");
            for (Element div : elements) {
                MovieItem item = new MovieItem();
                try {
                    item.image = div.getElementsByTag("img").first().attr("src");
                    item.url = div.getElementsByTag("a").first().attr("href");
                    item.title = div.select("h3").first().text();
                    item.type = div.getElementsByClass("type_indic").first().text();
                    item.info = div.getElementsByClass("info_bar").first().text();
                    item.description = div.getElementsByClass("descr").first().text();
                } catch (Exception e) {

                }

                // If the row had no link, url keeps its empty MovieItem default and the row is
                // dropped.
                if (!item.url.isEmpty()) {
                    // leave out blocked titles
                    if (!(item.title.toUpperCase().contains("BORUTO")
                            || item.title.toUpperCase().contains("POKEMON")
                            || item.title.toUpperCase().contains("ZELDA")
                            || item.title.toUpperCase().contains("NARUTO")
                            || item.title.toUpperCase().contains("ACADEMIA")
                            || item.title.toUpperCase().contains("GHOUL")
                            || item.title.toUpperCase().contains("SAILOR")
                            || item.title.toUpperCase().contains("PUNCH")
                            || item.title.toUpperCase().contains("BLEACH")
                            || item.title.toUpperCase().contains("DEATH NOTE")
                            || item.title.toUpperCase().contains("INUYASHA")
                            || item.title.toUpperCase().contains("ACCEL WORLD")
                            || item.title.toUpperCase().contains("BERSERK")
                            || item.title.toUpperCase().contains("BLAME")
                            || item.title.toUpperCase().contains("BLOOD LAD")
                            || item.title.toUpperCase().contains("COPPELION")
                            || item.title.toUpperCase().contains("HUNTER X HUNTER")
                            || item.title.toUpperCase().contains("VAMPIRE KNIGHT")
                            || item.title.toUpperCase().contains("TERRA FORMARS")
                            || item.title.toUpperCase().contains("ZETMAN")
                            || item.title.toUpperCase().contains("MORIBITO")
                            || item.title.toUpperCase().contains("LAGRANGE")
                            || item.title.toUpperCase().contains("GARGANTIA")
                            || item.title.toUpperCase().contains("BIZARRE")
                            || item.title.toUpperCase().contains("JOJO NO")
                            || item.title.toUpperCase().contains("TIGER & BUNNY")
                            || item.title.toUpperCase().contains("NURARIH")
                            || item.title.toUpperCase().contains("RANMA")
                    ))
                        items.add(item);
                }
            }
        } catch (Exception e) {
            // An error here ends the loop early; rows already added stay, and the adapter is still
            // refreshed below.
            e.printStackTrace();
        }
        // Reached after a clean loop and after a caught error, so the grid and both spinners are
        // released in both cases.
        adapter.notifyDataSetChanged();
        rvMovie.onLoadMoreComplete();
        swiperefresh.setRefreshing(false);
    }


    /**
     * The first show starts the first load, and later shows do not reload. While the fragment is
     * hidden, nothing starts.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (needsLoad) {
                loadTask = (OngoingLoadTask) new OngoingLoadTask().execute();
            }
            needsLoad = false;
        }
    }

    /**
     * Fetches one page. doInBackground runs off the UI thread and writes document; onPostExecute
     * runs on the UI thread and reads it. An AsyncTask executes only once, so each load creates a
     * new instance.
     */
    class OngoingLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Page number is appended straight to ONGOING_URL, so that constant must end where
                // a page number belongs. On IOException document is cleared, so no earlier page is
                // parsed again.
                document = Jsoup.connect(Constants.ONGOING_URL + page).get();
            } catch (IOException e) {
                e.printStackTrace();
                document = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Hides the progress layout; after the first result it stays hidden for later loads.
            loading.setVisibility(View.GONE);
            // A failed fetch leaves document null: nothing is parsed and the spinners stop.
            if (document != null)
                parseList();
            else {
                rvMovie.onLoadMoreComplete();
                swiperefresh.setRefreshing(false);
            }
        }
    }

}

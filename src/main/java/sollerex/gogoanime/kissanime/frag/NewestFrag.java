/*
 * Lists the newest anime in a grid with scroll paging and pull-to-refresh, and opens
 * DetailActivity for the item tapped. The first load starts when the fragment first becomes
 * visible, and the load-more listener requests each later page. NewestLoadTask fetches a page with
 * Jsoup into the shared document field. parseItems then appends that page's entries to items,
 * refreshes the adapter and stops both the load-more and refresh indicators. A refresh clears the
 * list and starts again from page 1.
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
import android.widget.Toast;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.activity.DetailActivity;
import sollerex.gogoanime.kissanime.cusview.LoadMoreGridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.BaseFrag;
import unnamed.Constants;
import org.jsoup.Jsoup;
import unnamed.MovieItem;

public class NewestFrag extends BaseFrag {
    /**
     * Written by the background fetch and read by parseItems on the main thread; set to null when
     * a fetch fails.
     */
    Document document;
    /** The last load started, which a refresh cancels so that its page is not added. */
    NewestLoadTask loadTask;
    /**
     * The page number the next fetch requests; load-more raises it before starting the task.
     */
    public int page = 1;
    AdapterListItem adapter;
    ArrayList<MovieItem> items = new ArrayList();
    /**
     * Ensures setUserVisibleHint starts a load only on its first visible call.
     */
    boolean firstLoad = true;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;
    @BindView(R.id.rvMovie)
    LoadMoreGridView rvMovie;
    private GridLayoutManager layoutManager;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    public NewestFrag() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_ranking, container, false);
        ButterKnife.bind(this, rootView);
        layoutManager = new GridLayoutManager(getHostActivity(), 3);
        adapter = new AdapterListItem(getHostActivity(), 0, items);
        rvMovie.setAdapter(adapter);
        rvMovie.setOnLoadMoreListener(new LoadMoreGridView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // In mode "1" the one fixed page has no further pages.
                if (page <= 10 && !Constants.mode.equals("1")) {
                    // The page is raised before the fetch, so with the bound of 10 the last page
                    // requested is 11. At page 10 this requests 11, and the next call finds 11 and
                    // stops.
                    page++;
                    loadTask = (NewestLoadTask) new NewestLoadTask().execute();
                    Toast.makeText(getHostActivity(), "Loading more", Toast.LENGTH_LONG).show();
                } else {
                    // Stops the load-more indicator when no further page is requested.
                    rvMovie.onLoadMoreComplete();
                }

            }
        });
        rvMovie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getHostActivity(), DetailActivity.class);
                intent.putExtra(Constants.EXTRA_URL, items.get(position).url);
                intent.putExtra(Constants.EXTRA_ITEM, items.get(position));
                getHostActivity().startActivity(intent);
            }
        });
        swiperefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Clearing before the new fetch makes the page-1 results replace the list
                        // instead of following it. cancel(true) keeps the old task's onPostExecute
                        // from running, because AsyncTask calls onCancelled for a cancelled task.
                        items.clear();
                        loadTask.cancel(true);
                        page = 1;
                        loadTask = (NewestLoadTask) new NewestLoadTask().execute();
                    }
                }
        );
        return rootView;
    }

    class NewestLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Mode "1" always fetches the same fixed path and ignores page.
                if (Constants.mode.equals("1")) {
                    document = Jsoup.connect(Constants.BASE_URL + Constants.recentPath).get();
                } else {
                    document = Jsoup.connect(Constants.BASE_URL + Constants.newSeasonPath + "?page=" + page).get();
                }
            } catch (IOException e) {
                e.printStackTrace();
                document = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Hides the initial overlay after any fetch. On failure, only the two indicators stop
            // and the list stays unchanged.
            loading.setVisibility(View.GONE);
            if (document != null) {
                parseItems();
            } else {
                rvMovie.onLoadMoreComplete();
                swiperefresh.setRefreshing(false);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Builds one MovieItem from each li under elements with class last_episodes. A missing image,
     * link, name or release field stops filling that item there and leaves the later fields unset.
     * An item is kept unless its URL is empty or its upper-cased title contains a listed word. The
     * adapter is notified after the whole page is added.
     */
    void parseItems() {
        try {
            MovieItem item;
            for (Element e : this.document.getElementsByClass("last_episodes").select("li")) {
                item = new MovieItem();
                try {
                    item.image = e.getElementsByTag("img").first().attr("src");

                    // The href is site-relative, so prefixing BASE_URL makes it absolute.
                    item.url = Constants.BASE_URL + e.getElementsByTag("a").first().attr("href");

                    item.title = e.getElementsByClass("name").first().text();

                    item.released = e.getElementsByClass("released").first().text();
                } catch (Exception e2) {
                }
                // Skip entries without a link and titles on the block list
                if (!(item.url.isEmpty() || item.title.toUpperCase().contains("BORUTO") || item.title.toUpperCase().contains("POKEMON") || item.title.toUpperCase().contains("ZELDA") || item.title.toUpperCase().contains("NARUTO") || item.title.toUpperCase().contains("ACADEMIA") || item.title.toUpperCase().contains("GHOUL") || item.title.toUpperCase().contains("SAILOR") || item.title.toUpperCase().contains("PUNCH") || item.title.toUpperCase().contains("BLEACH") || item.title.toUpperCase().contains("DEATH NOTE") || item.title.toUpperCase().contains("INUYASHA") || item.title.toUpperCase().contains("ACCEL WORLD") || item.title.toUpperCase().contains("BERSERK") || item.title.toUpperCase().contains("BLAME") || item.title.toUpperCase().contains("BLOOD LAD") || item.title.toUpperCase().contains("COPPELION") || item.title.toUpperCase().contains("HUNTER X HUNTER") || item.title.toUpperCase().contains("VAMPIRE KNIGHT") || item.title.toUpperCase().contains("TERRA FORMARS") || item.title.toUpperCase().contains("ZETMAN") || item.title.toUpperCase().contains("MORIBITO") || item.title.toUpperCase().contains("LAGRANGE") || item.title.toUpperCase().contains("GARGANTIA") || item.title.toUpperCase().contains("BIZARRE") || item.title.toUpperCase().contains("JOJO NO") || item.title.toUpperCase().contains("TIGER & BUNNY") || item.title.toUpperCase().contains("NURARIH") || item.title.toUpperCase().contains("RANMA"))) {
                    this.items.add(item);
                }
            }
        } catch (Exception ex) {
            // An error ends the page early, but items already added stay and the indicators below
            // still stop.
            ex.printStackTrace();
        }
        adapter.notifyDataSetChanged();
        rvMovie.onLoadMoreComplete();
        swiperefresh.setRefreshing(false);
    }

    /**
     * The first call with isVisibleToUser true starts the load; later calls only keep firstLoad
     * false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (this.firstLoad) {
                loadTask = (NewestLoadTask) new NewestLoadTask().execute();
            }
            this.firstLoad = false;
        }
    }
}

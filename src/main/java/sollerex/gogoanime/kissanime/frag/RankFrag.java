/*
 * Shows a grid of episodes scraped from HTML and adds each fetched page's rows to a shared list.
 * What is fetched depends on Constants.mode. In mode "1" it is one fixed recent path; otherwise it
 * is a popular path with a page query that load-more raises as far as 11. A background task stores
 * the page in document. parseList then reads last_episodes rows on the UI thread, skips rows with
 * no link or a blocked title, refreshes the adapter and stops the spinners. Loads start on first
 * show, on load-more, and from page 1 on pull-to-refresh; tapping a cell opens DetailActivity with
 * that item.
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
import org.jsoup.select.Elements;

import unnamed.BaseFrag;
import unnamed.Constants;
import org.jsoup.Jsoup;
import unnamed.MovieItem;

public class RankFrag extends BaseFrag {


    /**
     * Built over items in onCreateView; parseList notifies it after adding rows.
     */
    AdapterListItem adapter;
    @BindView(R.id.rvMovie)
    LoadMoreGridView rvMovie;
    /**
     * Rows in display order. parseList adds to it, a refresh clears it, and click positions index
     * it directly.
     */
    ArrayList<MovieItem> items = new ArrayList<>();
    public int page = 1;
    /**
     * Written by the task off the UI thread and read in onPostExecute and parseList; null after an
     * IOException.
     */
    Document document;
    /** The last load started, which a refresh cancels so that its page is not added. */
    RankLoadTask loadTask;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;
    /**
     * Only the first show of the fragment starts a load; setUserVisibleHint then sets this to
     * false.
     */
    boolean needsLoad = true;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    private GridLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_newest, which must hold the rvMovie, layoutProgressBar and
        // swiperefresh ids bound next.
        View v = inflater.inflate(R.layout.fragment_newest, container, false);
        ButterKnife.bind(this, v);

        layoutManager = new GridLayoutManager(getActivity(), 3);
        adapter = new AdapterListItem(getActivity(), 0, items);
        rvMovie.setAdapter(adapter);
        rvMovie.setOnLoadMoreListener(new LoadMoreGridView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // In mode "1" the one fixed page has no further pages.
                if (page <= 10 && !Constants.mode.equals("1")) {
                    // For example, from page 10 this sets 11 and fetches ?page=11. The next call
                    // sees 11, fails the check, and only completes.
                    page = page + 1;
                    loadTask = (RankLoadTask) new RankLoadTask().execute();
                    // Shown on every accepted load-more.
                    Toast.makeText(getActivity(), "Loading more", Toast.LENGTH_LONG).show();
                } else {
                    // Both in mode "1" and past page 10, the grid is told the load is done so it
                    // stops waiting.
                    rvMovie.onLoadMoreComplete();
                }

            }
        });
        rvMovie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra(Constants.EXTRA_URL, items.get(position).url);
                intent.putExtra(Constants.EXTRA_ITEM, items.get(position));
                getActivity().startActivity(intent);
            }
        });
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                items.clear();
                // A cancelled AsyncTask runs onCancelled rather than onPostExecute, so the earlier
                // page is not parsed after the clear.
                loadTask.cancel(true);
                // Set before execute, since doInBackground reads page to build the popular url.
                page = 1;
                loadTask = (RankLoadTask) new RankLoadTask().execute();
            }
        });


        return v;
    }


    /**
     * Runs on the UI thread after a fetch. Each row's href is prefixed with BASE_URL, the title
     * comes from the name class and info from released; type and description are not set here. The
     * inner try stops filling a row at its first missing element and moves on to the next row.
     */
    void parseList() {
        try {
            Elements elements = document.getElementsByClass("last_episodes").select("li");
            for (Element div : elements) {
                MovieItem item = new MovieItem();
                try {
                    item.image = div.getElementsByTag("img").first().attr("src");
                    item.url = Constants.BASE_URL + div.getElementsByTag("a").first().attr("href");
                    item.title = div.getElementsByClass("name").first().text();
                    item.info = div.getElementsByClass("released").first().text();
                } catch (Exception e) {

                }

                // url gets BASE_URL plus href only once the a tag is read. A row that fails at img
                // or a keeps url at its MovieItem default and is dropped here.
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
            // Any error here ends the loop early; rows already added stay and are still shown
            // below.
            e.printStackTrace();
        }
        // Runs whether parsing finished or stopped on an error, so the grid and the refresh
        // spinner are released in both cases.
        adapter.notifyDataSetChanged();
        rvMovie.onLoadMoreComplete();
        swiperefresh.setRefreshing(false);
    }


    /**
     * Starts the first load on the first show only; later shows keep the list as it is.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (needsLoad) {
                loadTask = (RankLoadTask) new RankLoadTask().execute();
            }
            needsLoad = false;
        }
    }

    /**
     * One fetch per instance, since an AsyncTask executes once. The network call runs off the UI
     * thread, and the result is handled on it.
     */
    class RankLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // In mode "1" a single fixed path is fetched and page is ignored, so load-more asks
                // for no more pages there.
                if (Constants.mode.equals("1")) {
                    document = Jsoup.connect(Constants.BASE_URL + Constants.recentPath).get();
                } else {
                    // For example, page 3 requests BASE_URL + popularPath + "?page=3".
                    document = Jsoup.connect(Constants.BASE_URL + Constants.popularPath + "?page=" + page).get();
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
            // Hides the progress layout shown before the first result; later loads leave it
            // hidden.
            loading.setVisibility(View.GONE);
            // On a fetch error document is null: nothing is added and the spinners stop.
            if (document != null)
                parseList();
            else {
                rvMovie.onLoadMoreComplete();
                swiperefresh.setRefreshing(false);
            }
        }
    }

}

/*
 * Tab that scrapes the list at the completed path into a load-more grid with pull-to-refresh.
 * Reaching the grid's end requests the next page, and a refresh empties the list and starts again
 * from page 1. Each LoadTask fetches into the shared document field in the background. On the UI
 * thread, loadMovies then appends filtered entries to the movies list behind the adapter and stops
 * both the load-more and refresh indicators. The first load waits until the tab is first shown.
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

import unnamed.BaseFrag;
import unnamed.Constants;
import org.jsoup.Jsoup;
import unnamed.MovieItem;

public class CompletedFrag extends BaseFrag {
@BindView(R.id.rvMovie)
LoadMoreGridView rvMovie;
@BindView(R.id.layoutProgressBar)
RelativeLayout loading;
@BindView(R.id.swiperefresh)
SwipeRefreshLayout swiperefresh;
/**
 * Written by the background fetch and read by loadMovies; null after a failed request.
 */
Document document;
/** The last load started, which a refresh cancels so that its page is not added. */
LoadTask loadTask;
/**
 * Most recently requested page of the completed list, reset to 1 by a refresh.
 */
public int page = 1;
ArrayList<MovieItem> movies = new ArrayList<>();
AdapterListItem listAdapter;
/**
 * Cleared on the first visible call so the initial load runs once.
 */
boolean firstLoad = true;

private GridLayoutManager layoutManager;

public CompletedFrag() {
    // Required empty public constructor
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_ranking, container, false);
    ButterKnife.bind(this, view);
    layoutManager = new GridLayoutManager(getActivity(), 3);
    listAdapter = new AdapterListItem(getActivity(), 0, movies);
    rvMovie.setAdapter(listAdapter);
    rvMovie.setOnLoadMoreListener(new LoadMoreGridView.OnLoadMoreListener() {

        @Override
        public void onLoadMore() {
            // Same limit as the genre tab: pages 1 through 11 can be requested, and none after the
            // one fixed page of mode "1".
            if (page <= 10 && !Constants.mode.equals("1")) {
                // Incremented before the task starts, since LoadTask reads page when it runs.
                page = page + 1;
                loadTask = (LoadTask) new LoadTask().execute();
                android.widget.Toast.makeText(getActivity(), "Loading more", android.widget.Toast.LENGTH_LONG).show();
            } else {
                rvMovie.onLoadMoreComplete();
            }
        }
    });
    swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Emptying the list first makes the new page 1 replace the grid instead of adding to
            // it.
            movies.clear();
            // The cancelled task's onPostExecute is not run, so it neither adds rows nor stops the
            // refresh indicator.
            loadTask.cancel(true);
            page = 1;
            loadTask = (LoadTask) new LoadTask().execute();
        }
    });
    rvMovie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent i = new Intent(getActivity(), DetailActivity.class);
            // The position maps straight into movies because the adapter shares that list.
            i.putExtra(Constants.EXTRA_URL, movies.get(position).url);
            i.putExtra(Constants.EXTRA_ITEM, movies.get(position));
            getActivity().startActivity(i);
        }
    });
    return view;
}

void loadMovies() {
    try {
        // Same parsing and title filter as the genre tab. A field left at its MovieItem default
        // does not end the loop.
        for (Element e : document.getElementsByClass("last_episodes").select("li")) {
            MovieItem info = new MovieItem();
            try {
                // Any missing element throws here and leaves later fields unset; the catch keeps
                // one bad entry from aborting the page.
                info.image = e.getElementsByTag("img").first().attr("src");
                info.url = Constants.BASE_URL + e.getElementsByTag("a").first().attr("href");
                info.title = e.getElementsByClass("name").first().text();
                info.released = e.getElementsByClass("released").first().text();
            } catch (Exception ignored) {
            }

            // Any title whose upper-case form contains one of these words is skipped; for example
            // "Bleach Movie" matches "BLEACH".
            if (info.url.isEmpty() || info.title.toUpperCase().contains("BORUTO") || info.title.toUpperCase().contains("POKEMON")
                    || info.title.toUpperCase().contains("ZELDA") || info.title.toUpperCase().contains("NARUTO")
                    || info.title.toUpperCase().contains("ACADEMIA") || info.title.toUpperCase().contains("GHOUL")
                    || info.title.toUpperCase().contains("SAILOR") || info.title.toUpperCase().contains("PUNCH")
                    || info.title.toUpperCase().contains("BLEACH") || info.title.toUpperCase().contains("DEATH NOTE")
                    || info.title.toUpperCase().contains("INUYASHA") || info.title.toUpperCase().contains("ACCEL WORLD")
                    || info.title.toUpperCase().contains("BERSERK") || info.title.toUpperCase().contains("BLAME")
                    || info.title.toUpperCase().contains("BLOOD LAD") || info.title.toUpperCase().contains("COPPELION")
                    || info.title.toUpperCase().contains("HUNTER X HUNTER") || info.title.toUpperCase().contains("VAMPIRE KNIGHT")
                    || info.title.toUpperCase().contains("TERRA FORMARS") || info.title.toUpperCase().contains("ZETMAN")
                    || info.title.toUpperCase().contains("MORIBITO") || info.title.toUpperCase().contains("LAGRANGE")
                    || info.title.toUpperCase().contains("GARGANTIA") || info.title.toUpperCase().contains("BIZARRE")
                    || info.title.toUpperCase().contains("JOJO NO") || info.title.toUpperCase().contains("TIGER & BUNNY")
                    || info.title.toUpperCase().contains("NURARIH") || info.title.toUpperCase().contains("RANMA")) {
                continue;
            } else {
                movies.add(info);
            }
        }
    } catch (Exception ex) {
        ex.printStackTrace();
    }
    // Runs after success or a parse error alike, so the grid is refreshed and both indicators
    // stop.
    listAdapter.notifyDataSetChanged();
    rvMovie.onLoadMoreComplete();
    swiperefresh.setRefreshing(false);
}

@Override
public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
        if (firstLoad) {
            loadTask = (LoadTask) new LoadTask().execute();
        }
        firstLoad = false;
    }
}

/**
 * One fetch of the current page; doInBackground runs off the UI thread and onPostExecute runs on
 * it.
 */
class LoadTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Mode "1" always fetches the fixed recent path with no page query.
            if (Constants.mode.equals("1")) {
                document = Jsoup.connect(Constants.BASE_URL + Constants.recentPath).get();
            } else {
                // Otherwise page 3, say, requests BASE_URL + completedPath + "?page=3".
                document = Jsoup.connect(Constants.BASE_URL + Constants.completedPath + "?page=" + page).get();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A null document marks the failure for onPostExecute.
            document = null;
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The initial progress layout is hidden whatever the result.
        loading.setVisibility(View.GONE);
        if (document != null) {
            loadMovies();
        } else {
            rvMovie.onLoadMoreComplete();
            swiperefresh.setRefreshing(false);
        }
    }
}
}

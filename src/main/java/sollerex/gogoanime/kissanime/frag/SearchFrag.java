/*
 * Shows a search screen whose grid lists titles scraped from the search page under
 * Constants.BASE_URL. The search button resets items and page, then restartSearch cancels any
 * running SearchTask and starts a new one. The task fetches the page off the UI thread into the
 * shared document field, and onPostExecute hands it to parseResults on the UI thread. parseResults
 * appends filtered MovieItem entries to items, the same list the adapter shows, and then notifies
 * the adapter. Reaching the end of the grid raises page and runs another task, so later pages are
 * appended below earlier ones.
 */
package sollerex.gogoanime.kissanime.frag;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.activity.DetailActivity;
import sollerex.gogoanime.kissanime.activity.MainActivity;
import sollerex.gogoanime.kissanime.cusview.LoadMoreGridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.AppUtil;
import unnamed.BaseFrag;
import unnamed.Constants;
import org.jsoup.Jsoup;
import unnamed.MovieItem;

public class SearchFrag extends BaseFrag {

    /**
     * Page number sent with the query; reset to 1 on each new search and raised by one per
     * load-more, up to 6.
     */
    public int page = 1;
    @BindView(R.id.rvMovie)
    LoadMoreGridView rvMovie;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;
    SearchTask searchTask;
    Document document;
    /**
     * Backing list handed to the adapter; it is changed in place and never replaced, so adds and
     * clears show after notifyDataSetChanged.
     */
    ArrayList<MovieItem> items = new ArrayList<>();
    boolean firstVisit = true;
    AdapterListItem adapter;
    String query = "";
    @BindView(R.id.edtSearcha)
    EditText edtSearcha;
    private GridLayoutManager layoutManager;

    void parseResults() {
        try {
            // Each li inside an element with class last_episodes becomes one result.
            for (Element ele : document.getElementsByClass("last_episodes").select("li")) {
                MovieItem item = new MovieItem();
                // In Jsoup, first() on an empty selection returns null, so a missing tag throws
                // here; the empty catch keeps the fields set before it and moves on to the filter.
                try {
                    item.image = ele.getElementsByTag("img").first().attr("src");
                    item.url = Constants.BASE_URL + ele.getElementsByTag("a").first().attr("href");
                    item.title = ele.getElementsByClass("name").first().text();
                    item.released = ele.getElementsByClass("released").first().text();
                } catch (Exception e) {
                }
                // Titles matching any of these words are left out of the results
                if (!item.url.isEmpty() && !item.title.toUpperCase().contains("BORUTO") && !item.title.toUpperCase().contains("POKEMON") && !item.title.toUpperCase().contains("ZELDA") && !item.title.toUpperCase().contains("NARUTO") && !item.title.toUpperCase().contains("ACADEMIA") && !item.title.toUpperCase().contains("GHOUL") && !item.title.toUpperCase().contains("SAILOR") && !item.title.toUpperCase().contains("PUNCH") && !item.title.toUpperCase().contains("BLEACH") && !item.title.toUpperCase().contains("DEATH NOTE") && !item.title.toUpperCase().contains("INUYASHA") && !item.title.toUpperCase().contains("ACCEL WORLD") && !item.title.toUpperCase().contains("BERSERK") && !item.title.toUpperCase().contains("BLAME") && !item.title.toUpperCase().contains("BLOOD LAD") && !item.title.toUpperCase().contains("COPPELION") && !item.title.toUpperCase().contains("HUNTER X HUNTER") && !item.title.toUpperCase().contains("VAMPIRE KNIGHT") && !item.title.toUpperCase().contains("TERRA FORMARS") && !item.title.toUpperCase().contains("ZETMAN") && !item.title.toUpperCase().contains("MORIBITO") && !item.title.toUpperCase().contains("LAGRANGE") && !item.title.toUpperCase().contains("GARGANTIA") && !item.title.toUpperCase().contains("BIZARRE") && !item.title.toUpperCase().contains("JOJO NO") && !item.title.toUpperCase().contains("TIGER & BUNNY") && !item.title.toUpperCase().contains("NURARIH") && !item.title.toUpperCase().contains("RANMA")) {
                    // Upper-casing the title makes the word checks above case-insensitive, so
                    // "Naruto" and "NARUTO" are both dropped.
                    items.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not parsing threw, so the grid redraws with whatever was added and the
        // load-more call below is always made.
        adapter.notifyDataSetChanged();
        rvMovie.onLoadMoreComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, root);
        searchTask = new SearchTask();
        layoutManager = new GridLayoutManager(getActivity(), 3);
        adapter = new AdapterListItem(getActivity(), 0, items);
        rvMovie.setAdapter(adapter);
        rvMovie.setOnLoadMoreListener(new LoadMoreGridView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // In mode "1" the one fixed page has no further pages.
                if (page <= 5 && !Constants.mode.equals("1")) {
                    page++;
                    // Kept as searchTask, so a new search cancels it.
                    searchTask = (SearchTask) new SearchTask().execute();
                    Toast.makeText(getActivity(), "Loading more", Toast.LENGTH_LONG).show();
                } else {
                    // Ends the pending load even when nothing is fetched.
                    rvMovie.onLoadMoreComplete();
                }
            }
        });
        rvMovie.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Any scroll state change, including the start of a drag, hides the soft keyboard.
                AppUtil.hideKeyboard(getActivity());
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        rvMovie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                // position indexes items directly, since the adapter shows that same list in
                // order.
                intent.putExtra(Constants.EXTRA_URL, items.get(position).url);
                intent.putExtra(Constants.EXTRA_ITEM, items.get(position));
                getActivity().startActivity(intent);
            }
        });
        // Hidden until a search starts; restartSearch shows it and onPostExecute hides it.
        loading.setVisibility(View.GONE);
        return root;
    }

    void restartSearch() {
        try {
            // Scrolls back to the top so new results are seen from the start.
            rvMovie.setSelection(0);
            // An AsyncTask can run only once, so the old task is cancelled and a new instance is
            // made; cancel also covers the unrun task made in onCreateView.
            searchTask.cancel(true);
            searchTask = new SearchTask();
            searchTask.execute();
            loading.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.btnSearch)
    public void btnSearch() {
        String s = edtSearcha.getText().toString();
        if (!s.isEmpty()) {
            // The check is case-sensitive on the raw text: "anime" switches the main activity's
            // pager to item 1 instead of searching, while "Anime" is searched.
            if (s.contains("anime")) {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.addFragmentsOnce();
                mainActivity.viewpager.setCurrentItem(1);
            } else {
                // Clearing items and resetting page before the restart makes the new results
                // replace the old list rather than append to it.
                items.clear();
                page = 1;
                query = s;
                restartSearch();
            }
        }
        // The keyboard is hidden on every click, even with an empty search box.
        AppUtil.hideKeyboard(getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstVisit) {
            }
            // firstVisit turns false the first time the fragment becomes visible to the user.
            firstVisit = false;
        }
    }

    /**
     * Fetches one page into the shared document field off the UI thread and parses it back on the
     * UI thread; it reads query and page when it runs, not when it is made.
     */
    class SearchTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Mode "1" requests the base search path with no query or page.
                if (Constants.mode.equals("1")) {
                    document = Jsoup.connect(Constants.BASE_URL + Constants.SEARCH_PATH).get();
                } else {
                    // Example: query "one piece" on page 2 is sent as SEARCH_PATH +
                    // "one+piece&page=2", since URLEncoder turns spaces into plus signs.
                    document = Jsoup.connect(Constants.BASE_URL + Constants.SEARCH_PATH + URLEncoder.encode(query, "UTF-8") + "&page=" + page).get();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A null document tells onPostExecute to skip parsing.
                document = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The spinner is hidden on success and on failure.
            loading.setVisibility(View.GONE);
            if (document != null) {
                parseResults();
            } else {
                // On a failed fetch only the load-more state is ended; items stay as they were.
                rvMovie.onLoadMoreComplete();
            }
        }
    }
}

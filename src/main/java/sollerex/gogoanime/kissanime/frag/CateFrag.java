/*
 * Genre tab that scrapes anime lists page by page into a load-more grid under a horizontal genre
 * strip. Picking a genre rebuilds the strip, resets the page and starts a LoadTask for the new
 * URL, and reaching the grid's end starts the next page. Each LoadTask fetches into the shared
 * document field off the UI thread. Its onPostExecute then calls loadMovies, which appends
 * filtered entries to the movies list that backs the grid adapter. The first load waits until the
 * fragment is first shown to the user.
 */
package sollerex.gogoanime.kissanime.frag;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.activity.DetailActivity;
import sollerex.gogoanime.kissanime.cusview.HorizontalListView;
import sollerex.gogoanime.kissanime.cusview.LoadMoreGridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.BaseFrag;
import unnamed.CategoryAdapter;
import unnamed.Constants;
import org.jsoup.Jsoup;
import unnamed.MovieItem;

public class CateFrag extends BaseFrag {

  @BindView(R.id.rvMovie)
  LoadMoreGridView rvMovie;
  @BindView(R.id.layoutProgressBar)
  RelativeLayout loading;
  @BindView(R.id.lvCategory)
  HorizontalListView lvCategory;
  CategoryAdapter categoryAdapter;
  /**
   * Genre labels for the strip; the selected one carries an extra "%20" suffix as its mark.
   */
  ArrayList<String> categories = new ArrayList<>();
  ArrayList<MovieItem> movies = new ArrayList<>();
  Document document;
  /** The last load started, cancelled when another genre is picked so its page is not added. */
  LoadTask loadTask;
  AdapterListItem listAdapter;
  List<String> genres;
  /**
   * Set false after the first time the tab is shown, so later visibility changes start no load.
   */
  boolean firstLoad = true;
  /**
   * Base URL of the selected genre without the page query, which LoadTask appends.
   */
  String currentUrl = Constants.BASE_URL + Constants.genrePath + "Action";
  /**
   * Page of the current genre most recently requested, starting from 1.
   */
  public int page = 1;

  public CateFrag() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_category, container, false);
    ButterKnife.bind(this, view);
    genres = Arrays.asList(getResources().getStringArray(R.array.genres_arrays));
    categories.addAll(genres);
    // Marks the first genre as selected: for [Action, Adventure], add(0, "Action%20") gives
    // [Action%20, Action, Adventure] and remove(1) leaves [Action%20, Adventure].
    categories.add(0, categories.get(0) + "%20");
    categories.remove(1);
    categoryAdapter = new CategoryAdapter(getActivity(), 0, categories);
    lvCategory.setAdapter(categoryAdapter);
    lvCategory.setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
              @Override
              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                page = 1;
                // The strip is rebuilt from the plain genres so only the tapped entry keeps the
                // mark.
                categories.clear();
                categories.addAll(genres);
                // The URL is taken before marking, so the suffix never reaches it; spaces become
                // hyphens, so a label "Martial Arts" gives .../Martial-Arts.
                currentUrl = Constants.BASE_URL + Constants.genrePath + (categories.get(position)).replace(" ", "-");
                categories.add(position, categories.get(position) + "%20");
                categories.remove(position + 1);
                categoryAdapter.notifyDataSetChanged();
                loading.setVisibility(View.VISIBLE);
                // Clearing the list makes the next load replace the grid instead of appending to
                // it, once a load still running for the previous genre is cancelled.
                movies.clear();
                // A cancelled AsyncTask does not run onPostExecute, so its page never reaches
                // loadMovies.
                loadTask.cancel(true);
                loadTask = (LoadTask) new LoadTask().execute();
              }
            });
    listAdapter = new AdapterListItem(getActivity(), 0, movies);
    rvMovie.setAdapter(listAdapter);
    rvMovie.setOnLoadMoreListener(new LoadMoreGridView.OnLoadMoreListener() {

      @Override
      public void onLoadMore() {
        // Fetching stops after page 11: at page 10 the page is still incremented once more. In
        // mode "1" the one fixed page has no further pages.
        if (page <= 10 && !Constants.mode.equals("1")) {
          page = page + 1;
          loadTask = (LoadTask) new LoadTask().execute();
          android.widget.Toast.makeText(getActivity(), "Loading more", android.widget.Toast.LENGTH_LONG).show();
        } else {
          rvMovie.onLoadMoreComplete();
        }
      }
    });
    rvMovie.setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
              @Override
              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(), DetailActivity.class);
                // The position indexes movies directly because the adapter is backed by this same
                // list.
                i.putExtra(Constants.EXTRA_URL, movies.get(position).url);
                i.putExtra(Constants.EXTRA_ITEM, movies.get(position));
                getActivity().startActivity(i);
              }
            });
    return view;
  }

  void loadMovies() {
    try {
      // Each li inside an element of class last_episodes is one entry.
      for (Element e : document.getElementsByClass("last_episodes").select("li")) {
        MovieItem info = new MovieItem();
        // A missing element leaves the remaining fields at their MovieItem defaults, so an entry
        // without its link is skipped below and the loop goes on.
        try {
          info.image = e.getElementsByTag("img").first().attr("src");
          // The href is prefixed with BASE_URL, so it is used as a path relative to the site.
          info.url = Constants.BASE_URL + e.getElementsByTag("a").first().attr("href");
          info.title = e.getElementsByClass("name").first().text();
          info.released = e.getElementsByClass("released").first().text();
        } catch (Exception ignored) {
        }

        // Titles are compared in upper case, so "Naruto Shippuden" becomes "NARUTO SHIPPUDEN",
        // contains "NARUTO" and is skipped.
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
    // Runs even when parsing failed, so the grid's load-more state is always released.
    listAdapter.notifyDataSetChanged();
    rvMovie.onLoadMoreComplete();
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
   * Fetches one page with Jsoup on a background thread and hands it to loadMovies on the UI thread
   * through the shared document field.
   */
  class LoadTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
      try {
        // In mode "1" the recent-list path is fetched, ignoring both the genre and the page.
        if (Constants.mode.equals("1")) {
          document = Jsoup.connect(Constants.BASE_URL + Constants.recentPath).get();
        } else {
          // For example, a currentUrl ending in /Action with page 2 requests .../Action?page=2.
          document = Jsoup.connect(currentUrl + "?page=" + page).get();
        }
      } catch (IOException e) {
        e.printStackTrace();
        // Null tells onPostExecute the request failed.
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
      // The progress layout is hidden on success and failure alike.
      loading.setVisibility(View.GONE);
      if (document != null) {
        loadMovies();
      } else {
        rvMovie.onLoadMoreComplete();
      }
    }
  }
}

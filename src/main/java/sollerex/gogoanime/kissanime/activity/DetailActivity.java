/*
 * Shows one anime's detail page and its episode list, both fetched and scraped with Jsoup, and
 * lets the user add the anime to favorites. onCreate reads the page url and item from the intent,
 * binds views and starts DetailTask. DetailTask's onPostExecute calls loadDetails, which fills the
 * header, reads movie_id and starts EpisodeListTask. That task's onPostExecute calls loadEpisodes
 * to fill listEpisodeFrag. Both tasks write the shared document field, so the episode fetch
 * replaces the detail page before loadEpisodes reads it.
 */
package sollerex.gogoanime.kissanime.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.frag.ListEpisodeFrag;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.AdRequest;
import unnamed.AdSizes;
import unnamed.Constants;
import unnamed.AnimeInfo;
import android.support.v4.content.ContextCompat;
import org.jsoup.select.Elements;
import unnamed.Episode;
import org.jsoup.Jsoup;
import com.squareup.picasso.Picasso;
import com.google.gson.Gson;
import unnamed.MovieItem;
import unnamed.PrefStore;
import unnamed.SectionsPagerAdapter;

public class DetailActivity extends AppCompatActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;
    @BindView(R.id.imgComic)
    ImageView imgDetail;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.img_bookmark)
    ImageView imgFavorites;

    /**
     * Receives the episodes from loadEpisodes, through its episodes list and its episodeAdapter.
     */
    public ListEpisodeFrag listEpisodeFrag;

    /**
     * Taken from the intent's EXTRA_ITEM; favorite() stores it and compares it with stored entries
     * by url.
     */
    public MovieItem favoriteItem;

    public String animeUrl = "", episodeListUrl = "";

    /**
     * Written by both background tasks and read on the main thread in their onPostExecute.
     */
    Document document;
    public ArrayList<String> titles = new ArrayList<>();

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(listEpisodeFrag, "List Episodes  ");
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
    }


    /**
     * Appends favoriteItem to the stored JSON list of favorites unless an entry with the same url
     * is already there. For example, with a stored list holding url a, an item with url b saves
     * both entries, while an item with url a saves nothing. Any exception, such as a store that is
     * not a JSON list, is swallowed and nothing is saved.
     */
    @OnClick(R.id.btnBookMark)
    void favorite(){
        try {

            // The icon turns red on every click, even when favoriteItem is null or nothing new is
            // saved.
            imgFavorites.setColorFilter(ContextCompat.getColor(this, R.color.colorred));

        if (favoriteItem!=null){

            Gson gson = new Gson();
            JSONArray myJsonArray = new JSONArray();
            String added = new PrefStore(this).getFavorites();

            if (added != null && !added.isEmpty()) {
                myJsonArray = new JSONArray(added);
            }
            // Contains item

            boolean contains = false;
            for (int i = 0; i < myJsonArray.length(); i++) {
                MovieItem item = gson.fromJson(myJsonArray.get(i).toString(), MovieItem.class);
                if (item.url.equals(favoriteItem.url)) {
                    contains = true;
                }
            }
            if (!contains){
                myJsonArray.put(gson.toJsonTree(favoriteItem));
                new PrefStore(this).saveFavorites(myJsonArray.toString());
            }
        }
        }catch (Exception e){}
    }

    /**
     * Scrapes the title, image and description paragraphs from the detail page into an AnimeInfo
     * and shows them. It then builds the episode list url from the page's movie_id input. It must
     * run after DetailTask has set document.
     */
    void loadDetails() {
        AnimeInfo detailObj = new AnimeInfo();
        try {

            Element detailDiv = document.getElementsByClass("anime_info_body_bg").first();
            detailObj.title = detailDiv.select("h1").first().text();
            tvTitle.setText(detailObj.title.toUpperCase());

            detailObj.imageUrl = detailDiv.getElementsByTag("img").first().attr("src");

            // Paragraphs 1, 3 and 4 may be missing; an exception here leaves the remaining ones
            // empty and continues.
            try {

                detailObj.paragraph1 = detailDiv.getElementsByTag("p").get(1).text()+" ";
                detailObj.paragraph3 = detailDiv.getElementsByTag("p").get(3).text()+" ";
                detailObj.paragraph4 = detailDiv.getElementsByTag("p").get(4).text()+" ";

            } catch (Exception e) {

            }

            detailObj.paragraph2 = detailDiv.getElementsByTag("p").get(2).text()+" ";

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Picasso.with(this).load(detailObj.imageUrl).into(imgDetail);
            // Fields still unset add nothing to the text.
            tv2.setText(detailObj.paragraph2 + " " + detailObj.paragraph1 + " " + detailObj.paragraph3 + " " + detailObj.paragraph4);
        } catch (Exception e) {

        }

        // Movie id
        try {
            String movie_id = document.getElementById("movie_id").attr("value");

            // With movie_id 123 this gives BASE_URL +
            // "/load-list-episode?ep_start=0&ep_end=10000&id=123&default_ep=0", which asks for
            // episodes 0 to 10000 in one request.
            episodeListUrl = Constants.BASE_URL + "/load-list-episode?"
                    + "ep_start=" + 0 + "&ep_end=" + 10000 + "&id=" + movie_id + "&default_ep=" + 0;

            // Started only after movie_id was read; if that lookup fails no episode request is
            // made, and the spinner goes.
            new EpisodeListTask().execute();

        } catch (Exception e) {
            loading.setVisibility(View.GONE);
        }

    }

    /**
     * Appends each li under episode_related as an Episode; each href is prefixed with BASE_URL
     * and its spaces removed.
     */
    void loadEpisodes() {

        try {

            Elements ele = document.getElementById("episode_related").getElementsByTag("li");
            for (int i = 0; i < ele.size(); i++) {

                Episode episodeItem = new Episode();
                episodeItem.title = ele.get(i).getElementsByTag("a").first().text();
                episodeItem.url = Constants.BASE_URL + ele.get(i).getElementsByTag("a").first().attr("href").replace(" ", "");
                listEpisodeFrag.episodes.add(episodeItem);

            }
            // Called once after all items are added, so the list redraws only once.
            listEpisodeFrag.episodeAdapter.notifyDataSetChanged();

            // Hands the fragment the filled episode list together with the detail page url.
            listEpisodeFrag.setListUrl(listEpisodeFrag.episodes, animeUrl);

        } catch (Exception e) {

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);

        // The adMobView container must be a RelativeLayout, since the banner is added to it
        // through that cast.
        View adContainerView = findViewById(R.id.adMobView);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSizes.BANNER);
        adView.setAdUnitId(Constants.AD_BANNER_ID);
        ((RelativeLayout) adContainerView).addView(adView);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adView.loadAd(adRequest.build());


        if (getIntent() != null) {
            try {
                animeUrl = getIntent().getStringExtra(Constants.EXTRA_URL);
                // A failure here is swallowed. If the cast of the item fails, favoriteItem stays
                // null and favorite() saves nothing.
                favoriteItem = (MovieItem) getIntent().getSerializableExtra(Constants.EXTRA_ITEM);
            } catch (Exception e) {

            }
        }


        // Must exist before setupViewPager adds it to the adapter.
        listEpisodeFrag = new ListEpisodeFrag();
        setupViewPager(viewpager);
        tabLayout.setupWithViewPager(viewpager);

        setupToolbar();
        // Started last, so the bound views and listEpisodeFrag exist when its onPostExecute runs.
        new DetailTask().execute();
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

    /**
     * Fetches the detail page off the main thread into document. Back on the main thread it fills
     * the screen through loadDetails, or hides the spinner if nothing was fetched.
     */
    public class DetailTask extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Only fetches when the url contains "http"; otherwise document stays null and
                // onPostExecute only hides the spinner.
                if (!animeUrl.isEmpty() && animeUrl.contains("http")) {
                    // On IOException document keeps its previous value, which is null on the first
                    // run.
                    document = Jsoup.connect(animeUrl).get();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (document != null) {
                try {
                    loadDetails();
                } catch (Exception e) {

                }

            } else {
                loading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces document with the episode list page. Back on the main thread it hides the spinner
     * and parses the episodes. Only loadDetails starts it.
     */
    public class EpisodeListTask extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                if (!episodeListUrl.isEmpty() && episodeListUrl.contains("http")) {
                    // If this fetch fails, document still holds the detail page, and loadEpisodes
                    // parses that page instead.
                    document = Jsoup.connect(episodeListUrl).get();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The spinner is hidden whether or not the fetch succeeded.
            loading.setVisibility(View.GONE);

            if (document != null) {
                try {
                    loadEpisodes();
                } catch (Exception e) {

                }
            }
        }
    }

}

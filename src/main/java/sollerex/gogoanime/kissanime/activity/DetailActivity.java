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
import unnamed.ContextCompat;
import unnamed.Elements;
import unnamed.EpisodeItem;
import unnamed.HtmlFetcher;
import unnamed.ImageLoader;
import unnamed.JsonMapper;
import unnamed.MovieItem;
import unnamed.PrefStore;
import unnamed.SectionsPagerAdapter;

/**
 * Shows one title's details and episode list, loaded from animeUrl, and lets the user bookmark it.
 */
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

    public ListEpisodeFrag listEpisodeFrag;

    public MovieItem favoriteItem;

    public String animeUrl = "", episodeListUrl = "";

    /**
     * Shared by both tasks: DetailTask fills it from the title page, then EpisodeListTask replaces
     * it with the episode list page.
     */
    Document document;
    public ArrayList<String> titles = new ArrayList<>();

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().a(false);

    }

    void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(listEpisodeFrag, "List Episodes  ");
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps up to three pages on each side alive, so the episode fragment is
        // never torn down while tabs change.
        viewPager.setOffscreenPageLimit(3);
    }


    /**
     * Adds favoriteItem to the stored JSON favorites unless an entry with the same url is already
     * there.
     */
    @OnClick(R.id.btnBookMark)
    void favorite(){
        try {

            // The icon turns red even when favoriteItem is null and nothing is saved.
            imgFavorites.setColorFilter(ContextCompat.getColor(this, R.color.colorred));

        if (favoriteItem!=null){

            JsonMapper jm = new JsonMapper();
            JSONArray myJsonArray = new JSONArray();
            String added = new PrefStore(this).getFavorites();

            // A null or empty stored string is read as an empty list.
            if (added != null && !added.isEmpty()) {
                myJsonArray = new JSONArray(added);
            }
            // Contains item

            boolean contains = false;
            for (int i = 0; i < myJsonArray.length(); i++) {
                MovieItem item = jm.fromJson(myJsonArray.get(i).toString(), MovieItem.class);
                if (item.url.equals(favoriteItem.url)) {
                    contains = true;
                }
            }
            // Only new urls are saved, so tapping twice never stores duplicates.
            if (!contains){
                myJsonArray.put(jm.toJsonTree(favoriteItem));
                new PrefStore(this).saveFavorites(myJsonArray.toString());
            }
        }
        }catch (Exception e){}
    }

    /**
     * Reads the title page into the header views, then builds the episode list url and starts
     * EpisodeListTask.
     */
    void loadDetails() {
        AnimeInfo detailObj = new AnimeInfo();
        try {

            Element detailDiv = document.d("anime_info_body_bg").c();
            detailObj.title = detailDiv.a("h1").c().r();
            tvTitle.setText(detailObj.title.toUpperCase());

            detailObj.imageUrl = detailDiv.b("img").c().f("src");

            // Paragraphs 1, 3 and 4 may be missing; an exception here leaves the remaining ones
            // null and continues.
            try {

                detailObj.paragraph1 = detailDiv.b("p").get(1).r()+" ";
                detailObj.paragraph3 = detailDiv.b("p").get(3).r()+" ";
                detailObj.paragraph4 = detailDiv.b("p").get(4).r()+" ";

            } catch (Exception e) {

            }

            // Read outside the inner try, so a missing paragraph 2 skips the rest of this block
            // but not the image or episode steps.
            detailObj.paragraph2 = detailDiv.b("p").get(2).r()+" ";

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ImageLoader.with(this).load(detailObj.imageUrl).into(imgDetail);
            // Fields still unset show as "null" in the text.
            tv2.setText(detailObj.paragraph2 + " " + detailObj.paragraph1 + " " + detailObj.paragraph3 + " " + detailObj.paragraph4);
        } catch (Exception e) {

        }

        // Movie id
        try {
            String movie_id = document.c("movie_id").f("value");

            // Asks for episodes 0 to 10000 at once, so all episodes come back in one page.
            episodeListUrl = Constants.BASE_URL + "/load-list-episode?"
                    + "ep_start=" + 0 + "&ep_end=" + 10000 + "&id=" + movie_id + "&default_ep=" + 0;

            // Started only after movie_id was read; if that lookup fails no episode request is
            // made.
            new EpisodeListTask().execute();

        } catch (Exception e) {
        }

    }

    /**
     * Appends each li under episode_related as an EpisodeItem; each href is prefixed with BASE_URL
     * and its spaces removed.
     */
    void loadEpisodes() {

        try {

            Elements ele = document.c("episode_related").b("li");
            for (int i = 0; i < ele.size(); i++) {

                EpisodeItem episodeItem = new EpisodeItem();
                episodeItem.title = ele.get(i).b("a").c().r();
                episodeItem.url = Constants.BASE_URL + ele.get(i).b("a").c().f("href").replace(" ", "");
                listEpisodeFrag.episodes.add(episodeItem);

            }
            listEpisodeFrag.adapter.notifyDataSetChanged();

            listEpisodeFrag.showEpisodes(listEpisodeFrag.episodes, animeUrl);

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

        View adContainerView = findViewById(R.id.adMobView);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSizes.BANNER);
        adView.setAdUnitId(Constants.BANNER_AD_UNIT_ID);
        ((RelativeLayout) adContainerView).addView(adView);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adView.loadAd(adRequest.build());


        // animeUrl can be null if the extra is absent, which would make isEmpty in DetailTask
        // throw.
        if (getIntent() != null) {
            try {
                animeUrl = getIntent().getStringExtra(Constants.EXTRA_URL);
                favoriteItem = (MovieItem) getIntent().getSerializableExtra(Constants.EXTRA_ITEM);
            } catch (Exception e) {

            }
        }


        // The fragment must exist before setupViewPager adds it to the adapter.
        listEpisodeFrag = new ListEpisodeFrag();
        setupViewPager(viewpager);
        tabLayout.setupWithViewPager(viewpager);

        setupToolbar();
        // Runs last, after the views are bound and animeUrl is read from the intent.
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

    public class DetailTask extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Only fetches when the url contains "http"; otherwise document stays null and
                // onPostExecute does nothing.
                if (!animeUrl.isEmpty() && animeUrl.contains("http")) {
                    document = HtmlFetcher.connect(animeUrl).get();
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

            }
        }
    }

    public class EpisodeListTask extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                if (!episodeListUrl.isEmpty() && episodeListUrl.contains("http")) {
                    // Overwrites the title page document; loadDetails has already run by the time
                    // this task is started.
                    document = HtmlFetcher.connect(episodeListUrl).get();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The spinner is hidden even when the fetch failed.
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

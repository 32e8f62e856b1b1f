/*
 * Shows an anime's episodes in a grid and opens the source screen for the episode tapped. The
 * grid's adapter is built over the episodes list. A tap shows a ready interstitial and opens the
 * episode when the ad closes; with no ad ready, it opens the episode at once and requests the next
 * ad. openLink passes the episode URL and title, plus the host DetailActivity's item id and type,
 * to LinkFrag.
 */
package sollerex.gogoanime.kissanime.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.activity.DetailActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AppUtil;
import unnamed.BaseFrag;
import unnamed.Constants;
import unnamed.Episode;
import unnamed.EpisodeAdapter;
import unnamed.InterstitialAd;

public class ListEpisodeFrag extends BaseFrag {
    public ArrayList<Episode> episodes = new ArrayList();

    @BindView(R.id.lvEpisode)
    public GridView lvEpisode;

    @BindView(R.id.layoutPage)
    public LinearLayout layoutPage;

    public String episodeListUrl = "";
    InterstitialAd interstitial;
    View rootView;
    int pageNumber = 0;
    DetailActivity detailActivity;
    public EpisodeAdapter episodeAdapter;

    private void loadAdRequest() {

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_episode, container, false);
        ButterKnife.bind(this, rootView);
        // The host must be a DetailActivity, or this cast throws.
        detailActivity = (DetailActivity) getHostActivity();
        interstitial = new InterstitialAd(getHostActivity());
        interstitial.setAdUnitId(Constants.AD_INTERSTITIAL_ID);
        episodeAdapter = new EpisodeAdapter(getHostActivity(), 0, episodes);
        lvEpisode.setAdapter(episodeAdapter);
        lvEpisode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {

                try {
                    // The listener is set on each tap so that it captures this tap's position.
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            loadAdRequest();
                            openLink(position);
                            super.onAdClosed();
                        }
                    });
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        openLink(position);
                        loadAdRequest();
                    }


                } catch (Exception e) {

                }

            }
        });

        // Preloads an ad so the first tap can show one.
        loadAdRequest();

        return rootView;
    }

    public void setListUrl(ArrayList<Episode> list, String url) {

        try {

                episodeListUrl = url;
        }catch (Exception e){
        }


    }

    /**
     * Does nothing when offline. Errors are swallowed, such as a bad position or a host that is
     * not a DetailActivity, and the tap then has no effect.
     */
    void openLink(int position){
        try {

            if (AppUtil.isOnline(getHostActivity())) {
                Intent intent = new Intent(getHostActivity(), LinkFrag.class);
                intent.putExtra(Constants.EXTRA_URL, episodes.get(position).url);
                intent.putExtra(Constants.EXTRA_TITLE, episodes.get(position).title);
                intent.putExtra(Constants.EXTRA_ANIME_ID, ((DetailActivity) getHostActivity()).favoriteItem.id);

                intent.putExtra(Constants.EXTRA_TYPE, ((DetailActivity) getHostActivity()).favoriteItem.type);
                startActivity(intent);

            }


        }catch (Exception e){
        }
    }

}

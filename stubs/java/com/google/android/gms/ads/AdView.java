// Stand-in for Google's mobile ads banner view, which is not rebuilt here: it takes up no room and
// an ad never loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import unnamed.AdRequest;
import unnamed.AdSizes;

/**
 * Extends View, unlike the real AdView, which is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setAdSize(AdSizes adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}

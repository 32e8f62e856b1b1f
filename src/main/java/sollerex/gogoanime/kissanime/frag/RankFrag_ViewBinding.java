/*
 * Assigns the three view fields of a RankFrag from views found in an inflated layout and releases
 * them later. Each lookup in the constructor finds an id under source and stores the typed view on
 * target. unbind nulls those fields and clears target, so a repeated call throws.
 */
package sollerex.gogoanime.kissanime.frag;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.cusview.LoadMoreGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RankFrag_ViewBinding implements Unbinder {
  private RankFrag target;

  public RankFrag_ViewBinding(RankFrag target, View source) {
    this.target = target;

    target.rvMovie = Utils.findRequiredViewAsType(source, R.id.rvMovie, "field 'rvMovie'", LoadMoreGridView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RankFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMovie = null;
    target.loading = null;
    target.swiperefresh = null;
  }
}

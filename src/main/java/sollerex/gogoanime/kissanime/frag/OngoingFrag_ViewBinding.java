/*
 * Connects the three view fields of an OngoingFrag to views found in an inflated layout, and
 * disconnects them later. The constructor looks up each id under source and assigns the typed view
 * to target. unbind nulls the same fields and forgets target, so calling it a second time throws.
 */
package sollerex.gogoanime.kissanime.frag;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.cusview.LoadMoreGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OngoingFrag_ViewBinding implements Unbinder {
  private OngoingFrag target;

  public OngoingFrag_ViewBinding(OngoingFrag target, View source) {
    this.target = target;

    target.rvMovie = Utils.findRequiredViewAsType(source, R.id.rvMovie, "field 'rvMovie'", LoadMoreGridView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OngoingFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMovie = null;
    target.loading = null;
    target.swiperefresh = null;
  }
}

/*
 * Fills the tab's grid, progress and swipe-refresh fields from the inflated view by id, and sets
 * them back to null on unbind.
 */
package sollerex.gogoanime.kissanime.frag;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.cusview.LoadMoreGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompletedFrag_ViewBinding implements Unbinder {
  private CompletedFrag target;

  public CompletedFrag_ViewBinding(CompletedFrag target, View view) {
    this.target = target;

    // Each lookup fails with an exception naming the field when its id is absent or the view type
    // differs.
    target.rvMovie = Utils.findRequiredViewAsType(view, R.id.rvMovie, "field 'rvMovie'", LoadMoreGridView.class);
    target.loading = Utils.findRequiredViewAsType(view, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.swiperefresh = Utils.findRequiredViewAsType(view, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompletedFrag target = this.target;
    // The target reference is dropped before the fields, so a second unbind finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMovie = null;
    target.loading = null;
    target.swiperefresh = null;
  }
}

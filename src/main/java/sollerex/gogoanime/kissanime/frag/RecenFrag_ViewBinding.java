/*
 * Binds the three RecenFrag view fields to views found by id in a given root view, and clears them
 * again on unbind; findRequiredViewAsType fails at bind time if an id is missing or the view has
 * another type.
 */
package sollerex.gogoanime.kissanime.frag;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.cusview.LoadMoreGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecenFrag_ViewBinding implements Unbinder {
  private RecenFrag target;

  public RecenFrag_ViewBinding(RecenFrag target, View source) {
    this.target = target;

    target.rvMovie = Utils.findRequiredViewAsType(source, R.id.rvMovie, "field 'rvMovie'", LoadMoreGridView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecenFrag target = this.target;
    // Clearing the stored target makes a second unbind call fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMovie = null;
    target.loading = null;
    target.swiperefresh = null;
  }
}

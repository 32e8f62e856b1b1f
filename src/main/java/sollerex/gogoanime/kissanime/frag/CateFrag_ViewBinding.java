/*
 * Looks up the genre tab's grid, progress layout and genre strip by id when the fragment is bound,
 * and nulls those fields on unbind.
 */
package sollerex.gogoanime.kissanime.frag;

import android.view.View;
import android.widget.RelativeLayout;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.cusview.HorizontalListView;
import sollerex.gogoanime.kissanime.cusview.LoadMoreGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CateFrag_ViewBinding implements Unbinder {
  private CateFrag target;

  public CateFrag_ViewBinding(CateFrag target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.rvMovie = Utils.findRequiredViewAsType(view, R.id.rvMovie, "field 'rvMovie'", LoadMoreGridView.class);
    target.loading = Utils.findRequiredViewAsType(view, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.lvCategory = Utils.findRequiredViewAsType(view, R.id.lvCategory, "field 'lvCategory'", HorizontalListView.class);
  }

  @Override
  public void unbind() {
    CateFrag target = this.target;
    // Unbinding a second time throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMovie = null;
    target.loading = null;
    target.lvCategory = null;
  }
}

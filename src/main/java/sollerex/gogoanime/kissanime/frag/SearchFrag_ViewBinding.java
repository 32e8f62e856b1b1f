/*
 * Binds SearchFrag's grid, progress layout and search box by id, and routes clicks on the search
 * button to btnSearch; unbind nulls those fields and detaches the listener.
 */
package sollerex.gogoanime.kissanime.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.cusview.LoadMoreGridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchFrag_ViewBinding implements Unbinder {
  private SearchFrag target;

  private View btnSearchView;

  public SearchFrag_ViewBinding(final SearchFrag target, View source) {
    this.target = target;

    target.rvMovie = Utils.findRequiredViewAsType(source, R.id.rvMovie, "field 'rvMovie'", LoadMoreGridView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.edtSearcha = Utils.findRequiredViewAsType(source, R.id.edtSearcha, "field 'edtSearcha'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'btnSearch'");
    // The button view is kept so unbind can remove its click listener later.
    btnSearchView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so one
    // tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSearch();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFrag target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMovie = null;
    target.loading = null;
    target.edtSearcha = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}

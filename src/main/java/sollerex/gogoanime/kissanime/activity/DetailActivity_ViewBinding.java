/*
 * Connects DetailActivity to its layout. The constructor looks up each view by id, assigns it to
 * the matching field and wires the bookmark button to favorite(); unbind undoes both.
 */
package sollerex.gogoanime.kissanime.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sollerex.gogoanime.kissanime.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  private View bookmarkButton;

  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.imgComic, "field 'imgDetail'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.imgFavorites = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'imgFavorites'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnBookMark, "method 'favorite'");
    // Kept so that unbind can clear its listener.
    bookmarkButton = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and passes only the
    // first one on to favorite().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favorite();
      }
    });
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.tvTitle = null;
    target.loading = null;
    target.imgDetail = null;
    target.tv2 = null;
    target.imgFavorites = null;

    bookmarkButton.setOnClickListener(null);
    bookmarkButton = null;
  }
}

/*
 * Binds MainActivity's pager and tab layout by id, each lookup failing at bind time if the view is
 * missing or of another type; unbind clears both fields and throws when the bindings were already
 * cleared.
 */
package sollerex.gogoanime.kissanime.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.cusview.CusPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewpager'", CusPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
  }
}

/*
 * Binds ListEpisodeFrag's grid and page layout fields to views found by id under the given root,
 * failing on a missing or mistyped view. unbind clears both fields and throws if called a second
 * time.
 */
package sollerex.gogoanime.kissanime.frag;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import sollerex.gogoanime.kissanime.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListEpisodeFrag_ViewBinding implements Unbinder {
  private ListEpisodeFrag target;

  public ListEpisodeFrag_ViewBinding(ListEpisodeFrag target, View source) {
    this.target = target;

    target.lvEpisode = Utils.findRequiredViewAsType(source, R.id.lvEpisode, "field 'lvEpisode'", GridView.class);
    target.layoutPage = Utils.findRequiredViewAsType(source, R.id.layoutPage, "field 'layoutPage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListEpisodeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvEpisode = null;
    target.layoutPage = null;
  }
}

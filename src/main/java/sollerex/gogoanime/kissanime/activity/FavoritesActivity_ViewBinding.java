/*
 * Binds the grid view with id lvAllComic to FavoritesActivity's field, failing at bind time if the
 * view is missing or of another type; unbind clears the field and throws if called again.
 */
package sollerex.gogoanime.kissanime.activity;

import android.view.View;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.cusview.LoadMoreGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FavoritesActivity_ViewBinding implements Unbinder {
  private FavoritesActivity target;

  public FavoritesActivity_ViewBinding(FavoritesActivity target, View source) {
    this.target = target;

    target.lvAllComic = Utils.findRequiredViewAsType(source, R.id.lvAllComic, "field 'lvAllComic'", LoadMoreGridView.class);
  }

  @Override
  public void unbind() {
    FavoritesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAllComic = null;
  }
}

/*
 * Wires the adapter's three view fields to the views with matching ids inside one cell, and clears
 * them again on unbind.
 */
package sollerex.gogoanime.kissanime.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import sollerex.gogoanime.kissanime.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdapterListItem_ViewBinding implements Unbinder {
  private AdapterListItem target;

  public AdapterListItem_ViewBinding(AdapterListItem target, View view) {
    this.target = target;

    // ButterKnife throws if a view with this id is absent or of another type, naming the field in
    // the message.
    target.imgComic = Utils.findRequiredViewAsType(view, R.id.imgComic, "field 'imgComic'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(view, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(view, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterListItem target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgComic = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}

/*
 * Connects LinkFrag's annotated view fields to views under a given root and disconnects them
 * again. The constructor looks up each id in source and casts the view to the field's type,
 * failing if a view is missing or of another type. unbind nulls the same fields and may run only
 * once.
 */
package sollerex.gogoanime.kissanime.frag;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sollerex.gogoanime.kissanime.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LinkFrag_ViewBinding implements Unbinder {
  private LinkFrag target;

  public LinkFrag_ViewBinding(LinkFrag target, View source) {
    this.target = target;

    // Each lookup passes the field name, so a failure names the binding that broke.
    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.bt1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.bt2, "field 'btn2'", Button.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.bt3, "field 'btn3'", Button.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.bt4, "field 'btn4'", Button.class);
    target.btn5 = Utils.findRequiredViewAsType(source, R.id.bt5, "field 'btn5'", Button.class);
    target.btn6 = Utils.findRequiredViewAsType(source, R.id.bt6, "field 'btn6'", Button.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    LinkFrag target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.tv1 = null;
    target.tvName = null;
  }
}

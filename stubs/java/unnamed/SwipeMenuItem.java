// Stand-in for the swipe-menu list library's menu item, which is not rebuilt here: it
// shows nothing.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {

    public SwipeMenuItem(Context context) {
    }

    public void a(Drawable background) {
    }

    public void c(int width) {
    }

    public void a(String title) {
    }

    public void a(int titleSize) {
    }

    public void b(int titleColor) {
    }
}

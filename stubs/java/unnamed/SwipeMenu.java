// Stand-in for the swipe-menu list library's menu, which is not rebuilt here: it holds its items.
package unnamed;

import java.util.ArrayList;

public class SwipeMenu {

    private final ArrayList<SwipeMenuItem> items = new ArrayList<>();

    public void a(SwipeMenuItem item) {
        items.add(item);
    }
}

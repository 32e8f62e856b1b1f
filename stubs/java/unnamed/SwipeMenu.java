// Stand-in for the swipe-menu list library's menu, which is not rebuilt here: nothing shows it.
package unnamed;

public class SwipeMenu {

    public void a(SwipeMenuItem item) {
    }
}

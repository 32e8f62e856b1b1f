// Stand-in for the swipe-menu list library's menu creator, which is not rebuilt here.
package unnamed;

public interface SwipeMenuCreator {

    void a(SwipeMenu menu);
}

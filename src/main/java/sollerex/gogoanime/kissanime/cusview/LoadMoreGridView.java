/*
 * Takes the GridView's one scroll-listener slot for itself and hands each event on to whatever
 * listener was set through setOnScrollListener, then checks whether the last item is on screen.
 * When it is, loadingMore is raised and onLoadMore fires once. The caller must call
 * onLoadMoreComplete after appending rows, or no further request is made.
 */
package sollerex.gogoanime.kissanime.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.GridView;

/**
 * GridView that asks its OnLoadMoreListener for more once its last item is on screen, and not
 * again until onLoadMoreComplete. A scroll listener set on it is handed the scroll events too.
 */
public class LoadMoreGridView extends GridView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener onLoadMoreListener;
    private OnScrollListener onScrollListener;
    private boolean loadingMore;

    public LoadMoreGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes to super directly, because the override below only stores the outer listener and
        // never installs it.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // totalItemCount > 0 keeps an empty grid from asking. Example: first 20, visible
                // 6, total 26 gives 26 >= 26, so a load starts; first 10, visible 6 gives 16 < 26,
                // so none starts.
                if (onLoadMoreListener != null && !loadingMore && totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // Set before the callback, so a scroll event arriving during onLoadMore cannot
                    // fire a second request.
                    loadingMore = true;
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Leaves the internal listener in place, so the load check keeps running whatever listener
        // is set here.
        onScrollListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void onLoadMoreComplete() {
        loadingMore = false;
    }
}

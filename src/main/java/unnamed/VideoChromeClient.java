/*
 * WebView calls onShowCustomView when the page's video goes full screen. The view and callback are
 * stored, the view is attached to videoLayout at full size, nonVideoLayout is hidden and the
 * listener is told true. onHideCustomView undoes those steps, tells WebView through the saved
 * callback, clears both fields and reports false. videoView also serves as the full-screen flag
 * that isVideoFullscreen reads.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import sollerex.gogoanime.kissanime.cusview.VideoEnabledWebView;

/**
 * Chrome client that plays a video full screen: the page's video view moves into videoLayout over
 * the hidden nonVideoLayout, and back when the video leaves full screen.
 */
public class VideoChromeClient extends WebChromeClient {

    public interface OnToggledFullscreenListener {
        void onToggledFullscreen(boolean fullscreen);
    }

    private final View nonVideoLayout;
    private final ViewGroup videoLayout;
    private final View loadingView;
    private View videoView;
    private CustomViewCallback videoViewCallback;
    private OnToggledFullscreenListener onToggledFullscreenListener;

    public VideoChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView, VideoEnabledWebView webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
    }

    public boolean isVideoFullscreen() {
        return videoView != null;
    }

    public void setOnToggledFullscreenListener(OnToggledFullscreenListener listener) {
        onToggledFullscreenListener = listener;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        videoView = view;
        videoViewCallback = callback;
        // INVISIBLE rather than GONE keeps the page's layout in place underneath while the video
        // covers it.
        nonVideoLayout.setVisibility(View.INVISIBLE);
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
        if (onToggledFullscreenListener != null) {
            onToggledFullscreenListener.onToggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // Returns early on a hide with no video shown, since the saved callback would be null.
        if (videoView == null) {
            return;
        }
        videoLayout.setVisibility(View.INVISIBLE);
        videoLayout.removeView(videoView);
        nonVideoLayout.setVisibility(View.VISIBLE);
        // Tells WebView that its custom view has been dismissed.
        videoViewCallback.onCustomViewHidden();
        // Cleared only after the layouts are restored, so isVideoFullscreen stays true until the
        // page is visible again.
        videoView = null;
        videoViewCallback = null;
        if (onToggledFullscreenListener != null) {
            onToggledFullscreenListener.onToggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // WebView shows this view while the video is loading.
        return loadingView;
    }
}

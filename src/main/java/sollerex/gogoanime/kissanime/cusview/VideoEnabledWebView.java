package sollerex.gogoanime.kissanime.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The player's WebView; VideoChromeClient takes its video full screen.
 */
public class VideoEnabledWebView extends WebView {

    /**
     * This is the constructor that layout inflation uses.
     */
    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Groups static one-line helpers that each perform one platform or library operation: building a
 * builder or value object, setting one public field, or forwarding a call to the passed object. No
 * state is shared, so calls may come in any order. Most helpers are named m, so argument count and
 * types pick the overload, and a new one must not repeat an existing signature.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ApplicationMediaCapabilities;
import android.media.AudioFocusRequest;
import android.media.MediaCodec;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebViewRenderProcessClient;
import android.window.OnBackInvokedDispatcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.exoplayer2.ui.d;
import com.applovin.impl.adview.AppLovinVideoView;

import java.util.List;
import java.util.Map;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static ApplicationMediaCapabilities.Builder m() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static void m$1() {
    }

    /**
     * Assigns the field directly, so a null options object throws NullPointerException, while a
     * null colorSpace is stored as given.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    /**
     * Passes all six arguments through unchanged and in order; the ViewPager2 helper below has the
     * same shape with a different receiver.
     */
    public static void m(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        recyclerView.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void m(d view, List rects) {
        view.setSystemGestureExclusionRects(rects);
    }

    public static void m(AppLovinVideoView view, int focusGain) {
        view.setAudioFocusRequest(focusGain);
    }

    public static void m(com.applovin.impl.adview.d adView, WebViewRenderProcessClient webViewRenderProcessClient) {
        adView.setWebViewRenderProcessClient(webViewRenderProcessClient);
    }

    public static void m_3() {
    }

    /**
     * An int selects this overload and starts a new builder, while an existing AudioFocusRequest
     * selects the next one, which starts from that request.
     */
    public static AudioFocusRequest.Builder m(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder m(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    /**
     * Two ints pick this overload over the single-int one; blocks to encrypt come first, then
     * blocks to skip.
     */
    public static MediaCodec.CryptoInfo.Pattern m(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    /**
     * Nothing is cached, so each call asks the activity again.
     */
    public static OnBackInvokedDispatcher m(AppLovinFullscreenActivity appLovinFullscreenActivity) {
        return appLovinFullscreenActivity.getOnBackInvokedDispatcher();
    }
}

// Stand-in for the Google native ad templates (shipped as source, not served by any registry): only the members this app calls.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/** The frame a native ad is shown in; it holds the ad until destroyNativeAd(). */
public class TemplateView extends FrameLayout {

    private NativeTemplateStyle styles;
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only keeps the ad and shows nothing, where the Google template fills its views from it.
        this.nativeAd = nativeAd;
    }

    public void destroyNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}

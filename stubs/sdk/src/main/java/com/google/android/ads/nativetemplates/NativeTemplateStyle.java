// Stand-in for the Google native ad templates (shipped as source, not served by any registry): only the members this app calls.
package com.google.android.ads.nativetemplates;

public final class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static final class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}

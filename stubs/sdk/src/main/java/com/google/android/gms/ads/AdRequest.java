// Stand-in for Google Mobile Ads (not served by any registry): only the members this app calls.
package com.google.android.gms.ads;

/** An ad request. This stand-in carries no targeting: every request ends in no fill. */
public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

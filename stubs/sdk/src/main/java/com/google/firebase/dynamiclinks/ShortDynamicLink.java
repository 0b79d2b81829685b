// Stand-in for Firebase Dynamic Links (the only served version, 18.0.0, lacks the getters the app uses as Kotlin properties): only the members this app calls.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {

    Uri getShortLink();

    Uri getPreviewLink();

    /** How the path of a short link is made. */
    @interface Suffix {

        int UNGUESSABLE = 1;
        int SHORT = 2;
    }
}

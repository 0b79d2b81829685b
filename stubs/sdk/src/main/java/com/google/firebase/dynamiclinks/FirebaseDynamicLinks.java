// Stand-in for Firebase Dynamic Links (the only served version, 18.0.0, lacks the getters the app uses as Kotlin properties): only the members this app calls.
package com.google.firebase.dynamiclinks;

public final class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    private FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}

// Stand-in for Firebase Dynamic Links (the only served version, 18.0.0, lacks the getters the app uses as Kotlin properties): only the members this app calls.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {

        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;
        private SocialMetaTagParameters socialMetaTagParameters;

        Builder() {
        }

        public Uri getLink() {
            return link;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public String getDomainUriPrefix() {
            return domainUriPrefix;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public Builder setIosParameters(IosParameters iosParameters) {
            this.iosParameters = iosParameters;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters socialMetaTagParameters) {
            this.socialMetaTagParameters = socialMetaTagParameters;
            return this;
        }

        /** Short links are made by the Firebase servers; no network is reached, so the task fails. */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            // Every value set on this builder goes unused, as does the suffix, and the task has
            // already failed when it is returned.
            return Tasks.forException(new FirebaseNetworkException("The short link service cannot be reached"));
        }
    }

    public static final class AndroidParameters {

        private AndroidParameters() {
        }

        public static final class Builder {

            public Builder() {
            }

            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }

    public static final class IosParameters {

        private final String bundleId;
        private final String appStoreId;

        private IosParameters(String bundleId, String appStoreId) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
        }

        public static final class Builder {

            private final String bundleId;
            private String appStoreId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public Builder setAppStoreId(String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            public IosParameters build() {
                return new IosParameters(bundleId, appStoreId);
            }
        }
    }

    public static final class SocialMetaTagParameters {

        private final String title;
        private final String description;
        private final Uri imageUrl;

        private SocialMetaTagParameters(String title, String description, Uri imageUrl) {
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        public static final class Builder {

            private String title;
            private String description;
            private Uri imageUrl;

            public Builder() {
            }

            public String getTitle() {
                return title;
            }

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public String getDescription() {
                return description;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Uri getImageUrl() {
                return imageUrl;
            }

            public Builder setImageUrl(Uri imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(title, description, imageUrl);
            }
        }
    }
}

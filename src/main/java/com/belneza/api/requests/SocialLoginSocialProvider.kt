package com.belneza.api.requests

/**
 * Represents the various social media providers that can be used for logging in.
 */
enum class SocialLoginSocialProvider {
    /**
     * Lowercase names are serialized as-is, so renaming changes the sent value.
     */
    facebook, google
}

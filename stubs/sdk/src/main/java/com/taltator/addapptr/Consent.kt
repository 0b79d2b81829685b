// Stand-in for the AATKit ad SDK (not served by any registry): only the members this app calls.
package com.taltator.addapptr

/** The user's consent as handed to the ad networks. */
interface Consent

/** Consent the app gathered itself, outside the IAB framework. */
class SimpleConsent(val nonIABConsent: NonIABConsent) : Consent

enum class NonIABConsent {
    OBTAINED
}

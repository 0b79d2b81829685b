// Stand-in for the Customer.io SDK (not served by any registry): only the members this app calls.
package io.customer.sdk.data.model

/** The data centre the workspace lives in. */
sealed class Region(val code: String) {

    object US : Region("us")

    object EU : Region("eu")
}

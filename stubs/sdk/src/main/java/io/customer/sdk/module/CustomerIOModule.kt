// Stand-in for the Customer.io SDK (not served by any registry): only the members this app calls.
package io.customer.sdk.module

/** A feature module that CustomerIO.Builder starts on build(). */
interface CustomerIOModule {

    val moduleName: String

    fun initialize()
}

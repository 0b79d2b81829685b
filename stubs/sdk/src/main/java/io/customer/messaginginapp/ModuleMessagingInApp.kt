// Stand-in for the Customer.io SDK (not served by any registry): only the members this app calls.
package io.customer.messaginginapp

import io.customer.sdk.module.CustomerIOModule

/** In-app messages come from the Customer.io servers, so none arrive here. */
class ModuleMessagingInApp(
    private val config: MessagingInAppModuleConfig = MessagingInAppModuleConfig.Builder().build()
) : CustomerIOModule {

    override val moduleName: String = "MessagingInApp"

    override fun initialize() {
    }
}

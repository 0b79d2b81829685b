// Stand-in for the Customer.io SDK (not served by any registry): only the members this app calls.
package io.customer.messaginginapp.type

interface InAppEventListener {

    fun messageShown(message: InAppMessage)

    fun messageDismissed(message: InAppMessage)

    fun errorWithMessage(message: InAppMessage)

    fun messageActionTaken(message: InAppMessage, actionValue: String, actionName: String)
}

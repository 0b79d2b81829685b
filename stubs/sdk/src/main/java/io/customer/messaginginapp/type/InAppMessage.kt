// Stand-in for the Customer.io SDK (not served by any registry): only the members this app calls.
package io.customer.messaginginapp.type

data class InAppMessage(
    val messageId: String,
    val deliveryId: String?
)

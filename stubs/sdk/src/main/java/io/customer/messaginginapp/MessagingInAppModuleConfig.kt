// Stand-in for the Customer.io SDK (not served by any registry): only the members this app calls.
package io.customer.messaginginapp

import io.customer.messaginginapp.type.InAppEventListener

class MessagingInAppModuleConfig private constructor(val eventListener: InAppEventListener?) {

    class Builder {

        private var eventListener: InAppEventListener? = null

        fun setEventListener(eventListener: InAppEventListener): Builder {
            this.eventListener = eventListener
            return this
        }

        fun build(): MessagingInAppModuleConfig = MessagingInAppModuleConfig(eventListener)
    }
}

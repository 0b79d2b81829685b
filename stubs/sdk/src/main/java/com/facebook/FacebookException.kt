/* Stand-in for the Facebook Login SDK (sign-in service; the real SDK contacts Facebook at start): only the members this app calls. */
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)

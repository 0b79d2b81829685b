/* Stand-in for the Facebook Login SDK (sign-in service; the real SDK contacts Facebook at start): only the members this app calls. */
package com.facebook

/** The token Facebook hands back for a signed-in account. */
class AccessToken(val token: String, val userId: String)

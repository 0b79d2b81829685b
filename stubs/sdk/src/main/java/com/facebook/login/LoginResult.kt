/* Stand-in for the Facebook Login SDK (sign-in service; the real SDK contacts Facebook at start): only the members this app calls. */
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)

/*
 * Callbacks a followers list uses for follow and user-name taps.
 */
package com.belneza.utils.recyclerview

import com.belneza.vo.User

interface OnFollowersClickListener {
    fun onFollowUserClick(user: User)

    fun onUserNameClick(user: User)
}

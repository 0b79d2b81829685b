/*
 * Groups Android permission strings under app-level names that PermissionManager requests and
 * checks.
 */
package com.belneza.utils.permission

import android.Manifest

/** The runtime permissions the app asks for, each with the Android permissions it stands for. */
sealed class Permission(vararg val permissions: String) {
    object Notification : Permission(Manifest.permission.POST_NOTIFICATIONS)
    object Camera : Permission(Manifest.permission.CAMERA)
}

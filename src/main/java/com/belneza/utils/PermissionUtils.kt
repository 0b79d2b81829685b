/*
 * Maps a permission kind to Android permission names and checks or requests them. NOTIFICATIONS
 * maps to POST_NOTIFICATIONS only on API 33 and above, and to an empty array before that. With the
 * empty array, the check reports granted and a request asks for nothing.
 */
package com.belneza.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

object PermissionUtils {

    enum class PermissionsType {
        OPEN_CAMERA,
        WRITE_EXTERNAL_STORAGE,
        NOTIFICATIONS
    }

    private fun getCameraPermissions(): Array<String> {
        return arrayOf(Manifest.permission.CAMERA)
    }

    private fun getExternalStoragePermissions(): Array<String> {
        return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun getNotificationPermission() = arrayOf(Manifest.permission.POST_NOTIFICATIONS)


    private fun getPermissions(permissionsType: PermissionsType): Array<String> {
        return when (permissionsType) {

            PermissionsType.OPEN_CAMERA -> getCameraPermissions()
            PermissionsType.WRITE_EXTERNAL_STORAGE -> getExternalStoragePermissions()
            PermissionsType.NOTIFICATIONS -> if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) getNotificationPermission() else arrayOf()
        }
    }


    fun isRequiredPermissionsGranted(context: Context?, permissionsType: PermissionsType): Boolean {
        return isRequiredPermissionsGranted(context, getPermissions(permissionsType))
    }

    /**
     * Returns false at the first denied permission and true for an empty array; context!! throws
     * only when there is at least one permission to check.
     */
    fun isRequiredPermissionsGranted(context: Context?, permissions: Array<String>): Boolean {
        for (permission in permissions)
            if (ActivityCompat.checkSelfPermission(context!!, permission) == PackageManager.PERMISSION_DENIED)
                return false
        return true
    }


    fun requestPermissions(fragment: Fragment, permissionsType: PermissionsType?, requestCode: Int) {
        // A null permissionsType throws at the !!.
        fragment.requestPermissions(getPermissions(permissionsType!!), requestCode)
    }


    fun requestPermissions(activity: Activity, permissionsType: PermissionsType?, requestCode: Int) {
        // Activity.requestPermissions exists from API 23, so below that nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(getPermissions(permissionsType!!), requestCode)
        }
    }
}

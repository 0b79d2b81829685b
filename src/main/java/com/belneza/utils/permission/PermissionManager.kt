/*
 * A builder-style wrapper around the multiple-permissions result contract. request collects
 * Permission objects and rationale stores the dialog text. checkPermission expands them, checks
 * which are missing, and then either answers at once, shows the rationale or launches the system
 * request. The callback is kept in a field because the result arrives later, through the launcher
 * that initialize registered.
 */
package com.belneza.utils.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions from an activity or a fragment:
 * from(owner), initialize(owner) in onCreate, then rationale(text).request(permission).checkPermission { granted -> }.
 * The callback gets true at once when everything is granted already; otherwise the rationale (if
 * Android says to show one) comes first, then the system request, and the callback gets its result.
 */
class PermissionManager private constructor(
    private val context: () -> Context,
    private val shouldShowRationale: (String) -> Boolean,
) {
    private val requested = mutableListOf<Permission>()
    private var rationale: String? = null
    private var callback: ((Boolean) -> Unit)? = null
    private var launcher: ActivityResultLauncher<Array<String>>? = null

    /**
     * The context comes through a function, so a fragment's requireContext is read only when a
     * check runs, not at construction.
     */
    companion object {
        fun from(activity: FragmentActivity) =
            PermissionManager({ activity }, { activity.shouldShowRequestPermissionRationale(it) })

        fun from(fragment: Fragment) =
            PermissionManager({ fragment.requireContext() }, { fragment.shouldShowRequestPermissionRationale(it) })
    }

    /** Registers for the permission result; must run before the owner is started. */
    fun initialize(owner: ActivityResultCaller) {
        // registerForActivityResult must be called before the owner reaches STARTED. The result is
        // true only when at least one permission came back and all of them were granted.
        launcher = owner.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            callback?.invoke(results.isNotEmpty() && results.values.all { it })
        }
    }

    fun rationale(description: String): PermissionManager {
        rationale = description
        return this
    }

    fun request(vararg permission: Permission): PermissionManager {
        requested.addAll(permission)
        return this
    }

    fun checkPermission(callback: (Boolean) -> Unit) {
        this.callback = callback
        // Two Permission objects with the same Android permission ask for it once. Clearing
        // requested means the next check starts empty, while the rationale stays set.
        val permissions = requested.flatMap { it.permissions.asList() }.distinct()
        requested.clear()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context(), it) != PackageManager.PERMISSION_GRANTED
        }
        when {
            missing.isEmpty() -> callback(true)
            // Cancel answers false and OK launches the system request. If initialize was never
            // called, launcher is null, so no request is made and no callback happens.
            rationale != null && missing.any(shouldShowRationale) ->
                AlertDialog.Builder(context())
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok) { _, _ -> launcher?.launch(missing.toTypedArray()) }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> callback(false) }
                    .show()
            else -> launcher?.launch(missing.toTypedArray())
        }
    }
}

/*
 * Lets an Application check whether it runs in the process named after its package, or run a block
 * only there.
 */
@file:JvmName("ApplicationExtensions")

package com.belneza

import android.app.Application

inline fun Application.runIfPrimaryProcess(block: () -> Unit) {
    if (Belneza.getCurrentProcessFullName() == packageName) {
        block()
    }
}

/**
 * A null process name never equals the package name, so this returns false when the name cannot be
 * found.
 */
fun Application.isPrimaryProcess(): Boolean {
    return Belneza.getCurrentProcessFullName() == packageName
}

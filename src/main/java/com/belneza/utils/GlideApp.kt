/*
 * Gives app code one Glide entry point: with(context) returns Glide's RequestManager for that
 * context, and @JvmStatic lets Java call it statically.
 */
package com.belneza.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app-wide Glide entry point that Glide's annotation processor would generate for
 * BelnezaAppGlideModule. The build runs no annotation processor, so it is written here: it hands
 * out Glide's request manager for the context.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}

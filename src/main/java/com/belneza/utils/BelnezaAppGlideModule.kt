/*
 * Marks an empty AppGlideModule for Glide's annotation processor, which generates the app's Glide
 * API.
 */
package com.belneza.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class BelnezaAppGlideModule: AppGlideModule()

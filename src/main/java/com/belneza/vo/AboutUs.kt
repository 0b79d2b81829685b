/*
 * Parcelable title-and-content pair that can be passed through bundles.
 */
package com.belneza.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutUs(
    val title: String,
    val content: String,
) : Parcelable

package com.belneza.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Coupon category; Parcelable so a market place page can take it as an argument.
 */
@Parcelize
data class MarketCategory(
    val id: String,
    val name: String
) : Parcelable

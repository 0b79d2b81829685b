/*
 * Holds one highlighted coupon's display and campaign fields as non-null strings plus a
 * MarketCategory. It is not Parcelable.
 */
package com.belneza.vo

data class HighlightedCoupon(
    val id: String,
    val name: String,
    val category: MarketCategory,
    val photo: String,
    val code: String,
    val url: String,
    val boostinyCampaignId: String,
    val benefit: String,
    val howItWorks: String,
    val terms: String,
    val callToAction: String
)

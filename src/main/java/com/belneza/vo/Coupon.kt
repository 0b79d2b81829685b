/*
 * Holds one coupon offer as an immutable value; only description, promotion and countries may be
 * null, and all other fields are required.
 */
package com.belneza.vo

data class Coupon(
    val id: String,
    val name: String,
    val description: String?,
    val promotion: String?,
    val url: String,
    val photo: String,
    val code: String,
    val benefit: String,
    val countries: List<Country>?,
    val category: MarketCategory,
    val boostinyCampaignId: String,
    val howItWorks: String,
    val terms: String,
    val callToAction: String
)

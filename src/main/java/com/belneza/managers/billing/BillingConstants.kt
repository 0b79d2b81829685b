/*
 * Billing product IDs; the in-app list holds only ADS_FREE_PRODUCT, not TEST_PRODUCT.
 */
package com.belneza.managers.billing

object BillingConstants {
    const val TEST_PRODUCT = "test_product"
    const val ADS_FREE_PRODUCT = "ads_free"
    val INAPP_SKUS_LIST = listOf(
        ADS_FREE_PRODUCT,
    )
}

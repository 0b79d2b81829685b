/*
 * Lists the kinds of purchase; the only kind is ad removal.
 */
package com.belneza.vo.purchase

enum class PurchaseType {
    REMOVE_ADS,
}

/*
 * Holds a Gson-mapped price and renders it as the formatted amount, a space, then the currency
 * symbol.
 */
package com.belneza.api.responses.community

import com.belneza.utils.formatNumber
import com.google.gson.annotations.SerializedName

data class Price(
    @field:SerializedName("amount")
    val amount: Int? = null,
    @field:SerializedName("currencySymbol")
    val currencySymbol: String? = null,
    @field:SerializedName("currency")
    val currency: String? = null
) {
    /**
     * A null amount is formatted as 0.
     */
    val amountFormatted get() = (amount ?: 0).formatNumber()  + " " + currencySymbol
}

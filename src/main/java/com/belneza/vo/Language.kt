package com.belneza.vo

/**
 * A language offered in the settings: its shown name and its code (e.g. "en").
 */
data class Language(
    val name: String,
    val code: String
)

// Stand-in for the GIPHY SDK (not served by any registry): only the members this app calls.
package com.giphy.sdk.ui.themes

enum class GPHTheme {
    Dark
}

// Stand-in for the GIPHY SDK (not served by any registry): only the members this app calls.
package com.giphy.sdk.ui

enum class GPHContentType {
    gif
}

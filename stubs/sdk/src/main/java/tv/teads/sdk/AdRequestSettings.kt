// Stand-in for the Teads SDK (not served by any registry): only the members this app calls.
package tv.teads.sdk

class AdRequestSettings private constructor() {

    class Builder {

        fun build(): AdRequestSettings = AdRequestSettings()
    }
}

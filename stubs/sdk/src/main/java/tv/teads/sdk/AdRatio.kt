// Stand-in for the Teads SDK (not served by any registry): only the members this app calls.
package tv.teads.sdk

/** Width over height of a received ad. */
class AdRatio(val ratio: Float)

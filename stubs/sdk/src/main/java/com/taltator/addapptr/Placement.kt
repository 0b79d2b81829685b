// Stand-in for the AATKit ad SDK (not served by any registry): only the members this app calls.
package com.taltator.addapptr

/** An ad slot. */
interface Placement

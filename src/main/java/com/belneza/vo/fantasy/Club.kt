/*
 * Plain value that pairs a club's id and name with a selected flag.
 */
package com.belneza.vo.fantasy

data class Club(val id: String,
                val name: String,
                val selected: Boolean)

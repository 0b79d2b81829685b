package com.belneza.vo.fantasy

/**
 * Data class representing the Team formations
 * @param id the id of the formations
 * @param selected is this formation is currently selected
 */
data class Formation(val id: String, val formation: String, val selected: Boolean)

/*
 * Lists the formations; formationWithoutSeparator turns "4-3-3" into "1433".
 */
package com.belneza.vo.fantasy

enum class SquadFormation(val formation: String) {
    F_4_4_2("4-4-2"),
    F_4_3_3("4-3-3"),
    F_3_4_3("3-4-3");

    val formationWithoutSeparator: String
        get() = "1${formation.replace("-", "")}"
}

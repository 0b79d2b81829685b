/*
 * Callbacks for a goal-rating row: the changed goal with a guest flag, and share taps.
 */
package com.belneza.utils.recyclerview

import com.belneza.vo.Goal

interface OnRateGoalClickListener {
    fun onUserChangeGoalRate(guestUser: Boolean, updatedGoal: Goal)
    fun onShareRateClick()
}

/*
 * Names the four sides of a TextView that a compound drawable can sit on.
 */
package com.belneza.utils

/**
 * Side of a TextView that a compound drawable is placed on (see setDrawable / loadDrawable).
 */
enum class DrawableGravity {
    START,
    TOP,
    END,
    BOTTOM
}

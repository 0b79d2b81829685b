/*
 * Two singleton states with no data attached.
 */
package com.belneza.api

sealed class PaginationStatus {
    object Empty : PaginationStatus()
    object NotEmpty : PaginationStatus()
}

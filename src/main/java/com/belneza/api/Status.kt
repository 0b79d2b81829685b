package com.belneza.api

/**
 * Status of a running operation.
 */
enum class Status { RUNNING, SUCCESS, FAILED }

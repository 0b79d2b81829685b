/*
 * Declares an empty class with no fields and no base type.
 */
package com.belneza.api.responses

class UpdateUserResponse

/*
 * Request body pairing a trivia id with its chosen answer id, both nullable.
 */
package com.belneza.api.requests.trivia

data class TriviaAnswerRequestBody(val triviaId: String?, val answerId: String?)

package com.belneza.api.responses.trivia

import com.belneza.vo.trivia.TriviaQuestion

/**
 * Wraps the response body, whose questions sit under a top-level "data" key; the backticks let
 * that key be used as a property name.
 */
data class TriviaQuestionsResponse(val `data`: TriviaQuestionsResponseModel) {
    /**
     * Model of trivia questions inside data response object
     */
    data class TriviaQuestionsResponseModel(val trivias: List<TriviaQuestion>)
}

/*
 * Declares the trivia operations: paged questions, the user's own answers, and sending one answer,
 * each returned as a Result.
 */
package com.belneza.repositories.trivia

import com.belneza.api.Result
import com.belneza.api.responses.trivia.TriviaQuestionsResponse

import okhttp3.ResponseBody

interface IQuestionsRepository {

    /**
     * Takes a page number, not a size or offset; the implementation does that conversion.
     */
    suspend fun getQuestions(page: Int): Result<TriviaQuestionsResponse>

    suspend fun getMyAnswers(page: Int): Result<TriviaQuestionsResponse>

    suspend fun answerQuestion(
        triviaId: String?,
        answer: String?
    ): Result<ResponseBody>
}

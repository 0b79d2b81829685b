/*
 * Implements the trivia operations by sending each as one APIService request wrapped in the
 * inherited getResult. The two paged calls turn a page number into PAGE_SIZE and an offset.
 */
package com.belneza.repositories.trivia

import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.requests.trivia.TriviaAnswerRequestBody
import com.belneza.api.responses.trivia.TriviaQuestionsResponse

import okhttp3.ResponseBody

class QuestionsRepository(
    private val remoteDataSource: APIService
) : BaseDataSource(), IQuestionsRepository {

    /**
     * Pages count from 1: page 1 gives offset 0 and page 3 gives offset 2 × PAGE_SIZE. Page 0
     * gives a negative offset, which is passed on unchanged.
     */
    override suspend fun getQuestions(page: Int): Result<TriviaQuestionsResponse> =
        getResult { remoteDataSource.getTriviaQuestions(PAGE_SIZE, PAGE_SIZE * (page - 1)) }

    override suspend fun getMyAnswers(page: Int): Result<TriviaQuestionsResponse> =
        getResult { remoteDataSource.getMyTriviaAnswers(PAGE_SIZE, PAGE_SIZE * (page - 1)) }

    override suspend fun answerQuestion(triviaId: String?, answer: String?): Result<ResponseBody> =
        getResult { remoteDataSource.answerTrivia(TriviaAnswerRequestBody(triviaId, answer)) }
}

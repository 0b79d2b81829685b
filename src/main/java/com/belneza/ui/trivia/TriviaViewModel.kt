/*
 * Keeps two paged lists of trivia questions, the open questions and the user's own answers, and
 * exposes them as LiveData. Each load fetches the current page from the repository, adds its items
 * to the end of the list already held, and moves the page counter on only when a full page
 * arrived. The reset methods cancel the running load job, clear the list and reload from page 1.
 * answerQuestion changes an already loaded question in place and posts the same list again so
 * observers refresh.
 */
package com.belneza.ui.trivia

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Result
import com.belneza.api.responses.trivia.TriviaQuestionsResponse
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.trivia.IQuestionsRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.vo.trivia.TriviaQuestion
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TriviaViewModel(
    private val repository: IQuestionsRepository,
    application: Application,
    authRepository: AuthRepository,
    private val adsPreferences: AdsPreferences,
) : BaseGuestLoginRequestVM(application, authRepository) {

    private val _questions = MutableLiveData<List<TriviaQuestion>>()
    private val _myAnswers = MutableLiveData<List<TriviaQuestion>>()
    val questions: LiveData<List<TriviaQuestion>> get() = _questions

    val myAnswers: LiveData<List<TriviaQuestion>> get() = _myAnswers

    private var questionsPage = 1
    private var answersPage = 1
    /**
     * These flags are public so callers can read them before asking for another page.
     */
    var isQuestionsLoading = false
    var isAnswersLoading = false
    var isQuestionsLastPage = false
    var isAnswersLastPage = false
    private var isTriviaVisitedEventLogged = false
    private var questionsJob: Job? = null
    private var answersJob: Job? = null

    fun loadQuestions() {
        // Stops a second request for the same page from starting and adding its items twice.
        if (isQuestionsLoading) return
        questionsJob = viewModelScope.launch {
            isQuestionsLoading = true
            val result = repository.getQuestions(questionsPage)
            if (result.isSuccess()) {
                val data = (result as Result.Success<TriviaQuestionsResponse>).data
                data?.data?.trivias?.let {
                    val questions = arrayListOf<TriviaQuestion>()
                    // Builds a new list from the old items plus the new ones, so 25 held and 10
                    // received posts 35.
                    questions.addAll(_questions.value ?: emptyList())
                    questions.addAll(it)
                    _questions.postValue(questions)
                }
                // A page with fewer than 25 items is the last one
                val size = data?.data?.trivias?.size ?: 0
                // A full page leaves this false and moves questionsPage from 1 to 2. A null
                // trivias list counts as size 0 and ends paging. A failed result changes neither
                // value, so the next call asks for the same page again.
                isQuestionsLastPage = size < PAGE_SIZE
                if (!isQuestionsLastPage) questionsPage++
            }
            // A cancelled job never reaches this line, which is why resetQuestions clears the flag
            // itself.
            isQuestionsLoading = false
        }
    }

    fun loadMyAnswers() {
        // Unlike loadQuestions, this starts a request even while isAnswersLoading is true.
        answersJob = viewModelScope.launch {
            isAnswersLoading = true
            val result = repository.getMyAnswers(answersPage)
            if (result.isSuccess()) {
                val data = (result as Result.Success<TriviaQuestionsResponse>).data
                data?.data?.trivias?.let {
                    val myAnswers = arrayListOf<TriviaQuestion>()
                    myAnswers.addAll(_myAnswers.value ?: emptyList())
                    myAnswers.addAll(it)
                    _myAnswers.postValue(myAnswers)
                }
                // A page with fewer than 25 items is the last one
                val size = data?.data?.trivias?.size ?: 0
                isAnswersLastPage = size < PAGE_SIZE
                if (!isAnswersLastPage) answersPage++
            }
            isAnswersLoading = false
        }
    }

    fun answerQuestion(questionId: String, answerId: String, answer: String) {
        viewModelScope.launch {
            val result = repository.answerQuestion(questionId, answerId)
            if (result.isSuccess()) {
                // Only a question still in ACTIVE_NOT_ANSWERED moves to answered and gains a
                // count. Answering it again only replaces userAnswer. A null answersCount stays
                // null.
                _questions.value?.find { it.id == questionId }?.apply {
                    userAnswer = answer
                    if (getStatus() == QuestionStatus.ACTIVE_NOT_ANSWERED) {
                        setStatus(QuestionStatus.ACTIVE_ANSWERED)
                        answersCount = answersCount?.plus(1)
                    }
                }
                // The items were changed in place, so the same list is posted again to notify
                // observers.
                _questions.postValue(_questions.value)
            }
        }
    }

    fun resetQuestions() {
        questionsPage = 1
        isQuestionsLastPage = false
        // Clearing the flag lets the reload start right away; an earlier request that is still
        // running is cancelled first.
        questionsJob?.cancel()
        isQuestionsLoading = false
        _questions.postValue(emptyList())
        loadQuestions()
    }

    fun resetAnswers() {
        answersPage = 1
        isAnswersLastPage = false
        answersJob?.cancel()
        isAnswersLoading = false
        _myAnswers.postValue(emptyList())
        loadMyAnswers()
    }

    /**
     * Restarts both lists from page 1.
     */
    fun resetData() {
        resetQuestions()
        resetAnswers()
    }

    /**
     * Only the first call sets the flag; later calls do nothing.
     */
    fun logTriviaVisitedEventIfNotAlreadyLogged() {
        if (!isTriviaVisitedEventLogged) {
            isTriviaVisitedEventLogged = true
        }
    }

}

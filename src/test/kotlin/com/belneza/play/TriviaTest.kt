package com.belneza.play

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.all
import com.belneza.api.Result
import com.belneza.findFragment
import com.belneza.listTexts
import com.belneza.repositories.trivia.IQuestionsRepository
import com.belneza.shownFragment
import com.belneza.texts
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.bonus.BonusFragment
import com.belneza.ui.trivia.TriviaPagerFragment
import com.belneza.ui.trivia.all_questions.AllQuestionsFragment
import com.belneza.ui.trivia.answers_dialog.AnswersDialog
import com.belneza.ui.trivia.my_answers.MyAnswersFragment
import com.belneza.vo.trivia.TriviaQuestion
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** Opens trivia from the Play tab's bonus page, as the user does, and waits for the open questions. */
fun openTrivia(): MainActivity {
    val main = openPlayPage(3)
    TestBackend.waitUntil { main.findFragment<BonusFragment>()?.view != null }
    main.findFragment<BonusFragment>()!!.requireView().findViewById<View>(R.id.clTrivia).performClick()
    TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.triviaPagerFragment }
    TestBackend.waitUntil { questionTitles(main).isNotEmpty() }
    return main
}

private fun questionTitles(main: MainActivity): List<String> =
    listTexts(main.shownFragment<AllQuestionsFragment>()?.view, R.id.questionsList)

/** The row of the open questions list that shows the text, laid out. */
private fun questionRow(main: MainActivity, text: String): View =
    rowWithAll(main.shownFragment<AllQuestionsFragment>()!!.view, R.id.questionsList, text)!!

/** Taps the question's answer button, picks the choice in the answers dialog and submits it. */
private fun answer(main: MainActivity, question: String, choice: String) {
    questionRow(main, question).findViewById<View>(R.id.mbAnswer).takeIf { it.visibility == View.VISIBLE }
        ?.performClick() ?: questionRow(main, question).performClick()
    TestBackend.waitUntil { main.findFragment<AnswersDialog>()?.view != null }
    val dialog = main.findFragment<AnswersDialog>()!!.requireView()
    dialog.findViewById<RadioGroup>(R.id.answersGroup).all(RadioButton::class.java).first { it.text == choice }.performClick()
    dialog.findViewById<View>(R.id.submitButton).performClick()
    TestBackend.waitUntil { main.findFragment<AnswersDialog>() == null }
}

/** The caller's answered questions as the server keeps them, read through the app's repository. */
private fun storedAnswers(): List<TriviaQuestion> =
    (runBlocking { get<IQuestionsRepository>(IQuestionsRepository::class.java).getMyAnswers(1) } as Result.Success).data!!.data!!.trivias!!

@RunWith(RobolectricTestRunner::class)
class TriviaTest {
    private val question = "How many teams play in the Continental Cup group?"

    @Test
    fun anOpenQuestionIsAnsweredInTheDialogAndTheServerKeepsTheAnswer() = TestBackend.use {
        val main = openTrivia()
        answer(main, question, "4")
        TestBackend.waitUntil { "4" in questionRow(main, question).texts() }
        assertTrue(questionRow(main, question).texts().contains(main.getString(R.string.trivia_question_your_answer_label)))
        assertEquals("4", storedAnswers().first { it.title == question }.userAnswer)
    }

    @Test
    fun myAnswersShowWhetherEachAnnouncedAnswerWasRightOrWrong() = TestBackend.use {
        val main = openTrivia()
        selectTab(main.findFragment<TriviaPagerFragment>()!!.requireView(), 1)
        TestBackend.waitUntil { listTexts(main.shownFragment<MyAnswersFragment>()?.view, R.id.myAnswersList).isNotEmpty() }
        val rows = listRows(main.shownFragment<MyAnswersFragment>()!!.view, R.id.myAnswersList).map { it.texts() }
        val right = rows.first { "Which stadium is home of Pyramid United?" in it }
        val wrong = rows.first { "Which team plays at Port Ground?" in it }
        assertTrue(right.toString(), right.containsAll(listOf("Pyramid Park", main.getString(R.string.correct), main.getString(R.string.trivia_question_earned_points, 3))))
        assertTrue(wrong.toString(), wrong.containsAll(listOf("Atlas Lions Club", main.getString(R.string.falseString))))

        // the closed question opens with its choices listed, for reading only
        rowWithAll(main.shownFragment<MyAnswersFragment>()!!.view, R.id.myAnswersList, "Which stadium is home of Pyramid United?")!!.performClick()
        TestBackend.waitUntil { listRows(main.findFragment<AnswersDialog>()?.view, R.id.answersList).isNotEmpty() }
        val dialog = main.findFragment<AnswersDialog>()!!.requireView()
        assertEquals(listOf("Pyramid Park", "Nile Arena"), listRows(dialog, R.id.answersList).flatMap { it.texts() }.filter { it in listOf("Pyramid Park", "Nile Arena") })
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.submitButton).visibility)
    }

    @Test
    fun anAnsweredQuestionCantBeAnsweredAgain() = TestBackend.use {
        val main = openTrivia()
        answer(main, question, "4")
        TestBackend.waitUntil { "4" in questionRow(main, question).texts() }

        answer(main, question, "6")
        // the refused request has come back
        val http = get<OkHttpClient>(OkHttpClient::class.java).dispatcher
        TestBackend.waitUntil { http.runningCallsCount() == 0 && http.queuedCallsCount() == 0 }
        assertEquals("4", storedAnswers().first { it.title == question }.userAnswer)
        assertTrue(questionRow(main, question).texts().contains("4"))
    }
}

/*
 * Binds one trivia question cell. Callers set a question, its status and an all-questions flag,
 * and each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies
 * and clears those bits to decide which views to refresh. The status decides whether the answer
 * button, answer layout, result text and edit link are shown, and picks the footer background and
 * date color. The question supplies the title, answer count, shown answer and points line. Extra
 * bits set on a local copy during the pass let it read only the question fields and resources the
 * current status needs.
 */
package com.belneza.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belneza.R;
import com.belneza.ui.trivia.QuestionStatus;
import com.belneza.vo.trivia.TriviaQuestion;

public class CellTriviaQuestionsBindingImpl extends CellTriviaQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header is located by id and lands at index 12 of the 13-slot array that mapBindings
        // fills; the constructor passes that slot on as the header field.
        sViewsWithIds.put(R.id.header, 12);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x10. Bit layout: 0x1 allQuestions, 0x2 question, 0x4 state,
     * 0x10 full refresh; higher bits are set only on executeBindings' local copy.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellTriviaQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns 13 views indexed by binding slot, using
        // sViewsWithIds for views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CellTriviaQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the tag of each view found through its tag; the header, found by id, is not in
        // this list, and the root gets setRootTag instead.
        this.answerLayout.setTag(null);
        this.date.setTag(null);
        this.footerLayout.setTag(null);
        this.mbAnswer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.points.setTag(null);
        this.questionText.setTag(null);
        this.tvAnswersCount.setTag(null);
        this.tvEditAnswer.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds every view once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask tested in executeBindings (0x12, 0x14, 0x16, 0x17), so
            // the next pass recomputes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (4 == variableId) {
            // The cast throws ClassCastException if the object has another type.
            setAllQuestions((Boolean) variable);
        } else if (50 == variableId) {
            setQuestion((TriviaQuestion) variable);
        } else if (56 == variableId) {
            setState((QuestionStatus) variable);
        } else if (66 == variableId) {
            setView((View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAllQuestions(@Nullable Boolean AllQuestions) {
        this.mAllQuestions = AllQuestions;
        synchronized (this) {
            // Bit 0x1 alone affects only the earned-points choice, since allQuestions is read only
            // when the status is CLOSED_ANSWERED_CORRECT.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setQuestion(@Nullable TriviaQuestion Question) {
        this.mQuestion = Question;
        synchronized (this) {
            // Bit 0x2 refreshes title and answer count (mask 0x12), the shown answer (0x16) and
            // the points line (0x17).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable QuestionStatus State) {
        this.mState = State;
        synchronized (this) {
            // Bit 0x4 reaches every status-driven view, since masks 0x14, 0x16 and 0x17 all
            // include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable View View) {
        // Only stores the reference; unlike the other setters it sets no dirty bit and requests no
        // rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 local fields, so no observed field can report a change;
        // false means no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter called during this pass marks a fresh
        // set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean allQuestions = mAllQuestions;
        TriviaQuestion question = mQuestion;
        QuestionStatus state = mState;
        // These defaults matter: when a mask skips a computation, later expressions read these
        // values, e.g. stateClosedAnsweredIncorrect stays false unless bit 0x800 was set.
        Integer questionAnswersCount = null;
        String questionTitle = null;
        String answersCountText = null;
        boolean stateActiveAnswered = false;
        boolean stateActiveNotAnswered = false;
        boolean stateActive = false;
        boolean stateClosedNotAnsweredAnnounced = false;
        boolean stateClosedAnsweredCorrect = false;
        boolean stateClosedAnsweredIncorrect = false;
        boolean stateClosedNotAnsweredNotAnnounced = false;
        boolean showResult = false;
        boolean showAnswerButton = false;
        boolean showEarnedPoints = false;
        int editAnswerVisibility = 0;
        int resultVisibility = 0;
        int answerButtonVisibility = 0;
        int answerLayoutVisibility = 0;
        int dateColor = 0;
        int resultColor = 0;
        Drawable footerBackground = null;
        String answerLabel = null;
        String resultText = null;
        String questionUserAnswer = null;
        String questionCorrectAnswer = null;
        String shownAnswer = null;
        Integer questionAwardPoints = null;
        String pointsText = null;
        String earnedPointsText = null;
        String pointsLabel = null;

        // Runs on a question change or full refresh; with a null question the count stays null and
        // the resource is still formatted with a null argument.
        if ((dirtyFlags & 0x12L) != 0) {
            if (question != null) {
                // read question.getAnswersCount()
                questionAnswersCount = question.getAnswersCount();
                // read question.getTitle()
                questionTitle = question.getTitle();
            }
            // read @string/trivia_question_answers_count
            answersCountText = tvAnswersCount.getResources().getString(R.string.trivia_question_answers_count, questionAnswersCount);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Outputs that depend on state alone: footer background, date color and edit link
            // visibility.
            if ((dirtyFlags & 0x14L) != 0) {
                // read state == QuestionStatus.ACTIVE_ANSWERED
                stateActiveAnswered = state == QuestionStatus.ACTIVE_ANSWERED;
                // read state == QuestionStatus.ACTIVE_NOT_ANSWERED
                stateActiveNotAnswered = state == QuestionStatus.ACTIVE_NOT_ANSWERED;
                // 0x80000 asks for the later CLOSED_NOT_ANSWERED_NOT_ANNOUNCED comparison; under
                // ACTIVE_NOT_ANSWERED the answer button is already shown, so that comparison is
                // skipped.
                if (!stateActiveNotAnswered) {
                    dirtyFlags |= 0x80000L;
                }

                editAnswerVisibility = stateActiveAnswered ? View.VISIBLE : View.GONE;
                stateActive = stateActiveAnswered | stateActiveNotAnswered;
                // Example: ACTIVE_ANSWERED gives stateActive true, the gradient footer, the accent
                // date color and a visible edit link; a closed or null status gives the plain
                // background and the error color.
                footerBackground = stateActive
                        ? AppCompatResources.getDrawable(footerLayout.getContext(), R.drawable.background_gradient_trivia_question)
                        : AppCompatResources.getDrawable(footerLayout.getContext(), R.drawable.background_trivia_question);
                dateColor = stateActive
                        ? getColorFromResource(date, R.color.colorAccent)
                        : getColorFromResource(date, R.color.error_500);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read state == QuestionStatus.CLOSED_NOT_ANSWERED_ANNOUNCED
                stateClosedNotAnsweredAnnounced = state == QuestionStatus.CLOSED_NOT_ANSWERED_ANNOUNCED;
                // Chooses which answer is read later: 0x100000000 reads the correct answer for an
                // announced unanswered question, 0x80000000 the user's own answer otherwise.
                dirtyFlags |= stateClosedNotAnsweredAnnounced ? 0x100000000L : 0x80000000L;

                if ((dirtyFlags & 0x14L) != 0) {
                    // The label follows the same split: correct-answer label when announced
                    // without an answer, your-answer label otherwise.
                    answerLabel = stateClosedNotAnsweredAnnounced
                            ? mboundView8.getResources().getString(R.string.trivia_question_correct_answer_label)
                            : mboundView8.getResources().getString(R.string.trivia_question_your_answer_label);
                }
            }
            // read state == QuestionStatus.CLOSED_ANSWERED_CORRECT
            stateClosedAnsweredCorrect = state == QuestionStatus.CLOSED_ANSWERED_CORRECT;
            if ((dirtyFlags & 0x14L) != 0) {
                // 0x800 requests the CLOSED_ANSWERED_INCORRECT comparison, needed only when the
                // answer is not correct, since showResult is already true otherwise.
                dirtyFlags |= stateClosedAnsweredCorrect ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x17L) != 0) {
                // 0x400000 requests reading allQuestions; when the answer is not correct,
                // showEarnedPoints ends false anyway.
                dirtyFlags |= stateClosedAnsweredCorrect ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // Text and color are always computed; the visibility decided later keeps them
                // hidden unless the question is closed and answered.
                resultColor = stateClosedAnsweredCorrect
                        ? getColorFromResource(mboundView10, R.color.primary_600)
                        : getColorFromResource(mboundView10, R.color.error_600);
                resultText = mboundView10.getResources().getString(stateClosedAnsweredCorrect ? R.string.correct : R.string.falseString);
            }
        }
        // safeUnbox turns a null Boolean into false, so a null allQuestions counts as false and
        // earned points may still be shown.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read !allQuestions
            showEarnedPoints = !ViewDataBinding.safeUnbox(allQuestions);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read state == QuestionStatus.CLOSED_ANSWERED_INCORRECT
            stateClosedAnsweredIncorrect = state == QuestionStatus.CLOSED_ANSWERED_INCORRECT;
        }
        if ((dirtyFlags & 0x180000000L) != 0) {
            // Both reads need a non-null question; otherwise the answer stays null and the view
            // shows no text.
            if ((dirtyFlags & 0x80000000L) != 0 && question != null) {
                // read question.getUserAnswer()
                questionUserAnswer = question.getUserAnswer();
            }
            if ((dirtyFlags & 0x100000000L) != 0 && question != null) {
                // read question.getCorrectAnswer()
                questionCorrectAnswer = question.getCorrectAnswer();
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // read state == QuestionStatus.CLOSED_NOT_ANSWERED_NOT_ANNOUNCED
            stateClosedNotAnsweredNotAnnounced = state == QuestionStatus.CLOSED_NOT_ANSWERED_NOT_ANNOUNCED;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            showResult = stateClosedAnsweredCorrect || stateClosedAnsweredIncorrect;
            // Example: ACTIVE_NOT_ANSWERED or CLOSED_NOT_ANSWERED_NOT_ANNOUNCED shows the answer
            // button and answer count and hides the answer layout; every other status, including
            // null, does the reverse.
            showAnswerButton = stateActiveNotAnswered || stateClosedNotAnsweredNotAnnounced;

            resultVisibility = showResult ? View.VISIBLE : View.GONE;
            answerButtonVisibility = showAnswerButton ? View.VISIBLE : View.GONE;
            answerLayoutVisibility = showAnswerButton ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // earned points are shown only for correctly answered questions outside the full list
            showEarnedPoints = stateClosedAnsweredCorrect && showEarnedPoints;
            // Example: CLOSED_ANSWERED_CORRECT with allQuestions false or null sets 0x40000 for
            // the earned-points string; allQuestions true or any other status sets 0x20000 for the
            // plain points string.
            dirtyFlags |= showEarnedPoints ? 0x40000L : 0x20000L;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            shownAnswer = stateClosedNotAnsweredAnnounced ? questionCorrectAnswer : questionUserAnswer;
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // Award points stay null for a null question, and the chosen string is still formatted
            // with that null.
            if (question != null) {
                // read question.getAwardPoints()
                questionAwardPoints = question.getAwardPoints();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                pointsText = points.getResources().getString(R.string.trivia_question_points, questionAwardPoints);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                earnedPointsText = points.getResources().getString(R.string.trivia_question_earned_points, questionAwardPoints);
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Only one of the two strings was built, and the flag chosen above ensures the one
            // picked here is it.
            pointsLabel = showEarnedPoints ? earnedPointsText : pointsText;
        }

        // Views are written only after every value is computed, each group under the mask that
        // computed its inputs, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.answerLayout.setVisibility(answerLayoutVisibility);
            this.date.setTextColor(dateColor);
            ViewBindingAdapter.setBackground(this.footerLayout, footerBackground);
            this.mbAnswer.setVisibility(answerButtonVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, resultText);
            this.mboundView10.setTextColor(resultColor);
            this.mboundView10.setVisibility(resultVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, answerLabel);
            // The answer count shares the answer button's visibility.
            this.tvAnswersCount.setVisibility(answerButtonVisibility);
            this.tvEditAnswer.setVisibility(editAnswerVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, shownAnswer);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.points, pointsLabel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.questionText, questionTitle);
            TextViewBindingAdapter.setText(this.tvAnswersCount, answersCountText);
        }
    }
}

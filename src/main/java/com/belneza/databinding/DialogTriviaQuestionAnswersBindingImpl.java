/*
 * Binds a trivia question and its status to a dialog. The question's title and the user's answer
 * go into two text views. The status decides which parts are shown, which result icon appears and
 * how the deadline label is styled. Setting the question or the status sets a bit in a shared
 * dirty mask under a lock and asks for a rebind. executeBindings later takes a snapshot of that
 * mask, clears it and writes only the views whose inputs changed. Bit 0x1 tracks the question, 0x2
 * the status and 0x8 forces everything, so the masks 0x9 and 0xa mean "question or all" and
 * "status or all".
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class DialogTriviaQuestionAnswersBindingImpl extends DialogTriviaQuestionAnswersBinding  {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an ID but no bound value to slots 7 to 10 of the eleven-slot bindings
     * array; slots 0 to 6 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBottomSheetTopBar, 7);
        sViewsWithIds.put(R.id.answersGroup, 8);
        sViewsWithIds.put(R.id.answersList, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Receives the question's user answer whenever the question or the refresh-all bit is dirty.
     */
    @NonNull
    private final android.widget.TextView tvUserAnswer;
    /**
     * Shows the correct or wrong result icon, which is chosen from the status.
     */
    @NonNull
    private final android.widget.ImageView ivResult;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the root's view tree into eleven slots and hands them to the private constructor, which
     * casts each slot to its view type; a slot holding a view of another type fails with
     * ClassCastException.
     */
    public DialogTriviaQuestionAnswersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogTriviaQuestionAnswersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, so onFieldChange never has anything to react
        // to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that located these views during mapping, so the views no longer carry
        // binding markers.
        this.answerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUserAnswer = (android.widget.TextView) bindings[4];
        this.tvUserAnswer.setTag(null);
        this.ivResult = (android.widget.ImageView) bindings[5];
        this.ivResult.setTag(null);
        this.questionText.setTag(null);
        this.submitButton.setTag(null);
        this.tvDeadLine.setTag(null);
        // Marks the root as belonging to this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        // The mask starts with every bit set, so the object counts as pending until this call
        // narrows it to the refresh-all bit 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already matches both the question
                // mask 0x9 and the status mask 0xa, which makes any narrower bits redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an ID this layout does not declare, so the caller learns the variable
        // does not belong here; a value of the wrong type for a known ID throws
        // ClassCastException.
        boolean variableSet = true;
        if (49 == variableId) {
            setQ((com.belneza.vo.trivia.TriviaQuestion) variable);
        }
        else if (56 == variableId) {
            setState((com.belneza.ui.trivia.QuestionStatus) variable);
        }
        else if (66 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQ(@Nullable com.belneza.vo.trivia.TriviaQuestion Q) {
        this.mQ = Q;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same ID that setVariable maps to setQ and then schedules a
        // rebind; the actual view writes happen later, in executeBindings.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.belneza.ui.trivia.QuestionStatus State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered and the constructor passed a
        // count of zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the inputs once into locals, so the whole pass works from a single question and a
        // single status.
        com.belneza.vo.trivia.TriviaQuestion q = mQ;
        java.lang.String qString = null;
        com.belneza.ui.trivia.QuestionStatus state = mState;
        java.lang.String qUserAnswer = null;
        boolean stateACTIVE_NOT_ANSWERED = false;
        boolean stateACTIVE_ANSWERED = false;
        boolean isCorrect = false;
        boolean stateCLOSED_ANSWERED_INCORRECT = false;
        boolean stateActiveNotAnsweredStateActiveAnswered = false;
        boolean isClosedAnswered = false;
        int stateAnswerLayoutVISIBLEStateAnswerLayoutGONE = 0;
        int stateSubmitButtonVISIBLEStateSubmitButtonGONE = 0;
        android.graphics.drawable.Drawable stateIvResultDrawableIcScorePredictCorrectIvResultDrawableIcScorePredictWrong = null;
        android.graphics.drawable.Drawable stateTvDeadLineDrawableShapeBackgroundColorAccent25StrokeNullTvDeadLineDrawableNull = null;
        int stateTvDeadLineGetColorTvDeadLineContextR_color_error_500StateTvDeadLineGetColorTvDeadLineContextR_color_colorAccent = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null question leaves both strings null, and those nulls are what get written to
            // the text views.
            if (q != null) {
                qString = q.getTitle();
                qUserAnswer = q.getUserAnswer();
            }
        }
        // Example: status ACTIVE_ANSWERED makes the question open, so the deadline gets the
        // accent-stroke background and colorAccent text and the submit button shows. isCorrect is
        // false and the incorrect check below is false too, so the answer layout is hidden. A null
        // status matches no constant, which hides the button and the answer layout, removes the
        // deadline background and gives error_500 text.
        if ((dirtyFlags & 0xaL) != 0) {
            stateACTIVE_NOT_ANSWERED = (state) == (com.belneza.ui.trivia.QuestionStatus.ACTIVE_NOT_ANSWERED);
            isCorrect = (state) == (com.belneza.ui.trivia.QuestionStatus.CLOSED_ANSWERED_CORRECT);
            stateACTIVE_ANSWERED = (state) == (com.belneza.ui.trivia.QuestionStatus.ACTIVE_ANSWERED);
            // These higher bits record which branch each condition took; of them, only 0x100 is
            // tested later in this method.
            if (stateACTIVE_NOT_ANSWERED) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            if (isCorrect) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x20000L;
            }
            else {
                // 0x100 marks that the incorrect-answer state still has to be read
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x10000L;
            }
            // Any status other than CLOSED_ANSWERED_CORRECT, null included, selects the wrong
            // icon.
            stateIvResultDrawableIcScorePredictCorrectIvResultDrawableIcScorePredictWrong = isCorrect ? AppCompatResources.getDrawable(ivResult.getContext(), R.drawable.ic_score_predict_correct) : AppCompatResources.getDrawable(ivResult.getContext(), R.drawable.ic_score_predict_wrong);
            // the question is still open, answered or not
            stateActiveNotAnsweredStateActiveAnswered = stateACTIVE_ANSWERED || stateACTIVE_NOT_ANSWERED;
            if (stateActiveNotAnsweredStateActiveAnswered) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x4000L;
            }
            // A closed or unknown status removes the deadline background by passing null.
            stateTvDeadLineDrawableShapeBackgroundColorAccent25StrokeNullTvDeadLineDrawableNull = stateActiveNotAnsweredStateActiveAnswered ? AppCompatResources.getDrawable(tvDeadLine.getContext(), R.drawable.shape_background_color_accent_25_stroke) : null;
            stateTvDeadLineGetColorTvDeadLineContextR_color_error_500StateTvDeadLineGetColorTvDeadLineContextR_color_colorAccent = stateActiveNotAnsweredStateActiveAnswered ? getColorFromResource(tvDeadLine, R.color.colorAccent) : getColorFromResource(tvDeadLine, R.color.error_500);
        }
        // Evaluated only when the status is not the correct one; when it is correct, isCorrect
        // alone settles isClosedAnswered below, so leaving the default false does no harm.
        if ((dirtyFlags & 0x100L) != 0) {
            stateCLOSED_ANSWERED_INCORRECT = (state) == (com.belneza.ui.trivia.QuestionStatus.CLOSED_ANSWERED_INCORRECT);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (stateActiveNotAnsweredStateActiveAnswered) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            // the submit button is shown only while the question is open
            stateSubmitButtonVISIBLEStateSubmitButtonGONE = stateActiveNotAnsweredStateActiveAnswered ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: CLOSED_ANSWERED_INCORRECT gives isCorrect false and the incorrect flag
            // true, so the answer layout becomes visible and the wrong icon is set.
            isClosedAnswered = isCorrect || stateCLOSED_ANSWERED_INCORRECT;
            if (isClosedAnswered) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            // the answer layout is shown once the question is closed and answered
            stateAnswerLayoutVISIBLEStateAnswerLayoutGONE = isClosedAnswered ? View.VISIBLE : View.GONE;
        }
            // View writes happen last, after every value is derived; the status-driven views
            // update only when the status bit or the refresh-all bit was set.
            if ((dirtyFlags & 0xaL) != 0) {
                this.answerLayout.setVisibility(stateAnswerLayoutVISIBLEStateAnswerLayoutGONE);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivResult, stateIvResultDrawableIcScorePredictCorrectIvResultDrawableIcScorePredictWrong);
                this.submitButton.setVisibility(stateSubmitButtonVISIBLEStateSubmitButtonGONE);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDeadLine, stateTvDeadLineDrawableShapeBackgroundColorAccent25StrokeNullTvDeadLineDrawableNull);
                this.tvDeadLine.setTextColor(stateTvDeadLineGetColorTvDeadLineContextR_color_error_500StateTvDeadLineGetColorTvDeadLineContextR_color_colorAccent);
            }
            // The text views update only when the question bit or the refresh-all bit was set; a
            // change of status alone leaves them untouched.
            if ((dirtyFlags & 9L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAnswer, qUserAnswer);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, qString);
            }
    }
}

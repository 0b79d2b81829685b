/*
 * Declares the data-binding class for the trivia question-answers layout: eight view fields plus
 * three bindable variables, which are the question status, the trivia question and a View. The
 * setters are abstract, so a concrete subclass must supply them, and the getters return the
 * protected fields directly. Every inflate overload routes to ViewDataBinding.inflateInternal with
 * this layout's id, and bind routes to ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;
import com.belneza.ui.trivia.QuestionStatus;
import com.belneza.vo.trivia.TriviaQuestion;
import com.google.android.material.button.MaterialButton;

public abstract class DialogTriviaQuestionAnswersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final RadioGroup answersGroup;

  @NonNull
  public final RecyclerView answersList;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView tvDeadLine;

  @NonNull
  public final ImageView viewBottomSheetTopBar;

  @Bindable
  protected QuestionStatus mState;

  @Bindable
  protected TriviaQuestion mQ;

  @Bindable
  protected View mView;

  /**
   * The component, root and _localFieldCount go straight to ViewDataBinding. The view arguments
   * are stored as given, in the same order as the fields.
   */
  protected DialogTriviaQuestionAnswersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerLayout, RadioGroup answersGroup,
      RecyclerView answersList, Barrier barrier, TextView questionText, MaterialButton submitButton,
      TextView tvDeadLine, ImageView viewBottomSheetTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.answersGroup = answersGroup;
    this.answersList = answersList;
    this.barrier = barrier;
    this.questionText = questionText;
    this.submitButton = submitButton;
    this.tvDeadLine = tvDeadLine;
    this.viewBottomSheetTopBar = viewBottomSheetTopBar;
  }

  /**
   * Abstract, so what happens on set is defined in a concrete subclass; only the getter is defined
   * here.
   */
  public abstract void setState(@Nullable QuestionStatus state);

  @Nullable
  public QuestionStatus getState() {
    return mState;
  }

  public abstract void setQ(@Nullable TriviaQuestion q);

  @Nullable
  public TriviaQuestion getQ() {
    return mQ;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static DialogTriviaQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which a caller can set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTriviaQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_trivia_question_answers and returns the binding for
    // it; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<DialogTriviaQuestionAnswersBinding>inflateInternal(inflater, R.layout.dialog_trivia_question_answers, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTriviaQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTriviaQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTriviaQuestionAnswersBinding>inflateInternal(inflater, R.layout.dialog_trivia_question_answers, null, false, component);
  }

  @NonNull
  public static DialogTriviaQuestionAnswersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTriviaQuestionAnswersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast; the layout id tells the library
    // which binding to create for view.
    return (DialogTriviaQuestionAnswersBinding)bind(component, view, R.layout.dialog_trivia_question_answers);
  }
}

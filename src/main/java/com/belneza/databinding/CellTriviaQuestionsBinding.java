/*
 * Holds the nine views of the cell_trivia_questions layout and four bindable variables: a
 * QuestionStatus, a TriviaQuestion, an allQuestions flag and a View. Getters return the protected
 * fields as stored. The setters are abstract, so assigning a variable takes effect only through a
 * concrete subclass that records the change. The static factories inflate or wrap the
 * cell_trivia_questions layout through ViewDataBinding, and those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.ui.trivia.QuestionStatus;
import com.belneza.vo.trivia.TriviaQuestion;
import com.google.android.material.button.MaterialButton;

public abstract class CellTriviaQuestionsBinding extends ViewDataBinding {
  @Bindable
  protected QuestionStatus mState;

  @Bindable
  protected TriviaQuestion mQuestion;

  /**
   * A boxed Boolean, so null is a possible value alongside true and false.
   */
  @Bindable
  protected Boolean mAllQuestions;

  @Bindable
  protected View mView;

  /**
   * Each view field is final and is assigned once in the constructor, in the same order as the
   * constructor parameters.
   */
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final MaterialButton mbAnswer;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView tvAnswersCount;

  @NonNull
  public final TextView tvEditAnswer;

  protected CellTriviaQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLayout, TextView date, ConstraintLayout footerLayout, LinearLayout header,
      MaterialButton mbAnswer, TextView points, TextView questionText, TextView tvAnswersCount,
      TextView tvEditAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.date = date;
    this.footerLayout = footerLayout;
    this.header = header;
    this.mbAnswer = mbAnswer;
    this.points = points;
    this.questionText = questionText;
    this.tvAnswersCount = tvAnswersCount;
    this.tvEditAnswer = tvEditAnswer;
  }

  /**
   * Abstract, so changing the state needs a subclass that stores it in mState, the field getState
   * returns.
   */
  public abstract void setState(@Nullable QuestionStatus state);

  @Nullable
  public QuestionStatus getState() {
    return mState;
  }

  public abstract void setQuestion(@Nullable TriviaQuestion question);

  @Nullable
  public TriviaQuestion getQuestion() {
    return mQuestion;
  }

  public abstract void setAllQuestions(@Nullable Boolean allQuestions);

  @Nullable
  public Boolean getAllQuestions() {
    return mAllQuestions;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static CellTriviaQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTriviaQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours root and attachToRoot as LayoutInflater does: true adds the new cell to root, and
    // false only borrows root's layout parameters.
    return ViewDataBinding.<CellTriviaQuestionsBinding>inflateInternal(inflater, R.layout.cell_trivia_questions, root, attachToRoot, component);
  }

  @NonNull
  public static CellTriviaQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTriviaQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root takes no layout parameters
    // from a container until it is added to one.
    return ViewDataBinding.<CellTriviaQuestionsBinding>inflateInternal(inflater, R.layout.cell_trivia_questions, null, false, component);
  }

  @NonNull
  public static CellTriviaQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTriviaQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast assumes the view was inflated from
    // cell_trivia_questions.
    return (CellTriviaQuestionsBinding)bind(component, view, R.layout.cell_trivia_questions);
  }
}

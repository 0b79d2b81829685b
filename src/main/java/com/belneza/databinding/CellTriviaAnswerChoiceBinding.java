/*
 * Declares the view-facing side of the cell_trivia_answer_choice layout: one TextView plus four
 * bindable variables, namely a selection flag, a tick-mark flag, the answer string and a View.
 * Getters read the protected fields directly. Setters are abstract, so writing a variable always
 * goes through a subclass that can record what changed and schedule a rebind. The static inflate
 * and bind overloads resolve to ViewDataBinding with the cell_trivia_answer_choice layout id, and
 * those without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellTriviaAnswerChoiceBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so the variable can be unset (null) as well as true or false; the subclass
   * decides how null is rendered.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Boolean mIsTickMarkShown;

  @Bindable
  protected String mAnswer;

  @Bindable
  protected View mView;

  @NonNull
  public final TextView text;

  protected CellTriviaAnswerChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsTickMarkShown(@Nullable Boolean isTickMarkShown);

  @Nullable
  public Boolean getIsTickMarkShown() {
    return mIsTickMarkShown;
  }

  public abstract void setAnswer(@Nullable String answer);

  @Nullable
  public String getAnswer() {
    return mAnswer;
  }

  /**
   * getView reads only mView, so an implementation must store the argument there for the getter to
   * return it.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static CellTriviaAnswerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTriviaAnswerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form honours root and attachToRoot; the single-argument form instead inflates detached,
    // with a null root and false.
    return ViewDataBinding.<CellTriviaAnswerChoiceBinding>inflateInternal(inflater, R.layout.cell_trivia_answer_choice, root, attachToRoot, component);
  }

  @NonNull
  public static CellTriviaAnswerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTriviaAnswerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTriviaAnswerChoiceBinding>inflateInternal(inflater, R.layout.cell_trivia_answer_choice, null, false, component);
  }

  @NonNull
  public static CellTriviaAnswerChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTriviaAnswerChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellTriviaAnswerChoiceBinding)bind(component, view, R.layout.cell_trivia_answer_choice);
  }
}

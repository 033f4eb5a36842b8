/*
 * Sends a debounced click on the next button to onNextButtonClick. That method calls
 * loadQuestion(0), so the request asks for no particular question.
 */
package com.valvovex.wouldyourather;

import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
class NextButtonClickListener extends DebouncingOnClickListener {
  QuestionsActivity$$ViewBinder binder;
  QuestionsActivity activity;

  NextButtonClickListener(QuestionsActivity$$ViewBinder binder,QuestionsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(android.view.View p0) {
    activity.onNextButtonClick();
  }

}

/*
 * Sends a debounced click on the second option's text to onOption1Click, which calls
 * selectOption(1). The vote counts only while the current question is unanswered.
 */
package com.valvovex.wouldyourather;

import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
class Option1ClickListener extends DebouncingOnClickListener {
  QuestionsActivity$$ViewBinder binder;
  QuestionsActivity activity;

  Option1ClickListener(QuestionsActivity$$ViewBinder binder,QuestionsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(android.view.View p0) {
    activity.onOption1Click();
  }

}

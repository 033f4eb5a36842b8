/*
 * Sends a debounced click on the second option's share button to option1Share. That method opens a
 * share chooser with the share_message_prefer_option_1 text.
 */
package com.valvovex.wouldyourather;

import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
class Option1ShareListener extends DebouncingOnClickListener {
  QuestionsActivity$$ViewBinder binder;
  QuestionsActivity activity;

  Option1ShareListener(QuestionsActivity$$ViewBinder binder,QuestionsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(android.view.View p0) {
    activity.option1Share();
  }

}

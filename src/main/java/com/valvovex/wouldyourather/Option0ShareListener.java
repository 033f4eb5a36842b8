/*
 * Sends a debounced click on the first option's share button to option0Share. That method opens a
 * share chooser with the share_message_prefer_option_0 text.
 */
package com.valvovex.wouldyourather;

import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
class Option0ShareListener extends DebouncingOnClickListener {
  QuestionsActivity$$ViewBinder binder;
  QuestionsActivity activity;

  Option0ShareListener(QuestionsActivity$$ViewBinder binder,QuestionsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(android.view.View p0) {
    activity.option0Share();
  }

}

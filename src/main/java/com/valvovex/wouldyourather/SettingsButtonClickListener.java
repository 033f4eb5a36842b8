/*
 * Sends a debounced click on the settings button to onSettingsButtonClick, which rebuilds and
 * shows the filter and options popup. ButterKnife's base class calls doClick only for the clicks
 * it accepts.
 */
package com.valvovex.wouldyourather;

import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
class SettingsButtonClickListener extends DebouncingOnClickListener {
  QuestionsActivity$$ViewBinder binder;
  QuestionsActivity activity;

  SettingsButtonClickListener(QuestionsActivity$$ViewBinder binder,QuestionsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(android.view.View p0) {
    activity.onSettingsButtonClick();
  }

}

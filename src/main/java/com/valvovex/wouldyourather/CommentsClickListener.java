/*
 * Sends a debounced click on the comments button to QuestionsActivity.openComments.
 * QuestionsActivity$$ViewBinder attaches it, and ButterKnife's base class calls doClick only for
 * the clicks it accepts.
 */
package com.valvovex.wouldyourather;

import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
class CommentsClickListener extends DebouncingOnClickListener {
  QuestionsActivity$$ViewBinder binder;
  QuestionsActivity activity;

  CommentsClickListener(QuestionsActivity$$ViewBinder binder,QuestionsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(android.view.View p0) {
    activity.openComments();
  }

}

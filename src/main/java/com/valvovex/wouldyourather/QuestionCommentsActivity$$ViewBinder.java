/*
 * Binds QuestionCommentsActivity's list, progress bar and comment field after the base binder,
 * then gives the send button a click listener built from this binder and the activity; unbind
 * nulls the three fields but leaves the button's listener in place.
 */
package com.valvovex.wouldyourather;

import android.view.View;

import butterknife.ButterKnife.Finder;

/**
 * Binds the comment list, progress bar and edit, and the send button's click handler.
 */
public class QuestionCommentsActivity$$ViewBinder<T extends QuestionCommentsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.commentsList = finder.castView(finder.findRequiredView(source, R.id.comments_list, "field 'commentsList'"), R.id.comments_list, "field 'commentsList'");
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    target.commentEdit = finder.castView(finder.findRequiredView(source, R.id.comment_edit, "field 'commentEdit'"), R.id.comment_edit, "field 'commentEdit'");
    View view;
    // The send button gets no field; it is looked up only to attach the listener, and its
    // description names sendCommentButton as the method it serves.
    view = finder.findRequiredView(source, R.id.send_button, "method 'sendCommentButton'");
    view.setOnClickListener(new SendCommentClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.commentsList = null;
    target.progressBar = null;
    target.commentEdit = null;
  }
}

/*
 * Wires CommentHistoryActivity's list and progress bar after the base binder runs, gives the list
 * an item click listener built from this binder and the activity, and clears both fields again on
 * unbind.
 */
package com.valvovex.wouldyourather;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;

/**
 * Binds the history list, with its item click handler, and the progress bar.
 */
public class CommentHistoryActivity$$ViewBinder<T extends CommentHistoryActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with this description if the layout lacks the view; the description
    // names both the field and showQuestion because one view serves both.
    view = finder.findRequiredView(source, R.id.comments_list, "field 'commentsList' and method 'showQuestion'");
    target.commentsList = finder.castView(view, R.id.comments_list, "field 'commentsList'");
    ((AdapterView<?>) view).setOnItemClickListener(new CommentHistoryItemClickListener(this, target));
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.commentsList = null;
    target.progressBar = null;
  }
}

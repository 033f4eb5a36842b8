/*
 * Binds SubmitQuestionActivity's two option edit fields and attaches a SubmitClickListener to the
 * submit button, which gets no field. unbind clears only the two edit fields, after the parent
 * binder's unbind.
 */
package com.valvovex.wouldyourather;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class SubmitQuestionActivity$$ViewBinder<T extends SubmitQuestionActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // Both lookups are required, so a layout missing either id fails at bind time rather than
    // later in submitQuestion.
    target.option0Edit = finder.castView(finder.findRequiredView(source, R.id.option_0_edit, "field 'option0Edit'"), R.id.option_0_edit, "field 'option0Edit'");
    target.option1Edit = finder.castView(finder.findRequiredView(source, R.id.option_1_edit, "field 'option1Edit'"), R.id.option_1_edit, "field 'option1Edit'");
    View view;
    view = finder.findRequiredView(source, R.id.submit_button, "method 'submitQuestion'");
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.option0Edit = null;
    target.option1Edit = null;
  }
}

/*
 * Connects QuestionsActivity's layout to its fields and click handlers. bind looks up each view by
 * id and casts it into the matching field, and for each clickable view it attaches a listener
 * class that calls the activity's handler. unbind clears the same fields after the parent binder
 * unbinds. Every lookup is required, and the string passed with it names the field or method for
 * the error raised when the id is absent.
 */
package com.valvovex.wouldyourather;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class QuestionsActivity$$ViewBinder<T extends QuestionsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // view is reused so the same found View can first be cast into its field and then given its
    // listener.
    View view;
    view = finder.findRequiredView(source, R.id.option_0_text, "field 'option0Text' and method 'onOption0Click'");
    target.option0Text = finder.castView(view, R.id.option_0_text, "field 'option0Text'");
    // Each listener receives this binder and the target activity, and its doClick calls the
    // handler named in the lookup's description.
    view.setOnClickListener(new Option0ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.option_1_text, "field 'option1Text' and method 'onOption1Click'");
    target.option1Text = finder.castView(view, R.id.option_1_text, "field 'option1Text'");
    view.setOnClickListener(new Option1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.option_0_share_button, "field 'option0ShareButton' and method 'option0Share'");
    target.option0ShareButton = finder.castView(view, R.id.option_0_share_button, "field 'option0ShareButton'");
    view.setOnClickListener(new Option0ShareListener(this, target));
    view = finder.findRequiredView(source, R.id.option_1_share_button, "field 'option1ShareButton' and method 'option1Share'");
    target.option1ShareButton = finder.castView(view, R.id.option_1_share_button, "field 'option1ShareButton'");
    view.setOnClickListener(new Option1ShareListener(this, target));
    // The percent labels and ticks take no clicks, so their lookups are nested straight into
    // castView and no view is kept.
    target.option0Percent = finder.castView(finder.findRequiredView(source, R.id.option_0_percent, "field 'option0Percent'"), R.id.option_0_percent, "field 'option0Percent'");
    target.option1Percent = finder.castView(finder.findRequiredView(source, R.id.option_1_percent, "field 'option1Percent'"), R.id.option_1_percent, "field 'option1Percent'");
    target.option0Tick = finder.castView(finder.findRequiredView(source, R.id.option_0_tick, "field 'option0Tick'"), R.id.option_0_tick, "field 'option0Tick'");
    target.option1Tick = finder.castView(finder.findRequiredView(source, R.id.option_1_tick, "field 'option1Tick'"), R.id.option_1_tick, "field 'option1Tick'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'nextQuestionButton' and method 'onNextButtonClick'");
    target.nextQuestionButton = finder.castView(view, R.id.next_button, "field 'nextQuestionButton'");
    view.setOnClickListener(new NextButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.settings_button, "field 'settingsButton' and method 'onSettingsButtonClick'");
    target.settingsButton = finder.castView(view, R.id.settings_button, "field 'settingsButton'");
    view.setOnClickListener(new SettingsButtonClickListener(this, target));
    // The comments button gets only a listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.comments_button, "method 'openComments'");
    view.setOnClickListener(new CommentsClickListener(this, target));
  }

  /**
   * After this, the activity no longer references the views. Any handler that touches these fields
   * later would hit null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.option0Text = null;
    target.option1Text = null;
    target.option0ShareButton = null;
    target.option1ShareButton = null;
    target.option0Percent = null;
    target.option1Percent = null;
    target.option0Tick = null;
    target.option1Tick = null;
    target.nextQuestionButton = null;
    target.settingsButton = null;
  }
}

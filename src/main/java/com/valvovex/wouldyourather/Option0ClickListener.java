/*
 * Debounced click handler for the first option view bound by QuestionsActivity$$ViewBinder,
 * forwarding each accepted click to QuestionsActivity.onOption0Click.
 */
package com.valvovex.wouldyourather;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Option0ClickListener extends DebouncingOnClickListener {
    final QuestionsActivity$$ViewBinder binder;
    final QuestionsActivity activity;

    Option0ClickListener(QuestionsActivity$$ViewBinder binder, QuestionsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on to the activity.
        this.activity.onOption0Click();
    }
}

/*
 * Finishes QuestionsActivity when the ad-removal confirmation dialog shown by onPurchaseResult is
 * cancelled, matching its OK button.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class QuestionsCancelListener implements DialogInterface.OnCancelListener {

    final QuestionsActivity activity;

    QuestionsCancelListener(QuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}

/*
 * Finishes QuestionsActivity when OK is pressed on the ad-removal confirmation dialog that
 * onPurchaseResult shows.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class QuestionsDialogClickListener implements DialogInterface.OnClickListener {

    final QuestionsActivity activity;

    QuestionsDialogClickListener(QuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }

}

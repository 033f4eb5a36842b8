/*
 * Finishes QuestionsActivity when the network-error dialog from FirstRunErrorListener is
 * cancelled, for example by the back button.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class FirstRunVolleyCancelListener implements DialogInterface.OnCancelListener {

    final FirstRunErrorListener errorListener;

    FirstRunVolleyCancelListener(FirstRunErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        errorListener.activity.finish();
    }
}

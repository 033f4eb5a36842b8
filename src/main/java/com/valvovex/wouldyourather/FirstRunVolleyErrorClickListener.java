/*
 * Finishes QuestionsActivity when OK is pressed on the network-error dialog that
 * FirstRunErrorListener shows after the first-run request fails.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class FirstRunVolleyErrorClickListener implements DialogInterface.OnClickListener {

    final FirstRunErrorListener errorListener;

    FirstRunVolleyErrorClickListener(FirstRunErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        errorListener.activity.finish();
    }
}

/*
 * Handles popup menu choices on the questions screen by item id. Ids 1 to 3 set the activity's
 * filter, show a toast and reload with loadQuestion(0). Id 4 opens comment history and expects a
 * result back. Id 5 either calls the activity's billingProcessor or shows a billing error, and id
 * 6 opens question submission with the account id and password.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.widget.Toast;

class QuestionsMenuListener implements PopupMenu.OnMenuItemClickListener {
	
	final QuestionsActivity activity;
	
	QuestionsMenuListener(QuestionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Ids are matched as literal numbers, so they must equal the ids given to the menu items;
		// any other id does nothing.
		switch (item.getItemId()) {
		case 1: // show any
			activity.filter = FilterMode.SHOW_ANY;
			Toast.makeText(activity, R.string.filter_done_any,
					Toast.LENGTH_LONG).show();
			activity.loadQuestion(0);
			break;
		case 2: // show safe only
			activity.filter = FilterMode.SAFE_ONLY;
			Toast.makeText(activity, R.string.filter_done_safe,
					Toast.LENGTH_LONG).show();
			activity.loadQuestion(0);
			break;
		case 3: // show NSFW only
			activity.filter = FilterMode.NSFW_ONLY;
			Toast.makeText(activity, R.string.filter_done_nsfw_only,
					Toast.LENGTH_LONG).show();
			activity.loadQuestion(0);
			break;
		case 4: { // show comment history
			Intent commentHistory = new Intent(activity, CommentHistoryActivity.class);
			// Only the account id is passed to the history screen, while the submission screen in
			// case 6 also receives the password.
			commentHistory.putExtra("accountId", activity.accountId);
			// goToQuestionRequestCode identifies this launch when the result comes back.
			activity.startActivityForResult(commentHistory, activity.goToQuestionRequestCode);
			break;
		} case 5: // buy adfree
			if (com.a.a.a.a.c_2.a(activity)) {
				activity.billingProcessor.a(activity, "adfree");
			} else {
				if (!activity.isFinishing()) {
					new AlertDialog.Builder(activity)
							.setMessage(R.string.billing_error)
							.setPositiveButton(R.string.close, null)
							.show();
				}
			}
			break;
		case 6: { // submit question
			Intent submitQuestion = new Intent(activity, SubmitQuestionActivity.class);
			submitQuestion.putExtra("accountId", activity.accountId);
			submitQuestion.putExtra("accountPassword", activity.accountPassword);
			activity.startActivity(submitQuestion);
			break;
		}
		default:
			break;
		}
		// Every branch returns false, so no click is reported as consumed.
		return false;
	}

}

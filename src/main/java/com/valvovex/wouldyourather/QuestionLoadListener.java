/*
 * Applies a loaded question to QuestionsActivity. It stores the question id, writes both option
 * texts and their vote percentages into the activity's views, and resets answered to false. A JSON
 * failure shows an error dialog whose OK button and cancel both finish the activity.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;

import com.android.volley.Response;

import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class QuestionLoadListener implements Response.Listener {

	final QuestionsActivity activity;

	QuestionLoadListener(QuestionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		parseQuestion((JSONObject) response);
	}

	public void parseQuestion(JSONObject response) {
		try {
			// questionId is set before the other keys are read, so if a later key is missing the
			// activity holds the new id while its views still show the previous question.
			activity.questionId = response
					.getInt("id");
			String topText =
					response.getString("option_0_text");
			String bottomText = response
					.getString("option_1_text");
			int topVotes =
					response.getInt("option_0_votes");
			int bottomVotes = response
					.getInt("option_1_votes");
			
			// With zero total votes both percentages are blanked, which avoids a division by zero.
			int totalVotes = topVotes + bottomVotes;
			if (totalVotes != 0) {
				// The percent format multiplies by 100 and keeps no fraction digits. For example,
				// 2 and 1 votes give 2/3 and 1/3, shown as 67% and 33% in the default locale.
				NumberFormat percentFormat = NumberFormat
						.getPercentInstance();
				percentFormat
						.setMaximumFractionDigits(0);
				activity.option0Percent.setText(percentFormat
						.format((double) topVotes
								/ totalVotes));
				activity.option1Percent.setText(percentFormat
						.format((double) bottomVotes
								/ totalVotes));
			} else {
				activity.option0Percent.setText("");
				activity.option1Percent.setText("");
			}

			Timber.d("Top option (%d votes): %s",
					topVotes, topText);
			Timber.d("Bottom option (%d votes): %s",
					bottomVotes, bottomText);
			activity.option0Text.setText(topText);
			activity.option1Text.setText(bottomText);
			// answered is reset only after every view is filled, so a parse failure leaves its
			// previous value.
			activity.answered = false;

		} catch (JSONException e) {
			Timber.e(e,
					"JSONException loading question");
			if (!activity.isFinishing()) {
				new AlertDialog.Builder(activity)
						.setTitle(R.string.error)
						.setMessage(
								R.string.error_internet)
						.setPositiveButton(
								R.string.ok,
								new QuestionLoadOkListener(this))
						.setOnCancelListener(
								new QuestionLoadCancelListener(this)).show();
			}
		}

	}
}

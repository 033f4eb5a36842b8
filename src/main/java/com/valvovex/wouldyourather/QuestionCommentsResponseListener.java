/*
 * Refills the question comments activity's list from a JSON response. It clears the list, builds a
 * Comment for each array entry and sorts oldest first, then hides the progress bar and notifies
 * the adapter. A JSON or date parse failure shows an error dialog whose OK button and cancel both
 * finish the activity.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;
import android.view.View;

import com.android.volley.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class QuestionCommentsResponseListener implements Response.Listener {
	
	final QuestionCommentsActivity activity;
	
	QuestionCommentsResponseListener(QuestionCommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		handleCommentsResponse((JSONObject) response);	
	}
	
	public void handleCommentsResponse(JSONObject response) {
		try {
			JSONArray comments = response.getJSONArray("comments");
			
			// Clearing happens only after the 'comments' array is found, so a response without it
			// leaves the old list intact. A later failure on one entry leaves a partly refilled
			// list.
			activity.comments.clear();
			
			for (int i = 0; i < comments.length(); i++) {
				JSONObject comment = comments.getJSONObject(i);
				int questionId = comment.getInt("question_id");
				String authorName = comment.getString("author_name");
				boolean appOwner = comment.getBoolean("app_owner");
				// 'voted' is optional; when it is missing it becomes -1, which the adapter maps to
				// no strip colour.
				int voted = comment.optInt("voted", -1);
				String commentText = comment.getString("comment");
				
				String commentDateTimeString = comment.getString("time");
				// The time is read with the device's default time zone. A string that does not
				// match the pattern throws ParseException and ends the loop at that entry.
				SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				long commentTime = apiDateFormat.parse(commentDateTimeString).getTime();
				
				activity.comments.add(new Comment(questionId, authorName, appOwner, voted, commentText, commentTime));
			}
			// Sorting before notifyDataSetChanged means the adapter's redraw shows the oldest
			// comment at index 0.
			Collections.sort(activity.comments, new CommentOldestFirstComparator(this));
			activity.progressBar.setVisibility(View.GONE);
			activity.adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			Timber.e(e, "JSONException parsing comments");
			if (!activity.isFinishing()) {
				new AlertDialog.Builder(activity)
					.setTitle(R.string.error)
					.setMessage(R.string.error_internet)
					.setPositiveButton(R.string.ok, new QuestionCommentsJsonOkListener(this))
					.setOnCancelListener(new QuestionCommentsJsonCancelListener(this))
					.show();
			}
		} catch (ParseException e) {
			Timber.e(e, "ParseException parsing returned date and time");
			if (!activity.isFinishing()) {
				new AlertDialog.Builder(activity)
					.setTitle(R.string.error)
					.setMessage(R.string.error_internet)
					.setPositiveButton(R.string.ok, new QuestionCommentsParseOkListener(this))
					.setOnCancelListener(new QuestionCommentsParseCancelListener(this))
					.show();
			}
		}
	}
}

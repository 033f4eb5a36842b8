/*
 * Turns the JSON body of a comment history request into Comment objects appended to the activity's
 * comments list. It then sorts that list newest first, hides the progress bar and tells the
 * adapter to redraw. Entries are appended without clearing the list first. A JSON or date parse
 * failure shows an error dialog whose OK button and cancel both finish the activity.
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

class CommentHistoryResponseListener implements Response.Listener {
	
	final CommentHistoryActivity activity;
	
	CommentHistoryResponseListener(CommentHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		handleCommentsResponse((JSONObject) response);	
	}
	
	public void handleCommentsResponse(JSONObject response) {
		try {
			// A response without a 'comments' array throws here, before anything is added, and
			// goes to the JSONException branch.
			JSONArray comments = response.getJSONArray("comments");
			
			for (int i = 0; i < comments.length(); i++) {
				JSONObject comment = comments.getJSONObject(i);
				int questionId = comment.getInt("question_id");
				String authorName = comment.getString("author_name");
				boolean appOwner = comment.getBoolean("app_owner");
				// 'voted' is optional; when it is missing it becomes -1, which CommentAdapter
				// paints with no strip colour.
				int voted = comment.optInt("voted", -1);
				String commentText = comment.getString("comment");
				
				String commentDateTimeString = comment.getString("time");
				// The time string is read with the device's default time zone. An unparsable
				// string throws ParseException and stops the loop at that comment.
				SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				long commentTime = apiDateFormat.parse(commentDateTimeString).getTime();
				
				// Comments are added one at a time, so a failure partway leaves the earlier ones
				// in the list, unsorted and not yet shown by the adapter.
				activity.comments.add(new Comment(questionId, authorName, appOwner, voted, commentText, commentTime));
			}
			// Sorting comes before notifyDataSetChanged, so the first redraw already has the
			// latest comment at index 0.
			Collections.sort(activity.comments, new CommentNewestFirstComparator(this));
			activity.progressBar.setVisibility(View.GONE);
			activity.adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			Timber.e(e, "JSONException parsing comments");
			if (!activity.isFinishing()) {
				new AlertDialog.Builder(activity)
				.setTitle(R.string.error)
				.setMessage(R.string.error_internet)
				.setPositiveButton(R.string.ok, new CommentHistoryJsonOkListener(this))
				.setOnCancelListener(new CommentHistoryJsonCancelListener(this))
				.show();
			}
		} catch (ParseException e) {
			Timber.e(e, "ParseException parsing returned date and time");
			if (!activity.isFinishing()) {
				new AlertDialog.Builder(activity)
				.setTitle(R.string.error)
				.setMessage(R.string.error_internet)
				.setPositiveButton(R.string.ok, new CommentHistoryParseOkListener(this))
				.setOnCancelListener(new CommentHistoryParseCancelListener(this))
				.show();
			}
		}
	}
}

/*
 * Supplies list rows for a list of Comment objects. Each getView call inflates a fresh
 * fragment_comment layout and fills in the author, the owner badge, the text and a relative
 * submission time. It then colours a side strip by the comment's voted value. The constructor
 * keeps a reference to the caller's list, so rows change only after the caller changes that list
 * and calls notifyDataSetChanged.
 */
package com.valvovex.wouldyourather;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class CommentAdapter extends BaseAdapter {

	Context context;
	/**
	 * Untyped list shared with the caller; getView casts each element to Comment, so it must hold
	 * only Comment objects.
	 */
	ArrayList comments;

	public CommentAdapter(Context c, ArrayList objects) {
		context = c;
		comments = objects;
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int i) {
		return comments.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup parent) {
		Comment comment = (Comment) getItem(i);
		
		// The recycled view argument is ignored and a new row is inflated for every position.
		// Passing parent with attachToRoot false gives the row the parent's layout params without
		// adding it to the parent.
		view = LayoutInflater.from(context).inflate(R.layout.fragment_comment, parent, false);
		View commentColorStrip = ButterKnife.findById(view, R.id.comment_color_strip);
		TextView authorName = ButterKnife.findById(view, R.id.comment_author_name);
		TextView submissionTime = ButterKnife.findById(view, R.id.comment_submission_time);
		TextView appOwner = ButterKnife.findById(view, R.id.comment_app_owner);
		TextView commentText = ButterKnife.findById(view, R.id.comment_text);
		
		authorName.setText(comment.getAuthorName());
		if (comment.isAppOwner()) {
			appOwner.setVisibility(View.VISIBLE);
		} else {
			appOwner.setVisibility(View.GONE);
		}
		commentText.setText(comment.getComment());
		// The stored epoch millis are shifted by the device zone's offset at that instant before
		// PrettyTime renders the result relative to now. For example, an offset of 3600000 moves
		// the time one hour later.
		submissionTime.setText(new org.ocpsoft.prettytime.PrettyTime().format(new Date ((comment.getTime())
				+ TimeZone.getDefault().getOffset(comment.getTime()))));
		
		// Voted 0 gives orange and 1 gives grey. Any other value, such as the -1 the response
		// listeners store when 'voted' is missing, leaves the strip as the freshly inflated layout
		// defines it.
		switch (comment.getVoted()) {
		case 0:
			commentColorStrip.setBackgroundColor(ContextCompat.getColor(context, R.color.color_orange));
			break;
		case 1:
			commentColorStrip.setBackgroundColor(ContextCompat.getColor(context, R.color.color_grey));
			break;
		}
		return view;
	}

}

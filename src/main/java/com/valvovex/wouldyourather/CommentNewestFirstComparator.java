/*
 * Orders Comment objects by descending time for the Collections.sort call in the comment history
 * listener. compare casts both arguments to Comment and delegates to compareNewestFirst.
 */
package com.valvovex.wouldyourather;

import java.util.Comparator;

class CommentNewestFirstComparator implements Comparator {
	
	final CommentHistoryResponseListener owner;
	
	CommentNewestFirstComparator(CommentHistoryResponseListener owner) {
		this.owner = owner;
	}

	/**
	 * Comparing c2 to c1 reverses the natural order. Times 200 and 100 give a negative result, so
	 * the 200 comment sorts first.
	 */
	public int compareNewestFirst(Comment c1, Comment c2) {
		// check in reverse
		return ((Long) c2.getTime()).compareTo(c1.getTime());
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareNewestFirst((Comment) o1, (Comment) o2);
	}
}

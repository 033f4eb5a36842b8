/*
 * Orders Comment objects by ascending time for the Collections.sort call in the question comments
 * listener. compare casts both arguments and delegates to compareOldestFirst.
 */
package com.valvovex.wouldyourather;

import java.util.Comparator;

class CommentOldestFirstComparator implements Comparator {
	
	final QuestionCommentsResponseListener owner;
	
	CommentOldestFirstComparator(QuestionCommentsResponseListener owner) {
		this.owner = owner;
	}

	/**
	 * Natural Long order: times 100 and 200 give a negative result, so the 100 comment sorts
	 * first.
	 */
	public int compareOldestFirst(Comment c1, Comment c2) {
		return ((Long) c1.getTime())
				.compareTo(c2.getTime());
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareOldestFirst((Comment) o1, (Comment) o2);
	}
}

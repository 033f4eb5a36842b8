package com.valvovex.wouldyourather;

/**
 * One comment on a question. voted is the author's option on that question, or -1 when unknown;
 * time is in milliseconds.
 */
public class Comment {

    private final int questionId;
    private final String authorName;
    private final boolean appOwner;
    private final int voted;
    private final String comment;
    private final long time;

    public Comment(int questionId, String authorName, boolean appOwner, int voted, String comment, long time) {
        this.questionId = questionId;
        this.authorName = authorName;
        this.appOwner = appOwner;
        this.voted = voted;
        this.comment = comment;
        this.time = time;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public boolean isAppOwner() {
        return appOwner;
    }

    public int getVoted() {
        return voted;
    }

    public String getComment() {
        return comment;
    }

    public long getTime() {
        return time;
    }
}

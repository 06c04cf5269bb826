/*
 * Holds one reply in a comment thread: who wrote it and who it answers, its text and prompt text,
 * like and reply counts, its time, and flags for the viewer's like and for author status. clone
 * gives a shallow copy, so both copies share the same UserInfo objects.
 */
package com.obtara.deji.feed.bean;

import com.obtara.deji.profile.bean.UserInfo;

import java.io.Serializable;

public class SecondComment implements Cloneable, Serializable {

	private String commentId;
	private UserInfo commenter;
	private UserInfo replyTarget;
	private String promptText;
	private String content;
	private long likeNum;
	private long commentTime;
	private long replyNum;
	private boolean like;//点赞状态
	private boolean author;

	/**
	 * Uses Object.clone, which copies each field as it is. Because the class implements Cloneable,
	 * the catch branch is not reached; if it were, the method would return null.
	 */
	@Override
	public SecondComment clone(){

		SecondComment dst = null;
		try {
			dst = (SecondComment)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return dst;
	}

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}



	public long getLikeNum() {
		return likeNum;
	}

	public void setLikeNum(long likeNum) {
		this.likeNum = likeNum;
	}

	public long getCommentTime() {
		return commentTime;
	}

	public void setCommentTime(long commentTime) {
		this.commentTime = commentTime;
	}

	public long getReplyNum() {
		return replyNum;
	}

	public void setReplyNum(long replyNum) {
		this.replyNum = replyNum;
	}

	public boolean isLike() {
		return like;
	}

	public void setLike(boolean like) {
		this.like = like;
	}

	public boolean isAuthor() {
		return author;
	}

	public void setAuthor(boolean author) {
		this.author = author;
	}


	public UserInfo getCommenter() {
		return commenter;
	}

	public void setCommenter(UserInfo commenter) {
		this.commenter = commenter;
	}

	public UserInfo getReplyTarget() {
		return replyTarget;
	}

	public void setReplyTarget(UserInfo replyTarget) {
		this.replyTarget = replyTarget;
	}

	public String getPromptText() {
		return promptText;
	}

	public void setPromptText(String promptText) {
		this.promptText = promptText;
	}
}

/*
 * Holds one top-level comment: its commenter, like state and count, content, time, reply count and
 * a list of second-level replies that the methods below grow, trim and page. The reply list may
 * start null. Both add methods create it on first use, and removal and paging treat null as empty.
 * clone gives a shallow copy whose reply list is replaced by a fresh empty one.
 */
package com.obtara.deji.feed.bean;

import com.obtara.deji.profile.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Comment implements Cloneable, Serializable {
    private String commentId;
    private UserInfo commenter;
    private boolean author;
    private long likeNum;
    private boolean like;
    private String content;
    private long commentTime;
    private List<SecondComment> secondCommentList;
    private long replyNum;
    private String promptText;
    /**
     * getPageNum does not read this field; it derives the page from the reply list instead.
     */
    private int pageNum = 0;

    @Override
    public Comment clone() {
        // Stays null if super.clone throws, and in that case null is returned after the stack
        // trace is printed.
        Comment bean=null;
        try {
            bean = (Comment) super.clone();//浅复制调用Object的clone方法
            // The copy shares commenter and the other references with the original but gets its
            // own empty list. Adding replies to one therefore never changes the other, and
            // existing replies are not carried over.
            bean.setSecondCommentList(new ArrayList<>());
        }catch (Exception e){
            e.printStackTrace();
        }
        return bean;
    }

    public boolean isAuthor() {
        return author;
    }

    public void setAuthor(boolean author) {
        this.author = author;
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

    public UserInfo getCommenter() {
        return commenter;
    }

    public void setCommenter(UserInfo commenter) {
        this.commenter = commenter;
    }

    public List<SecondComment> getSecondCommentList() {
        return secondCommentList;
    }

    public String getPromptText() {
        return promptText;
    }

    public void setPromptText(String promptText) {
        this.promptText = promptText;
    }

    public void removeSecondCommendPos(int position){
        // Removes only when the list exists and position is below its size. For example, with 3
        // replies, position 3 leaves the list unchanged.
        if(secondCommentList != null && secondCommentList.size() > position){
            secondCommentList.remove(position);
        }
    }

    public void setSecondCommentList(List<SecondComment> secondCommentList) {
        this.secondCommentList = secondCommentList;
    }

    public void addSecondCommentList(List<SecondComment> secondCommentList) {
        if (this.secondCommentList == null)
            this.secondCommentList = new ArrayList<>();
        // Appends the batch to the end, so replies already loaded stay in front of the new ones.
        this.secondCommentList.addAll(secondCommentList);
    }

    public void addTopSecondCommentList(SecondComment info){
        if (this.secondCommentList == null)
            this.secondCommentList = new ArrayList<>();
        // Inserts at index 0 so the new reply comes first, shifting every existing reply down by
        // one.
        this.secondCommentList.add(0, info);
    }

    public int getPageNum() {
        if (secondCommentList == null)
            return 0;
        // Counts full pages of 20 from the loaded replies using integer division. For example, 45
        // replies give 2 and 19 replies give 0.
        return secondCommentList.size()/20;
    }
}

/*
 * Models a vote or PK: its id, title, task text, a type code, how many choices may be picked, a
 * status code and the option list. The status code alone drives isCommitted, isFinished and
 * isShowCompleted, and voteChoiceNum drives isSingleCheck. Instances can be parceled, with options
 * nested through VoteOption.CREATOR.
 */
package com.obtara.deji.feed.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class Vote implements Serializable, Parcelable {
    /**
     * Values for voteType; no method in this class branches on them.
     */
    public static final int VOTE_TYPE_IMAGE = 1;
    public static final int VOTE_TYPE_TEXT = 2;
    public static final int VOTE_TYPE_LINK = 3;

    /**
     * Status codes for voteOrPkStatus; the checks below compare against them by equality only.
     */
    public static final int VOTE_STATUS_ONGOING_UNCOMMITTED = 1;
    public static final int VOTE_STATUS_ONGOING_COMMITTED = 2;
    public static final int VOTE_STATUS_FINISHED_COMMITTED = 3;
    public static final int VOTE_STATUS_FINISHED_UNCOMMITTED = 4;

    /**
     * voteOrPkStatus : 1正在进行，且未投票 2正在进行，且已投票 3已完成，且已投票 4已完成，且未投票
     */

    private long id;
    private String title;
    private String taskText;
    private int voteType;
    private int voteChoiceNum;
    private int voteOrPkStatus;

    private ArrayList<VoteOption> itemList;

    public String getTaskText() {
        return taskText;
    }

    public void setTaskText(String taskText) {
        this.taskText = taskText;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public int getVoteChoiceNum() {
        return voteChoiceNum;
    }

    public void setVoteChoiceNum(int voteChoiceNum) {
        this.voteChoiceNum = voteChoiceNum;
    }

    public int getVoteOrPkStatus() {
        return voteOrPkStatus;
    }

    public void setVoteOrPkStatus(int voteOrPkStatus) {
        this.voteOrPkStatus = voteOrPkStatus;
    }

    public ArrayList<VoteOption> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<VoteOption> itemList) {
        this.itemList = itemList;
    }

    /**
     * Treats any status other than 1 and 4 as committed, so 2 and 3 give true, and so does an
     * unset status of 0.
     */
    public boolean isCommitted() {
        return voteOrPkStatus != VOTE_STATUS_ONGOING_UNCOMMITTED && voteOrPkStatus != VOTE_STATUS_FINISHED_UNCOMMITTED;
    }

    /**
     * True only for 3 and 4, whether or not the user voted.
     */
    public boolean isFinished(){
        return voteOrPkStatus == VOTE_STATUS_FINISHED_UNCOMMITTED || voteOrPkStatus == VOTE_STATUS_FINISHED_COMMITTED;
    }

    /**
     * False only for 1, ongoing and not yet voted; 2, 3, 4 and an unset 0 all show completed
     * results.
     */
    public boolean isShowCompleted() {
        return voteOrPkStatus != VOTE_STATUS_ONGOING_UNCOMMITTED;
    }

    /**
     * Exactly 1 means single choice; 0, or 2 and more, read as multiple choice.
     */
    public boolean isSingleCheck() {
        return voteChoiceNum == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.taskText);
        dest.writeInt(this.voteType);
        dest.writeInt(this.voteChoiceNum);
        dest.writeInt(this.voteOrPkStatus);
        // writeTypedList pairs with createTypedArrayList in the constructor, which rebuilds each
        // option through VoteOption.CREATOR; the seven writes must stay in the order of the reads.
        dest.writeTypedList(this.itemList);
    }

    public Vote() {
    }

    protected Vote(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.taskText = in.readString();
        this.voteType = in.readInt();
        this.voteChoiceNum = in.readInt();
        this.voteOrPkStatus = in.readInt();
        this.itemList = in.createTypedArrayList(VoteOption.CREATOR);
    }

    public static final Parcelable.Creator<Vote> CREATOR = new Parcelable.Creator<Vote>() {
        @Override
        public Vote createFromParcel(Parcel source) {
            return new Vote(source);
        }

        @Override
        public Vote[] newArray(int size) {
            return new Vote[size];
        }
    };

    /**
     * Source retention: the compiler discards these annotations, so they never appear at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface VoteType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface VoteStatus {
    }
}

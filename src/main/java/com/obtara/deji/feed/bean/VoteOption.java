/*
 * Models one option in a vote: its id, ticket count, image, description, button name and redirect
 * link, plus a choice flag, a finished flag and a status code. isSelected and setSelected give a
 * boolean view over the integer choiceFlag. isShowCompleted reads voteStatus the same way Vote
 * reads its status. Vote parcels its option list through this class's CREATOR, so the field order
 * in writeToParcel and the Parcel constructor must match.
 */
package com.obtara.deji.feed.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VoteOption implements Serializable, Parcelable {
    public static final int VOTE_OPTION_SELECTED = 1;
    public static final int VOTE_OPTION_UNSELECTED = 0;

    /**
     * choiceFlag:0未选中，1选中
     */

    private long id;
    private int totalTicketNum;
    private String imgUrl;
    private String description;
    private String buttonName;
    private String redirectUrl;
    /**
     * Any nonzero value, not just 1, reads as selected through isSelected, while setSelected only
     * ever writes 1 or 0.
     */
    private int choiceFlag;
    private boolean finished;

    private int voteStatus;


    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public int getTotalTicketNum() {
        return totalTicketNum;
    }

    public void setTotalTicketNum(int totalTicketNum) {
        this.totalTicketNum = totalTicketNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public int getChoiceFlag() {
        return choiceFlag;
    }

    public void setChoiceFlag(int choiceFlag) {
        this.choiceFlag = choiceFlag;
    }

    public boolean isSelected() {
        return choiceFlag != VOTE_OPTION_UNSELECTED;
    }

    /**
     * Maps true to 1 and false to 0, so a flag of 2 read from a parcel becomes 1 after
     * setSelected(isSelected()).
     */
    public void setSelected(boolean choiceFlag) {
        this.choiceFlag = choiceFlag ? VOTE_OPTION_SELECTED : VOTE_OPTION_UNSELECTED;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
    }

    public boolean isShowCompleted() {
        // Compares against the literal 1, the same value as Vote.VOTE_STATUS_ONGOING_UNCOMMITTED,
        // so only status 1 hides completed results.
        return voteStatus != 1;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.totalTicketNum);
        dest.writeString(this.imgUrl);
        dest.writeString(this.description);
        dest.writeString(this.buttonName);
        dest.writeString(this.redirectUrl);
        dest.writeInt(this.choiceFlag);
        // finished is sent as the int 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(this.finished ? 1 : 0);
        dest.writeInt(this.voteStatus);
    }

    public VoteOption() {
    }

    protected VoteOption(Parcel in) {
        this.id = in.readLong();
        this.totalTicketNum = in.readInt();
        this.imgUrl = in.readString();
        this.description = in.readString();
        this.buttonName = in.readString();
        this.redirectUrl = in.readString();
        this.choiceFlag = in.readInt();
        this.finished = in.readInt() == 1;
        this.voteStatus = in.readInt();

    }

    public static final Parcelable.Creator<VoteOption> CREATOR = new Parcelable.Creator<VoteOption>() {
        @Override
        public VoteOption createFromParcel(Parcel source) {
            return new VoteOption(source);
        }

        @Override
        public VoteOption[] newArray(int size) {
            return new VoteOption[size];
        }
    };

    /**
     * Source-retention annotation, dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface VoteOptionSelected {
    }

}

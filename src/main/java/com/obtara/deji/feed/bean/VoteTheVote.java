/*
 * Holds the request parameters for casting a vote on a feed: the feed id, the publisher id and the
 * list of chosen option ids. Two static builders fill it, either from the selected entries of a
 * VoteOption list or from one option id. It can travel as Serializable or as Parcelable. The
 * Parcel constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.obtara.deji.feed.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class VoteTheVote implements Serializable, Parcelable {
    /**
     * 日记id
     */
    private String feedId;
    /**
     * 发布人id
     */
    private String feedUserId;
    /**
     * 投票id
     */
    private ArrayList<Long> itemIds;
    public String getFeedId() {
        return feedId;
    }
    
    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }
    
    public String getFeedUserId() {
        return feedUserId;
    }
    
    public void setFeedUserId(String feedUserId) {
        this.feedUserId = feedUserId;
    }
    
    public ArrayList<Long> getItemIds() {
        return itemIds;
    }
    
    public void setItemIds(ArrayList<Long> itemIds) {
        this.itemIds = itemIds;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields in this exact order (string, string, list), so
        // reordering or adding a write here needs the same change there.
        dest.writeString(this.feedId);
        dest.writeString(this.feedUserId);
        dest.writeList(this.itemIds);
    }
    
    public VoteTheVote() {
    }
    
    protected VoteTheVote(Parcel in) {
        this.feedId = in.readString();
        this.feedUserId = in.readString();
        // readList fills an existing list rather than returning one, so an empty list is created
        // first; the Long class loader lets the boxed ids be rebuilt.
        this.itemIds = new ArrayList<Long>();
        in.readList(this.itemIds, Long.class.getClassLoader());
    }
    
    public static final Creator<VoteTheVote> CREATOR = new Creator<VoteTheVote>() {
        @Override
        public VoteTheVote createFromParcel(Parcel source) {
            return new VoteTheVote(source);
        }
        
        @Override
        public VoteTheVote[] newArray(int size) {
            return new VoteTheVote[size];
        }
    };

    /**
     * Keeps only options whose isSelected is true, in input order. For example, ids 5, 7 and 9
     * with 7 and 9 selected give itemIds [7, 9]. No selection gives an empty list, not null, and a
     * null voteOptions throws NullPointerException in the loop.
     */
    public static VoteTheVote buildVoteParams(String feedId, String feedUserId, ArrayList<VoteOption> voteOptions){
        VoteTheVote params = new VoteTheVote();
        params.setFeedId(feedId);
        params.setFeedUserId(feedUserId);
        ArrayList<Long> selectedOptionIds = new ArrayList<>();
        for(VoteOption option : voteOptions){
            if(option.isSelected()){
                selectedOptionIds.add(option.getId());
            }
        }
        params.setItemIds(selectedOptionIds);
        return params;
    }

    /**
     * Single-choice variant: itemIds is always a one-element list holding selectedOptionId.
     */
    public static VoteTheVote buildPKParams(String feedId, String feedUserId, long selectedOptionId){
        VoteTheVote params = new VoteTheVote();
        params.setFeedId(feedId);
        params.setFeedUserId(feedUserId);
        ArrayList<Long> selectedOptionIds = new ArrayList<>();
        selectedOptionIds.add(selectedOptionId);
        params.setItemIds(selectedOptionIds);
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Holds a poll question with its answer variants and passes them between Android components as a
 * Parcelable. Only the question and the variant list go through the parcel, in that order, so a
 * Poll read back from a parcel has pollId, streamId and hasVoted at the int default of 0.
 */
package com.belnotra.projector.polls;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Poll implements Parcelable {

    public static final Creator<Poll> CREATOR = new Creator<Poll>() {
        @Override
        public Poll createFromParcel(Parcel in) {
            return new Poll(in);
        }

        @Override
        public Poll[] newArray(int size) {
            return new Poll[size];
        }
    };
    private int pollId;
    private String question;
    private int streamId, hasVoted;
    private ArrayList<PollVariant> variants;

    public Poll(String question, ArrayList<PollVariant> variants) {
        this.question = question;
        this.variants = variants;
        streamId = -1;
        // -1 marks stream and vote state as unset for polls built with this constructor, such as
        // those the setup dialog saves.
        hasVoted = -1;
    }

    protected Poll(Parcel in) {
        question = in.readString();
        variants = new ArrayList<>();
        // Reads fields in the same order writeToParcel writes them; changing the order on only one
        // side would misread the parcel.
        in.readList(variants, PollVariant.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeList(variants);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getHasVoted() {
        return hasVoted;
    }

    public int getPollId() {
        return pollId;
    }

    public String getQuestion() {
        return question;
    }

    public int getStreamId() {
        return streamId;
    }

    /**
     * Adds up each variant's count, so an empty variant list gives 0.
     */
    public int getTotalVotesCount() {
        int cnt = 0;
        for (PollVariant variant : variants) {
            cnt += variant.getCount();
        }
        return cnt;
    }

    public ArrayList<PollVariant> getVariants() {
        return variants;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }
}

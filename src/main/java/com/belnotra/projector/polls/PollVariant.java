package com.belnotra.projector.polls;

/**
 * The vote count cnt is fixed at construction: new variants start at 0, and no setter changes it.
 * Serializable, so a Poll's variant list can be written to a parcel.
 */
public class PollVariant implements java.io.Serializable {
    private int variantId;
    private String title;
    private int cnt;

    public PollVariant(int variantId, String title) {
        this.variantId = variantId;
        this.title = title;
        this.cnt = 0;
    }

    public PollVariant(int variantId, String title, int cnt) {
        this.variantId = variantId;
        this.title = title;
        this.cnt = cnt;
    }

    public int getCount() {
        return cnt;
    }

    public int getId() {
        return variantId;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int variantId) {
        this.variantId = variantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

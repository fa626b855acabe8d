/*
 * Immutable event carrying a record id, a mark value and a list position. All three are set once
 * in the constructor and only read afterwards.
 */
package com.elnotro.android.pei.seller.order;

/**
 * Asks to flip the mark of the workbench record at position; recordId is its chat user name.
 */
public class BookmarkEvent {
    private String recordId;
    private int marked;
    /**
     * A list index, so it only points at the right record while the list is unchanged since the
     * event was built.
     */
    private int position;

    public BookmarkEvent(String recordId, int marked, int position) {
        this.recordId = recordId;
        this.marked = marked;
        this.position = position;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getMarked() {
        return marked;
    }

    public int getPosition() {
        return position;
    }
}

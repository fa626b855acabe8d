/*
 * Immutable event naming a workbench record by id and by list position. Both are fixed at
 * construction.
 */
package com.elnotro.android.pei.seller.order;

/**
 * Asks to remove the workbench record at position; recordId is its chat user name.
 */
public class DeleteEntryEvent {
    private String recordId;
    /**
     * Valid only while the list keeps the order it had when the event was created.
     */
    private int position;

    public DeleteEntryEvent(String recordId, int position) {
        this.recordId = recordId;
        this.position = position;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getPosition() {
        return position;
    }
}

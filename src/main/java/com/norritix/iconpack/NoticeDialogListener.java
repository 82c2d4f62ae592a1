package com.norritix.iconpack;

/**
 * Interface for dialog notifications
 */
public interface NoticeDialogListener {
    /**
     * Buttons call onPositive or onNegative; the back key calls onCancelled.
     */
    abstract void onPositive(NoticeDialog noticeDialog);
    abstract void onNegative(NoticeDialog noticeDialog);
    abstract void onCancelled(NoticeDialog noticeDialog);
}

/*
 * Callbacks from NoticeDialog: button1 gives onPositive, button2 gives onNegative, and a cancel
 * gives onCancelled.
 */
package com.norritix.iconpack;

/**
 * Interface for dialog notifications
 */
public interface NoticeDialogListener {
    void onPositive(NoticeDialog noticeDialog);
    void onNegative(NoticeDialog noticeDialog);
    void onCancelled(NoticeDialog noticeDialog);
}

package com.norritix.iconpack;

/**
 * Interface for dialog notifications
 */
public interface VersionDialogListener {
    /**
     * The button calls onPositive and the back key calls onCancelled. There is no negative path.
     */
    void onPositive(VersionDialog versionDialog);
    void onCancelled(VersionDialog versionDialog);
}

/*
 * Passes a cancel of a VersionDialog's platform dialog on to that VersionDialog's listener as
 * onCancelled, handing over the VersionDialog itself, not the DialogInterface.
 */
package com.norritix.iconpack;

import android.content.DialogInterface;

class VersionCancelListener implements DialogInterface.OnCancelListener {

    //region Fields
    final VersionDialog owner;
    //endregion

    //region Constructor
    VersionCancelListener(VersionDialog owner) {
        this.owner = owner;
    }
    //endregion

    //region Standard methods
    @Override
    public void onCancel(DialogInterface dialog) {
        // With no listener set, the cancel is silently ignored.
        if (this.owner.listener != null) {
            this.owner.listener.onCancelled(this.owner);
        }
    }
    //endregion
}

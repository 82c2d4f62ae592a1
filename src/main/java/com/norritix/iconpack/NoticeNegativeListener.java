/*
 * Handles clicks on the notice dialog's button2 by telling the listener onNegative, when one is
 * set.
 */
package com.norritix.iconpack;

import android.view.View;

class NoticeNegativeListener implements View.OnClickListener {

    //region Fields
    final NoticeDialog owner;
    //endregion

    //region Constructor
    NoticeNegativeListener(NoticeDialog owner) {
        this.owner = owner;
    }
    //endregion

    //region Standard methods
    @Override
    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onNegative(this.owner);
        }
        // Dismissing rather than cancelling closes the dialog without also firing onCancelled.
        this.owner.dismiss();
    }
    //endregion
}

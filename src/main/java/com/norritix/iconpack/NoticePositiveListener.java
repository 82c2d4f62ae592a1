/*
 * Handles clicks on the notice dialog's button1 by telling the listener onPositive, when one is
 * set.
 */
package com.norritix.iconpack;

import android.view.View;

class NoticePositiveListener implements View.OnClickListener {

    //region Fields
    final NoticeDialog owner;
    //endregion

    //region Constructor
    NoticePositiveListener(NoticeDialog owner) {
        this.owner = owner;
    }
    //endregion

    //region Standard methods
    @Override
    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onPositive(this.owner);
        }
        // Dismissing rather than cancelling closes the dialog without also firing onCancelled.
        this.owner.dismiss();
    }
    //endregion
}

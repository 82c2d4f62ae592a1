package com.norritix.iconpack;

/**
 * Answers the notice dialog shown when no weather app is installed: button1 opens the FREE app's
 * store page to install it. Every answer finishes IconPack.
 */
class NoticeResponder implements NoticeDialogListener {

    //region Fields
    final IconPack activity;
    //endregion

    //region Constructor
    NoticeResponder(IconPack activity) {
        this.activity = activity;
    }
    //endregion

    //region Standard methods
    @Override
    public void onPositive(NoticeDialog noticeDialog) {
        this.activity.openStorePage(IconPack.freePackage);
    }

    @Override
    public void onNegative(NoticeDialog noticeDialog) {
        this.activity.finish();
    }

    @Override
    public void onCancelled(NoticeDialog noticeDialog) {
        this.activity.finish();
    }
    //endregion
}

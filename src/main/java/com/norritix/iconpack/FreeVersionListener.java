package com.norritix.iconpack;

/**
 * Answers the version dialog shown when the FREE app is too old: its button opens FREE's store
 * page to update it. The button and the back key both finish IconPack.
 */
class FreeVersionListener implements VersionDialogListener {

    //region Fields
    final IconPack activity;
    //endregion

    //region Constructor
    FreeVersionListener(IconPack activity) {
        this.activity = activity;
    }
    //endregion

    //region Standard methods
    @Override
    public void onPositive(VersionDialog versionDialog) {
        this.activity.openStorePage(IconPack.freePackage);
    }

    @Override
    public void onCancelled(VersionDialog versionDialog) {
        this.activity.finish();
    }
    //endregion
}

package com.norritix.iconpack;

/**
 * Answers the version dialog shown when the PRO app is too old: its button opens PRO's store page
 * to update it. The button and the back key both finish IconPack.
 */
class ProVersionListener implements VersionDialogListener {

    //region Fields
    final IconPack activity;
    //endregion

    //region Constructor
    ProVersionListener(IconPack activity) {
        this.activity = activity;
    }
    //endregion

    //region Standard methods
    @Override
    public void onPositive(VersionDialog versionDialog) {
        this.activity.openStorePage(IconPack.proPackage);
    }

    @Override
    public void onCancelled(VersionDialog versionDialog) {
        this.activity.finish();
    }
    //endregion
}

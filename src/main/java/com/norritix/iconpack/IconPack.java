package com.norritix.iconpack;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/**
 * Main Activity
 * This activity opens the installed Weather app (PRO version first, then FREE version) as a plugin call.
 * If the installed app is too old, display a version dialog; if no app is installed, display a message to install it
 */
public class IconPack extends Activity {
    /**
     * Package names probed in onCreate. PRO is checked first, so when both apps are installed only
     * PRO is ever launched.
     */
    static String freePackage = "com.norritix";
    static String proPackage = "com.clockweatherpro";
    /**
     * Lowest version codes that get the plugin launch. An installed app below these gets the
     * version dialog instead.
     */
    private static int freeMinVersion = 52;
    private static int proMinVersion = 60;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stays 0 when the version lookup fails, and 0 is below both minimums, so a failed lookup
        // always shows the version dialog.
        int proVersion = 0;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity);

        PackageManager pm = getBaseContext().getPackageManager();

        if (isPackageInstalled(proPackage) == true) {
            // Try to get programmaticaly the version code of the PRO Weather app
            try {
                // The package can vanish between the install check and this lookup. Any exception
                // leaves the version at 0.
                proVersion = pm.getPackageInfo(proPackage, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                proVersion = 0;
            } catch (Exception e) {
                proVersion = 0;
            }

            // If version with old mechanism, display old style dialog
            if (proVersion < proMinVersion) {
                VersionDialogListener versionListener = new ProVersionListener(this);
                // Icon type 1 selects the PRO icon in the dialog.
                VersionDialog versionDialog = new VersionDialog(this, versionListener, 1);
                versionDialog.show();
            }
            // If new version, open weather app with a special intent
            else {
                // Open weather app with special intent flag
                Intent intent = pm.getLaunchIntentForPackage(proPackage);
                // The launched app receives the extra "plugincall" set to 1.
                intent.putExtra("plugincall", 1);
                // If the target activity is already in its task, activities above it are cleared
                // and the running instance gets the intent through onNewIntent rather than being
                // recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Only the launch paths finish this activity. The dialog paths keep it open behind
                // the dialog.
                finish();
            }
        }
        else if (isPackageInstalled(freePackage) == true) {
            int freeVersion = 0;
            // Try to get programmaticaly the version code of the FREE Weather app
            try {
                freeVersion = pm.getPackageInfo(freePackage, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                freeVersion = 0;
            } catch (Exception e) {
                freeVersion = 0;
            }

            // If version with old mechanism, display old style dialog
            if (freeVersion < freeMinVersion) {
                VersionDialogListener versionListener = new FreeVersionListener(this);
                // Icon type 0 selects the FREE icon.
                VersionDialog versionDialog = new VersionDialog(this, versionListener, 0);
                versionDialog.show();
            }
            // If new version, open weather app with a special intent
            else {
                // Open weather app with special intent flag
                Intent intent = pm.getLaunchIntentForPackage(freePackage);
                intent.putExtra("plugincall", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        }
        else {
            // Display a suggestion to install the app
            try {
                NoticeDialogListener noticeResponder = new NoticeResponder(this);
                NoticeDialog noticeDialog = new NoticeDialog(this, noticeResponder);
                noticeDialog.show();
            } catch (Exception e) { }
            Log.e("Error", "Weather Services application not installed !");
        }
    }

    /**
     * Check if a package (application) is installed
     * @param packageName : the package (application) name
     * @return true if installed, false otherwise
     */
    public boolean isPackageInstalled(String packageName) {
        // Presence is decided only by whether NameNotFoundException is thrown. The returned info
        // is not used, and other exceptions propagate.
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Open the store page of an app, for the user to install or update it, then finish
     * @param packageName : the package (application) name
     */
    void openStorePage(String packageName) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        finish();
    }

}

package com.norritix.iconpack;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The start: runs IconPack in Robolectric as the home screen does, on a device with the weather
 * apps of -Dinstalled=package:versionCode,... installed, presses -Dpress=button1|button2|back on the
 * dialog shown and prints what came of it. Its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    //region Device (shared with the tests)
    /** Installs an app at a version code, with a launcher activity so that it can be opened */
    static void install(String packageName, int versionCode) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** Starts IconPack from the launch intent that the manifest declares */
    static IconPack start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(IconPack.class, launch).setup().get();
    }

    /** Presses button1, button2 or back on the dialog shown last */
    static AlertDialog press(String key) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (key.equals("back")) {
            dialog.onBackPressed();
        } else {
            dialog.findViewById(key.equals("button1") ? R.id.button1 : R.id.button2).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
    //endregion

    @Test
    public void run() throws Exception {
        for (String app : System.getProperty("installed", "").split(",")) {
            if (!app.isEmpty()) {
                install(app.split(":")[0], Integer.parseInt(app.split(":")[1]));
            }
        }
        IconPack activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            List<CharSequence> buttons = new ArrayList<>();
            for (int id : new int[] {R.id.button1, R.id.button2}) {
                Button button = dialog.findViewById(id);
                if (button != null) {
                    buttons.add(button.getText());
                }
            }
            ImageView icon = dialog.findViewById(R.id.dialogicon);
            System.out.println("dialog: " + (icon == null ? "NoticeDialog" : "VersionDialog") + " buttons=" + buttons
                    + " icon=" + (icon == null ? "none" : activity.getResources().getResourceEntryName(shadowOf(icon.getDrawable()).getCreatedFromResId())));
        }
        String key = System.getProperty("press", "");
        if (dialog != null && !key.isEmpty()) {
            press(key);
        }
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("started: action=" + started.getAction() + " data=" + started.getData() + " package=" + started.getPackage()
                    + " plugincall=" + (started.hasExtra("plugincall") ? started.getIntExtra("plugincall", 0) : "none")
                    + " flags=0x" + Integer.toHexString(started.getFlags()));
        }
        System.out.println("dialog showing: " + (dialog != null && dialog.isShowing()));
        System.out.println("finished: " + activity.isFinishing());
    }
}

/*
 * Robolectric tests of how IconPack reacts to the weather apps it finds at launch. Each test
 * installs apps at chosen version codes with Launcher.install, starts IconPack with
 * Launcher.start, and checks which intent it started or which dialog it showed. Dialog answers go
 * through Launcher.press, which idles the main looper so that finishing and started intents can be
 * seen afterwards. The helpers take started intents in order, so a following null proves nothing
 * else was opened.
 */
package com.norritix.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class IconPackTest {

    /** Checks that IconPack opened the app as a plugin call, opened nothing else, and finished */
    private static void assertPluginCall(IconPack activity, String packageName) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(packageName, started.getComponent().getPackageName());
        // The default of 0 makes a missing extra fail as well as a wrong value.
        assertEquals(1, started.getIntExtra("plugincall", 0));
        // Flags are compared exactly, so any extra flag also fails.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, started.getFlags());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    /** Checks that IconPack opened the store page of the app, opened nothing else, and finished */
    private static void assertStorePage(IconPack activity, String packageName) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=" + packageName, started.getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    /** The resource id of the icon in the version dialog shown last */
    private static int versionIcon() {
        ImageView icon = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialogicon);
        // The shadow keeps the resource id the drawable was built from, so it can be compared with
        // an R.drawable constant.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    //region Open the weather app as a plugin call
    @Test
    public void proAtMinimumVersionOpensAsPluginCall() throws Exception {
        // PRO at 60 is accepted, while 59 in the version dialog tests is refused.
        Launcher.install("com.clockweatherpro", 60);
        assertPluginCall(Launcher.start(), "com.clockweatherpro");
    }

    @Test
    public void freeAloneOpensAndProComesFirst() throws Exception {
        Launcher.install("com.norritix", 52);
        assertPluginCall(Launcher.start(), "com.norritix");
        // Installs add up within a test, so this start sees FREE 52 and PRO 61 together and must
        // pick PRO.
        Launcher.install("com.clockweatherpro", 61);
        assertPluginCall(Launcher.start(), "com.clockweatherpro");
    }
    //endregion

    //region Installed app too old, the version dialog
    @Test
    public void proTooOldShowsVersionDialogThatUpdatesPro() throws Exception {
        Launcher.install("com.clockweatherpro", 59);
        IconPack activity = Launcher.start();
        assertEquals(R.drawable.iconpro, versionIcon());
        // Peek does not consume the queue, so assertStorePage below still sees the store intent
        // first.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertFalse(activity.isFinishing());
        // press returns the dialog it acted on, so this shows that button1 also dismissed it.
        assertFalse(Launcher.press("button1").isShowing());
        assertStorePage(activity, "com.clockweatherpro");
    }

    @Test
    public void freeTooOldShowsVersionDialogThatUpdatesFree() throws Exception {
        // 51 is one below the 52 that opens FREE directly.
        Launcher.install("com.norritix", 51);
        IconPack activity = Launcher.start();
        assertEquals(R.drawable.iconfree, versionIcon());
        Launcher.press("button1");
        assertStorePage(activity, "com.norritix");
    }

    @Test
    public void backOnVersionDialogFinishesWithoutOpening() throws Exception {
        Launcher.install("com.norritix", 51);
        IconPack activity = Launcher.start();
        assertFalse(Launcher.press("back").isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
    //endregion

    //region No weather app installed, the notice dialog
    @Test
    public void noAppShowsNoticeDialogThatInstallsFree() {
        IconPack activity = Launcher.start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Only the version dialog has an icon view, so a null here tells the two dialogs apart.
        assertNull(dialog.findViewById(R.id.dialogicon));
        assertFalse(activity.isFinishing());
        Launcher.press("button1");
        assertStorePage(activity, "com.norritix");
    }

    @Test
    public void button2AndBackOnNoticeDialogFinishWithoutOpening() {
        // A fresh activity per key gives each pass its own dialog and its own queue of started
        // intents.
        for (String key : new String[] {"button2", "back"}) {
            IconPack activity = Launcher.start();
            assertFalse(Launcher.press(key).isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertTrue(activity.isFinishing());
        }
    }
    //endregion
}

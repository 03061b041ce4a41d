package com.lanvonor.espanollengua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManagerNative;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The store page that both the failure dialog's negative button and the about dialog's rate
     * button open.
     */
    private static final String STORE_PAGE = "market://details?id=com.lanvonor.espanollengua";

    /**
     * setup() runs create, start and resume; the idle then runs whatever they posted, such as a
     * dialog shown on resume.
     */
    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the es_AR row as a user does, with the AsyncTasks run in place. */
    private static void tapArgentina(MainActivity activity) {
        // Runs every AsyncTask body inline on the calling thread; resetTasks clears this after
        // each test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ListView list = activity.findViewById(R.id.listLangs);
        ListAdapter adapter = list.getAdapter();
        // Position 2 is the es_AR row, as the launch test checks; performItemClick needs its view,
        // position and id.
        list.performItemClick(adapter.getView(2, null, list), 2, adapter.getItemId(2));
    }

    private static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles so the work the click handler posted, such as a dismiss or an activity start, has
        // happened before the caller asserts.
        idle();
    }

    @After
    public void resetTasks() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void launchListsSpanishLocalesAndRequestsAnInterstitial() {
        MainActivity activity = launch();
        ListView list = activity.findViewById(R.id.listLangs);
        ListAdapter adapter = list.getAdapter();

        // 27 rows: plain es at index 0, with Argentina at index 2 used by tapArgentina.
        assertEquals(27, adapter.getCount());
        assertEquals(new Locale("es"), adapter.getItem(0));
        TextView row = (TextView) adapter.getView(2, null, list);
        assertEquals("español (Argentina)", row.getText().toString());
        assertEquals(new Locale("es", "AR"), row.getTag());
        assertTrue(activity.interstitialAd.a_5.b());
        // With the default environment no dialog is raised at launch.
        assertNull(latestDialog());
    }

    @Test
    public void withoutWriteSettingsTheResumePromptOpensTheSettingsPage() {
        // Denies the write-settings app op for this package before launch, so the app sees no
        // right to write system settings.
        RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class).setMode(
                AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ERRORED);
        MainActivity activity = launch();

        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so the prompt can only be left through its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog, DialogInterface.BUTTON_POSITIVE);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started.getAction());
        assertEquals("package:com.lanvonor.espanollengua", started.getDataString());
        assertFalse(dialog.isShowing());
    }

    /**
     * Resumes the launch test's state and checks that the tap's task sets the chosen locale,
     * stores it and reports success.
     */
    @Test
    public void tapChangesTheSystemLocaleWhenTheRightIsGranted() throws Exception {
        // ShadowActivityManagerNative refuses updatePersistentConfiguration unless this permission
        // is granted.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CHANGE_CONFIGURATION);
        MainActivity activity = launch();

        tapArgentina(activity);
        assertTrue(activity.progressDialog.isShowing());
        assertFalse(activity.interstitialAd.a_5.b());
        // Runs the posted post-execute work, which applies the locale and dismisses the progress
        // dialog.
        idle();

        Configuration config = ActivityManagerNative.getDefault().getConfiguration();
        assertEquals(new Locale("es", "AR"), config.locale);
        assertTrue(config.userSetLocale);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Language and country are stored under separate keys: es and AR.
        assertEquals("es", prefs.getString("default_lang", null));
        assertEquals("AR", prefs.getString("default_country", null));
        assertFalse(activity.progressDialog.isShowing());

        AlertDialog dialog = latestDialog();
        assertEquals(activity.getString(R.string.localeChanged), shadowOf(dialog).getMessage());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tapWithoutTheRightShowsTheFailureDialog() throws Exception {
        MainActivity activity = launch();

        tapArgentina(activity);
        idle();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog instanceof a.b.a.l);
        assertEquals(activity.getString(R.string.failedMessage), shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        // The refused update leaves the system configuration at its default locale.
        assertEquals(Locale.getDefault(), ActivityManagerNative.getDefault().getConfiguration().locale);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());

        // The first dialog was dismissed, so a second tap is needed to reach the negative button.
        tapArgentina(activity);
        idle();
        click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(STORE_PAGE, started.getDataString());
    }

    @Test
    public void onATestKeysBuildTheTapGoesThroughTheRootShellFirst() {
        ShadowBuild.setTags("test-keys");
        MainActivity activity = launch();

        tapArgentina(activity);
        // On a test-keys build the tap creates no progress dialog before the looper runs.
        assertNull(activity.progressDialog);
        idle();
        assertTrue(latestDialog() instanceof a.b.a.l);
    }

    @Test
    public void aboutDialogRatesOrDismisses() {
        MainActivity activity = launch();

        shadowOf(activity).clickMenuItem(R.id.action_about);
        AlertDialog dialog = latestDialog();
        // The title carries the app's name and version as the activity builds it.
        assertEquals("Spanish Locale 2.1.0", shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.about_msg), shadowOf(dialog).getMessage());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(STORE_PAGE, started.getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_about);
        dialog = latestDialog();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Dismissing creates no intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

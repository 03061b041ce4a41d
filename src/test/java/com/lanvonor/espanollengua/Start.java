/*
 * Launches MainActivity as the launcher would, idles the main looper and prints the title, the
 * number of locales and each locale beside the text of its row. When a dialog is showing after
 * launch, its title and message are printed too. It asserts nothing and only reports what the
 * screen holds.
 */
package com.lanvonor.espanollengua;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: launches MainActivity as the launcher does and prints what the screen shows.
 * Run it with `mvn -B -ntp test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without this idle, work posted during resume, such as a dialog, would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.listLangs);
        ListAdapter adapter = list.getAdapter();
        System.out.println(activity.getTitle() + ": " + adapter.getCount() + " locales");
        for (int i = 0; i < adapter.getCount(); i++) {
            System.out.println(adapter.getItem(i) + "\t"
                    + ((TextView) adapter.getView(i, null, list)).getText());
        }

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may be null or already dismissed; only a showing one is printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + "\n"
                    + shadowOf(dialog).getMessage());
        }
    }
}

/*
 * Positive button of the write-settings prompt shown in MainActivity.onResume. It opens the system
 * screen where the user can let this package modify system settings, then closes the prompt.
 */
package app.locale;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.util.Helpers;

import com.lanvonor.espanollengua.MainActivity;

    public class ManageWriteSettingsListener implements DialogInterface.OnClickListener {

        public final MainActivity activity;

        public ManageWriteSettingsListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            
            Intent i = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);

            // The data URI package:<name> makes the settings screen open for this app rather than
            // as a general list.
            i.setData(Uri.parse(Helpers.startBuilder("package:").append(activity.getPackageName()).toString()));
            activity.startActivity(i);
            dialog.dismiss();
        }
    }

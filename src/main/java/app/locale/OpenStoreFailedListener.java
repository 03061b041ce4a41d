/*
 * Button on the locale-change failure dialog that opens this app's store page through a market:
 * URI. It reaches the activity through the mainActivity field of the task passed in.
 */
package app.locale;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lanvonor.espanollengua.MainActivity;

    public class OpenStoreFailedListener implements DialogInterface.OnClickListener {

        public final MainActivity.ChangeLocaleTask owner;

        public OpenStoreFailedListener(MainActivity.ChangeLocaleTask task) {
            owner = task;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // If no installed app handles market: links, startActivity throws; the error is only
            // printed, and the app keeps running.
            try {
                Uri uri = Uri.parse("market://details?id=" + owner.mainActivity.getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                owner.mainActivity.startActivity(i);
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
        }

    }

/*
 * Button handler for the locale-change failure dialog that just dismisses it; the ChangeLocaleTask
 * passed to the constructor is ignored and not stored.
 */
package app.locale;

import android.content.DialogInterface;

import com.lanvonor.espanollengua.MainActivity;

    public class FailedDismissListener implements DialogInterface.OnClickListener {

        public FailedDismissListener(MainActivity.ChangeLocaleTask task) {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

    }

/*
 * Dialog button handler that only closes the dialog it is attached to; the activity passed to the
 * constructor is not kept.
 */
package app.locale;

import android.content.DialogInterface;

import com.lanvonor.espanollengua.MainActivity;

    public class DismissListener implements DialogInterface.OnClickListener {

        public DismissListener(MainActivity activity) {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

    }

/*
 * Button handler for the dialog shown after a successful locale change; it only dismisses the
 * dialog and ignores the task passed in.
 */
package app.locale;

import android.content.DialogInterface;

import com.lanvonor.espanollengua.MainActivity;

    public class LocaleChangedDismissListener implements DialogInterface.OnClickListener {

        public LocaleChangedDismissListener(MainActivity.ChangeLocaleTask task) {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

    }

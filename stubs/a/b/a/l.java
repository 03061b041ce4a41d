// Stand-in for AppCompat's AlertDialog, which the registries here don't serve: a platform
// AlertDialog built from the parameters its builder keeps.
package a.b.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class l extends AlertDialog {

    public l(Context context) {
        super(context);
    }

    /** The builder: the dialog's parameters are set on a_5, then a() creates the dialog. */
    public static class a_2 {

        public final AlertController.a_2 a_5;

        public a_2(Context context) {
            a_5 = new AlertController.a_2(context);
        }

        /**
         * Unlike AppCompat's create(), only the message, the two buttons and cancelability reach
         * the dialog; no title, icon, neutral button or listeners.
         */
        public l a() {
            l dialog = new l(a_5.a);
            dialog.setMessage(a_5.h);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, a_5.i, a_5.k);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a_5.l, a_5.n);
            dialog.setCancelable(a_5.r);
            return dialog;
        }
    }
}

// Stand-in for AppCompat's AlertController, which the registries here don't serve: only the
// parameters that a.b.a.l's builder keeps.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    /** The dialog's parameters: the context, the message, both buttons and cancelable. */
    public static class a_2 {

        public final Context a;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public boolean r = true;

        public a_2(Context context) {
            a = context;
        }
    }
}

package app.locale;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lanvonor.espanollengua.MainActivity;

    public class OpenStoreListener implements DialogInterface.OnClickListener {

        public final MainActivity activity;

        public OpenStoreListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // If no installed app handles the market: scheme, startActivity throws and the error
            // is only printed.
            try {
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(i);
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
        }

    }

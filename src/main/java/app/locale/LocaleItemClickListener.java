/*
 * Handles a tap on a locale row and starts the task that applies that locale. On API levels above
 * Jelly Bean it first checks whether the device looks rooted, using the build tags, a set of known
 * su paths and a which lookup. If it does, GrantPermissionTask runs and then chains into
 * ChangeLocaleTask; otherwise ChangeLocaleTask runs directly. Older devices always go straight to
 * ChangeLocaleTask.
 */
package app.locale;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.lanvonor.espanollengua.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Locale;

public class LocaleItemClickListener implements AdapterView.OnItemClickListener {

    public final MainActivity activity;

    public LocaleItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int pos,
            long id) {
        // The Locale comes from the row tag set in LocaleAdapter.getView, so pos and id are not
        // used.
        Locale loc = (Locale) view.getTag();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
           
            boolean rooted = false;

            String buildTags = Build.TAGS;
            // The checks stop at the first hit: either the test-keys tag or any one of the listed
            // su paths counts as rooted.
            if (buildTags != null && buildTags.contains("test-keys")) {
                rooted = true;
            } else if ((new File("/system/app/Superuser.apk")).exists()) {
                rooted = true;
            } else if ((new File("/sbin/su")).exists()) {
                rooted = true;
            } else if ((new File("/system/bin/su")).exists()) {
                rooted = true;
            } else if ((new File("/system/xbin/su")).exists()) {
                rooted = true;
            } else if ((new File("/data/local/xbin/su")).exists()) {
                rooted = true;
            } else if ((new File("/data/local/bin/su")).exists()) {
                rooted = true;
            } else if ((new File("/system/sd/xbin/su")).exists()) {
                rooted = true;
            } else if ((new File("/system/bin/failsafe/su")).exists()) {
                rooted = true;
            } else if ((new File("/data/local/su")).exists()) {
                rooted = true;
            } else if ((new File("/su/bin/su")).exists()) {
                rooted = true;
            }

            // Runs only when no file check matched; any line of output from which su means su was
            // found on the path.
            if (!rooted) {
                
                Process process = null;
                // Any error from starting or reading the process, including a missing which
                // binary, is swallowed and leaves rooted false.
                try {
                    // "which" is the command to find the location of a binary
                    process = Runtime.getRuntime().exec(new String[] {"/system/xbin/which", "su"} );

                    final BufferedReader reader = new BufferedReader(
                            new InputStreamReader(process.getInputStream() )
                    );

                    String line = reader.readLine();

                    if (line != null) {
                        rooted = true;
                    }
                } catch (Throwable t) {
                    
                } finally {
                    // The process is null when exec itself failed; otherwise it is destroyed
                    // whether or not reading succeeded.
                    if (process != null) {
                        process.destroy();
                    }
                }
            }

            
            if (rooted) {
                activity.new GrantPermissionTask(activity, loc).execute();
            } else {
                activity.new ChangeLocaleTask(activity, loc).execute();
            }
        } else {
            
            activity.new ChangeLocaleTask(activity, loc).execute();
        }
    }
}

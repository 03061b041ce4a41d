// Stand-in for the mobile ads SDK's logging helper (not rebuilt): errors and task results go to
// the log.
package a.b.a;

import android.util.Log;

import b.b.b.a.f.a.Gt;

public class C {

    public static void c(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static void a(Gt task, String tag) {
        task.b.execute(() -> Log.v(tag, String.valueOf(task.a)));
    }
}

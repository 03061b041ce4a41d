// Stand-in for AppCompat's activity base class, which the registries here don't serve: a plain
// Activity.
package a.b.a;

import android.app.Activity;

/**
 * A plain Activity: no AppCompat action bar or theme check.
 */
public class m extends Activity {
}

// Stand-in for the mobile ads SDK's binder interface (not rebuilt): an IInterface over a binder.
package b.b.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    class a_3 {

        /** Null for null, the local object where the binder holds one, else a proxy over it. */
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(a_2.class.getName());
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return () -> binder;
        }
    }
}

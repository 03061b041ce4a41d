// Stand-in for the mobile ads SDK's ad request (an ad service, not rebuilt): its builder holds the
// request's data.
package b.b.b.a.a;

import android.os.Bundle;

public class d_2 {

    public static class a_2 {

        public final Bundle a = new Bundle();
    }
}

// Stand-in for the mobile ads SDK's entry point (an ad service, not rebuilt): initialising needs
// no network: it reports its status to the listener at once.
package b.b.b.a.f.a;

import android.content.Context;

import b.b.b.a.a.e.b_2;
import b.b.b.a.a.e.c;

public class Jca {

    private static final Jca instance = new Jca();

    public static Jca a() {
        return instance;
    }

    public void a(Context context, String appId, Object settings, c listener) {
        listener.a(new b_2());
    }
}

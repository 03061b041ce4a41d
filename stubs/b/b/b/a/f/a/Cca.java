// Stand-in for the mobile ads SDK's built ad request (an ad service, not rebuilt).
package b.b.b.a.f.a;

import android.os.Bundle;

public class Cca {

    public final Bundle a;

    public Cca(Bundle a) {
        this.a = a;
    }
}

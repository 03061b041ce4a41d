/*
 * Listener handed over in MainActivity.onCreate; its constructor and its callback both have empty
 * bodies, so calls to it do nothing.
 */
package app.locale;

import com.lanvonor.espanollengua.MainActivity;

public class InterstitialListener implements b.b.b.a.a.e.c {

    public InterstitialListener(MainActivity activity) {
        
    }

    public void a(b.b.b.a.a.e.b_2 status) {
    }

}

// Stand-in for the mobile ads SDK's initialisation listener (an ad service, not rebuilt).
package b.b.b.a.a.e;

public interface c {

    void a(b_2 status);
}

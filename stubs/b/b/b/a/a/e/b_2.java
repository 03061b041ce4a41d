// Stand-in for the mobile ads SDK's initialisation status (an ad service, not rebuilt): the
// stand-in is always ready, so it holds nothing.
package b.b.b.a.a.e;

public class b_2 {
}

// Stand-in for the mobile ads SDK's task (not rebuilt): a task already done, with its result and
// the executor its listeners run on.
package b.b.b.a.f.a;

import java.util.concurrent.Executor;

public class Gt {

    public final Object a;
    public final Executor b;

    public Gt(Object result, Executor executor) {
        a = result;
        b = executor;
    }
}

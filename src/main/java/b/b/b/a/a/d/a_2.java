/*
 * Holds seven int constants, s1 to s7, each one greater than the one before it.
 */
package b.b.b.a.a.d;

public final class a_2 {

    public static final int s1 = 2131558446;
    public static final int s2 = 2131558447;
    public static final int s3 = 2131558448;
    public static final int s4 = 2131558449;
    public static final int s5 = 2131558450;
    public static final int s6 = 2131558451;
    public static final int s7 = 2131558452;

}

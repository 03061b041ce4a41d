/*
 * Holds a single public int constant and nothing else.
 */
package b.b.b.a.b;

public final class h {

    public static final int common_google_play_services_unknown_issue = 2131558437;

}

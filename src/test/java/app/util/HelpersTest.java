package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.util.Xml;

import b.b.b.a.c.a_2;
import b.b.b.a.f.a.Gt;
import b.b.b.a.f.a.rV;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Writes the binder into a fresh parcel and has Helpers read it back, so the result shows how
     * Helpers turns a binder into an a_2.
     */
    private static a_2 readBack(IBinder binder) {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinds to the start; without it the read would begin after the written binder and find
        // nothing.
        parcel.setDataPosition(0);
        return Helpers.readBinderInterface(parcel);
    }

    @Test
    public void binderAndTaskCallsGoThroughTheSdk() {
        Throwable cause = new IllegalStateException("down");
        assertTrue(Helpers.remoteError("call failed", cause) != null);
        // ShadowLog keeps every entry logged in the test, so the newest one is the entry
        // remoteError just wrote.
        ShadowLog.LogItem error = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertEquals(Log.ERROR, error.type);
        assertEquals("call failed", error.msg);
        assertSame(cause, error.throwable);

        assertNull(readBack(null));
        Binder local = new Binder();
        // IInterface declares only asBinder, so a lambda is enough to make an a_2 whose binder is
        // the local one.
        a_2 owner = () -> local;
        // Attaching under a_2's class name lets queryLocalInterface find owner, so the read must
        // return that same object, not a wrapper.
        local.attachInterface(owner, a_2.class.getName());
        assertSame(owner, readBack(local));
        Binder remote = new Binder();
        // Nothing is attached to remote, so the result is a wrapper whose binder is remote itself.
        assertSame(remote, readBack(remote).asBinder());

        List<Object> received = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Throws unless the parcel's interface token is svc, the descriptor the rV calls
                // below are built with.
                data.enforceInterface("svc");
                received.add(code);
                received.add(data.readStrongBinder());
                // Lets the readException call in rV.b() return without throwing.
                reply.writeNoException();
                return true;
            }
        };
        Helpers.writeInterface(new rV(service, "svc"), owner, 7);
        // A null interface should travel as a null binder.
        Helpers.writeInterface(new rV(service, "svc"), null, 8);
        // List.of rejects null, so the first three entries (code 7, the owner's local binder, code
        // 8) are compared as a list and the null binder at index 3 on its own.
        assertEquals(List.of(7, local, 8), received.subList(0, 3));
        assertNull(received.get(3));

        // Runnable::run runs the listener at once on this thread, so the result is already in the
        // log under the Task tag.
        Gt task = Helpers.createTask("result", Runnable::run, "Task");
        assertEquals("result", task.a);
        assertEquals("result", ShadowLog.getLogsForTag("Task").get(0).msg);
    }

    @Test
    public void textHelpersBuildTheirStrings() throws Exception {
        assertEquals(6, Helpers.textLength(null, 2));
        assertEquals("id7", Helpers.buildString(0, "id", 7));
        assertEquals("abc", Helpers.joinStrings(3, "a", "b", "c"));
        assertEquals("x1kNEW;", Helpers.appendEnumFields(new StringBuilder("x"), 1, "k",
                Thread.State.NEW, ';'));
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        parser.next();
        // The position text depends on the parser, so the expected string is built from the same
        // parser after it has reached the a element.
        assertEquals(parser.getPositionDescription() + "!",
                Helpers.appendParserPosition(parser, new StringBuilder(), "!"));
        assertEquals("abcd", Helpers.newStringBuilder(4, "a", "b", "c", "d").toString());
        assertEquals("package:x", Helpers.startBuilder("package:").append("x").toString());
        // hashCode is forced to 1, so the assertion below can only pass if the identity hash, not
        // hashCode, gets appended.
        Object obj = new Object() {
            @Override
            public int hashCode() {
                return 1;
            }
        };
        StringBuilder sb = new StringBuilder();
        Helpers.appendObjectIdentity(String.class, sb, '@', obj, ";");
        assertEquals("java.lang.String@" + Integer.toHexString(System.identityHashCode(obj)) + ";",
                sb.toString());
        // A null argument appears as the text null.
        assertEquals("anullb", Helpers.concatObjects("a", null, "b"));

        Helpers.logVerbose("v=", 1, "Tag");
        Helpers.logError("e=", 2, "!", "Tag", null);
        // Entries for Tag come back in logging order: the verbose one first, then the error.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Tag");
        assertEquals("v=1", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("e=2!", logs.get(1).msg);
    }
}

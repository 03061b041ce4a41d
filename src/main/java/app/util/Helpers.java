/*
 * Static helpers used across the app for string building and concatenation, logging, creating
 * locales, and small wrappers around Parcel and binder calls. None of them keeps state: each takes
 * what it needs as arguments and either returns the result or appends it to a builder it is given.
 */
package app.util;

import a.b.a.C;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import b.b.b.a.f.a.Gt;
import b.b.b.a.f.a.rV;
import b.b.b.a.f.a.sV;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public class Helpers {
    
    /**
     * Length of the value's string form plus offset; a null value counts as the four characters of
     * "null", so textLength(null, 2) returns 6.
     */
    public static int textLength(Object value, int offset) {
        return String.valueOf(value).length() + offset;
    }

    public static RemoteException remoteError(String message, Throwable cause) {
        C.c(message, cause);
        return new RemoteException();
    }

    /**
     * Reads a strong binder from the parcel and then recycles the parcel, so the caller must not
     * use it afterwards.
     */
    public static b.b.b.a.c.a_2 readBinderInterface(Parcel parcel) {
        b.b.b.a.c.a_2 binder = b.b.b.a.c.a_2.a_3.a(parcel.readStrongBinder());
        parcel.recycle();
        return binder;
    }

    public static Gt createTask(Object result, Executor executor, String tag) {
        Gt task = new Gt(result, executor);
        C.a(task, tag);
        return task;
    }

    /**
     * The length argument is only the builder's starting capacity; buildString(4, "id", 7) returns
     * "id7".
     */
    public static String buildString(int length, String str, int offset) {
        return new StringBuilder(length).append(str).append(offset).toString();
    }

    /**
     * Length is only the starting capacity here too; a null part is appended as "null".
     */
    public static String joinStrings(int length, String s1, String s2, String s3) {
        return new StringBuilder(length).append(s1).append(s2).append(s3).toString();
    }

    /**
     * Appends in order offset, keyChars, the constant's name and sep; constant must be
     * non-null. Returns the whole builder text, including anything already in it.
     */
    public static String appendEnumFields(StringBuilder sb, int offset, String keyChars, Enum constant, char sep) {
        sb.append(offset);
        sb.append(keyChars);
        sb.append(constant.name());
        sb.append(sep);
        return sb.toString();
    }

    /**
     * Returns the whole builder text, so anything already in sb stays in front of the position and
     * tag.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String tag) {
        sb.append(parser.getPositionDescription());
        sb.append(tag);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending to it.
     */
    public static StringBuilder newStringBuilder(int length, String s1, String s2, String s3, String s4) {
        return new StringBuilder(length)
                .append(s1)
                .append(s2)
                .append(s3)
                .append(s4);
    }

    /**
     * Used by ManageWriteSettingsListener to build the package: URI.
     */
    public static StringBuilder startBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static void writeInterface(rV rv, IInterface iInterface, int type) {
        Parcel p = rv.a();
        sV.a(p, iInterface);
        rv.b(type, p);
    }

    /**
     * Appends the class name, sep, the object's identity hash in hex, then tag; with '@' as sep
     * this gives the Name@hex form, and the result is read from sb.
     */
    public static void appendObjectIdentity(Class clazz, StringBuilder sb, char sep, Object obj, String tag) {
        sb.append(clazz.getName());
        sb.append(sep);
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
        sb.append(tag);
    }

    /**
     * String concatenation turns a null obj into "null" instead of failing.
     */
    public static void logVerbose(String prefix, Object obj, String tag) {
        Log.v(tag, prefix + obj);
    }
    
    public static void logError(String prefix, Object obj, String suffix, String tag, Throwable tr) {
        Log.e(tag, prefix + obj + suffix, tr);
    }

    /**
     * The raw ArrayList parameter accepts any list; LocaleList uses this to fill its static list.
     */
    public static void addLocale(String lang, String country, ArrayList list) {
        list.add(new Locale(lang, country));
    }

    /**
     * For example, concatObjects("a", 5, "b") returns "a5b".
     */
    public static String concatObjects(String str, Object obj, String tag) {
        return str + obj + tag;
    }

}

/*
 * Static helpers that shorten string building, logging and a few framework calls. Methods taking a
 * StringBuilder append to the caller's builder, so the added text stays there after the call. The
 * build methods start a new builder, and the concat methods return new strings. Logging goes
 * through AppboyLogger, except appendAndLogWarning, which uses android.util.Log. Two helpers go
 * beyond strings: one fetches the host activity's ViewModelStore, and the other posts an
 * Unauthorized result to LiveData.
 */
package app.util;

import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appboy.support.AppboyLogger;

import app.graphql.Result;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

public class StringHelpers
{
    /**
     * Subtracts x from n, multiplies by y, then adds z. For n = 5, x = 1, y = 2 and z = 3, the
     * result is (5 - 1) * 2 + 3 = 11. Nothing is divided, so y is a plain factor.
     */
    public static float remap(final float n, final float x, final float y, final float z) {
        return (n - x) * y + z;
    }
    
    /**
     * requireActivity throws if the fragment is not attached. Each Intrinsics check then throws a
     * NullPointerException that names its given message if the activity or its ViewModelStore is
     * null.
     */
    public static ViewModelStore requireViewModelStore(final Fragment fragment, final String activityMessage, final String storeMessage) {
        final ComponentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, activityMessage);
        final ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, storeMessage);
        return viewModelStore;
    }
    
    /**
     * Returns the whole builder content, including anything it held before the call. For example,
     * a builder holding "a", given "b" and "c", returns "abc".
     */
    public static String appendPair(final StringBuilder sb, final String str, final String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
    
    public static String appendTriple(final StringBuilder sb, final String str, final String str2, final String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }
    
    /**
     * The boolean is written as "true" or "false" before str.
     */
    public static String appendBoolean(final StringBuilder sb, final boolean b, final String str) {
        sb.append(b);
        sb.append(str);
        return sb.toString();
    }
    
    public static String appendParserPosition(final XmlPullParser xmlPullParser, final StringBuilder sb, final String s) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(s);
        return sb.toString();
    }
    
    public static StringBuilder startBuilder(final String s) {
        return new StringBuilder().append(s);
    }
    
    public static StringBuilder buildWithInt(final String s, final int i, final String s2) {
        return new StringBuilder().append(s).append(i).append(s2);
    }
    
    public static StringBuilder buildPair(final String s, final String s2) {
        return new StringBuilder().append(s).append(s2);
    }
    
    public static StringBuilder buildTriple(final String s, final String s2, final String s3) {
        return new StringBuilder().append(s).append(s2).append(s3);
    }
    
    /**
     * Stores value under key, so a duplicate key replaces the earlier column. It then returns a
     * new empty HashSet with initial capacity n, which has no link to the map.
     */
    public static HashSet putAndCreateSet(final HashMap hashMap, final String key, final TableInfo.Column value, final int n) {
        hashMap.put(key, value);
        return new HashSet(n);
    }
    
    /**
     * The index is written as decimal text after s, so "item " and 3 log "item 3".
     */
    public static void logWarningWithIndex(final String s, final int i, final String tag) {
        AppboyLogger.w(tag, s + i);
    }
    
    public static String appendViewText(final RecyclerView view, final StringBuilder sb) {
        sb.append(view.toString());
        return sb.toString();
    }
    
    /**
     * postValue can be called from any thread, and observers receive the Result.Unauthorized
     * wrapping s later on the main thread. If several posts come before dispatch, only the last is
     * delivered.
     */
    public static void publishMessage(final String s, final MutableLiveData liveData) {
        liveData.postValue(new Result.Unauthorized<>(s));
    }
    
    public static void logDebug(final String s, final String s2, final String tag) {
        AppboyLogger.d(tag, s + s2);
    }
    
    public static void logWarningPair(final String s, final String s2, final String tag) {
        AppboyLogger.w(tag, s + s2);
    }
    
    /**
     * Returns nothing, so the caller reads the combined text from sb.
     */
    public static void appendCharSeparated(final StringBuilder sb, final String str, final char c, final String s) {
        sb.append(str);
        sb.append(c);
        sb.append(s);
    }
    
    public static void appendFour(final StringBuilder sb, final String str, final String s, final String str2, final String str3) {
        sb.append(str);
        sb.append(s);
        sb.append(str2);
        sb.append(str3);
    }
    
    /**
     * Logs the whole builder at warning level, including any text it held before these appends.
     */
    public static void appendAndLogWarning(final StringBuilder sb, final String str, final String s, final String str2, final String tag) {
        sb.append(str);
        sb.append(s);
        sb.append(str2);
        Log.w(tag, sb.toString());
    }
    
    public static String concatWithInt(final String s, final int i) {
        return s + i;
    }
    
    /**
     * The fragment is rendered through toString, and a null fragment appears as "null" instead of
     * throwing.
     */
    public static String concatFragment(final String s, final Fragment fragment, final String s2) {
        return s + fragment + s2;
    }
    
    public static String concatWithViews(final String s, final TableInfo first, final String s2, final TableInfo second) {
        return s + first + s2 + second;
    }
    
    public static String concatObject(final String s, final Object obj) {
        return s + obj;
    }
    
    public static String concatPair(final String s, final String s2) {
        return s + s2;
    }
    
    public static String concatTriple(final String s, final String s2, final String s3) {
        return s + s2 + s3;
    }
    
    public static String appendInt(final StringBuilder sb, final int n, final String str) {
        sb.append(n);
        sb.append(str);
        return sb.toString();
    }
}

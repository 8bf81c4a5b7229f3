/*
 * Builds and compares JSON descriptions of screen regions, with pixel values converted to dp by
 * dividing by the display density. init takes the density and window manager from a Context.
 * buildRectJson and the put/append helpers fill a JSONObject with four metric values, an id, a
 * string list and an array of child entries. putDisplaySize adds a width and height found by
 * computeMaxSize. isSameDisplay compares two such objects field by field. density and
 * windowManager are static and shared by every call, so init should run before sizes are computed.
 */
package device.report;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

public class ScreenInfoJson {


    /**
     * Keys for left, top, right and bottom, in the order buildRectJson writes them. sameMetrics
     * compares exactly these, and computeMaxSize reads the same four key strings.
     */
    private static String[] metricKeys = new String[]{
            StringDecryptor.decryptString("965040c5df1709362d59216c9edc831f"),
            StringDecryptor.decryptString("0bd788c9af19ad8adee65c243023a3b0"),
            StringDecryptor.decryptString("bfcf927ab92ef5823efc782c7fbb4d90"),
            StringDecryptor.decryptString("b153b1bc348b1ef6fffeeda184dd4aaf")
    };
    private static String[] rectKeys;
    private static String[] sizeKeys;
    private static String[] boundsKeys;
    private static String[] marginKeys;


    /**
     * Starts from the system display density so pxToDp works before init runs; init replaces it
     * with the context's density.
     */
    static float density = Resources.getSystem().getDisplayMetrics().density;
    static float cachedWidth;
    static float cachedHeight;
    static float cachedRealWidth;
    static float cachedRealHeight;

    /**
     * Set only by init. While it is null, computeMaxSize skips the real-size lookup on API 17+, so
     * the width and height stay 0.
     */
    private static WindowManager windowManager;
    private static WindowManager windowManagerCompat;
    private static WindowManager windowManagerFallback;

    /**
     * density is a float, so the division keeps fractions: 1080 px at density 2.75 gives about
     * 392.7 dp.
     */
    static float pxToDp(int value) {
        return value / density;
    }

    /**
     * On a JSONException the error goes to bridge call 268 and the partly filled object is still
     * returned. A density of 0 makes the values infinite or NaN, which put rejects.
     */
    public static JSONObject buildRectJson(int left, int top, int right, int bottom) {
        JSONObject json = new JSONObject();
        try {
            json.put(metricKeys[0], pxToDp(left));
            json.put(metricKeys[1], pxToDp(top));
            json.put(metricKeys[2], pxToDp(right));
            json.put(metricKeys[3], pxToDp(bottom));
        } catch (JSONException e) {
            ObfuscationBridge.obfuscate(268,null,new Object[]{StringDecryptor.decryptString("9bf24d2b62cf67de6addd2bdf960b2b635b399928caed2ad6de93b1296b6b4cbde14b389e6f8c55e989cfdd424e297d2"),e});
        }
        return json;
    }

    public static void init(Context context) {
        if (context != null) {
            // A null context leaves both density and windowManager unchanged.
            density = context.getResources().getDisplayMetrics().density;
            windowManager = (WindowManager)
                    context.getSystemService(StringDecryptor.decryptString("8d0fbdd96a18abe988f17d631414873d"));
        }
    }

    /**
     * Width and height use the same key strings as the right and bottom metrics, so they overwrite
     * any right and bottom already in json. A NaN size makes put throw, which is caught here.
     */
    public static void putDisplaySize(JSONObject json) {
        Size size = computeMaxSize(json);
        try {
            json.put(StringDecryptor.decryptString("bfcf927ab92ef5823efc782c7fbb4d90"), size.width);
            json.put(StringDecryptor.decryptString("b153b1bc348b1ef6fffeeda184dd4aaf"), size.height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putId(JSONObject json, String id) {
        try {
            json.put(StringDecryptor.decryptString("8b9dc4ac2bd31c0525da741d8252fa83"), id);
        } catch (JSONException e) {
            ObfuscationBridge.obfuscate(269,null,new Object[]{StringDecryptor.decryptString("76bca4ce707e0b0b54a1cd19bb0f31de4705598204ea906fef60255bc8d0366fe5c9623b536b4954f42fbfe2d3614032"),e});
        }
    }

    /**
     * A failed put, such as a non-finite Double, is reported with the key in the message instead
     * of being thrown.
     */
    public static void putSafe(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            ObfuscationBridge.obfuscate(270,null,new Object[]{StringDecryptor.decryptString("bf8ec75fda8ffd417f04904365f3e714268761466cdcf5d8f18a0609471d73135b806c4e88412e18a24cf6c2c5cb0ea5") + key + StringDecryptor.decryptString("07b3ca98dd56a78077354555c0df113d"),e});
        }
    }

    /**
     * Copies the list in order into a new array, replacing any array already stored under the key.
     * A null list throws NullPointerException in the loop.
     */
    public static void putStringList(JSONObject json, List<String> list) {
        JSONArray strings = new JSONArray();
        for (String str : list) {
            strings.put(str);
        }
        try {
            json.put(StringDecryptor.decryptString("9ee71fc1b49bec1eb580538d3d8f949091e83897fa01fb5adf4763ce3613f69f"), strings);
        } catch (JSONException e) {
           ObfuscationBridge.obfuscate(271,null,new Object[]{StringDecryptor.decryptString("76bca4ce707e0b0b54a1cd19bb0f31deec36a3bd00926d0fe5b79846661b54733d3fc447d8e02de7394e237cab7b5cc9"),e});
        }
    }

    /**
     * The array is created and stored on first use, so later calls append to the same array. A
     * non-array value under that key makes optJSONArray return null, and that value is replaced.
     */
    public static void appendEntry(JSONObject json, JSONObject entry) {
        try {
            JSONArray array = json.optJSONArray(StringDecryptor.decryptString("2a061fd69d636e8c17d445284d9a4f08"));
            if (array == null) {
                array = new JSONArray();
                json.put(StringDecryptor.decryptString("2a061fd69d636e8c17d445284d9a4f08"), array);
            }
            array.put(entry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two nulls count as equal; exactly one null counts as different.
     */
    private static boolean sameLength(JSONArray left, JSONArray right) {
        if (left == null && right == null) {
            return true;
        } else if (left == null || right == null) {
            return false;
        } else {
            return left.length() == right.length();
        }
    }

    /**
     * optDouble returns NaN for a missing key, and NaN != NaN. So a metric missing from both
     * objects makes them unequal.
     */
    private static boolean sameMetrics(JSONObject left, JSONObject right) {
        for (String key : metricKeys) {
            if (left.optDouble(key) != right.optDouble(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A missing id reads as an empty string, so two objects without ids match, and an empty id
     * matches a missing one.
     */
    private static boolean sameId(JSONObject left, JSONObject right) {
        return left.optString(StringDecryptor.decryptString("8b9dc4ac2bd31c0525da741d8252fa83"), "")
                .equals(right.optString(StringDecryptor.decryptString("8b9dc4ac2bd31c0525da741d8252fa83"), ""));
    }

    /**
     * Entries are paired by index once the lengths agree. Each pair goes to bridge call 272, and
     * the loop stops at the first false result.
     */
    private static boolean sameEntries(JSONObject left, JSONObject right) {
        JSONArray leftEntries = left.optJSONArray(StringDecryptor.decryptString("2a061fd69d636e8c17d445284d9a4f08"));
        JSONArray rightEntries = right.optJSONArray(StringDecryptor.decryptString("2a061fd69d636e8c17d445284d9a4f08"));
        if (leftEntries == null && rightEntries == null) {
            return true;
        } else if (!sameLength(leftEntries, rightEntries)) {
            return false;
        } else {
            for (int i = 0; i < leftEntries.length(); i++) {
                Boolean visible = (Boolean) ObfuscationBridge.obfuscate(272,null, new Object[]{leftEntries.optJSONObject(i), rightEntries.optJSONObject(i)});
                if(!visible) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * On API 17+ this is the display's real size in dp. Below that, it is the largest left+right
     * and top+bottom across the stored entries. For example, entries (left 10, right 300) and
     * (left 0, right 320) give a width of 320.
     */
    private static Size computeMaxSize(JSONObject json) {
        float maxW = 0f;
        float maxH = 0f;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (windowManager != null) {
                Point p = new Point(0, 0);
                windowManager.getDefaultDisplay().getRealSize(p);
                maxW = pxToDp(p.x);
                maxH = pxToDp(p.y);
            }
        } else {
            // Without getRealSize, the size is estimated from the extents of the stored entries.
            JSONArray entries = json.optJSONArray(StringDecryptor.decryptString("2a061fd69d636e8c17d445284d9a4f08"));
            if (entries != null) {
                int len = entries.length();
                for (int j = 0; j < len; j++) {
                    JSONObject r = entries.optJSONObject(j);
                    // Non-object entries are skipped. A missing metric reads as NaN, and Math.max
                    // returns NaN when either argument is NaN, so one incomplete entry makes that
                    // dimension NaN.
                    if (r == null) continue;

                    double left = r.optDouble(StringDecryptor.decryptString("965040c5df1709362d59216c9edc831f"));
                    double top = r.optDouble(StringDecryptor.decryptString("0bd788c9af19ad8adee65c243023a3b0"));
                    double right = r.optDouble(StringDecryptor.decryptString("bfcf927ab92ef5823efc782c7fbb4d90"));
                    double bottom = r.optDouble(StringDecryptor.decryptString("b153b1bc348b1ef6fffeeda184dd4aaf"));

                    maxW = Math.max(maxW, (float) (left + right));
                    maxH = Math.max(maxH, (float) (top + bottom));
                }
            }
        }

        return new Size(maxW, maxH);
    }

    /**
     * Checks run in the order metrics, id, string list, entries, and stop at the first mismatch.
     * The null checks run regardless of the annotations.
     */
    public static boolean isSameDisplay(@NonNull JSONObject left, @Nullable JSONObject right) {
        if (left == null && right == null) {
            return true;
        } else if (left == null || right == null) {
            return false;
        } else {
            return sameMetrics(left, right)
                    && sameId(left, right)
                    && sameStrings(left, right)
                    && sameEntries(left, right);
        }
    }

    /**
     * Strings are compared exactly and case-sensitively, position by position, after the array
     * lengths are found equal.
     */
    private static boolean sameStrings(JSONObject left, JSONObject right) {
        JSONArray leftStrings = left.optJSONArray(StringDecryptor.decryptString("9ee71fc1b49bec1eb580538d3d8f949091e83897fa01fb5adf4763ce3613f69f"));
        JSONArray rightStrings = right.optJSONArray(StringDecryptor.decryptString("9ee71fc1b49bec1eb580538d3d8f949091e83897fa01fb5adf4763ce3613f69f"));
        if (leftStrings == null && rightStrings == null) {
            return true;
        } else if (!sameLength(leftStrings, rightStrings)) {
            return false;
        } else {
            for (int i = 0; i < leftStrings.length(); i++) {
                if (!leftStrings.optString(i, "").equals(rightStrings.optString(i, ""))) {
                    return false;
                }
            }
            return true;
        }
    }

}

/*
 * Checks the device report helpers: DeviceInfo's three-entry JSON, LogHelper.logError logging only
 * when given an exception, and ScreenInfoJson's rectangles and display comparison. isSameDisplay
 * compares two report objects by id, string list and appended rectangle entries. A difference in
 * any of these, in entry count or in list order makes them differ.
 */
package device.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {
    @Test
    public void deviceInfoJsonHoldsNameSdkAndOs() throws Exception {
        JSONObject json = DeviceInfo.buildInfoJson();
        assertEquals(3, json.length());
        // Entries are read by position in names(): device name, SDK level as a string, then OS
        // name.
        assertEquals(DeviceInfo.getDeviceName(), json.getString(json.names().getString(0)));
        assertTrue(DeviceInfo.getDeviceName().startsWith(Build.MANUFACTURER));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), json.getString(json.names().getString(1)));
        assertEquals(DeviceInfo.getOsName(), json.getString(json.names().getString(2)));
    }

    @Test
    public void logErrorLogsOnlyWithAnException() {
        Exception failure = new Exception("boom");
        // A null exception makes logError log nothing, so only second appears, carrying the very
        // same exception.
        LogHelper.logError("first", null);
        LogHelper.logError("second", failure);
        List<ShadowLog.LogItem> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.equals("first") || item.msg.equals("second")) {
                logs.add(item);
            }
        }
        assertEquals(1, logs.size());
        assertEquals("second", logs.get(0).msg);
        assertSame(failure, logs.get(0).throwable);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void rectsAreInDpAndDisplaysCompareByContent() throws Exception {
        ScreenInfoJson.init(RuntimeEnvironment.getApplication());
        JSONObject rect = ScreenInfoJson.buildRectJson(0, 10, 300, 600);
        assertEquals(Arrays.asList(0.0, 5.0, 150.0, 300.0), Arrays.asList(rect.getDouble(rect.names().getString(0)),
                rect.getDouble(rect.names().getString(1)), rect.getDouble(rect.names().getString(2)),
                rect.getDouble(rect.names().getString(3))));
        // The window service is asked for by a hidden name, so the display size stays 0 by 0.
        ScreenInfoJson.putDisplaySize(rect);
        assertEquals(0.0, rect.getDouble(rect.names().getString(2)), 0.0);

        // This copy matches rect in every field, and both then get the same id, list and one equal
        // entry.
        JSONObject same = new JSONObject(rect.toString());
        ScreenInfoJson.putId(rect, "a");
        ScreenInfoJson.putId(same, "a");
        ScreenInfoJson.putStringList(rect, Arrays.asList("x", "y"));
        ScreenInfoJson.putStringList(same, Arrays.asList("x", "y"));
        ScreenInfoJson.appendEntry(rect, ScreenInfoJson.buildRectJson(1, 1, 2, 2));
        ScreenInfoJson.appendEntry(same, ScreenInfoJson.buildRectJson(1, 1, 2, 2));
        assertTrue(ScreenInfoJson.isSameDisplay(rect, same));
        // Two nulls count as the same display, but one null against an object does not.
        assertTrue(ScreenInfoJson.isSameDisplay(null, null));
        assertFalse(ScreenInfoJson.isSameDisplay(rect, null));

        // An extra entry in only one object makes them differ.
        ScreenInfoJson.appendEntry(same, ScreenInfoJson.buildRectJson(1, 1, 2, 2));
        assertFalse(ScreenInfoJson.isSameDisplay(rect, same));
        // With two entries each, a last entry that differs only in height still makes them differ.
        ScreenInfoJson.appendEntry(rect, ScreenInfoJson.buildRectJson(1, 1, 2, 3));
        assertFalse(ScreenInfoJson.isSameDisplay(rect, same));
        JSONObject otherId = new JSONObject(rect.toString());
        ScreenInfoJson.putId(otherId, "b");
        assertFalse(ScreenInfoJson.isSameDisplay(rect, otherId));
        JSONObject otherStrings = new JSONObject(rect.toString());
        // The same strings in another order differ too.
        ScreenInfoJson.putStringList(otherStrings, Arrays.asList("y", "x"));
        assertFalse(ScreenInfoJson.isSameDisplay(rect, otherStrings));
    }
}

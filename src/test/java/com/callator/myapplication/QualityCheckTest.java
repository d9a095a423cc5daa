/*
 * Tests the road (ZljyActivity) and bridge (ZljyBridgeActivity) quality check screens opened from
 * a county-level home page: they load saved points per section, let the user add, measure and
 * delete points, then upload. Helpers wait for a section to hold a given number of rows, read an
 * item's value with its switch word, refresh a row's stake from the location set by App.location,
 * and capture System.out to list the POST paths logged while an action runs. Saved data is read
 * from backend.state() by key, and each upload test reopens its screen to check that every value
 * returns in the field it was typed in.
 */
package com.callator.myapplication;

import static com.callator.myapplication.App.click;
import static com.callator.myapplication.App.next;
import static com.callator.myapplication.App.text;
import static com.callator.myapplication.App.toastAfterClick;
import static com.callator.myapplication.App.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.callator.myapplication.ui.main.MainActivity;
import com.callator.myapplication.ui.zljy.ZljyActivity;
import com.callator.myapplication.ui.zljybridge.ZljyBridgeActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quality checks of a road project (Zljy) and of a bridge project (ZljyBridge), opened from the home page. */
@RunWith(RobolectricTestRunner.class)
public class QualityCheckTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = App.backend();
    }

    /** Row {@code index} of a section, once the section holds {@code rows} rows. */
    private static View row(Activity screen, int section, int rows, int index) throws Exception {
        LinearLayout layout = screen.findViewById(section);
        // Rows are added after the server replies; waiting on the exact count avoids reading a row
        // that is not there yet.
        waitFor(() -> layout.getChildCount() == rows);
        return layout.getChildAt(index);
    }

    /** A measured item as the user sees it: its value and its switch's word. */
    private static String item(View row, int edit, int toggle) {
        // For example "95.8 已抽查" for a measured item and "180 未检" for one left unchecked.
        return text(row, edit) + " " + text(row, toggle);
    }

    /** The user taps the refresh control until the located stake shows in the row. */
    private static void refreshStake(View row) throws Exception {
        waitFor(() -> {
            // The click sits inside the condition, so it repeats until a location has arrived and
            // a stake is filled in; a single click could come before the location.
            row.findViewById(R.id.sx).performClick();
            return text(row, R.id.kmz_et).length() > 0;
        });
    }

    /** The user switches an item on and types its measured value. */
    private static void measure(View row, int toggle, int edit, String value) {
        row.findViewById(toggle).performClick();
        // Switching an item on makes its field focusable; this catches a field still locked before
        // typing.
        assertTrue(row.findViewById(edit).isFocusable());
        ((EditText) row.findViewById(edit)).setText(value);
    }

    private JSONArray saved(String key) {
        return backend.state().getJSONArray(key);
    }

    /** The pms paths the stand-in was asked, in order, while the action ran. */
    private static List<String> requests(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The request log is read from System.out, swapped for a buffer only while the action runs
        // and restored in finally, so output comes back even when the action fails.
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        List<String> paths = new ArrayList<>();
        for (String line : log.toString("UTF-8").split("\n")) {
            // Only lines with this POST prefix are kept, cut to the path after it, for example
            // "saveQualityInfo".
            if (line.startsWith("POST /pms/fourroad/app/")) {
                paths.add(line.substring("POST /pms/fourroad/app/".length()).trim());
            }
        }
        return paths;
    }

    /**
     * Unlike Runnable, this lets the lambdas throw checked exceptions.
     */
    private interface Action {
        void run() throws Exception;
    }

    @Test
    public void aRoadCheckShowsTheSavedPointsAndUploadsTheUsersChanges() throws Exception {
        // This location resolves to K13+200, which refreshStake shows as "13 200" in the new row.
        App.location(38.04, 114.4601);   // nearest stake: K13+200
        MainActivity home = App.home("xian02");
        App.page(home).openZljy("301");
        ZljyActivity screen = next(ZljyActivity.class);
        waitFor(() -> text(screen, R.id.title).length() > 0);
        assertEquals("G307", text(screen, R.id.ed_lxbm));
        assertEquals("K12+345 东环路口", text(screen, R.id.ed_xmqd));
        assertEquals("K24+945 西三环", text(screen, R.id.ed_xmzd));

        // the saved points: measured items checked, the others showing the original value, locked
        View bed = row(screen, R.id.new_ljgc_layout, 1, 0);
        assertEquals("95.8 已抽查", item(bed, R.id.ljgc_ed1, R.id.ljgc_sw1));
        assertEquals("180 未检", item(bed, R.id.ljgc_ed2, R.id.ljgc_sw2));
        // An unchecked saved item keeps its original value and cannot be focused.
        assertFalse(bed.findViewById(R.id.ljgc_ed2).isFocusable());
        View safe = row(screen, R.id.new_jtss_layout, 1, 0);
        assertEquals("4.0 未检", item(safe, R.id.jtss_ed6, R.id.jtss_sw6));
        assertEquals("4.4 已抽查", item(safe, R.id.jtss_ed7, R.id.jtss_sw7));
        assertEquals("600 未检", item(safe, R.id.jtss_ed8, R.id.jtss_sw8));

        // a new point in the road-bed and the traffic-safety sections, the saved traffic point deleted
        click(screen, R.id.ljgc_lay);
        click(screen, R.id.ljgc_add);
        View newBed = row(screen, R.id.new_ljgc_layout, 2, 1);
        assertEquals("测点2", text(newBed, R.id.disease_new_pile_number_label));
        refreshStake(newBed);
        assertEquals("13 200", text(newBed, R.id.kmz_et) + " " + text(newBed, R.id.bmz_et));
        measure(newBed, R.id.ljgc_sw6, R.id.ljgc_ed6, "31");
        measure(newBed, R.id.ljgc_sw8, R.id.ljgc_ed8, "26");
        click(screen, R.id.jtss_lay);
        click(screen, R.id.jtss_add);
        View newSafe = row(screen, R.id.new_jtss_layout, 2, 1);
        refreshStake(newSafe);
        measure(newSafe, R.id.jtss_sw7, R.id.jtss_ed7, "4.6");
        measure(newSafe, R.id.jtss_sw9, R.id.jtss_ed9, "32");
        safe.findViewById(R.id.delete_te).performClick();
        // Deleting a saved point posts at once; the wait ends when qualityTrafficSafes is empty on
        // the server, before the upload.
        waitFor(() -> saved("qualityTrafficSafes").isEmpty());

        click(screen, R.id.yuyin);
        App.dictate("路基压实良好");
        assertEquals("路基压实良好", text(screen, R.id.road_edit));
        App.addPhoto(screen, R.id.mine_photo_btn);

        List<String> order = requests(() -> {
            assertEquals("上传成功", toastAfterClick(screen, R.id.disease_new_bhcj_upload_now_txt));
            waitFor(screen::isFinishing);
        });
        // The upload posts in a fixed order, the header first and then one save per section,
        // including the untouched pavement section.
        assertEquals(Arrays.asList("saveQualityInfo", "saveRoadBedCheck", "saveRoadPaveCheck", "saveBridgeCheck",
                "saveTrafficSafeCheck"), order);
        assertEquals(999, shadowOf(screen).getResultCode());
        App.returnResult(home, screen);
        assertEquals(1, App.reloads(home));
        JSONObject info = saved("qualityInfos").getJSONObject(0);
        assertEquals("路基压实良好", info.getString("remark"));
        // The saved address is whatever address_te shows, so the test does not depend on its
        // wording.
        assertEquals(text(screen, R.id.address_te), info.getString("checkAddress"));
        JSONArray files = saved("files");
        assertEquals("301", files.getJSONObject(files.size() - 1).getString("prjId"));
        JSONObject bedSaved = saved("qualityRoadBeds").getJSONObject(1);
        // checkStake "13.200" joins the km and m fields with a point; culvertInten and
        // projectInten hold the values typed into items 6 and 8.
        assertEquals("301 13.200 31 26", bedSaved.getString("prjId") + " " + bedSaved.getString("checkStake") + " "
                + bedSaved.getString("culvertInten") + " " + bedSaved.getString("projectInten"));

        // opened again: the points as saved, each value in the field it was typed in
        App.page(home).openZljy("301");
        ZljyActivity again = next(ZljyActivity.class);
        View bedAgain = row(again, R.id.new_ljgc_layout, 2, 1);
        assertEquals("31 已抽查", item(bedAgain, R.id.ljgc_ed6, R.id.ljgc_sw6));
        // Item 7 of the new point was never measured, so it comes back empty and unchecked.
        assertEquals(" 未检", item(bedAgain, R.id.ljgc_ed7, R.id.ljgc_sw7));
        assertEquals("26 已抽查", item(bedAgain, R.id.ljgc_ed8, R.id.ljgc_sw8));
        // The saved traffic point was deleted, so the only row left is the new one.
        View safeAgain = row(again, R.id.new_jtss_layout, 1, 0);
        assertEquals(" 未检", item(safeAgain, R.id.jtss_ed6, R.id.jtss_sw6));
        assertEquals("4.6 已抽查", item(safeAgain, R.id.jtss_ed7, R.id.jtss_sw7));
        assertEquals("32 已抽查", item(safeAgain, R.id.jtss_ed9, R.id.jtss_sw9));
        assertEquals("路基压实良好", text(again, R.id.road_edit));
    }

    @Test
    public void aBridgeCheckShowsTheBridgeAndUploadsTheUsersChanges() throws Exception {
        // This location resolves to K35+600, which is saved as checkStake "35.600".
        App.location(38.2, 114.6);   // nearest stake: K35+600
        MainActivity home = App.home("xian02");
        App.page(home).openZljyBridge("302");
        ZljyBridgeActivity screen = next(ZljyBridgeActivity.class);
        waitFor(() -> text(screen, R.id.title).length() > 0);
        assertEquals("滹沱河大桥 S202 K35+600 420 12", text(screen, R.id.ed_lxbm) + " " + text(screen, R.id.ed_jslc) + " "
                + text(screen, R.id.ed_xmqd) + " " + text(screen, R.id.ed_ljkd) + " " + text(screen, R.id.ed_lmkd));
        View saved = row(screen, R.id.new_ql_layout, 2, 0);
        assertEquals("1.02 已抽查", item(saved, R.id.ql_ed1, R.id.ql_sw1));
        assertEquals("3 未检", item(saved, R.id.ql_ed8, R.id.ql_sw8));

        // the saved point measured once more and the other one deleted; a new point in the bridge and the traffic-safety sections
        click(screen, R.id.ql_lay);
        measure(saved, R.id.ql_sw8, R.id.ql_ed8, "2.5");
        // Row 1 is the second saved point; waiting until qualityBridges holds one entry makes sure
        // the point added below takes index 1.
        row(screen, R.id.new_ql_layout, 2, 1).findViewById(R.id.delete_te).performClick();
        waitFor(() -> saved("qualityBridges").size() == 1);
        click(screen, R.id.ql_add);
        View added = row(screen, R.id.new_ql_layout, 2, 1);
        refreshStake(added);
        measure(added, R.id.ql_sw2, R.id.ql_ed2, "0.98");
        measure(added, R.id.ql_sw5, R.id.ql_ed5, "1.1");
        click(screen, R.id.jtss_lay);
        click(screen, R.id.jtss_add);
        View safe = row(screen, R.id.new_jtss_layout, 1, 0);
        refreshStake(safe);
        measure(safe, R.id.jtss_sw10, R.id.jtss_ed10, "1100");

        click(screen, R.id.yuyin);
        App.dictate("桥面平整");
        assertEquals("桥面平整", text(screen, R.id.road_edit));
        App.addPhoto(screen, R.id.mine_photo_btn);
        List<String> order = requests(() -> {
            assertEquals("上传成功", toastAfterClick(screen, R.id.disease_new_bhcj_upload_now_txt));
            waitFor(screen::isFinishing);
        });
        // The bridge screen posts the same five paths in the same order as the road screen.
        assertEquals(Arrays.asList("saveQualityInfo", "saveRoadBedCheck", "saveRoadPaveCheck", "saveBridgeCheck",
                "saveTrafficSafeCheck"), order);
        assertEquals(999, shadowOf(screen).getResultCode());
        App.returnResult(home, screen);
        assertEquals(1, App.reloads(home));
        JSONObject info = saved("qualityInfos").getJSONObject(1);
        assertEquals("桥面平整 " + text(screen, R.id.address_te), info.getString("remark") + " " + info.getString("checkAddress"));
        JSONArray files = saved("files");
        assertEquals("302", files.getJSONObject(files.size() - 1).getString("prjId"));
        JSONObject point = saved("qualityBridges").getJSONObject(1);
        // lowerStrucSize and upperInten take the values typed into items 2 and 5.
        assertEquals("302 35.600 0.98 1.1", point.getString("prjId") + " " + point.getString("checkStake") + " "
                + point.getString("lowerStrucSize") + " " + point.getString("upperInten"));

        // opened again: the points as saved, each value in the field it was typed in
        App.page(home).openZljyBridge("302");
        ZljyBridgeActivity again = next(ZljyBridgeActivity.class);
        assertEquals("2.5 已抽查", item(row(again, R.id.new_ql_layout, 2, 0), R.id.ql_ed8, R.id.ql_sw8));
        View addedAgain = row(again, R.id.new_ql_layout, 2, 1);
        assertEquals("0.98 已抽查", item(addedAgain, R.id.ql_ed2, R.id.ql_sw2));
        assertEquals("1.1 已抽查", item(addedAgain, R.id.ql_ed5, R.id.ql_sw5));
        assertEquals("1100 已抽查", item(row(again, R.id.new_jtss_layout, 1, 0), R.id.jtss_ed10, R.id.jtss_sw10));
        assertEquals("桥面平整", text(again, R.id.road_edit));
    }

    @Test
    public void aProjectWithNoQualityCheckYetShowsAnEmptyFormAndUploadsNothing() throws Exception {
        MainActivity home = App.home("xian02");
        App.page(home).openZljy("303");   // nothing saved for it: the header and the points come back as empty lists
        ZljyActivity road = next(ZljyActivity.class);
        App.settle();
        assertEquals("", text(road, R.id.title));
        // locating fails: the service answers with an error code, and no stake is looked up for it
        AMapLocation failed = new AMapLocation(new Location(LocationManager.GPS_PROVIDER));
        // A nonzero error code marks the location as failed; the listener is called directly with
        // it.
        failed.setErrorCode(12);
        road.mLocationListener.onLocationChanged(failed);
        App.settle();
        click(road, R.id.jtss_lay);
        click(road, R.id.jtss_add);
        View point = row(road, R.id.new_jtss_layout, 1, 0);
        // A refresh after the failure leaves the stake empty, since there is no location to look
        // up.
        point.findViewById(R.id.sx).performClick();
        assertEquals("", text(point, R.id.kmz_et));
        // The empty list means the upload click sent no POST at all, and the screen stays open.
        assertEquals(new ArrayList<String>(), requests(() -> click(road, R.id.disease_new_bhcj_upload_now_txt)));
        assertFalse(road.isFinishing());

        // Bridge project 304 has no saved check either and behaves the same way: no requests and
        // no finish.
        App.page(home).openZljyBridge("304");
        ZljyBridgeActivity bridge = next(ZljyBridgeActivity.class);
        App.settle();
        assertEquals(new ArrayList<String>(), requests(() -> click(bridge, R.id.disease_new_bhcj_upload_now_txt)));
        assertFalse(bridge.isFinishing());
    }
}

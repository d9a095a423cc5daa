/*
 * Robolectric tests that drive the quality-check record screens against the in-memory backend. A
 * link on the home screen's page opens either the new-record screen (ZljyTestActivity) or the edit
 * screen (ZljyTest2Activity). The test fills point rows, saves, and then checks the backend's
 * "qualityChecks" list and the page the home WebView loads. Each test expects the seed to hold one
 * record with id "1": the count is 1 before saving, and a new record lands at index 1. save() is
 * the shared ending: the screen must finish with result 999, and the home page must reload exactly
 * once.
 */
package com.callator.myapplication;

import static com.callator.myapplication.App.click;
import static com.callator.myapplication.App.next;
import static com.callator.myapplication.App.text;
import static com.callator.myapplication.App.toastAfterClick;
import static com.callator.myapplication.App.type;
import static com.callator.myapplication.App.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Switch;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.ui.main.MainActivity;
import com.callator.myapplication.ui.zljytest.ZljyTestActivity;
import com.callator.myapplication.ui.zljytest2.ZljyTest2Activity;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Quality-check records of one check item: a new one (ZljyTest) and editing a saved one (ZljyTest2). */
@RunWith(RobolectricTestRunner.class)
public class QualityRecordTest {

    /**
     * Project name passed when a screen is opened; it must come back as the screen title and
     * inside the page's openZljyTest2 link.
     */
    private static final String PROJECT = "G107线长安段路面改造工程";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The tests read this server's state object directly, so they see what the app posted
        // without any further request.
        backend = App.backend();
    }

    /**
     * Read on each call rather than kept, so a waitFor on it notices a delete the app makes in the
     * meantime.
     */
    private JSONArray records() {
        return backend.state().getJSONArray("qualityChecks");
    }

    /**
     * Holds one child view per check point in point order, so child 1 is the row that cd_add
     * appended.
     */
    private static ViewGroup rows(Activity screen) {
        return screen.findViewById(R.id.new_cd_layout);
    }

    /**
     * Every row repeats the same view ids, so the id is looked up inside the given row, not the
     * screen.
     */
    private static void fill(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    /** The page as the server now answers it. */
    private static String pageText(MainActivity home) throws Exception {
        // Fetches the WebView's last URL again over HTTP, so the text reflects the server's data
        // now, including a record saved a moment ago.
        String url = shadowOf((WebView) home.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The "\\A" delimiter makes the Scanner return the whole stream as one token;
        // try-with-resources closes both the Scanner and the stream.
        try (InputStream in = new URL(url).openStream(); Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return all.next();
        }
    }

    private static void save(Activity screen, MainActivity home) throws Exception {
        click(screen, R.id.activity_disease_list_bottom_btn_layout);
        // The screen closes itself after a successful save; the result code is read only once it
        // is finishing.
        waitFor(screen::isFinishing);
        assertEquals(999, shadowOf(screen).getResultCode());
        // Passes the finished screen's result to the home screen; the next line then requires
        // exactly one reload of the page.
        App.returnResult(home, screen);
        assertEquals(1, App.reloads(home));
    }

    @Test
    public void aNewRecordWithItsPointsAndPhotoReachesTheServerAndThePageListsIt() throws Exception {
        // The first argument must end up as lat and the second as lon: the saved record is checked
        // for lat 38.04 and lon 114.51.
        App.location(38.04, 114.51);
        MainActivity home = App.home("xian02");
        // Arguments follow the page's openZljyTest link: prjId "401", prjName, unit "%", checkType
        // "1", detailType "11", detailTypeName "路基工程", dictCode "1101", dictName "压实度".
        App.page(home).openZljyTest("401", PROJECT, "%", "1", "11", "路基工程", "1101", "压实度");
        ZljyTestActivity screen = next(ZljyTestActivity.class);
        assertEquals(PROJECT, text(screen, R.id.title));
        assertEquals("路基工程", text(screen, R.id.ljgc_te));
        assertEquals("压实度", text(screen, R.id.ljysd_te));
        // A new screen starts with a single point row, whose unit label shows the "%" passed in.
        View first = rows(screen).getChildAt(0);
        assertEquals("%", text(first, R.id.dw_one));

        fill(first, R.id.xmmc_ed, "压实度");
        fill(first, R.id.sjz_ed, "96");
        fill(first, R.id.clz_ed, "97.5");
        // The added row is expected to copy the design value and item name from row one; its
        // measured value is filled separately.
        click(screen, R.id.cd_add);
        View second = rows(screen).getChildAt(1);
        assertEquals("96", text(second, R.id.sjz_ed));
        assertEquals("压实度", text(second, R.id.xmmc_ed));
        fill(second, R.id.clz_ed, "93.8");
        // Toggling row two marks it unqualified. On the server that point gets isQualified 0 and
        // isQualifiedName "否", while the untouched first point keeps 1.
        second.findViewById(R.id.lmlc_switch1).performClick();
        assertEquals("不合格", text(second, R.id.lmlc_switch1));
        type(screen, R.id.road_edit, "左幅抽检");
        // One photo: picId must later be a single id without a comma, equal to the id of the last
        // entry in the backend's files list.
        App.addPhoto(screen, R.id.mine_photo_btn);

        // Without stake numbers the save only toasts "请输入桩号" and posts nothing, so only the seed's
        // record exists.
        assertEquals("请输入桩号", toastAfterClick(screen, R.id.activity_disease_list_bottom_btn_layout));
        assertEquals(1, records().size());
        // Stake parts "15" and "200" are expected back as centerStake 15.200.
        type(screen, R.id.zh_q_te, "15");
        type(screen, R.id.zh_b_te, "200");
        save(screen, home);

        // Index 1 and id "2": the seed record holds index 0 and id "1", and the new one follows
        // it.
        JSONObject record = records().getJSONObject(1);
        assertEquals("2", record.getString("id"));
        assertEquals("401", record.getString("prjId"));
        assertEquals("1101", record.getString("dictCode"));
        // toPlainString keeps the scale, so a posted 15.2 would give "15.2" and fail.
        assertEquals("15.200", record.getBigDecimal("centerStake").toPlainString());
        assertEquals("%", record.getString("valueUnit"));
        assertEquals("左幅抽检", record.getString("remark"));
        assertEquals(114.51, record.getDoubleValue("lon"), 1e-6);
        assertEquals(38.04, record.getDoubleValue("lat"), 1e-6);
        // The saved address must match whatever text the screen showed for the location.
        assertEquals(text(screen, R.id.address_te), record.getString("checkAddress"));
        JSONArray points = record.getJSONArray("prjQualityCheckDetailCheckTargetList");
        assertEquals(2, points.size());
        assertEquals(1, points.getJSONObject(0).getIntValue("isQualified"));
        assertEquals("97.5", points.getJSONObject(0).getString("checkValue"));
        assertEquals(0, points.getJSONObject(1).getIntValue("isQualified"));
        assertEquals("否", points.getJSONObject(1).getString("isQualifiedName"));
        assertEquals("%", points.getJSONObject(1).getString("valueUnit"));
        assertEquals("96", points.getJSONObject(1).getString("designValue"));
        String picId = record.getString("picId");
        assertFalse(picId.isEmpty() || picId.contains(","));
        JSONArray files = backend.state().getJSONArray("files");
        assertEquals(picId, files.getJSONObject(files.size() - 1).getString("id"));
        // The reloaded page must now link to the new record by id '2', with the project name and
        // detail type name.
        assertTrue(pageText(home).contains("openZljyTest2('2','" + PROJECT + "','路基工程')"));
    }

    @Test
    public void anEditedRecordKeepsItsIdAndShowsTheChangeWhenOpenedAgain() throws Exception {
        MainActivity home = App.home("xian02");
        // The edit screen loads record "1" in the background, so its two rows are awaited before
        // any field is read.
        App.page(home).openZljyTest2("1", PROJECT, "路基工程");
        ZljyTest2Activity screen = next(ZljyTest2Activity.class);
        waitFor(() -> rows(screen).getChildCount() == 2);
        assertEquals("12", text(screen, R.id.zh_q_te));
        assertEquals("345", text(screen, R.id.zh_b_te));
        assertEquals("压实度", text(screen, R.id.ljysd_te));
        assertEquals("路基压实度抽检", text(screen, R.id.road_edit));
        View first = rows(screen).getChildAt(0);
        View second = rows(screen).getChildAt(1);
        assertEquals("%", text(first, R.id.dw_two));
        assertEquals("97.5", text(first, R.id.clz_ed));
        assertTrue(((Switch) first.findViewById(R.id.lmlc_switch1)).isChecked());
        assertFalse(((Switch) second.findViewById(R.id.lmlc_switch1)).isChecked());
        assertEquals("不合格", text(second, R.id.lmlc_switch1));
        GridView grid = screen.findViewById(R.id.cai_ji_picture_add_grid);
        // The first cell of the photo grid; waiting for its drawable proves the saved photo was
        // fetched and shown.
        ImageView saved = grid.getAdapter().getView(0, null, grid).findViewById(R.id.send_topic_picture_adapter_item_img);
        waitFor(() -> saved.getDrawable() != null);

        fill(first, R.id.clz_ed, "98.2");
        // Deleting a row is expected to reach the server at once, before any save: the seed record
        // drops to one point.
        second.findViewById(R.id.delete_te).performClick();
        waitFor(() -> records().getJSONObject(0).getJSONArray("prjQualityCheckDetailCheckTargetList").size() == 1);
        click(screen, R.id.cd_add);
        // After the delete, the appended row takes index 1 and again copies the design value "96".
        View added = rows(screen).getChildAt(1);
        assertEquals("96", text(added, R.id.sjz_ed));
        fill(added, R.id.clz_ed, "95.0");
        save(screen, home);

        // Still one record: an edit replaces record "1" rather than appending a copy.
        assertEquals(1, records().size());
        JSONObject record = records().getJSONObject(0);
        assertEquals("1", record.getString("id"));
        // No photo was added or removed, so the record keeps its photo id.
        assertEquals("3", record.getString("picId"));
        assertEquals("%", record.getString("valueUnit"));
        JSONArray points = record.getJSONArray("prjQualityCheckDetailCheckTargetList");
        assertEquals(2, points.size());
        assertEquals("1", points.getJSONObject(0).getString("id"));
        assertEquals("98.2", points.getJSONObject(0).getString("checkValue"));
        // The pattern "|1" matches only "" or "1", so the added point must carry a fresh id,
        // neither empty nor the kept point's.
        assertFalse(points.getJSONObject(1).getString("id").matches("|1"));
        assertEquals("95.0", points.getJSONObject(1).getString("checkValue"));
        assertEquals("%", points.getJSONObject(1).getString("valueUnit"));

        // Reopening shows the saved values in row order: the kept point first, then the added one.
        App.page(home).openZljyTest2("1", PROJECT, "路基工程");
        ZljyTest2Activity again = next(ZljyTest2Activity.class);
        waitFor(() -> rows(again).getChildCount() == 2);
        assertEquals("98.2", text(rows(again).getChildAt(0), R.id.clz_ed));
        assertEquals("95.0", text(rows(again).getChildAt(1), R.id.clz_ed));
        assertEquals("%", text(rows(again).getChildAt(1), R.id.dw_one));
    }

    @Test
    public void aSaveTheServerRefusesShowsItsMessageAndKeepsTheScreen() throws Exception {
        MainActivity home = App.home("xian02");
        App.page(home).openZljyTest("401", PROJECT, "%", "1", "11", "路基工程", "1101", "压实度");
        ZljyTestActivity screen = next(ZljyTestActivity.class);
        type(screen, R.id.zh_q_te, "15");
        type(screen, R.id.zh_b_te, "200");
        // A token the server does not know makes the save answer with the expired-login message.
        // The screen must show it, stay open and add nothing.
        MyApplication.spUtils.put("Token", "expired");
        assertEquals("登录已过期，请重新登录", toastAfterClick(screen, R.id.activity_disease_list_bottom_btn_layout));
        assertFalse(screen.isFinishing());
        assertEquals(1, records().size());
    }

    @Test
    public void aLonePointIsNoValueAndARecordThatDidNotLoadIsNotSaved() throws Exception {
        MainActivity home = App.home("xian02");
        App.page(home).openZljyTest("401", PROJECT, "%", "1", "11", "路基工程", "1101", "压实度");
        ZljyTestActivity screen = next(ZljyTestActivity.class);
        // A lone "." is no number: the saved point must have no checkValue key at all.
        fill(rows(screen).getChildAt(0), R.id.clz_ed, ".");
        type(screen, R.id.zh_q_te, "15");
        type(screen, R.id.zh_b_te, "200");
        save(screen, home);
        // Index 1 is the record just saved, after the seed's.
        JSONObject point = records().getJSONObject(1).getJSONArray("prjQualityCheckDetailCheckTargetList").getJSONObject(0);
        assertFalse(point.containsKey("checkValue"));

        App.page(home).openZljyTest2("9", PROJECT, "路基工程");   // no such record
        ZljyTest2Activity edit = next(ZljyTest2Activity.class);
        // The missing record is reported by the server's message, shown as a toast.
        waitFor(() -> "质检记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        type(edit, R.id.zh_q_te, "15");
        type(edit, R.id.zh_b_te, "200");
        // Even with both stake parts filled, a record that never loaded is not saved. The screen
        // stays open, and the count stays at the seed's one plus the record saved above.
        click(edit, R.id.activity_disease_list_bottom_btn_layout);
        assertFalse(edit.isFinishing());
        assertEquals(2, records().size());
    }
}

/*
 * Drives the district monthly check screen (DyhcActivity) from a city-level home page and checks
 * what it shows, what it posts and what it shows when opened again. Each test takes the
 * BackendServer in setUp, opens the screen through check or page(...).openDyhc, and reads the
 * saved record back from backend.state() under "cityChecks". The main test fills in the form,
 * saves, hands the result back to home and reopens the screen to confirm the saved values load
 * again. The other tests cover a refused save, a month with no data and the link to the no-picture
 * list.
 */
package com.callator.myapplication;

import static com.callator.myapplication.App.click;
import static com.callator.myapplication.App.home;
import static com.callator.myapplication.App.next;
import static com.callator.myapplication.App.page;
import static com.callator.myapplication.App.reloads;
import static com.callator.myapplication.App.text;
import static com.callator.myapplication.App.toastAfterClick;
import static com.callator.myapplication.App.type;
import static com.callator.myapplication.App.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.ui.ckweb.CKWebActivity;
import com.callator.myapplication.ui.dyhc.DyhcActivity;
import com.callator.myapplication.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The district monthly check (调度核查), opened from the supervisors' home page. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyCheckTest {

    /**
     * Kept so kept() can read what a save wrote into the server's state; taken again in each
     * setUp.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = App.backend();
    }

    /** The page's 调度核查 link for 石家庄市, 2026-11; waits for the district's figures. */
    private DyhcActivity check(MainActivity home) throws Exception {
        // Region "1301" with month "2026-11" selects the record the server holds figures for;
        // "2026-01" gets no data, as aMonthWithoutDataKeepsItsControlsWaiting relies on.
        page(home).openDyhc("1301", "2026-11");
        DyhcActivity screen = next(DyhcActivity.class);
        // Waits for the third county row, so rows 0 to 2 exist before any assertion reads them;
        // reading at once would race the network reply.
        waitFor(() -> county(screen, 2) != null);
        return screen;
    }

    private static View county(DyhcActivity screen, int row) {
        // getChildAt gives null for a row not yet laid out, which is what check waits on; the
        // indices are child positions, so they match data rows only while every row is on screen.
        return ((RecyclerView) screen.findViewById(R.id.rcyh_recycle)).getChildAt(row);
    }

    private JSONObject kept() {
        // Only the first cityChecks entry is read, so these tests expect the server to hold one
        // city record.
        return backend.state().getJSONArray("cityChecks").getJSONObject(0);
    }

    @Test
    public void theMonthlyCheckIsLoadedCheckedCountyByCountyAndSaved() throws Exception {
        MainActivity home = home("shi01");
        DyhcActivity screen = check(home);
        assertEquals("核查地市：石家庄市", text(screen, R.id.district_te));
        assertEquals("月份：2026-11", text(screen, R.id.month_te));
        assertEquals("入库里程：120.5", text(screen, R.id.rklc_te));
        assertEquals("本月应完工里程：55.0", text(screen, R.id.byjhwg_te));
        assertEquals("本月实际完工里程：60.4", text(screen, R.id.bysjwg_te));
        assertEquals("已达标", text(screen, R.id.byjhwg_sf));
        // Compares resolved colour values, so the test follows the swich_yes resource rather than
        // a fixed colour.
        assertEquals(screen.getResources().getColor(R.color.swich_yes),
                ((TextView) screen.findViewById(R.id.byjhwg_sf)).getCurrentTextColor());
        assertEquals("完成投资：32100.0", text(screen, R.id.wctz_te));
        assertEquals("备案率：90.0%", text(screen, R.id.bal_te));
        assertEquals("无图像项目数：3项", text(screen, R.id.wtxxms_te));
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rcyh_recycle)).getChildCount());
        assertEquals("桥西区：35.0", ((TextView) county(screen, 1).findViewById(R.id.name_te)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.stl_sr).getVisibility());

        // The switch starts checked (the refused-save test still sees stlIsTally "1"); clicking it
        // unchecks it and reveals the stl_sr remark field.
        click(screen, R.id.stl_switch);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.stl_sr).getVisibility());
        type(screen, R.id.stl_sr, "沙土路改造滞后");
        // The same on county row 1: unchecking its switch shows its remark; row 0 is left alone
        // and is saved with isTally "1".
        county(screen, 1).findViewById(R.id.switch_is).performClick();
        EditText remark = county(screen, 1).findViewById(R.id.switch_et);
        assertEquals(View.VISIBLE, remark.getVisibility());
        remark.setText("桥西区未完成");
        type(screen, R.id.sjjhlc_sr, "118.5");
        type(screen, R.id.sjwglc_sr, "61");
        type(screen, R.id.sjwctz_sr, "33000.5");
        click(screen, R.id.add_te);
        waitFor(screen::isFinishing);
        assertEquals(999, shadowOf(screen).getResultCode());
        // returnResult passes the finished screen's result to home; a reload count of 1 shows home
        // refreshed exactly once on it.
        App.returnResult(home, screen);
        assertEquals(1, reloads(home));

        JSONObject kept = kept();
        assertEquals("0", kept.getString("stlIsTally"));
        assertEquals("沙土路改造滞后", kept.getString("stlReamrk"));
        assertEquals("1", kept.getString("cdyhIsTally"));
        // toPlainString keeps the scale, so "61" sent as 61.0 would read "61.0" here and fail.
        assertEquals("118.5", kept.getBigDecimal("buildLengthS").toPlainString());
        assertEquals("61", kept.getBigDecimal("finishLengthS").toPlainString());
        assertEquals("33000.5", kept.getBigDecimal("finishMoneyS").toPlainString());
        JSONObject county = kept.getJSONArray("countyList").getJSONObject(1);
        // Row 1 is matched by id and district code, showing the posted list keeps the order and
        // identity of the rows as loaded.
        assertEquals("c1-2", county.getString("id"));
        assertEquals("130104", county.getString("districtCode"));
        assertEquals("0", county.getString("isTally"));
        assertEquals("桥西区未完成", county.getString("countyRemark"));
        assertEquals("1", kept.getJSONArray("countyList").getJSONObject(0).getString("isTally"));

        // A fresh screen and a fresh load, so these values come from the server and not from the
        // first screen.
        DyhcActivity again = check(home);
        assertFalse(((Switch) again.findViewById(R.id.stl_switch)).isChecked());
        assertEquals("沙土路改造滞后", text(again, R.id.stl_sr));
        assertEquals("118.5", text(again, R.id.sjjhlc_sr));
        assertFalse(((Switch) county(again, 1).findViewById(R.id.switch_is)).isChecked());
        assertEquals("桥西区未完成", ((TextView) county(again, 1).findViewById(R.id.switch_et)).getText().toString());
    }

    @Test
    public void aRefusedSaveShowsTheServersMessageAndKeepsTheScreen() throws Exception {
        DyhcActivity screen = check(home("shi01"));
        click(screen, R.id.stl_switch);
        // Changing the stored Token before the click gets the save refused; the toast carries the
        // server's message.
        MyApplication.spUtils.put("Token", "expired");
        assertEquals("登录已过期，请重新登录", toastAfterClick(screen, R.id.add_te));
        assertFalse(screen.isFinishing());
        // stlIsTally is still "1" although the switch was turned off, so nothing was written.
        assertEquals("1", kept().getString("stlIsTally"));
    }

    @Test
    public void aMonthWithoutDataKeepsItsControlsWaiting() throws Exception {
        page(home("shi01")).openDyhc("1301", "2026-01");
        DyhcActivity screen = next(DyhcActivity.class);
        // No figures arrive for this month, so there is no row to wait for; settle is used
        // instead.
        App.settle();
        click(screen, R.id.add_te);
        click(screen, R.id.ckwtxlb_te);
        // startedIntent is null, so neither the save nor the list link started a screen.
        assertNull(App.startedIntent());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theNoPictureListOpensTheDistrictsPage() throws Exception {
        DyhcActivity screen = check(home("shi01"));
        click(screen, R.id.ckwtxlb_te);
        CKWebActivity web = next(CKWebActivity.class);
        // The page is given the city's zipCode and zipName as query parameters.
        assertEquals(Urls.CKWEB + "noimgprjlist.html?zipCode=1301&zipName=石家庄市",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}

/*
 * Covers the project progress report screen (JdyblActivity) opened from a county-level home page.
 * setUp fixes the device location, logs in as "xian02" and stores the organisation name the report
 * shows; open goes through the page and waits until the month field is filled. Tests type stake
 * ranges with stakes, read stake hints and photo tiles, submit through the confirm dialog, then
 * check the record under speedProjects in backend.state() and reopen the screen to see it loaded
 * back. Further tests cover the validation toasts, a completed project, a project never reported,
 * the finished length updating while typing, and a refused save.
 */
package com.callator.myapplication;

import static com.callator.myapplication.App.click;
import static com.callator.myapplication.App.next;
import static com.callator.myapplication.App.popup;
import static com.callator.myapplication.App.text;
import static com.callator.myapplication.App.toastAfterClick;
import static com.callator.myapplication.App.type;
import static com.callator.myapplication.App.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.ui.jdybl.JdyblActivity;
import com.callator.myapplication.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The progress report (进度月报) of a project, opened from the home page. */
@RunWith(RobolectricTestRunner.class)
public class ProgressReportTest {

    /**
     * The names passed to openJdybl for projects 201 and 202; the first test looks for BUILDING
     * among the shown texts.
     */
    private static final String BUILDING = "X101南庄至北庄段改建工程";
    private static final String COMPLETE = "Y202西营至东营段新建工程";

    private BackendServer backend;
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        backend = App.backend();
        // These coordinates reach the saved record as lat "38.04" and lon "114.51".
        App.location(38.04, 114.51);
        home = App.home("xian02");
        // Set after login; the first test finds this organisation name among the screen's texts.
        MyApplication.spUtils.put("OrgName", "桥西区交通运输局");   // as the login saved it
    }

    /** Opens the project from the page and waits until its record is shown. */
    private JdyblActivity open(String xmid, String name) throws Exception {
        App.page(home).openJdybl(xmid, name, "桥西区");
        JdyblActivity screen = next(JdyblActivity.class);
        // te_month is filled only once the record has arrived, so an empty text means the load is
        // still pending.
        waitFor(() -> text(screen, R.id.te_month).length() > 0);
        return screen;
    }

    /** Types the finished stake range of a road row. */
    private static void stakes(JdyblActivity screen, int row, String start, String end) {
        // One row per road in new_cd_layout, in the record's order: row 0 is X101 0-3 and row 1 is
        // X102 10-12 in the shown texts.
        View view = ((ViewGroup) screen.findViewById(R.id.new_cd_layout)).getChildAt(row);
        ((TextView) view.findViewById(R.id.qdzh_et)).setText(start);
        ((TextView) view.findViewById(R.id.zdzh_et)).setText(end);
    }

    /** The start and end stake hints of a road row. */
    private static String hints(JdyblActivity screen, int row) {
        View view = ((ViewGroup) screen.findViewById(R.id.new_cd_layout)).getChildAt(row);
        // Hints show the previous report's stakes for the row, for example "10-11" before the
        // first submit and "11-11.5" after it.
        return ((TextView) view.findViewById(R.id.qdzh_et)).getHint() + "-"
                + ((TextView) view.findViewById(R.id.zdzh_et)).getHint();
    }

    private static int tiles(JdyblActivity screen) {
        // Counts adapter items, including the trailing "+" tile, so 2 means one photo.
        return ((GridView) screen.findViewById(R.id.cai_ji_picture_add_grid)).getAdapter().getCount();
    }

    /** Submits: the confirm dialog shows the given text, 确定 posts; the screen closes with 666 and the page reloads. */
    private void submit(JdyblActivity screen, String confirmText) throws Exception {
        click(screen, R.id.add);
        // The latest dialog is the confirm; its warm_title text depends on the form, for example a
        // warning that the year-to-date investment is below last month's, otherwise "是否提交？".
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(confirmText, ((TextView) confirm.findViewById(R.id.warm_title)).getText().toString());
        confirm.findViewById(R.id.ok_btn).performClick();
        // Waiting until the screen finishes lets the post complete before the toast and result
        // code are read.
        waitFor(screen::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(666, shadowOf(screen).getResultCode());
        App.returnResult(home, screen);
    }

    private JSONObject record(String prjId) {
        // Linear search by prjId; an unknown id throws AssertionError rather than returning null,
        // so a wrong id fails at once.
        JSONArray projects = backend.state().getJSONArray("speedProjects");
        for (int i = 0; i < projects.size(); i++) {
            if (prjId.equals(projects.getJSONObject(i).getString("prjId"))) {
                return projects.getJSONObject(i).getJSONObject("record");
            }
        }
        throw new AssertionError(prjId);
    }

    private String lastFileId() {
        JSONArray files = backend.state().getJSONArray("files");
        // The last entry in files is the newest upload, which is the photo the test just added.
        return files.getJSONObject(files.size() - 1).getString("id");
    }

    @Test
    public void aReportIsFilledInSubmittedAndShownWhenOpenedAgain() throws Exception {
        JdyblActivity screen = open("201", BUILDING);
        // Checking "\n" + expected + "\n" matches a whole line of the joined texts only, so "800"
        // cannot match inside a longer number.
        String shown = App.texts(screen.getWindow().getDecorView());
        for (String expected : new String[] {BUILDING, "桥西区", "桥西区交通运输局", "在建", "1200", "800", "300", "5",
                "路基施工中", "X101 0-3", "X102 10-12"}) {
            assertTrue(expected + " in\n" + shown, shown.contains("\n" + expected + "\n"));
        }
        assertEquals("10-11", hints(screen, 1));   // last time's stakes
        // Two tiles: the previously saved photo plus the "+" tile.
        assertEquals(2, tiles(screen));   // the saved photo and the "+" tile
        GridView grid = screen.findViewById(R.id.cai_ji_picture_add_grid);
        // The photo loads asynchronously; a drawable with a width above zero shows the bitmap has
        // arrived.
        waitFor(() -> {   // the saved photo, fetched from getImage
            Drawable photo = ((ImageView) grid.getChildAt(0).findViewById(R.id.send_topic_picture_adapter_item_img)).getDrawable();
            return photo != null && photo.getIntrinsicWidth() > 0;
        });

        stakes(screen, 0, "1", "2");
        stakes(screen, 1, "11", "11.5");
        // Row 0 from 1 to 2 is 1 and row 1 from 11 to 11.5 is 0.5, so the total is 1.5.
        assertEquals("1.5", text(screen, R.id.bcwclc));
        // 250 is below the 300 on record (see theChecksBeforeSubmitting...), which is why the
        // confirm asks about less than last month.
        type(screen, R.id.zncljwctz, "250");
        type(screen, R.id.zkgljwctz, "550");
        click(screen, R.id.gcjz_bu);
        // Dictated text is appended to the existing remark 路基施工中, giving 路基施工中路面开始铺设 in the
        // record.
        App.dictate("路面开始铺设");
        App.addPhoto(screen, R.id.mine_photo_btn);
        assertEquals(3, tiles(screen));
        submit(screen, "您填报的自年初累计完成投资小于上月，确认无误？");
        assertEquals(1, App.reloads(home));

        JSONObject saved = record("201");
        assertEquals("1", saved.getString("prjSpeed"));
        assertEquals("250", saved.getString("zncljwctz"));
        assertEquals("550", saved.getString("zkgljwctz"));
        assertEquals("路基施工中路面开始铺设", saved.getString("speedRemark"));
        // "6" is the photo that was already saved, followed by the new upload's id, joined by
        // commas in tile order.
        assertEquals("6," + lastFileId(), saved.getString("speedPic"));
        assertEquals("38.04", saved.getString("lat"));
        assertEquals("114.51", saved.getString("lon"));

        JdyblActivity again = open("201", BUILDING);
        stakes(again, 1, "11.5", "12");   // only this road this time: last report's lengths do not count again
        assertEquals("0.5", text(again, R.id.bcwclc));
        assertEquals("250", text(again, R.id.zncljwctz));
        // The total since the start now includes the first report's 1.5.
        assertEquals("3.5", text(again, R.id.zkgljwclc));
        assertEquals("路基施工中路面开始铺设", text(again, R.id.explain_et));
        assertEquals("11-11.5", hints(again, 1));
        assertEquals(3, tiles(again));
    }

    @Test
    public void aLongProjectNameStaysOnOneLineBetweenBackAndTheRightText() throws Exception {
        JdyblActivity screen = open("201", "GC-2307 东四公至西四公段新建工程");
        TextView title = screen.findViewById(R.id.title);
        // The title must fit between go_back's right edge and cancle_button's left edge, and
        // getLineCount of 1 shows it did not wrap.
        assertTrue(title.getLeft() >= screen.findViewById(R.id.go_back).getRight()
                && title.getRight() <= screen.findViewById(R.id.cancle_button).getLeft());
        assertEquals(1, title.getLineCount());
    }

    @Test
    public void aCompletedProjectShowsItsThreePhotosAndOneIsReplaced() throws Exception {
        JdyblActivity screen = open("202", COMPLETE);
        assertEquals("已完工", text(screen, R.id.ed_progress));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wg_lay).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.zj_lay).getVisibility());
        click(screen, R.id.shigongzhongde);
        // Clicking the shown photo hides it, leaving the slot free for a replacement.
        assertEquals(View.GONE, screen.findViewById(R.id.shigongzhongde).getVisibility());
        click(screen, R.id.shigongzhong);
        popup(R.id.mine_camera_btn);
        App.photo(screen, 88);
        // The replacement appears only after the photo is handled, so the wait keeps the submit
        // after it.
        waitFor(() -> screen.findViewById(R.id.shigongzhongde).getVisibility() == View.VISIBLE);
        submit(screen, "是否提交？");

        JSONObject saved = record("202");
        assertEquals("2", saved.getString("prjSpeed"));
        // The middle of the three ids is replaced by the new upload; the first and last keep 7 and
        // 9.
        assertEquals("7," + lastFileId() + ",9", saved.getString("speedPic"));
    }

    @Test
    public void theChecksBeforeSubmittingShowTheirMessageAndPostNothing() throws Exception {
        JdyblActivity screen = open("201", BUILDING);
        type(screen, R.id.bndjhwctz, "");
        assertEquals("本年度计划完成投资金额不能为空，请重新填报。", toastAfterClick(screen, R.id.add));
        type(screen, R.id.bndjhwctz, ".");
        // A lone "." is treated the same as an empty field, so the check has to parse the value
        // and cannot just test its length.
        assertEquals("本年度计划完成投资金额不能为空，请重新填报。", toastAfterClick(screen, R.id.add));
        type(screen, R.id.bndjhwctz, "1300");
        // 1300 is more than the total investment of 1200 among the shown texts; 800 passes.
        assertEquals("您填报的本年度计划完成投资金额不能大于项目总投资金额，请重新输入。", toastAfterClick(screen, R.id.add));
        type(screen, R.id.bndjhwctz, "800");
        stakes(screen, 0, "2", "1");
        // A start above its end is refused before the range check.
        assertEquals("您填报的本次完成起点桩号大于终点桩号，请重新输入。", toastAfterClick(screen, R.id.add));
        stakes(screen, 0, "1", "4");
        // End 4 lies past row 0's range 0-3; the message still names the start stake.
        assertEquals("您填报的本次完成起点桩号没有在项目路段桩号范围内，请重新输入。", toastAfterClick(screen, R.id.add));

        // finished length reaching the project's: 已完工, and the sum must equal the project length
        stakes(screen, 0, "0", "3");
        stakes(screen, 1, "10", "12");
        // Full ranges give 3 + 2 = 5.0, which switches the progress to 已完工 by itself.
        assertEquals("5.0", text(screen, R.id.bcwclc));
        assertEquals("已完工", text(screen, R.id.ed_progress));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wg_lay).getVisibility());
        String mismatch = "本次完成里程与自开工累计完成里程之和不等于建设里程，请重新选择开工状态。";
        assertEquals(mismatch, toastAfterClick(screen, R.id.add));
        // less than that: back to 在建; 已完工 chosen in the picker asks the same
        stakes(screen, 0, "1", "2");
        stakes(screen, 1, "10", "11");
        assertEquals("在建", text(screen, R.id.ed_progress));
        click(screen, R.id.rel_progress);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView options = (ListView) ((ViewGroup) picker.findViewById(R.id.optionspicker)).getChildAt(0);
        assertEquals("已完工", options.getAdapter().getItem(1));
        // Position 1 is 已完工 in the picker, as asserted above; tv_finish applies the choice.
        options.performItemClick(null, 1, 1);
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals("已完工", text(screen, R.id.ed_progress));
        assertEquals(mismatch, toastAfterClick(screen, R.id.add));

        // No shown dialog has a warm_title, so each refusal stopped before the confirm step.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertEquals(null, dialog.findViewById(R.id.warm_title));   // no confirm dialog
        }
        // The record keeps its earlier investment and row 0's start stake, so nothing was posted.
        assertEquals("300", record("201").getString("zncljwctz"));
        assertEquals("0", record("201").getJSONArray("speedRoadMs").getJSONObject(0).getString("bcwcStartStake"));
    }

    @Test
    public void aProjectNotReportedYetShowsTheFormOfANewProject() throws Exception {
        // Without a record the screen opens as 未开工 with an empty total investment, which blocks
        // submitting.
        backend.state().getJSONArray("speedProjects").getJSONObject(0).remove("record");   // the server answers an empty list
        JdyblActivity screen = open("201", BUILDING);
        assertEquals("未开工", text(screen, R.id.ed_progress));
        assertEquals("", text(screen, R.id.xmztz_te));
        assertEquals("项目总投资为空不允许填报，请补充项目总投资。", toastAfterClick(screen, R.id.add));
    }

    @Test
    public void theFinishedLengthFollowsTheStakesAsTheyAreTyped() throws Exception {
        JdyblActivity screen = open("201", BUILDING);
        stakes(screen, 0, "0", "0.1");
        stakes(screen, 1, "10", "10.2");
        // 0.1 + 0.2 = 0.3.
        assertEquals("0.3", text(screen, R.id.bcwclc));
        stakes(screen, 0, "", "0.1");   // the start cleared: that road no longer counts
        // With row 0's start cleared only row 1 counts, giving 0.2.
        assertEquals("0.2", text(screen, R.id.bcwclc));
        stakes(screen, 0, ".", "0.1");   // a start being typed from its decimal point
        // "." is not a number yet, so row 0 still adds nothing and nothing fails.
        assertEquals("0.2", text(screen, R.id.bcwclc));
        click(screen, R.id.add);
        // The plain confirm shows, so a start of "." does not block submitting.
        assertEquals("是否提交？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.warm_title)).getText().toString());
        stakes(screen, 0, ".05", "0.1");
        // ".05" parses as 0.05, and row 0 adds 0.05 to 0.2, giving 0.25.
        assertEquals("0.25", text(screen, R.id.bcwclc));
    }

    @Test
    public void aSaveTheServerRefusesShowsItsMessageInTheConfirmPopup() throws Exception {
        JdyblActivity screen = open("201", BUILDING);
        MyApplication.spUtils.put("Token", "expired");
        click(screen, R.id.add);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // ProgressDialog is an AlertDialog too, so the wait skips the request's spinner until the
        // reply popup takes its place.
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));   // the request's is not it
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        // The popup's texts line by line: title, the server's message, then the button.
        assertEquals("上传失败\n登录已过期，请重新登录\n确认修改\n", App.texts(popup.getWindow().getDecorView()));
        assertFalse(screen.isFinishing());
        assertEquals("300", record("201").getString("zncljwctz"));
    }
}

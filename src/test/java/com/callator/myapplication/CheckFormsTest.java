/*
 * Robolectric tests that drive the road (Dc2) and bridge (Dc3) check forms from the home page,
 * then read the fake backend's JSON state to see what a save stored. Before each test, setUp takes
 * the backend and fixes the device location. Each test logs in, opens a form through open(), and
 * edits its switches, pickers, dictated remark and photo grid. It then calls save(), which expects
 * the 555 result and one home reload. The saved() and file() lookups find records by id so the
 * stored fields and photos can be checked, and reopening the same project checks that the server
 * hands the edits back. The last test follows the locate control to the map screen.
 */
package com.callator.myapplication;

import static com.callator.myapplication.App.click;
import static com.callator.myapplication.App.next;
import static com.callator.myapplication.App.page;
import static com.callator.myapplication.App.text;
import static com.callator.myapplication.App.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Switch;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.ui.ckweb.CKWebActivity;
import com.callator.myapplication.ui.dc2.Dc2Activity;
import com.callator.myapplication.ui.dc2.Dc2GridAdapter;
import com.callator.myapplication.ui.dc3.Dc3Activity;
import com.callator.myapplication.ui.dc3.Dc3GridAdapter;
import com.callator.myapplication.ui.dw.DwActivity;
import com.callator.myapplication.ui.main.MainActivity;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The road and bridge check forms the home page opens, and the project map they open. */
@RunWith(RobolectricTestRunner.class)
public class CheckFormsTest {

    /**
     * Project names passed to the forms and expected back as visible titles; ROAD also reappears
     * on the map screen.
     */
    private static final String ROAD = "西柏坡路改建工程";
    private static final String BRIDGE = "滹沱河大桥危桥改造";

    /**
     * Set before every test; its state() JSON is read directly to check what the app sent.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = App.backend();
        // The map test expects the project's own 38.03/114.48, not this device position, so a map
        // centred on the device would fail it.
        App.location(38.04, 114.49);
    }

    private static Switch switchOf(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** The home page opens project xmid's road (Dc2) or bridge (Dc3) form; waits until its record shows. */
    private static <A extends Activity> A open(MainActivity home, Class<A> form, String xmid, String name)
            throws Exception {
        // Any class other than Dc2Activity is opened through openDc3, so only the two form classes
        // make sense here.
        if (form == Dc2Activity.class) {
            page(home).openDc2(xmid, name);
        } else {
            page(home).openDc3(xmid, name);
        }
        A screen = next(form);
        // The record arrives asynchronously, and te_xmlx stays empty for a project without one, so
        // this waits forever there; such projects are opened directly instead.
        waitFor(() -> text(screen, R.id.te_xmlx).length() > 0);
        return screen;
    }

    /** The photo grid's tile at index (the last one is "+"), its picture or its close icon. */
    private static void tapTile(Activity form, int index, int part) {
        GridView grid = form.findViewById(R.id.cai_ji_picture_add_grid);
        // A negative index selects the last child, the "+" tile. Child positions match adapter
        // positions only while every tile is laid out.
        grid.getChildAt(index < 0 ? grid.getChildCount() - 1 : index).findViewById(part).performClick();
    }

    /** Picks an option in the open picker and confirms it. */
    private static void pick(String option) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheel's ListView is the first child of the optionspicker container of the most
        // recently shown dialog.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(R.id.optionspicker)).getChildAt(0);
        int position = 0;
        // The scan has no upper bound, so option must be one of the listed items.
        while (!option.equals(list.getItemAtPosition(position))) {
            position++;
        }
        // The item is selected first and only then confirmed with tv_finish, the same order a user
        // follows.
        list.performItemClick(list.getChildAt(position), position, position);
        picker.findViewById(R.id.tv_finish).performClick();
    }

    private static String image(String id) {
        // Built like the URLs the photo adapters list for server pictures, including the current
        // token, so it must be called while the same token is stored.
        return Urls.JAVASERVER + "pms/fourroad/app/getImage?id=" + id + "&token=Bearer$"
                + MyApplication.spUtils.getString("Token");
    }

    private JSONObject saved(String prjId) {
        // Returns the first check record whose prjId matches; a project with no record fails with
        // its id as the message.
        JSONArray checks = backend.state().getJSONArray("checkInfos");
        for (int i = 0; i < checks.size(); i++) {
            if (prjId.equals(checks.getJSONObject(i).getString("prjId"))) {
                return checks.getJSONObject(i);
            }
        }
        throw new AssertionError(prjId);
    }

    /**
     * Unlike saved(), returns null when absent, so waitFor can poll for a server-side photo
     * deletion.
     */
    private JSONObject file(String id) {
        JSONArray files = backend.state().getJSONArray("files");
        for (int i = 0; i < files.size(); i++) {
            if (id.equals(files.getJSONObject(i).getString("id"))) {
                return files.getJSONObject(i);
            }
        }
        return null;
    }

    /** Saves the form: it closes with 555 and the home page reloads. */
    private static void save(MainActivity home, Activity form) throws Exception {
        // Counting before the click lets the assertion demand exactly one reload caused by this
        // save.
        int reloads = App.reloads(home);
        click(form, R.id.disease_new_bhcj_upload_now_txt);
        waitFor(form::isFinishing);
        assertEquals(555, shadowOf(form).getResultCode());
        // The finished form's result is handed to the home page, which is what triggers the
        // reload.
        App.returnResult(home, form);
        assertEquals(reloads + 1, App.reloads(home));
    }

    @Test
    public void theRoadCheckIsEditedWithPhotosSavedAndReopensAsSaved() throws Exception {
        // Project 101's stored record fills the title, route code, end stake, switch states and
        // the 0.15 thickness checked below.
        MainActivity home = App.home("xian02");
        Dc2Activity form = open(home, Dc2Activity.class, "101", ROAD);
        assertEquals(ROAD, text(form, R.id.title));
        assertEquals("X101130104", text(form, R.id.ed_lxbm));
        assertEquals("K5+200", text(form, R.id.ed_xmzd));
        assertEquals("完成", switchOf(form, R.id.lmlc_switch1).getText().toString());
        assertEquals("有误", switchOf(form, R.id.qlzb_switch5).getText().toString());
        assertEquals("0.15", text(form, R.id.qlzb_ed5));
        // The grid starts with one server photo, id 4, listed as its full image URL.
        Dc2GridAdapter photos = (Dc2GridAdapter) ((GridView) form.findViewById(R.id.cai_ji_picture_add_grid)).getAdapter();
        assertEquals(Arrays.asList(image("4")), photos.getListImgUrl());

        // Unchecked shows the red "incomplete" label; toggling changes both the label and the
        // colour to swich_no.
        Switch drawing = switchOf(form, R.id.lmlc_switch3);
        assertEquals("未完成", drawing.getText().toString());
        assertEquals(form.getResources().getColor(R.color.red), drawing.getCurrentTextColor());
        click(form, R.id.lmlc_switch3);
        assertEquals("完成", drawing.getText().toString());
        assertEquals(form.getResources().getColor(R.color.swich_no), drawing.getCurrentTextColor());
        // The measurement field is locked until its switch is flipped to the error state, and only
        // then accepts the typed 5.0.
        assertFalse(form.findViewById(R.id.qlzb_ed1).isFocusable());
        click(form, R.id.qlzb_switch1);
        assertEquals("有误", switchOf(form, R.id.qlzb_switch1).getText().toString());
        assertTrue(form.findViewById(R.id.qlzb_ed1).isFocusable());
        App.type(form, R.id.qlzb_ed1, "5.0");
        click(form, R.id.qlzb_switch2);
        click(form, R.id.qlzb_ed2);
        pick("水泥混凝土");
        assertEquals("水泥混凝土", text(form, R.id.qlzb_ed2));
        // The dictated text is appended after the stored remark with a full stop between them, not
        // written over it.
        click(form, R.id.yuyin);
        App.dictate("路面有裂缝");
        assertEquals("路面基层已完成。路面有裂缝", text(form, R.id.road_edit));

        // The album and the camera each add one local photo, so with photo 4 removed two tiles
        // remain.
        App.addPhoto(form, R.id.mine_photo_btn);
        App.addPhoto(form, R.id.mine_camera_btn);
        // Closing tile 0 deletes server photo 4 on the backend, which happens asynchronously.
        tapTile(form, 0, R.id.send_topic_picture_adapter_item_close_img);
        waitFor(() -> file("4") == null);
        assertEquals(2, photos.getListImgUrl().size());
        // The second entry is a local file path, not yet an http URL.
        assertFalse(photos.getListImgUrl().get(1).contains("http"));

        // The section is expanded first; then lmlc_ed1 opens the design page in a web screen.
        click(form, R.id.lmlczb_lay);
        click(form, R.id.lmlc_ed1);
        CKWebActivity plan = next(CKWebActivity.class);
        assertEquals(Urls.CKWEB + "projectDesign.html",
                shadowOf((WebView) plan.findViewById(R.id.web_view)).getLastLoadedUrl());

        save(home, form);
        JSONObject check = saved("101");
        assertEquals("1", check.getString("isCons"));
        assertEquals("1", check.getString("isPlanDes"));
        // The typed length, the picked road type, the untouched 0.15 thickness and the combined
        // remark all reach the stored record.
        assertEquals("5.0", check.getString("checkBuildLength"));
        assertEquals("水泥混凝土", check.getString("checkRoadType"));
        assertEquals("0.15", check.getString("checkRoadThick"));
        assertEquals("路面基层已完成。路面有裂缝", check.getString("remark"));
        // picId holds the new upload ids joined by commas; two local photos give two ids and photo
        // 4 is gone.
        List<String> ids = Arrays.asList(check.getString("picId").split(","));
        assertEquals(2, ids.size());
        for (String id : ids) {   // each photo a JPEG, its bottom left under the watermark, its top right as taken
            assertTrue(file(id).getString("name").endsWith(".jpg"));
            byte[] jpeg = Base64.getDecoder().decode(file(id).getString("data"));
            Bitmap photo = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            assertEquals(320, photo.getWidth());
            assertNotEquals(photo.getPixel(300, 20), photo.getPixel(150, 225));
        }

        // Reopening shows the saved switch, values and photos, listed in picId order.
        Dc2Activity again = open(home, Dc2Activity.class, "101", ROAD);
        assertTrue(switchOf(again, R.id.lmlc_switch3).isChecked());
        assertEquals("5.0", text(again, R.id.qlzb_ed1));
        assertEquals("水泥混凝土", text(again, R.id.qlzb_ed2));
        assertEquals(Arrays.asList(image(ids.get(0)), image(ids.get(1))),
                ((Dc2GridAdapter) ((GridView) again.findViewById(R.id.cai_ji_picture_add_grid)).getAdapter())
                        .getListImgUrl());
    }

    @Test
    public void aSaveTheServerRefusesShowsItsMessageAndKeepsTheForm() throws Exception {
        MainActivity home = App.home("xian02");
        Dc2Activity form = open(home, Dc2Activity.class, "101", ROAD);
        // The token is spoiled only after the record loaded, so the refusal hits the save alone.
        MyApplication.spUtils.put("Token", "expired");
        assertEquals("登录已过期，请重新登录", App.toastAfterClick(form, R.id.disease_new_bhcj_upload_now_txt));
        assertFalse(form.isFinishing());
        // A refused save leaves the stored flag at its old "0".
        assertEquals("0", saved("101").getString("isCons"));
    }

    @Test
    public void aProjectWithoutThisMonthsRecordShowsAnEmptyFormThatSavesNothing() throws Exception {
        MainActivity home = App.home("xian02");
        // Project 999 has no record, so open() is not used: its wait on te_xmlx would never end.
        page(home).openDc2("999", "新建项目");
        Activity road = next(Dc2Activity.class);
        page(home).openDc3("999", "新建桥梁");
        for (Activity form : Arrays.asList(road, next(Dc3Activity.class))) {
            // Lets pending loads finish, so the empty field reflects the answer and not a load
            // still in progress.
            App.settle();
            assertEquals("", text(form, R.id.te_xmlx));
            click(form, R.id.disease_new_bhcj_upload_now_txt);
            App.settle();
            // With no loaded record the save control does nothing that closes the form.
            assertFalse(form.isFinishing());
        }
    }

    @Test
    public void theBridgeCheckSavesItsClassAndKeepsTheSupervisionFlagAndItsBackControlCloses() throws Exception {
        MainActivity home = App.home("xian02");
        // The bridge form lays its fields out differently: the name sits in ed_lxbm and the route
        // code in ed_jslc.
        Dc3Activity form = open(home, Dc3Activity.class, "102", BRIDGE);
        assertEquals(BRIDGE, text(form, R.id.ed_lxbm));
        assertEquals("Y203130104", text(form, R.id.ed_jslc));
        assertEquals("K3+450", text(form, R.id.ed_xmqd));
        assertEquals("三类", text(form, R.id.qlzb_ed5));
        assertTrue(switchOf(form, R.id.gp_switch).isChecked());

        // Flipping the class switch unlocks the class picker; picking the fourth class stores
        // grade "4" with its name.
        click(form, R.id.qlzb_switch5);
        click(form, R.id.qlzb_ed5);
        pick("四类");
        // The supervision switch starts checked; one click changes its label to the supervision
        // wording.
        click(form, R.id.gp_switch);
        assertEquals("督办", switchOf(form, R.id.gp_switch).getText().toString());
        click(form, R.id.yuyin);
        App.dictate("桥面有裂缝");
        App.addPhoto(form, R.id.mine_photo_btn);
        App.addPhoto(form, R.id.mine_camera_btn);
        tapTile(form, 0, R.id.send_topic_picture_adapter_item_close_img);
        // Photo 5 is the bridge's server photo, removed the same way as photo 4 in the road test.
        waitFor(() -> file("5") == null);
        // After expanding the section, xmjd_te opens the bridge detail page.
        click(form, R.id.snmc_lay);
        click(form, R.id.xmjd_te);
        assertEquals(Urls.CKWEB + "qlxmmx.html",
                shadowOf((WebView) next(CKWebActivity.class).findViewById(R.id.web_view)).getLastLoadedUrl());
        save(home, form);
        JSONObject check = saved("102");
        assertEquals("4", check.getString("checkRoadGrade"));
        assertEquals("四类", check.getString("checkRoadGradeName"));
        assertEquals("1", check.getString("isOverseePrj"));
        // The stored bridge remark plus the dictated text, joined by a full stop.
        assertEquals("桥台施工中。桥面有裂缝", check.getString("remark"));
        assertEquals(2, check.getString("picId").split(",").length);

        Dc3Activity again = open(home, Dc3Activity.class, "102", BRIDGE);
        // After the save the reopened switch shows unchecked, yet saving again unchanged keeps the
        // stored flag at "1".
        assertFalse(switchOf(again, R.id.gp_switch).isChecked());
        assertEquals("四类", text(again, R.id.qlzb_ed5));
        assertEquals(2, ((Dc3GridAdapter) ((GridView) again.findViewById(R.id.cai_ji_picture_add_grid)).getAdapter())
                .getListImgUrl().size());
        save(home, again);
        assertEquals("1", saved("102").getString("isOverseePrj"));

        Dc3Activity third = open(home, Dc3Activity.class, "102", BRIDGE);
        // The go_back control closes the form.
        click(third, R.id.go_back);
        assertTrue(third.isFinishing());
    }

    @Test
    public void locatingShowsTheProjectOnTheMapOrSaysItHasNoCoordinates() throws Exception {
        MainActivity home = App.home("xian02");
        Dc2Activity form = open(home, Dc2Activity.class, "101", ROAD);
        // cancle_button is the locate control; it opens the map screen with the project's details.
        click(form, R.id.cancle_button);
        DwActivity map = next(DwActivity.class);
        assertEquals(ROAD, text(map, R.id.title));
        // Eight fields in order: type, name, route code, start, end, length, builder, investment.
        assertEquals(Arrays.asList("四好农村路", ROAD, "X101130104", "0", "5.2", "5.2", "桥西区交通运输局", "1200"),
                Arrays.asList(text(map, R.id.ed_xmlx), text(map, R.id.ed_xmmc), text(map, R.id.ed_lxbm),
                        text(map, R.id.ed_xmqd), text(map, R.id.ed_xmzd), text(map, R.id.ed_jslc),
                        text(map, R.id.ed_jsdw), text(map, R.id.ed_xmtz)));
        AMap shown = ((MapView) map.findViewById(R.id.map)).getMap();
        // The camera is centred on the project's coordinates at zoom 10 with a single marker
        // there.
        assertEquals(38.03, shown.getCameraPosition().target.latitude, 1e-9);
        assertEquals(114.48, shown.getCameraPosition().target.longitude, 1e-9);
        assertEquals(10f, shown.getCameraPosition().zoom, 0f);
        assertEquals(1, shown.getMarkers().size());
        assertEquals(38.03, shown.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(114.48, shown.getMarkers().get(0).getPosition().longitude, 1e-9);

        Dc3Activity bridge = open(home, Dc3Activity.class, "102", BRIDGE);
        click(bridge, R.id.cancle_button);
        DwActivity bridgeMap = next(DwActivity.class);
        assertEquals("Y203130104", text(bridgeMap, R.id.ed_lxbm));
        // The bridge has its own coordinates, latitude 38.10, and centres there.
        assertEquals(38.10, ((MapView) bridgeMap.findViewById(R.id.map)).getMap().getCameraPosition().target.latitude, 1e-9);

        // Project 103 has no coordinates, so locating only shows a toast and starts no screen.
        Dc2Activity noCoordinates = open(home, Dc2Activity.class, "103", "南马村通村路");
        assertEquals("该项目经纬度为空，无法定位", App.toastAfterClick(noCoordinates, R.id.cancle_button));
        assertNull(App.startedIntent());
    }
}

/*
 * Robolectric tests for the home page's own jobs: file uploads through a system picker, the online
 * report, settings with code check and logout, the sponsor view, and the web, picture, PDF, video
 * and test screens. Each test logs in with home(), calls the page interface through page(), and
 * takes the screen it started with next(). Server effects are checked by reading the fake
 * backend's JSON arrays (users, files, speedInfos). reloads(home) counts page reloads, so a test
 * can require one after a good result or none after a refused one.
 */
package com.callator.myapplication;

import static com.callator.myapplication.App.click;
import static com.callator.myapplication.App.home;
import static com.callator.myapplication.App.next;
import static com.callator.myapplication.App.page;
import static com.callator.myapplication.App.reloads;
import static com.callator.myapplication.App.toastAfterClick;
import static com.callator.myapplication.App.type;
import static com.callator.myapplication.App.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.ShowImgActivity;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.ui.TestActivity;
import com.callator.myapplication.ui.ckweb.CKWebActivity;
import com.callator.myapplication.ui.guide.GuideActivity;
import com.callator.myapplication.ui.land.LandActivity;
import com.callator.myapplication.ui.main.MainActivity;
import com.callator.myapplication.ui.pdf.PdfActivity;
import com.callator.myapplication.ui.setno.SetNoActivity;
import com.callator.myapplication.ui.video.VideoActivity;
import com.callator.myapplication.ui.zbrck.ZbrCkActivity;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home page's own jobs and the screens it opens through its JavaScript interface. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Set before every test; its users, files and speedInfos arrays show the server side of each
     * action.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = App.backend();
    }

    /**
     * First user with the account; a missing account fails with it as the message.
     */
    private JSONObject user(String account) {
        JSONArray users = backend.state().getJSONArray("users");
        for (int i = 0; i < users.size(); i++) {
            if (account.equals(users.getJSONObject(i).getString("account"))) {
                return users.getJSONObject(i);
            }
        }
        throw new AssertionError(account);
    }

    /** The page asks for an upload; the user picks a file. */
    private void uploadFromThePage(MainActivity home) throws Exception {
        // The two arguments are stored as the file's dataId and fileClass, as the first upload
        // test asserts.
        page(home).uploadFile("p1", "2");
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File file = new File(home.getExternalCacheDir(), "report.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("进度报告".getBytes("UTF-8"));
        }
        // Feeding the picker's result back is what starts the upload.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void anUploadFromThePageReachesTheServerAndReloadsThePage() throws Exception {
        MainActivity home = home("xian02");
        uploadFromThePage(home);
        // The upload is asynchronous; one reload marks its end.
        waitFor(() -> reloads(home) == 1);
        JSONArray files = backend.state().getJSONArray("files");
        // The new record is taken as the last one, so the server appends uploads.
        JSONObject kept = files.getJSONObject(files.size() - 1);
        assertEquals("report.txt", kept.getString("name"));
        assertEquals("p1", kept.getString("dataId"));
        assertEquals("2", kept.getString("fileClass"));
    }

    @Test
    public void aDocumentPickedByItsContentAddressIsUploadedUnderItsOwnName() throws Exception {
        MainActivity home = home("xian02");
        Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/"
                + "primary%3ADownload%2Fsurvey-notes.txt");
        byte[] notes = "K12 bridge survey: joints cleared, railing bent, pier 3.".getBytes("UTF-8");
        // The cursor supplies the display name, so the stored name comes from it and not from the
        // encoded document path.
        RoboCursor named = new RoboCursor();
        named.setColumnNames(Collections.singletonList(OpenableColumns.DISPLAY_NAME));
        named.setResults(new Object[][] {{"survey-notes.txt"}});
        shadowOf(home.getContentResolver()).setCursor(picked, named);
        // The registered stream supplies the bytes, which must come back unchanged after base64
        // decoding.
        shadowOf(home.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(notes));
        page(home).uploadFile("prj-K12", "2");
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> reloads(home) == 1);
        JSONArray files = backend.state().getJSONArray("files");
        JSONObject kept = files.getJSONObject(files.size() - 1);
        assertEquals("survey-notes.txt", kept.getString("name"));
        assertEquals("prj-K12", kept.getString("dataId"));
        assertArrayEquals(notes, Base64.getDecoder().decode(kept.getString("data")));
    }

    @Test
    public void aRefusedUploadShowsTheServersMessage() throws Exception {
        MainActivity home = home("xian02");
        // Spoiled before the upload, so the server refuses it.
        MyApplication.spUtils.put("Token", "expired");
        // A baseline, so the wait sees only a toast shown after the refusal.
        int shown = ShadowToast.shownToastCount();
        uploadFromThePage(home);
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // A refused upload must not reload the page.
        assertEquals(0, reloads(home));
    }

    @Test
    public void thePageReportsASponsorOnline() throws Exception {
        page(home("xian02")).addType("xian02");
        // Reporting sets the account's online flag to "1" on the server, asynchronously.
        waitFor(() -> "1".equals(user("xian02").getString("online")));
    }

    @Test
    public void aWebPageOpensAndItsBackControlClosesIt() throws Exception {
        page(home("xian02")).openWeb(Urls.CKWEB + "kgsq.html");
        CKWebActivity web = next(CKWebActivity.class);
        assertEquals(Urls.CKWEB + "kgsq.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(web, R.id.go_back);
        assertTrue(web.isFinishing());
    }

    @Test
    public void aPictureFromTheServerIsShown() throws Exception {
        page(home("xian02")).showImage(Urls.JAVASERVER + "pms/fourroad/app/getImage?id=1&token=Bearer$"
                + MyApplication.spUtils.getString("Token"));
        ShowImgActivity picture = next(ShowImgActivity.class);
        // The picture loads asynchronously; a drawable appears only once it has arrived.
        waitFor(() -> ((ImageView) picture.findViewById(R.id.img)).getDrawable() != null);
        click(picture, R.id.go_back);
        assertTrue(picture.isFinishing());
    }

    @Test
    public void settingsCheckTheCodeSaveTheUserAndReloadThePage() throws Exception {
        MainActivity home = home("xian02");
        page(home).openSetNo();
        SetNoActivity settings = next(SetNoActivity.class);
        // A name alone is not enough: finishing without a phone number gives a toast.
        type(settings, R.id.name_te, "李四");
        assertEquals("请输入手机号", toastAfterClick(settings, R.id.finsh));
        type(settings, R.id.phone_te, "13900001111");
        assertEquals("发送成功", toastAfterClick(settings, R.id.code_te));
        // A wrong code is rejected by a toast and the screen stays open.
        type(settings, R.id.code_et, "0");
        assertEquals("您输入的验证码错误", toastAfterClick(settings, R.id.finsh));

        // The backend keeps the last code sent to each number, so the test can enter the real one.
        type(settings, R.id.code_et, backend.lastCode("13900001111"));
        click(settings, R.id.finsh);
        waitFor(settings::isFinishing);
        // 999 is the settings result; returned to home it causes one reload and the new name and
        // phone are stored.
        assertEquals(999, shadowOf(settings).getResultCode());
        App.returnResult(home, settings);
        assertEquals(1, reloads(home));
        assertEquals("李四", user("xian02").getString("userName"));
        assertEquals("13900001111", user("xian02").getString("telePhone"));
    }

    @Test
    public void theSettingsCloseWithTheBackControlAndLogOutClearsTheUserAndOpensTheLoginScreen() throws Exception {
        MainActivity home = home("xian02");
        page(home).openSetNo();
        SetNoActivity left = next(SetNoActivity.class);
        click(left, R.id.go_back);
        assertTrue(left.isFinishing());
        page(home).openSetNo();
        SetNoActivity settings = next(SetNoActivity.class);
        click(settings, R.id.log_out_btn);
        // Cancelling the logout dialog closes it and starts nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, App.startedIntent());

        click(settings, R.id.log_out_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        next(LandActivity.class);
        // Confirming opens the login screen and empties the stored token.
        assertEquals("", MyApplication.spUtils.getString("Token"));
    }

    @Test
    public void theSponsorViewShowsTheAreasSponsorOrTheServersMessage() throws Exception {
        page(home("xian02")).openZbrCk();
        ZbrCkActivity sponsor = next(ZbrCkActivity.class);
        waitFor(() -> ((TextView) sponsor.findViewById(R.id.name_te)).length() > 0);
        assertEquals("xian02", ((TextView) sponsor.findViewById(R.id.zbrzh_te)).getText().toString());
        assertEquals("桥西区交通运输局", ((TextView) sponsor.findViewById(R.id.ssjg_te)).getText().toString());

        int shown = ShadowToast.shownToastCount();
        // A second login as an account whose area has no sponsor; the toast count baseline is
        // taken before it.
        page(home("shi01")).openZbrCk();
        next(ZbrCkActivity.class);
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("该地区暂无数字主办人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPdfIsDownloadedAndOpensOnItsFirstPage() throws Exception {
        // Gives the second stored file a .pdf name; the download must be saved under that name in
        // the app's Downloads folder.
        backend.state().getJSONArray("files").getJSONObject(1).put("name", "桥梁检测报告.pdf");
        page(home("xian02")).openPdf("2");
        PdfActivity pdf = next(PdfActivity.class);
        PDFView view = pdf.findViewById(R.id.pdfView);
        // The document opens asynchronously; one page loaded means it is ready, and it starts at
        // page 0.
        waitFor(() -> view.getPageCount() == 1);
        assertTrue(new File(pdf.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "桥梁检测报告.pdf").isFile());
        assertEquals(0, view.getCurrentPage());
        click(pdf, R.id.back);
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void aVideoPlaysAndBackLeavesTheFullScreenFirst() throws Exception {
        // Served by the fake backend, so the player receives a reachable address.
        String address = backend.url() + "video.mp4";
        page(home("xian02")).openVideo(address);
        VideoActivity video = next(VideoActivity.class);
        JZVideoPlayerStandard player = video.findViewById(R.id.videoplayer);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(address, player.getCurrentUrl());
        player.startVideo();
        // Entering full screen means the first back press only leaves full screen.
        player.fullscreenButton.performClick();
        Thread.sleep(400);   // a user's back press comes later than the player's 300 ms guard
        video.onBackPressed();
        assertFalse(video.isFinishing());
        // The same wait again, so the second press counts and finishes the screen.
        Thread.sleep(400);
        video.onBackPressed();
        assertTrue(video.isFinishing());
    }

    @Test
    public void theTestScreenPostsItsDataAndShowsTheAnswer() throws Exception {
        // The JSON passed in is shown as-is; wt1_te posts it, and the answer replaces the shown
        // text.
        page(home("xian02")).openTest("{\"prjId\":\"p1\"}");
        TestActivity test = next(TestActivity.class);
        TextView shown = test.findViewById(R.id.wt_te);
        assertEquals("{\"prjId\":\"p1\"}", shown.getText().toString());
        click(test, R.id.wt1_te);
        waitFor(() -> "保存成功".equals(shown.getText().toString()));
        // The posted JSON is stored as the data of the first speed record.
        assertEquals("{\"prjId\":\"p1\"}", backend.state().getJSONArray("speedInfos").getJSONObject(0).getString("data"));
    }
}

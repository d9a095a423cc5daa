package com.callator.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import backend.BackendServer;

import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.ui.guide.GuideActivity;
import com.callator.myapplication.ui.main.MainActivity;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Runs the app as a device would: the back-end stand-in, the started screens, the main looper. */
public final class App {

    private static BackendServer server;

    private App() {
    }

    /** The back-end stand-in, started once and reset to its seed; the app's Urls point at it. */
    public static BackendServer backend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
            for (String key : new String[] {"urls.landserver", "urls.javaserver", "urls.webserver", "urls.smsserver"}) {
                System.setProperty(key, server.url());
            }
        }
        server.reset();
        // FileProvider keeps each authority's folders in a static cache, and every test has a new data folder
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        return server;
    }

    /** Starts as the given user with a saved token, through the splash, and returns the home screen. */
    public static MainActivity home(String account) throws Exception {
        MyApplication.spUtils.put("Token", server.login(account, "123456"));
        Robolectric.buildActivity(GuideActivity.class).setup();
        return next(MainActivity.class);
    }

    /** The home page's JavaScript interface, as the page calls it. */
    public static MainActivity.JsApi page(MainActivity home) {
        return (MainActivity.JsApi) shadowOf((WebView) home.findViewById(R.id.web_view)).getJavascriptInterface("android");
    }

    public static int reloads(MainActivity home) {
        return shadowOf((WebView) home.findViewById(R.id.web_view)).getReloadInvocations();
    }

    /** The device's last known location (what the location stand-in reports). */
    public static void location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Says the words into the open dictation dialog (the stand-in takes them typed) and finishes it. */
    public static void dictate(String words) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup layout = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) layout.getChildAt(0);
        ((EditText) content.getChildAt(0)).setText(words);
        content.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Answers the album or camera the screen opened with a real JPEG, as the device would; returns the file. */
    public static File photo(Activity screen, int requestCode) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(requestCode, asked.requestCode);
        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 120, 200));
        File file = new File(screen.getExternalCacheDir(), "photo" + System.nanoTime() + ".jpg");
        Intent answer = new Intent();
        OutputStream out;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.intent.getAction())) {
            out = screen.getContentResolver().openOutputStream(
                    (Uri) asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
            out = new FileOutputStream(file);
            answer.setData(Uri.fromFile(file));
        }
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        return file;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps a button of the photo popup the screen shows (拍照, 从相册选择, 取消). */
    public static void popup(int button) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button)
                .performClick();
    }

    /** Adds a photo through the photo grid's "+" tile and the popup's button, the device answering (code 66). */
    public static void addPhoto(Activity screen, int button) throws Exception {
        GridView grid = screen.findViewById(R.id.cai_ji_picture_add_grid);
        waitFor(() -> grid.getAdapter() != null);
        int tiles = grid.getAdapter().getCount();
        grid.getAdapter().getView(tiles - 1, null, grid).findViewById(R.id.send_topic_picture_adapter_item_img)
                .performClick();
        popup(button);
        photo(screen, 66);
        waitFor(() -> grid.getAdapter().getCount() == tiles + 1);
    }

    /** Lets the main looper and its clock run (network answers arrive on it) until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Lets the requests the app has made finish and their answers run on the main looper. */
    public static void settle() throws Exception {
        ShadowLooper.idleMainLooper();
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** Taps a view the way a user does, letting what it posts run (ButterKnife lets one tap through at a time). */
    public static void click(Activity screen, int id) {
        ShadowLooper.idleMainLooper();
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps a view and returns the text of the toast the app shows for it (waits for it). */
    public static String toastAfterClick(Activity screen, int id) throws Exception {
        int shown = ShadowToast.shownToastCount();
        click(screen, id);
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The screen the app starts next, opened with the app's intent (waits for it). */
    public static <A extends Activity> A next(Class<A> type) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it, as a device does. */
    public static void returnResult(Activity starter, Activity finished) {
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** The next started intent, or null when the app started none. */
    public static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts shown in a view tree, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint());
            if (text.getText().length() > 0 || text.getHint() != null) {
                out.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}

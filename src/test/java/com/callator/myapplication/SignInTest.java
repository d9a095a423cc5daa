/*
 * Robolectric tests of the start path, all against the stub backend. GuideActivity leads to the
 * login screen (LandActivity) when there is no usable token. With a valid token, the user info
 * decides between the sponsor sign-up (ZbrTbActivity) and the home screen (MainActivity).
 * MyApplication.spUtils carries Token, Name and OrgName between these screens, and App.next
 * asserts which screen started next. The tests rely on three accounts: "xian01" is routed to the
 * sponsor sign-up, "xian02" reaches the county home page, and "shi01" the city one.
 */
package com.callator.myapplication;

import static com.callator.myapplication.App.click;
import static com.callator.myapplication.App.toastAfterClick;
import static com.callator.myapplication.App.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.IOException;
import java.lang.reflect.Field;

import backend.BackendServer;

import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.ui.guide.GuideActivity;
import com.callator.myapplication.ui.land.LandActivity;
import com.callator.myapplication.ui.main.MainActivity;
import com.callator.myapplication.ui.zbrtb.ZbrTbActivity;
import com.lzy.okgo.OkGo;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Splash, login, the routing by user info, the sponsor sign-up and the home screen's page. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = App.backend();
    }

    /**
     * With no token saved, the guide screen must lead to the login screen.
     */
    private LandActivity firstStart() throws Exception {
        Robolectric.buildActivity(GuideActivity.class).setup();
        return App.next(LandActivity.class);
    }

    private void logIn(LandActivity land, String account, String password) throws Exception {
        type(land, R.id.account_et, account);
        type(land, R.id.password_et, password);
        click(land, R.id.land_te);
    }

    /**
     * The token comes straight from the backend, skipping the login screen, so the guide screen
     * starts with a valid token.
     */
    private MainActivity startWithSavedToken(String account) throws Exception {
        MyApplication.spUtils.put("Token", backend.login(account, "123456"));
        Robolectric.buildActivity(GuideActivity.class).setup();
        return App.next(MainActivity.class);
    }

    @Test
    public void firstStartOpensTheLoginScreen() throws Exception {
        assertTrue(firstStart().findViewById(R.id.land_te).isShown());
    }

    @Test
    public void logInSavesTheUserAndOpensTheSponsorSignUpForACountyWithoutOne() throws Exception {
        logIn(firstStart(), "xian01", "123456");
        ZbrTbActivity signUp = App.next(ZbrTbActivity.class);
        // The sign-up screen receives the county's zip code, org code and name taken from the user
        // info.
        assertEquals("130102", signUp.getIntent().getStringExtra("zipCode"));
        assertEquals("13010201", signUp.getIntent().getStringExtra("orgCode"));
        assertEquals("长安区交通运输局", signUp.getIntent().getStringExtra("orgName"));
        assertEquals("长安区交通运输局", MyApplication.spUtils.getString("OrgName"));
        assertTrue(MyApplication.spUtils.getString("Name").length() > 0);
        assertTrue(MyApplication.spUtils.getString("Token").length() > 0);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LandActivity land = firstStart();
        type(land, R.id.account_et, "xian01");
        type(land, R.id.password_et, "654321");
        // A wrong password shows the server's message, starts no screen and stores no token, so
        // Token reads "".
        assertEquals("用户名或密码错误", toastAfterClick(land, R.id.land_te));
        assertNull(App.startedIntent());
        assertEquals("", MyApplication.spUtils.getString("Token"));
    }

    @Test
    public void aSavedTokenOpensTheHomePageByRole() throws Exception {
        MainActivity city = startWithSavedToken("shi01");
        String token = MyApplication.spUtils.getString("Token");
        // The city account is sent to NewIndexUp with its token, and its zipCode is "13".
        assertEquals(Urls.NewIndexUp + "?token=" + token, city.getIntent().getStringExtra("URL"));
        assertEquals("13", city.getIntent().getStringExtra("zipCode"));

        MainActivity county = startWithSavedToken("xian02");
        token = MyApplication.spUtils.getString("Token");
        // The county account is sent to NewIndex, with IsZbr "1".
        assertEquals(Urls.NewIndex + "?token=" + token, county.getIntent().getStringExtra("URL"));
        assertEquals("1", county.getIntent().getStringExtra("IsZbr"));
    }

    @Test
    public void aRefusedTokenLeadsToTheLoginScreen() throws Exception {
        // A token the server never issued must end on the login screen.
        MyApplication.spUtils.put("Token", "expired");
        Robolectric.buildActivity(GuideActivity.class).setup();
        App.next(LandActivity.class);
    }

    @Test
    public void aFailedOrUnreadableUserInfoLeadsToTheLoginScreen() throws Exception {
        MyApplication.spUtils.put("Token", backend.login("xian02", "123456"));
        // Swaps OkGo's private client for one whose interceptor answers every request itself. The
        // finally block puts null back even when an assertion fails.
        Field client = OkGo.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        try {
            for (String answer : new String[] {"<html>502 Bad Gateway</html>", null}) {
                // the answer of a gateway page, or none at all as on a device offline
                client.set(OkGo.getInstance(), new OkHttpClient.Builder().addInterceptor(chain -> {
                    if (answer == null) {
                        throw new IOException("offline");
                    }
                    // A hand-built 200 answer, so the app sees a successful status with a body it
                    // cannot read as user info.
                    return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, answer)).build();
                }).build());
                Robolectric.buildActivity(GuideActivity.class).setup();
                App.next(LandActivity.class);
            }
        } finally {
            client.set(OkGo.getInstance(), null);
        }
    }

    @Test
    public void leavingTheSignUpBeforeTheUserInfoArrivesOpensNothing() throws Exception {
        MyApplication.spUtils.put("Token", backend.login("xian01", "123456"));
        // The screen is built directly, Saves() is called, and the screen is destroyed at once.
        // App.settle then runs the pending work, and nothing may start from the destroyed screen.
        ActivityController<ZbrTbActivity> signUp = Robolectric.buildActivity(ZbrTbActivity.class).setup();
        signUp.get().Saves();
        signUp.pause().stop().destroy();
        App.settle();
        assertNull(App.startedIntent());
    }

    @Test
    public void sponsorSignUpChecksTheCodeSavesTheSponsorAndOpensTheHomePage() throws Exception {
        logIn(firstStart(), "xian01", "123456");
        ZbrTbActivity signUp = App.next(ZbrTbActivity.class);
        // Ten digits: rejected with a toast before any code is sent.
        type(signUp, R.id.phone_te, "1381234567");
        assertEquals("请输入正确手机号", toastAfterClick(signUp, R.id.code_te));
        type(signUp, R.id.phone_te, "13812345678");
        // Eleven digits: the code is sent, and the button stays disabled afterwards.
        assertEquals("发送成功", toastAfterClick(signUp, R.id.code_te));
        assertTrue(!signUp.findViewById(R.id.code_te).isEnabled());
        type(signUp, R.id.name_te, "张三");
        type(signUp, R.id.drzw_te, "科长");
        type(signUp, R.id.zbrzh_te, "xian01");
        type(signUp, R.id.code_et, "0");
        assertEquals("您输入的验证码错误", toastAfterClick(signUp, R.id.tj_te));

        // The code the backend generated for this phone, read back instead of received by SMS.
        type(signUp, R.id.code_et, backend.lastCode("13812345678"));
        click(signUp, R.id.tj_te);
        MainActivity home = App.next(MainActivity.class);
        // The new sponsor is expected at index 1, after the seed's one.
        assertEquals("张三", backend.state().getJSONArray("sponsors").getJSONObject(1).getString("sponsorName"));
        assertEquals(Urls.NewIndex + "?token=" + MyApplication.spUtils.getString("Token"),
                home.getIntent().getStringExtra("URL"));
        assertEquals("1", home.getIntent().getStringExtra("IsZbr"));
    }

    @Test
    public void logOutFromTheSignUpOpensTheLoginScreen() throws Exception {
        logIn(firstStart(), "xian01", "123456");
        click(App.next(ZbrTbActivity.class), R.id.tcdl_te);
        App.next(LandActivity.class);
    }

    @Test
    public void theHomeScreenShowsThePageWithItsInterface() throws Exception {
        MainActivity home = startWithSavedToken("xian02");
        WebView web = home.findViewById(R.id.web_view);
        assertEquals(home.getIntent().getStringExtra("URL"), shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The page's links call android.*, so the JsApi must be registered under exactly that
        // name.
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof MainActivity.JsApi);
    }
}

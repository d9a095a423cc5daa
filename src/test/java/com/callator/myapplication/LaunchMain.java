package com.callator.myapplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: the back-end stand-in in-process, the manifest's launcher activity in Robolectric, each screen the app
 * starts opened with the app's intent; prints the texts of the screen it ends on and writes its screenshot.
 * Run: mvn -B -q test-compile exec:exec@launch (not named *Test, so surefire leaves it alone).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMain {

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(LaunchMain.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("back end: " + App.backend().url());
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = null;
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("screen: " + type.getName());
            screen = Robolectric.buildActivity(type, intent).setup().get();
            intent = null;
            for (int i = 0; i < 60 && intent == null; i++) {   // up to 3 s of the app's time, waiting for the network
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                intent = App.startedIntent();
            }
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("texts on the screen:\n" + App.texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}

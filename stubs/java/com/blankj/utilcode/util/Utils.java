/*
 * Stand-in for blankj utilcode's Utils (its served versions need AndroidX): keeps the Application for the other
 * stand-ins of this package.
 */
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}

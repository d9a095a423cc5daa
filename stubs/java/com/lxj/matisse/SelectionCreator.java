// Part of the Matisse stand-in (see Matisse.java): starts the pick or capture intent for a result.
package com.lxj.matisse;

import android.app.Activity;
import android.content.Intent;

public final class SelectionCreator {

    private final Activity activity;
    private final Intent intent;

    SelectionCreator(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public SelectionCreator maxSelectable(int count) {
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}

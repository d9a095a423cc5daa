// Part of the PickerView stand-in (see OptionsPickerView.java): lets the caller wire its custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

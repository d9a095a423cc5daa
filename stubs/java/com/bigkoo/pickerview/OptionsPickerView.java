// Stand-in for PickerView 3.x's OptionsPickerView (com.bigkoo.pickerview; not served): a bottom dialog showing the
// caller's custom layout, whose container with the id "optionspicker" gets a one-column list of the options;
// returnData() reports the selected option to the listener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private final Dialog dialog;
    private final ListView list;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        View layout = LayoutInflater.from(context).inflate(builder.layoutRes, null);
        list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        int id = context.getResources().getIdentifier("optionspicker", "id", context.getPackageName());
        ((ViewGroup) layout.findViewById(id)).addView(list,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.customListener.customLayout(layout);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setPicker(List<?> options) {
        list.setAdapter(new ArrayAdapter<Object>(builder.context, android.R.layout.simple_list_item_single_choice,
                options.toArray()));
        list.setItemChecked(0, true);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the selected option to the listener. */
    public void returnData() {
        // options2 and options3 are always 0 here and the view passed is the list, where
        // PickerView hands over the position of each of its three wheels; if nothing is checked,
        // ListView gives -1 as the first option.
        builder.listener.onOptionsSelect(list.getCheckedItemPosition(), 0, 0, list);
    }
}

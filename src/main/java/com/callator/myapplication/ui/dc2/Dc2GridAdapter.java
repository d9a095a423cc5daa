/*
 * Backs a grid of square picture cells. Every cell except the last shows an image from the URL
 * list, and the last cell shows a drawable from the picture list and opens a camera and album
 * popup. The popup's itemOnClick records the box index on Dc2Activity and launches the Matisse
 * picker with request code 66. Removing a cell deletes the server copy when the entry contains
 * http, then drops the same index from both lists and redraws. Both lists are the caller's own
 * references and must stay index-aligned.
 */
package com.callator.myapplication.ui.dc2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lxj.matisse.CaptureMode;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.callator.myapplication.R;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.api.ShowImgActivity;
import com.callator.myapplication.ui.monthlyeport.MinePopupWindow;
import com.callator.myapplication.utils.Utils;

import java.util.ArrayList;

public class Dc2GridAdapter extends BaseAdapter {
    /**
     * One drawable per cell; the last entry is the add cell, so the size of this list sets the
     * cell count.
     */
    private ArrayList<Drawable> listPicture;
    /**
     * Image sources for the cells before the last one; index i matches listPicture index i, so
     * this list needs at least getCount() - 1 entries.
     */
    private ArrayList<String> listImgUrl = new ArrayList<>();
    private Context context;
    /**
     * Created lazily on the first tap of the add cell and reused after that; itemOnClick relies on
     * it already being set.
     */
    private MinePopupWindow minePopupWindow;
    /**
     * Passed to Dc2Activity.setChildViewPosition before each picker launch.
     */
    private int childViewPosition;// 用来记录要添加几个框1,2,3,4.....

    public Dc2GridAdapter(Context context, ArrayList<Drawable> listPicture, ArrayList<String> listImgUrl,
                          int childViewPosition) {
        // Keeps the caller's list references, so removals made here are seen by the caller and
        // changes made by the caller are seen here.
        this.context = context;
        this.listPicture = listPicture;
        this.listImgUrl = listImgUrl;
        this.childViewPosition = childViewPosition;
    }

    public ArrayList<String> getListImgUrl() {
        return listImgUrl;
    }

    public ArrayList<Drawable> getListPicture() {
        return listPicture;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero cells, so not even the add cell is shown.
        return listPicture != null && listPicture.size() > 0 ? listPicture.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return listPicture != null && listPicture.size() > 0 ? listPicture.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final ViewHolder vh;

        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.month_gridadapter_item, null);
            vh.pictureImg = (ImageView) convertView.findViewById(R.id.send_topic_picture_adapter_item_img);
            vh.pictureCloseImg = (ImageView) convertView.findViewById(R.id.send_topic_picture_adapter_item_close_img);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final int fpos = position;
        // Reset on every bind because a recycled row may come from a removable cell.
        vh.pictureCloseImg.setVisibility(View.GONE);
        // Square side for four cells per row with three 10 dp gaps; for a 1080 px width where 10
        // dp is 30 px, this gives (1080 - 90) / 4 = 247 px. The context must be an Activity for
        // this cast to work.
        int width = (Utils.getWidth((Activity) context) - Utils.dip2px(context, 10) * 3) / 4;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        vh.pictureImg.setLayoutParams(params);
        // 加载图片
        if (position == listPicture.size() - 1) {
            // The add cell loads its drawable; every other cell loads from the URL or path at the
            // same index.
            Glide.with(context).load(listPicture.get(position)).into(vh.pictureImg);
        } else {
            Glide.with(context).load(listImgUrl.get(position)).into(vh.pictureImg);
        }
        if (position == listPicture.size() - 1) {
            vh.pictureCloseImg.setVisibility(View.GONE);
            // Wired only when the host is Dc2Activity, because both the popup and the picker calls
            // cast the context to it.
            if (context instanceof Dc2Activity) {
                vh.pictureImg.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // 增加图片
                        if (minePopupWindow == null) {
                            // Passes itemOnClick so the popup's camera, album and cancel buttons
                            // report back to this adapter.
                            minePopupWindow = new MinePopupWindow(((Dc2Activity) context), itemOnClick);
                        }
                        minePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                        Utils.hideInputWindow((Dc2Activity) context);
                    }
                });
            }
        } else {
            // Clears any add-cell listener left on a recycled view.
            vh.pictureImg.setOnClickListener(null);
            vh.pictureCloseImg.setVisibility(View.VISIBLE);
            vh.pictureCloseImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only entries containing http trigger a server delete; all other entries are
                    // removed locally only.
                    if (listImgUrl.get(fpos).contains("http")) {
                        // The id is the text between getImage?id= and &token=Bearer$. The response
                        // is ignored, and the local removal below runs without waiting for it.
                        OkGo.<String>post(Urls.JAVASERVER + "pms/file/deleteById")
                                .params("id", getInsideString(listImgUrl.get(fpos), "getImage?id=", "&token=Bearer$"))
                                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token"))
                                .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {

                            }
                        });
                    }
                    // Removes the same index from both lists to keep them aligned, then redraws
                    // the grid.
                    listImgUrl.remove(fpos);
                    listPicture.remove(fpos);
                    v.setOnClickListener(null);
                    notifyDataSetChanged();
                }
            });
            vh.pictureImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ShowImgActivity.class);
                    // Opens the tapped image, passing its URL or path under the img2 extra.
                    intent.putExtra("img2", listImgUrl.get(fpos));
                    context.startActivity(intent);

                }
            });
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return listPicture != null && listPicture.size() > 0 ? listPicture.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    // 调用系统相册
    public void getPicFromPhoto() {
        ((Dc2Activity) context).setChildViewPosition(childViewPosition);
        // Album picker limited to one image; the result returns to Dc2Activity with request code
        // 66, the same code the camera path uses.
        Matisse.from((Dc2Activity) context)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .forResult(66);

    }

    // 调用系统相机
    public void getPicFromCamera() {

        ((Dc2Activity) context).setChildViewPosition(childViewPosition);
        // Opens camera capture, sharing request code 66 with the album path.
        Matisse.from((Dc2Activity) context)
                .jumpCapture(CaptureMode.Image)
                .forResult(66);

    }

    class ViewHolder {
        ImageView pictureImg;
        ImageView pictureCloseImg;
    }

    /**
     * Handles the popup's buttons: every branch first dismisses the popup if it is showing, then
     * camera and album launch their pickers and cancel does nothing more.
     */
    private View.OnClickListener itemOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mine_camera_btn:
                    // 拍照
                    if (minePopupWindow.isShowing()) {
                        minePopupWindow.dismiss();
                    }
                    getPicFromCamera();
                    break;
                case R.id.mine_photo_btn:
                    // 相册选取
                    if (minePopupWindow.isShowing()) {
                        minePopupWindow.dismiss();
                    }
                    getPicFromPhoto();
                    break;
                case R.id.mine_cancel_btn:
                    // 取消
                    if (minePopupWindow.isShowing()) {
                        minePopupWindow.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 截取字符串
     *
     * @param str
     * @param strStart
     * @param strEnd
     * @return
     */
    public String getInsideString(String str, String strStart, String strEnd) {
        /* 找出指定的2个字符在 该字符串里面的 位置 */
        int strStartIndex = str.indexOf(strStart);
        // indexOf returns the first occurrence of each marker.
        int strEndIndex = str.indexOf(strEnd);
        // A missing start or end marker gives an empty string. Example: for a URL ending in
        // getImage?id=42&token=Bearer$abc, the start index plus the 12-character marker length
        // points at 4, and the end marker stops the cut there, giving 42.
        if (strStartIndex < 0) {
            return "";
        }
        if (strEndIndex < 0) {
            return "";
        }
        /* 开始截取 */
        return str.substring(strStartIndex + strStart.length(), strEndIndex);
    }
}

/*
 * Backs a grid of square picture thumbnails, one cell per Drawable in listPicture. The last cell
 * is an add tile that opens a MinePopupWindow offering camera, gallery or cancel. Every other cell
 * shows a close icon that removes the entry from both lists, and tapping the image opens
 * ShowImgActivity with that entry's URL. Before camera or gallery launch Matisse with request code
 * 66, the adapter stores childViewPosition on the hosting ZljyActivity. The picture and URL lists
 * are the caller's own objects, so the adapter and its caller share every change.
 */
package com.callator.myapplication.ui.zljy;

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

import com.lxj.matisse.CaptureMode;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.callator.myapplication.R;
import com.callator.myapplication.api.ShowImgActivity;
import com.callator.myapplication.ui.monthlyeport.MinePopupWindow;
import com.callator.myapplication.utils.Utils;

import java.util.ArrayList;

public class ZljyGridAdapter extends BaseAdapter{

    private ArrayList<Drawable> listPicture;
    /**
     * The constructor always overwrites this empty list, so a null argument leaves the field null.
     */
    private ArrayList<String> listImgUrl = new ArrayList<>();
    private Context context;
    /**
     * This is handed to ZljyActivity.setChildViewPosition before each camera or gallery launch.
     */
    private int childViewPosition;
    /**
     * Stores the given list references without copying them. Entries of listImgUrl must line up by
     * index with listPicture, which holds one extra last entry for the add tile.
     */
    public ZljyGridAdapter(Context context, ArrayList<Drawable> listPicture, ArrayList<String> listImgUrl, int childViewPosition) {
        super();
        this.context = context;
        this.listPicture = listPicture;
        this.listImgUrl = listImgUrl;
        this.childViewPosition = childViewPosition;
    }

    /**
     * Returns the live list, so the caller sees removals made by the close icons.
     */
    public ArrayList<String> getListImgUrl() {
        return listImgUrl;
    }

    public ArrayList<Drawable> getListPicture() {
        return listPicture;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero cells.
        return (listPicture != null && listPicture.size() > 0) ? listPicture.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (listPicture != null && listPicture.size() > 0) ? listPicture.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift after any removal.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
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
        // Recycled views may still show the close icon from earlier use, so it is hidden first.
        vh.pictureCloseImg.setVisibility(View.GONE);
        // Makes four columns with three 10dp gaps. For example, at a width of 1080 px and 30 px
        // per 10dp, the cell side is (1080 - 90) / 4 = 247 px.
        int width = (Utils.getWidth((Activity) context) - Utils.dip2px(context, 10.0) * 3) / 4;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        vh.pictureImg.setLayoutParams(params);
        vh.pictureImg.setImageDrawable(listPicture.get(position));
        // The final position is always the add tile, which has no close icon and no URL.
        if (position == listPicture.size() - 1) {
            vh.pictureCloseImg.setVisibility(View.GONE);
            // Only a ZljyActivity host gets the popup listener, because the popup and Matisse both
            // need that activity type.
            if (context instanceof ZljyActivity) {
                vh.pictureImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is built once on the first tap and then reused. itemOnClick
                        // relies on it being set before any popup button can fire.
                        if (minePopupWindow == null) {
                            minePopupWindow = new MinePopupWindow((ZljyActivity) context, itemOnClick);
                        }
                        minePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                        Utils.hideInputWindow((ZljyActivity) context);
                    }
                });
            }
        } else {
            // Clears any add-tile listener left on a recycled view.
            vh.pictureImg.setOnClickListener(null);
            vh.pictureCloseImg.setVisibility(View.VISIBLE);
            vh.pictureCloseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both lists are cut at the same index to keep them aligned.
                    // notifyDataSetChanged then rebinds every cell with its new position.
                    listImgUrl.remove(fpos);
                    listPicture.remove(fpos);
                    // Detaching the listener stops a second tap from removing another entry before
                    // the grid redraws.
                    v.setOnClickListener(null);
                    notifyDataSetChanged();
                }
            });
            vh.pictureImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ShowImgActivity.class);
                    // Passes the tapped URL under "img2" and its index under "position".
                    intent.putExtra("img2", listImgUrl.get(fpos));
                    intent.putExtra("position", fpos);
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    class ViewHolder{
        ImageView pictureImg;
        ImageView pictureCloseImg;

    }

    /**
     * Created lazily in getView.
     */
    private MinePopupWindow minePopupWindow;

    @Override
    public int getViewTypeCount() {
        // Returns one type per picture, or 1 when there are no pictures, because an adapter must
        // report at least one view type.
        return (listPicture != null && listPicture.size() > 0) ? listPicture.size() : 1;
    }

    private View.OnClickListener itemOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Each button closes the popup before acting. Any id not listed here is ignored.
            switch (v.getId()) {
                case R.id.mine_cancel_btn:
                    if (minePopupWindow.isShowing()) {
                        minePopupWindow.dismiss();
                    }
                    break;
                case R.id.mine_camera_btn:
                    if (minePopupWindow.isShowing()) {
                        minePopupWindow.dismiss();
                    }
                    getPicFromCamera();
                    break;
                case R.id.mine_photo_btn:
                    if (minePopupWindow.isShowing()) {
                        minePopupWindow.dismiss();
                    }
                    getPicFromPhoto() ;
                    break;
            }
        }
    };


    // 从相册中取图片
    public void getPicFromPhoto() {
        ((ZljyActivity)context).setChildViewPosition(childViewPosition);
        // Opens the Matisse gallery for a single image. The result arrives in ZljyActivity's
        // activity result with request code 66.
        Matisse.from((ZljyActivity) context)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .forResult(66);
    }

    // 用相机拍照取得图片
    public void getPicFromCamera() {
        ((ZljyActivity)context).setChildViewPosition(childViewPosition);
        // Opens the Matisse camera capture and uses the same request code 66 as the gallery path,
        // so the activity handles both results the same way.
        Matisse.from((ZljyActivity)context)
                .jumpCapture(CaptureMode.Image)
                .forResult(66);
    }

}

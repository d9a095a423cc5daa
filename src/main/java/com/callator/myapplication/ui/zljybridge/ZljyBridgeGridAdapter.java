/*
 * Shows a four-column grid of picked photos whose last cell acts as an add button, and keeps an
 * image-URL list in step with the drawable list. getView binds each cell. Every cell except the
 * last gets a close icon that removes the same index from both lists, and tapping its image opens
 * a full view. Tapping the last cell opens a popup whose buttons start the camera or gallery
 * picker through the hosting ZljyBridgeActivity. The adapter first stores its childViewPosition on
 * that activity, and the picker result comes back under request code 66.
 */
package com.callator.myapplication.ui.zljybridge;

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

public class ZljyBridgeGridAdapter extends BaseAdapter {
    /**
     * Removal and preview both read this list by the same index as listPicture, so the two lists
     * must stay aligned.
     */
    private ArrayList<String> listImgUrl = new ArrayList<>();//网络图片路径集合
    private ArrayList<Drawable> listPicture;
    private Context context;
    private MinePopupWindow minePopupWindow;

    /**
     * Index of the grid this adapter serves. It is handed to the activity before each picker
     * launch.
     */
    private int childViewPosition;

    public ZljyBridgeGridAdapter(Context context, ArrayList<Drawable> listPicture, ArrayList<String> listImgUrl, int childViewPosition) {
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
        // A null or empty drawable list counts as zero cells.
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Views are recycled, so every listener and visibility below is set again on each bind.
        ViewHolder vh;
        if (null == convertView) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.month_gridadapter_item, null);
            vh.pictureImg = (ImageView) convertView.findViewById(R.id.send_topic_picture_adapter_item_img);
            vh.pictureCloseImg = (ImageView) convertView.findViewById(R.id.send_topic_picture_adapter_item_close_img);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final int fpos = position;

        vh.pictureCloseImg.setVisibility(View.GONE);

        // Screen width minus three 10dp gaps, split four ways, gives a square cell. For example,
        // with 1080px and a 30px gap: (1080 - 90) / 4 = 247px.
        int width = (Utils.getWidth((Activity) context) - Utils.dip2px(context, 10) * 3) / 4;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        vh.pictureImg.setLayoutParams(params);

        vh.pictureImg.setImageDrawable(listPicture.get(position));

        // The last drawable is the add tile. It never shows a close icon.
        if (position == listPicture.size() - 1) {
            vh.pictureCloseImg.setVisibility(View.GONE);

            if (context instanceof ZljyBridgeActivity) {
                vh.pictureImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is built once, on first tap, and then reused.
                        if (minePopupWindow == null) {
                            minePopupWindow = new MinePopupWindow((ZljyBridgeActivity) context, itemOnClick);
                        }
                        minePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                        Utils.hideInputWindow((ZljyBridgeActivity) context);
                    }
                });
            }
        } else {
            // Clears any add-tile listener left on a recycled view, so a photo cell does not open
            // the popup.
            vh.pictureImg.setOnClickListener(null);
            vh.pictureCloseImg.setVisibility(View.VISIBLE);
            vh.pictureCloseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both lists drop the same index and the grid redraws. The following cells
                    // then rebind with their new positions.
                    listImgUrl.remove(fpos);
                    listPicture.remove(fpos);
                    v.setOnClickListener(null);
                    notifyDataSetChanged();
                }
            });
            vh.pictureImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the URL at this index as "img2" together with the index itself.
                    Intent intent = new Intent(context, ShowImgActivity.class);
                    intent.putExtra("img2", listImgUrl.get(fpos));
                    intent.putExtra("position", fpos);
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    //点击添加图片的弹窗
    private View.OnClickListener itemOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Each of the popup's buttons dismisses it first. Camera and gallery then launch a
            // picker, while cancel only closes.
            switch (v.getId()) {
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
                    getPicFromPhoto();
                    break;
                case R.id.mine_cancel_btn:
                    if (minePopupWindow.isShowing()) {
                        minePopupWindow.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getViewTypeCount() {
        // Reports one view type per item, with a minimum of 1 when the list is null or empty.
        return listPicture != null && listPicture.size() > 0 ? listPicture.size() : 1;
    }

    /**
     * Gallery pick limited to a single image. The result is delivered to the activity under
     * request code 66.
     */
    public void getPicFromPhoto() {
        ((ZljyBridgeActivity) context).setChildViewPosition(childViewPosition);

        Matisse.from((ZljyBridgeActivity) context)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .forResult(66);
    }

    /**
     * Camera capture in image mode, returning under the same request code 66 as the gallery pick.
     */
    public void getPicFromCamera() {
        ((ZljyBridgeActivity) context).setChildViewPosition(childViewPosition);

        Matisse.from((ZljyBridgeActivity) context)
                .jumpCapture(CaptureMode.Image)
                .forResult(66);
    }

    class ViewHolder {
        ImageView pictureImg;
        ImageView pictureCloseImg;
    }
}

/*
 * Shows the picked photos as square tiles, four to a row, where the last entry of listPicture is
 * the add tile and every other tile can be removed or opened full size. listPicture and listImgUrl
 * belong to the caller and are changed in place: a remove click drops the same index from both and
 * redraws. Tapping the add tile opens a MinePopupWindow whose buttons, handled by itemOnClick,
 * start the Matisse camera or album with request code 66, after passing this adapter's
 * childViewPosition to ZljyTestActivity.
 */
package com.callator.myapplication.ui.zljytest;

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

/**
 * 质检记录的照片网格: 本地选取的照片, 最后一格是添加按钮 (弹出拍照/相册)
 */
public class ZljyTestGridAdapter extends BaseAdapter{

    /**
     * Drawables drawn in the tiles; the last one is drawn on the add tile, so the list is expected
     * to hold at least that entry.
     */
    private ArrayList<Drawable> listPicture;
    /**
     * Photo paths indexed like listPicture; remove and preview read the same position in both, so
     * each tile before the last needs an entry here. The constructor replaces this initial list.
     */
    private ArrayList<String> listImgUrl = new ArrayList<>();
    private Context context;
    /**
     * Handed to ZljyTestActivity.setChildViewPosition before either picker opens, so the activity
     * receives the value this adapter was built with.
     */
    private int childViewPosition;
    /**
     * Keeps the caller's lists rather than copying them, so the caller sees removals and its own
     * additions appear after notifyDataSetChanged.
     */
    public ZljyTestGridAdapter(Context context, ArrayList<Drawable> listPicture, ArrayList<String> listImgUrl, int childViewPosition) {
        super();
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
        // A null or empty list gives zero tiles; otherwise there is one tile per drawable, the add
        // tile included.
        return (listPicture != null && listPicture.size() > 0) ? listPicture.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (listPicture != null && listPicture.size() > 0) ? listPicture.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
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
        vh.pictureCloseImg.setVisibility(View.GONE);
        // Tile side in pixels: screen width minus three 10dp gaps, split four ways. On a 1080px
        // screen at density 3, 10dp is 30px, so (1080 - 90) / 4 = 247.
        int width = (Utils.getWidth((Activity) context) - Utils.dip2px(context, 10.0) * 3) / 4;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        vh.pictureImg.setLayoutParams(params);
        vh.pictureImg.setImageDrawable(listPicture.get(position));
        // Recycled views keep their old listeners, so both branches set the click listener again:
        // the last tile gets the popup, the others clear it before adding preview and remove.
        if (position == listPicture.size() - 1) {
            vh.pictureCloseImg.setVisibility(View.GONE);
            // The popup and the pickers cast context to ZljyTestActivity, so the add listener is
            // set just when the grid lives in that activity.
            if (context instanceof ZljyTestActivity) {
                vh.pictureImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is built on the first tap and reused after that.
                        if (minePopupWindow == null) {
                            minePopupWindow = new MinePopupWindow((ZljyTestActivity) context, itemOnClick);
                        }
                        minePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                        Utils.hideInputWindow((ZljyTestActivity) context);
                    }
                });
            }
        } else {
            vh.pictureImg.setOnClickListener(null);
            vh.pictureCloseImg.setVisibility(View.VISIBLE);
            vh.pictureCloseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // fpos is the position captured when this tile was bound; the redraw below
                    // binds the following tiles again with their shifted positions, and removing
                    // from both lists keeps them aligned.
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
                    // The preview receives the path under "img2" and its index under "position".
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
     * Created on the first click of the add tile; itemOnClick reads it, and its buttons can only
     * be pressed once it exists.
     */
    private MinePopupWindow minePopupWindow;

    @Override
    public int getViewTypeCount() {
        // Reports one view type per tile, falling back to 1 when the list is empty, since an
        // adapter needs at least one type.
        return (listPicture != null && listPicture.size() > 0) ? listPicture.size() : 1;
    }

    /**
     * Each popup button closes the popup if it is showing; the camera and album buttons then start
     * their picker, while cancel only closes.
     */
    private View.OnClickListener itemOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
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
        ((ZljyTestActivity)context).setChildViewPosition(childViewPosition);
        // Lets the user pick a single image; the result comes back to the activity under request
        // code 66, the same code the camera path uses.
        Matisse.from((ZljyTestActivity) context)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .forResult(66);
    }

    // 用相机拍照取得图片
    public void getPicFromCamera() {
        ((ZljyTestActivity)context).setChildViewPosition(childViewPosition);
        // Opens Matisse's camera capture for an image, answered under request code 66 like the
        // album path.
        Matisse.from((ZljyTestActivity)context)
                .jumpCapture(CaptureMode.Image)
                .forResult(66);
    }

}

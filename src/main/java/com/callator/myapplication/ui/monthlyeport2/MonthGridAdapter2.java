/*
 * Feeds a picture grid from two index-aligned lists: drawables in listPicture and image addresses
 * in listImgUrl. The last drawable is the add tile. getView sizes each cell, loads addresses
 * containing "http" with Glide and everything else from the drawable, and wires the clicks. The
 * add tile opens a camera/album popup, but only under JdyblActivity. Other tiles open a
 * full-screen viewer or delete themselves. The popup buttons store this adapter's
 * childViewPosition on the activity, then launch Matisse with request code 66.
 */
package com.callator.myapplication.ui.monthlyeport2;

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
import com.callator.myapplication.R;
import com.callator.myapplication.api.ShowImgActivity;
import com.callator.myapplication.ui.jdybl.JdyblActivity;
import com.callator.myapplication.ui.monthlyeport.MinePopupWindow;
import com.callator.myapplication.utils.Utils;

import java.util.ArrayList;

public class MonthGridAdapter2 extends BaseAdapter {

    private Context context;
    /**
     * getView treats index size() - 1 as the add tile, so that tile must stay the last element.
     */
    private ArrayList<Drawable> listPicture;
    private ArrayList<String> listImgUrl=new ArrayList<String>();
    /**
     * Identifies this grid to the hosting activity. It is passed to setChildViewPosition before
     * each picker launch.
     */
    private int childViewPosition;

    public MonthGridAdapter2(Context context, ArrayList<Drawable> listPicture, ArrayList<String> listImgUrl,int childViewPosition) {
        this.context = context;
        this.listPicture = listPicture;
        this.listImgUrl = listImgUrl;
        this.childViewPosition = childViewPosition;
    }


    public ArrayList<String> getListImgUrl(){
        return listImgUrl;
    }
    public ArrayList<Drawable> getListPicture(){
        return listPicture;
    }

    @Override
    public int getCount() {
        // A null or empty list yields 0 items.
        return listPicture != null && listPicture.size() > 0 ? listPicture.size() : 0;
    }
    @Override
    public Object getItem(int position) {
        return listPicture != null && listPicture.size() > 0 ? listPicture.get(position): null;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();

            // Inflated without a parent, so the root's layout attributes are not applied. Cell
            // size comes from the LayoutParams set below.
            convertView = LayoutInflater.from(context).inflate(R.layout.month_gridadapter_item, null);

            vh.pictureImg = (ImageView)convertView.findViewById(R.id.send_topic_picture_adapter_item_img);
            vh.pictureCloseImg = (ImageView)convertView.findViewById(R.id.send_topic_picture_adapter_item_close_img);

            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }

        // 处理控件 动态创建控件时更新数据造成的混乱状态
        vh.pictureCloseImg.setVisibility(View.GONE);
        // Captured for the click listeners, which act on the position this view was bound with.
        // notifyDataSetChanged rebinds them after a delete.
        final int fpos=position;
        // 设置gridview的item的尺寸
        int width = (Utils.getWidth((Activity) context) - Utils.dip2px(context,10)*3) / 4;
        // Square cell sized for four columns with three gaps. If getWidth returns 1080 and
        // dip2px(context,10) returns 30, width is (1080 - 3*30) / 4 = 247.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        vh.pictureImg.setLayoutParams(params);

        // The index is checked against listImgUrl first because it can be shorter than
        // listPicture.
        if (position < listImgUrl.size() && listImgUrl.get(position).contains("http")) {   // 已上传的照片按地址加载
            Glide.with(context).load(listImgUrl.get(position)).into(vh.pictureImg);
        } else {
            vh.pictureImg.setImageDrawable(listPicture.get(position));
        }
        // 当加载到最后一张图片和显示文字的图标
        if (position == listPicture.size() - 1) {
            vh.pictureCloseImg.setVisibility(View.GONE);
            // Only a JdyblActivity host gets the add action, since the popup and picker code cast
            // context to it.
            if (context instanceof JdyblActivity) {
                vh.pictureImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Created on the first tap and reused afterwards; it is built with
                        // itemOnClick as its listener.
                        if (minePopupWindow == null) {
                            minePopupWindow = new MinePopupWindow((JdyblActivity) context, itemOnClick);
                        }
                        minePopupWindow.showAtLocation(parent,Gravity.BOTTOM,0,0);
                        Utils.hideInputWindow((JdyblActivity) context);
                    }
                });
            }
        }else{
            // Cleared because a recycled view may still carry the add tile's listener.
            vh.pictureImg.setOnClickListener(null);
            vh.pictureCloseImg.setVisibility(View.VISIBLE);
            vh.pictureCloseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the same index from both lists so they stay aligned, then rebinds.
                    // With three pictures plus the add tile, deleting index 1 leaves two pictures,
                    // and the add tile moves to index 2.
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
                    // Sends the tile's address and its index to ShowImgActivity.
                    intent.putExtra("img2",listImgUrl.get(fpos));
                    intent.putExtra("position",fpos);
                    context.startActivity(intent);
                }
            });
        }

        return convertView;
    }
    @Override
    public int getViewTypeCount() {
        // Returns at least 1, because an adapter must report a positive type count.
        return listPicture != null && listPicture.size() > 0 ? listPicture.size() : 1;
    }


    class ViewHolder{
        ImageView pictureImg;
        ImageView pictureCloseImg;
    }




    /**
     * itemOnClick dereferences this field, which is set on the first add-tile tap.
     */
    private MinePopupWindow minePopupWindow ;

    //弹窗按钮的点击事件
    private View.OnClickListener itemOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.mine_camera_btn:      //相机

                    // Each button dismisses the popup first, and only if it is still showing,
                    // before acting.
                    if (minePopupWindow.isShowing()){
                        minePopupWindow.dismiss();
                    }
                    getPicFromCamera();
                    break;
                case R.id.mine_photo_btn:       //相册

                    if (minePopupWindow.isShowing()){
                        minePopupWindow.dismiss();
                    }
                    getPicFromPhoto();
                    break;
                case R.id.mine_cancel_btn:
                    if (minePopupWindow.isShowing()){
                        minePopupWindow.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /*
     * 从相册获取
     */
    public void getPicFromPhoto() {
        ((JdyblActivity)context).setChildViewPosition(childViewPosition);
        // childViewPosition is stored first, so the activity holds it when the result for request
        // code 66 returns. maxSelectable(1) limits the album pick to a single image.
        Matisse.from((JdyblActivity)context)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .forResult(66);

    }

    /*
             * 拍照获取
             */
    public void getPicFromCamera() {
        ((JdyblActivity)context).setChildViewPosition(childViewPosition);
        // The camera path uses the same request code 66 as the album path.
        Matisse.from((JdyblActivity)context)
                .jumpCapture(CaptureMode.Image)
                .forResult(66);

    }
}

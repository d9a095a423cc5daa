/*
 * Drives a grid of photo thumbnails in which the last cell is an add tile and each earlier cell
 * shows an image from listImgUrl, with a delete button and tap-to-view. The adapter works on the
 * two lists handed to its constructor, kept in step by index: listPicture sets the cell count and
 * supplies the add tile's drawable. Tapping the add tile on a Dc3Activity opens a popup whose
 * buttons start a camera or gallery pick with request code 66, after giving the activity this
 * grid's childViewPosition.
 */
package com.callator.myapplication.ui.dc3;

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

/**
 *图片上传
 */
public class Dc3GridAdapter extends BaseAdapter {
    /**
     * Its size is the cell count and its last element is the add tile. Earlier elements are never
     * drawn, but they are removed together with their URL so that indices stay aligned.
     */
    private ArrayList<Drawable> listPicture;
    /**
     * The constructor replaces this empty list with its argument, so the caller and this adapter
     * share one list.
     */
    private ArrayList<String> listImgUrl = new ArrayList<>();
    private Context context;
    private int childViewPosition;

    private MinePopupWindow minePopupWindow;

    /**
     * context must be an Activity because getView casts it to read the screen width. The add tile
     * only reacts to taps when context is a Dc3Activity.
     */
    public Dc3GridAdapter(Context context, ArrayList<Drawable> listPicture,ArrayList<String> listImgUrl,int childViewPosition) {
        this.context = context;
        this.listPicture = listPicture;
        this.listImgUrl=listImgUrl;
        this.childViewPosition=childViewPosition;
    }

    public ArrayList<String> getListImgUrl() {
        return listImgUrl;
    }

    public ArrayList<Drawable> getListPicture() {
        return listPicture;
    }

    /**
     * A null or empty list gives zero cells, so not even the add tile is shown.
     */
    @Override
    public int getCount() {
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

    /**
     * Cells are recycled, so each branch below sets the close button's visibility and the click
     * listeners again rather than relying on the old state.
     */
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.month_gridadapter_item, null);
            vh.pictureImg = (ImageView) convertView.findViewById(R.id.send_topic_picture_adapter_item_img);
            vh.pictureCloseImg = (ImageView) convertView.findViewById(R.id.send_topic_picture_adapter_item_close_img);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Captured by the listeners. After a removal, notifyDataSetChanged rebinds the cells,
        // which refreshes these positions.
        int fpos=position;

        // The square's side is the screen width minus three 10dp gaps, divided by four, which
        // gives four columns. If the width is 1080 pixels and 10dp is 30 pixels, each side is
        // (1080 - 90) / 4 = 247 pixels after integer division.
        RelativeLayout.LayoutParams linearParams =  new RelativeLayout.LayoutParams(
                (Utils.getWidth((Activity) context)-Utils.dip2px(context,10)*3)/4,
                (Utils.getWidth((Activity) context)-Utils.dip2px(context,10)*3)/4);
        vh.pictureImg.setLayoutParams(linearParams);

        vh.pictureCloseImg.setVisibility(View.GONE);
        // Only the add tile loads the Drawable; other cells load their URL string, so listImgUrl
        // needs an entry for every index below the last.
        if (position == listPicture.size() - 1) {
            Glide.with(context).load(listPicture.get(position)).into(vh.pictureImg);
        } else {
            Glide.with(context).load(listImgUrl.get(position)).into(vh.pictureImg);
        }


        if (position == listPicture.size() - 1) {
            vh.pictureCloseImg.setVisibility(View.GONE);

            if(context instanceof Dc3Activity) {
                vh.pictureImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (minePopupWindow == null)
                            minePopupWindow = new MinePopupWindow((Dc3Activity) context, itemOnClick);
                        minePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                        Utils.hideInputWindow((Dc3Activity) context);//隐藏键盘
                    }
                });
            }

        } else {
            vh.pictureImg.setOnClickListener(null);
            vh.pictureCloseImg.setVisibility(View.VISIBLE);
            vh.pictureCloseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //删除照片调接口
                    if(listImgUrl.get(fpos).contains("http")){
                        // Reached only for entries containing http. The id sent is the text
                        // between getImage?id= and &token=Bearer$, and the reply is ignored; local
                        // entries skip this call.
                        OkGo.<String>post(Urls.JAVASERVER + "pms/file/deleteById")
                                .params("id", getInsideString(listImgUrl.get(fpos),"getImage?id=","&token=Bearer$"))
                                .params("token","Bearer$"+MyApplication.spUtils.getString("Token"))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {

                                    }
                                });
                    }

                    // Removal happens at once, without waiting for the server, and takes the same
                    // index from both lists so they stay aligned.
                    listImgUrl.remove(fpos);
                    listPicture.remove(fpos);

                    // Clears this button's listener so that a second tap before the grid redraws
                    // cannot remove another entry.
                    view.setOnClickListener(null);
                    notifyDataSetChanged();
                }
            });

//查看图片详情
            vh.pictureImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens ShowImgActivity with this cell's URL under the key img2.
                    Intent intent = new Intent(context,
                            ShowImgActivity.class);
                    intent.putExtra("img2",listImgUrl.get(fpos));
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }
    class ViewHolder {
        ImageView pictureImg;
        ImageView pictureCloseImg;
    }
    @Override
    public int getViewTypeCount() {
        // Reports one view type per cell, or 1 when empty. getItemViewType still returns 0 for
        // every cell, so all cells share a single type.
        return listPicture != null && listPicture.size() > 0 ? listPicture.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    //获取图片库图片
    public void getPicFromPhoto() {
        ((Dc3Activity)context).setChildViewPosition(childViewPosition);
        // Gallery pick limited to one image, with its result going to Dc3Activity under request
        // code 66. The position is set first so the activity already has it when the result
        // arrives.
        Matisse.from((Dc3Activity) context)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .forResult(66);
    }

    //获取照相机 图片
    public void getPicFromCamera() {
        ((Dc3Activity)context).setChildViewPosition(childViewPosition);
        // Uses the same request code 66 as the gallery pick, so the two are not told apart by
        // request code.
        Matisse.from((Dc3Activity) context)
                .jumpCapture(CaptureMode.Image)
                .forResult(66);
    }

    //为弹出窗口实现监听类
    private View.OnClickListener itemOnClick = new View.OnClickListener() {
        // Every button first dismisses the popup if it is still showing; cancel does nothing else.
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mine_camera_btn://拍摄照片
                    if (minePopupWindow.isShowing()) {
                        minePopupWindow.dismiss();
                    }
                    getPicFromCamera();
                    break;
                case R.id.mine_photo_btn://选择图片库照片
                    if (minePopupWindow.isShowing()) {
                        minePopupWindow.dismiss();
                    }
                    getPicFromPhoto();
                    break;
                case R.id.mine_cancel_btn://取消按钮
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
     * Returns the text between the first strStart and the first strEnd, or an empty string when
     * either marker is absent. With the markers used above, a URL ending
     * getImage?id=42&token=Bearer$x yields 42.
     */
    public String getInsideString(String str,String strStart,String strEnd) {
        if (str.indexOf(strStart) < 0) {
            return "";
        }
        if (str.indexOf(strEnd) < 0) {
            return "";
        }
        return str.substring(str.indexOf(strStart) + strStart.length(),
                str.indexOf(strEnd));
    }

}

/*
 * Surface view that registers itself for its own surface callbacks and, once the surface is
 * created, paints a static frame on a background thread: background colour, two corner circles and
 * an edge line on the left, top and bottom border lines and a centre line, all placed from
 * line_off. WaveDrawer reads line_off through getLine_off to place its own centre line.
 */
package com.renronor.idtma.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class WaveSurfaceView extends SurfaceView implements
		SurfaceHolder.Callback {
	private int line_off;
	private SurfaceHolder holder;

	public WaveSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		holder = getHolder();// 获取surfaceholder
		holder.addCallback(this);
	}

	public int getLine_off() {
		return line_off;
	}

	// 初始化SurfaceView背景色
	public void initSurfaceView(final SurfaceView superSurfaceView) {
		new Thread() {
			public void run() {

				Rect rect = new Rect(0, 0, superSurfaceView.getWidth(),
						superSurfaceView.getHeight());
                 
				Canvas canvas = superSurfaceView.getHolder().lockCanvas(rect);// 获取画布

				int innerHeight;
				if (canvas != null) {
					canvas.drawARGB(0xff, 0xEF, 0xEF, 0xEF);// 设置背景颜色
					// With height 200 and line_off 40, innerHeight is 160, the borders fall at y
					// 20 and 179, the centre line at 100, and the circles have radius 10 at y 10
					// and 190.
					innerHeight = superSurfaceView.getHeight() - line_off;
					Paint paintLine = new Paint();// 创建上下边线画笔
					Paint center = new Paint();// 创建中间线画笔
					Paint circlePaint = new Paint();
					circlePaint.setColor(Color.rgb(246, 131, 126));// #F6837E
					circlePaint.setAntiAlias(true);
					canvas.drawCircle(0, line_off/4, line_off/4,
							circlePaint);// 在左上角绘制一个圆
					canvas.drawCircle(0, superSurfaceView.getHeight()
							- line_off/4, line_off/4,
							circlePaint);// 在左下角绘制一个圆

					// 在SurfaceView的最左边绘制一条线
					canvas.drawLine(0, 0, 0, superSurfaceView.getHeight(),
							circlePaint);

					paintLine.setColor(Color.rgb(169, 169, 169));// #A9A9A9
				    center.setColor(Color.rgb(39, 199, 175));// #27C7AF

					// 绘制上下边线
					canvas.drawLine(0, line_off/2,
							superSurfaceView.getWidth(), line_off/2, paintLine);
					canvas.drawLine(
							0,
							superSurfaceView.getHeight() - line_off/2 - 1,
							superSurfaceView.getWidth(),
							superSurfaceView.getHeight() - line_off/2 - 1,
							paintLine);
                   
					canvas.drawLine(
							0,
							(float)((innerHeight) * 0.5) + line_off/2,
							superSurfaceView.getWidth(),
							(float)((innerHeight) * 0.5) + line_off/2,
							center);// 中间的线
					superSurfaceView.getHolder().unlockCanvasAndPost(canvas);// 结束锁定画图，并提交改变。
				}
			}
		}.start();
	}

	/**
	 * @param line_off
	 *            the line_off to set
	 */
	public void setLine_off(int line_off) {
		// Only frames drawn after this call use the new value; the frame drawn at surface creation
		// reads line_off when its thread runs.
		this.line_off = line_off;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Called by the holder once the surface exists, which is when lockCanvas can succeed.
		initSurfaceView(WaveSurfaceView.this);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

}

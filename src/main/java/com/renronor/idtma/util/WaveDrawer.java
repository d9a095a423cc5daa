/*
 * Draws an audio waveform onto a WaveSurfaceView from a list of 16-bit samples, each call on its
 * own new thread. The shared singleton's init() must run first to create the paints used there,
 * and the view's line_off value sets the band inside which the centre line is placed.
 */
package com.renronor.idtma.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceView;

import java.util.ArrayList;

public class WaveDrawer {

	private float mDivider = 1.5F;
	private Paint mPaint;
	private Thread drawThread;
	private Paint centerPaint;
	private Paint circlePaint;
	private Paint paintLine;
	private int marginRight = 0;
	public static boolean initialized = false;
	/**
	 * Eager singleton. init() must run before SimpleDraw, since mPaint and centerPaint are created
	 * there.
	 */
	private static WaveDrawer waveDrawer = new WaveDrawer();

	public static WaveDrawer getInstance() {
		return waveDrawer;
	}

	public void SimpleDraw(
			final ArrayList<Short> buffer,
			final SurfaceView realSurfaceView) {

		// Each call replaces drawThread with a new thread, and that thread writes back into the
		// caller's buffer, so the list should not change while drawing.
		drawThread = new Thread() {
			public void run() {
				int center = realSurfaceView.getHeight();
				int h = center / 2;

				Paint paint = new Paint();
				paint.setColor(Color.rgb(246, 131, 126));

				// The view must be a WaveSurfaceView or this cast throws inside the thread.
				WaveSurfaceView superSurfaceView = (WaveSurfaceView) realSurfaceView;
				int super_off = superSurfaceView.getLine_off();

				for (int i = 0; i < buffer.size(); i++) {
					byte b1 = getBytes(buffer.get(i))[1];
					byte b2 = getBytes(buffer.get(i))[0];
					// For sample 0x1234, getBytes gives {0x34, 0x12}, so b1 is 0x12, b2 is 0x34
					// and the stored value is 0x1234.
					buffer.set(i, (short) ((b1 << 8) | (b2 & 0xff)));// 小段
				}

				// Canvas specifies what to draw
				Canvas canvas = realSurfaceView.getHolder().lockCanvas(
						new Rect(0, 0, realSurfaceView.getWidth(),
								realSurfaceView.getHeight()));
				// lockCanvas can return null, for example when the surface is not ready, and then
				// nothing is drawn.
				if (canvas != null) {
					canvas.drawARGB(0xFF, 0xEF, 0xEF, 0xEF); // clear-painting
																// will be merely
																// a background
																// color.
					center = realSurfaceView.getHeight() - super_off;

					canvas.drawLine(
							0,
							super_off / 2 + (float) ((center) * 0.5),
							realSurfaceView.getWidth(),
							super_off / 2 + (float) ((center) * 0.5),
							centerPaint);// 中间的线

					for (int i = 0; i < buffer.size(); i += 2) {
						float temp_plus = (buffer.get(i)) / mDivider;
						// Every second sample draws a vertical line mirrored around half the
						// height: with height 200 and sample 30, temp_plus is 20, so the line runs
						// from y 120 to y 80 at x = i * 1.5.
						float temp1 = h + temp_plus;
						float x = i * mDivider;
						if (((realSurfaceView.getWidth()) - (i - 1) * mDivider) <= marginRight) {
							x = realSurfaceView.getWidth() - marginRight;
						}
						float y1 = temp1;
						float y2 = (realSurfaceView.getHeight() - temp1);

						canvas.drawLine(x, y1, x, y2, mPaint);
					}

					// OK, so lets release canvas.
					realSurfaceView.getHolder().unlockCanvasAndPost(canvas);
				}
				return;

			}
		};
		drawThread.start();
	}

	public byte[] getBytes(short data) {
		byte[] bytes = new byte[2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) (data & 0xff);
			data = (short) (data >> 8);
		}
		return bytes;
	}

	public void init() {
		initialized = true;
		circlePaint = new Paint();
		circlePaint.setColor(Color.rgb(246, 131, 126));

		centerPaint = new Paint();
		centerPaint.setColor(Color.rgb(39, 199, 175));
		centerPaint.setStrokeWidth(1);
		centerPaint.setAntiAlias(true);
		centerPaint.setFilterBitmap(true);
		centerPaint.setStyle(Paint.Style.FILL);

		paintLine = new Paint();
		paintLine.setColor(Color.rgb(169, 169, 169));

		mPaint = new Paint();
		mPaint.setColor(Color.rgb(24, 47, 61));
		mPaint.setStrokeWidth(1);
		mPaint.setAntiAlias(true);
		mPaint.setFilterBitmap(true);
		mPaint.setStyle(Paint.Style.FILL);
	}
}

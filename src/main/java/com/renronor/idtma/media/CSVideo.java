/*
 * Runs the video side of a call: it places and answers calls through the current proxy, drives an
 * Android camera preview, converts each preview frame and passes it to an H.264 encoder, and tears
 * everything down on hang-up. Camera id, rotation, zoom, flash, frame rate, bitrate and preview
 * size are static fields of CSMediaCtrl, and they are read again on every camera rebuild and every
 * frame. The expected order is initCameraData to attach the surfaces, then a call id from
 * videoCall, videoMettingCall, callAnswer or setCallId. After that, creation of the local surface
 * opens the camera and starts preview. Frames are encoded only while encoderControl is on and a
 * call id is set, and hang-up closes the camera and decoder and clears the call id.
 */
package com.renronor.idtma.media;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.renronor.idtma.IdtLib;
import com.renronor.idtma.codec.AudioRecorder;
import com.renronor.idtma.codec.H264Encoder;
import com.renronor.idtma.codec.VideoDecoder;
import com.renronor.idtma.biz.core.proxy.IDSApiProxyMgr;
import com.renronor.idtma.jni.aidl.CallOutEntity;
import com.renronor.idtma.jni.aidl.MediaAttribute;
import com.renronor.idtma.util.IdsLog;
import com.renronor.idtma.util.constants.Constant;
import com.renronor.idtma.util.constants.IMType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static com.renronor.idtma.media.CSMediaCtrl.SEND_PREVIEW_HEIGHT;
import static com.renronor.idtma.media.CSMediaCtrl.SEND_PREVIEW_WIDTH;
import static com.renronor.idtma.media.CSMediaCtrl.TAKE_PHONE_HEIGHT;
import static com.renronor.idtma.media.CSMediaCtrl.TAKE_PHONE_WIDTH;
import static com.renronor.idtma.media.CSMediaCtrl.cameraId;
import static com.renronor.idtma.media.CSMediaCtrl.encoderControl;
import static com.renronor.idtma.media.CSMediaCtrl.isOpenFlash;
import static com.renronor.idtma.media.CSMediaCtrl.mBitrate;
import static com.renronor.idtma.media.CSMediaCtrl.mCameraZoom;
import static com.renronor.idtma.media.CSMediaCtrl.mFrameRate;
import static com.renronor.idtma.media.CSMediaCtrl.rotateInt;

/**
 * One shared instance serves as both the camera's buffered preview callback and the local
 * surface's callback, so the same object receives frames and surface lifecycle events.
 */
public class CSVideo implements Camera.PreviewCallback, SurfaceHolder.Callback{
	/** 媒体界面 */
	public SurfaceView targetView;
	/**
	 * Holder of the local view: startPreview draws the camera preview into it, and closeCamera
	 * detaches this object from it.
	 */
	private SurfaceHolder surfaceHolderLocal;
	/**
	 * Surface of the remote view, passed to the proxy when the local surface is created and to the
	 * video decoder in initVideoDecod; it stays null until initCameraData gets a non-null target
	 * view.
	 */
	public Surface mRemoteSurface;

	/**
	 * The open camera, or null when none is open; closeCamera releases it and initCamera reopens
	 * it.
	 */
	private Camera mCamera;
	/**
	 * The current encoder, built lazily per frame or by changeEncoder, with width and height
	 * swapped for the 90 and 270 rotations.
	 */
	private H264Encoder videoEncoder;

	/**
	 * Preview sizes reported by the opened camera; they are only logged, because the preview size
	 * is always set from the configured constants.
	 */
	private List<Camera.Size> mSupportedPreviewSizes;
	
	/**
	 * Lazily created single instance returned by getInstence.
	 */
	@SuppressLint("StaticFieldLeak")
	private static CSVideo csVideo;
	/**
	 * Id of the active call, where -1 means none; while it is -1 no encoder is created, so preview
	 * frames go back to the camera unencoded.
	 */
	private int callId = -1;	
	private String TAG = CSVideo.class.getSimpleName();
	/**
	 * Static monitor shared with every H264Encoder built here and with both surface callbacks;
	 * surface creation calls notify on it to wake threads waiting on it.
	 */
	public static Object object = new Object();
	/**
	 * Target of the YUV conversion in onPreviewFrame, sized in initCameraData to one 4:2:0 frame
	 * of the send preview; it must be allocated before any frame is encoded.
	 */
	private byte[] mEncoderBuffer;
	//拍照监听
	public interface TakePhotoListener{
		 /**
		  * Receives "success" with the JPEG bytes from takePicture, or "fail" with null when no
		  * camera is open or the capture throws.
		  */
		 void getPhoto(String result, byte[] data);
	}
	
	/**
	 * Rebuilds the encoder for the current rotation after changeCameraRotate closes the old one;
	 * it does nothing without a call id or for a rotation other than 0, 90, 180 or 270.
	 */
	private void changeEncoder() {
		if (callId != -1) {
			if (rotateInt == 90) {
				// Sizes here must match the branches in onPreviewFrame. 90 and 270 use height x
				// width, 0 and 180 use width x height.
				videoEncoder = new H264Encoder(SEND_PREVIEW_HEIGHT,
						SEND_PREVIEW_WIDTH, mFrameRate, mBitrate, callId, object);
			} else if (rotateInt == 180) {
				if (cameraId == 2) {
					videoEncoder = new H264Encoder(SEND_PREVIEW_WIDTH,
							SEND_PREVIEW_HEIGHT, mFrameRate, mBitrate,
							callId, object);
				} else {
					videoEncoder = new H264Encoder(SEND_PREVIEW_WIDTH,
							SEND_PREVIEW_HEIGHT, mFrameRate, mBitrate,
							callId, object);
				}
			} else if (rotateInt == 270) {
				videoEncoder = new H264Encoder(SEND_PREVIEW_HEIGHT,
						SEND_PREVIEW_WIDTH, mFrameRate, mBitrate,
						callId, object);
			} else if (rotateInt == 0) {
				videoEncoder = new H264Encoder(SEND_PREVIEW_WIDTH,
						SEND_PREVIEW_HEIGHT, mFrameRate, mBitrate,
						callId, object);
			}
		}
	}
	//私有,保证单例
	private CSVideo() {
	}
	//单例模式
	public static CSVideo getInstence(){
		// Created on the first call, and every later call returns the same object, so call id and
		// camera state carry across callers.
		if (csVideo == null) {
			csVideo = new CSVideo();
		}
		return csVideo;
	}
	/**
	 * 会议主动呼叫时使用此种方法
	 * @param callToNumber 号码
	 * @param mediaAttribute 属性
	 * @param serviceType 业务类型
	 * @param callType 呼叫类型
	 * @return callId
	 */
	public int videoMettingCall(String callToNumber,MediaAttribute mediaAttribute,int serviceType,long callType) {
		// Places a conference call with the caller's call type; unlike videoCall it makes no busy
		// checks, stores the result as the call id whatever it is, and always marks video active.
		int callRs;
		callRs = IDSApiProxyMgr.getCurProxy().CallMakeOut(callToNumber,
				serviceType, mediaAttribute,callType,0,IMType.NORMAL_JSON);
		callId = callRs;
		if (mediaAttribute.getUcAudioRecv() == 1 || mediaAttribute.getUcAudioSend() == 1) {
			MediaState.setAudioState(true);
		}
		MediaState.setVideoState(true);
		return callRs;
	}
	/**
	 * 主动视频呼叫
	 * @param outentity 呼叫所需参数
	 * @return callId 呼叫成功后底层产生的唯一标识,通道被占用时为-3
	 */
	public int videoCall(CallOutEntity outentity){
		// iAutoMic and pcUserMark go unchanged to CallMakeOut; the branches below choose the call
		// type from the video send and receive flags and refuse with CAUSE_RESOURCE_UNAVAIL while
		// video is active, or in the two-way case while audio is active.
		MediaAttribute mediaAttribute = outentity.getMediaAttribute();
		String callToNumber = outentity.getCallToNumber();
		String pcUserMark = outentity.getPcUserMark();
		int iAutoMic = outentity.getiAutoMic();
		int serviceType = outentity.getSrvType();
		if (mediaAttribute.getUcVideoRecv() == 1 && mediaAttribute.getUcVideoSend() == 1) {
			MediaState.setCurrentState(CSAudio.IN_SINGLE_VIDEO_CALL);
			if (!MediaState.getAudioState()) {
				if (!MediaState.getVideoState()) {
					//视频收发
					callId = IDSApiProxyMgr.getCurProxy().CallMakeOut(callToNumber,
							serviceType, mediaAttribute,8L,iAutoMic,pcUserMark);
				} else {
					return MediaState.CAUSE_RESOURCE_UNAVAIL;
				}
			} else {
				return MediaState.CAUSE_RESOURCE_UNAVAIL;
			}
		} else if (mediaAttribute.getUcVideoRecv() == 1 && mediaAttribute.getUcVideoSend() == 0) {
			if (!MediaState.getVideoState()) {
				//视频收
				callId = IDSApiProxyMgr.getCurProxy().CallMakeOut(callToNumber,
						serviceType, mediaAttribute,10L,iAutoMic,pcUserMark);
			} else {
				return MediaState.CAUSE_RESOURCE_UNAVAIL;
			}
		} else if (mediaAttribute.getUcVideoRecv() == 0 && mediaAttribute.getUcVideoSend() == 1) {
			if (!MediaState.getVideoState()) {
				//视频发
				callId = IDSApiProxyMgr.getCurProxy().CallMakeOut(callToNumber,
						serviceType, mediaAttribute,12L,iAutoMic,pcUserMark);
			} else {
				return MediaState.CAUSE_RESOURCE_UNAVAIL;
			}
		}
		
		// The media flags are set only after a call was placed, so a refused call returns early
		// and leaves the media state unchanged.
		if (mediaAttribute.getUcAudioRecv() == 1 || mediaAttribute.getUcAudioSend() == 1) {
			MediaState.setAudioState(true);
		}
		MediaState.setVideoState(true);
		return callId;
	}
	/**
	 * 被动视频呼叫中
	 * @param callId 底层唯一标识
	 * @param mediaAttribute 需要的参数
	 */
	public void callAnswer(int callId, MediaAttribute mediaAttribute) {
		// The id is stored first so that encoders built on later frames are tagged with this call.
		this.callId = callId;
		int iCCITTLocalVideoType = mediaAttribute.getUcVideoSend();
		int iCCITTRemoteVideoType = mediaAttribute.getUcVideoRecv();
        //audio
        if (mediaAttribute.getUcAudioSend() == 1 || mediaAttribute.getUcAudioRecv() == 1) {
            if (!MediaState.getAudioState())
                MediaState.setAudioState(true);
        }
		// The branches are tested in order, so this narrow case (receive-only video with
		// receive-only audio) wins over the wider receive-only branch below, which takes every
		// other receive-only combination with a different call type.
		if (iCCITTLocalVideoType == 0 && iCCITTRemoteVideoType == 1 && mediaAttribute.getUcAudioSend() == 0 && mediaAttribute.getUcAudioRecv() == 1) {
			IDSApiProxyMgr.getCurProxy().CallAnswer(callId, mediaAttribute,
					11L);
			// 半双工发
		} else if (iCCITTLocalVideoType == 1 && iCCITTRemoteVideoType == 0) {
			IDSApiProxyMgr.getCurProxy().CallAnswer(callId, mediaAttribute,
					12L);
			// 半双工收
		} else if (iCCITTLocalVideoType == 0 && iCCITTRemoteVideoType == 1) {
			IDSApiProxyMgr.getCurProxy().CallAnswer(callId, mediaAttribute,
					10L);
		}else if(iCCITTLocalVideoType == 1 && iCCITTRemoteVideoType == 1) {
			// Only the two-way video answer switches the state to a single video call.
			MediaState.setCurrentState(CSAudio.IN_SINGLE_VIDEO_CALL);
			IDSApiProxyMgr.getCurProxy().CallAnswer(callId, mediaAttribute,
					8L);
		}
		if (!MediaState.getVideoState()){
			MediaState.setVideoState(true);
		}
	}
	/**
	 * 返回呼号所需要的callId
	 * @return callId 底层产生的唯一标识
	 */
	public int getCallId(){
		return callId;
	}
	/**
	 * 对方接听后本地调用,挂机
	 * @param callId 底层唯一标识
	 * @param mediaAttribute 需要的参数
	 */
	public void videoHangUp(int callId,int mReason,long mediaDevStartTime,MediaAttribute mediaAttribute) {
		// Releases the call identified by the argument; the stored call id is cleared only after
		// the camera is closed.
		IDSApiProxyMgr.getCurProxy().CallRel(callId,mediaDevStartTime,mReason);
		//挂机时重置音频通话状态
        //判断音频是否接通
		 if(mediaAttribute.getUcAudioRecv() == 1 || mediaAttribute.getUcAudioSend() == 1) {
             //中断通话需要恢复当前状态
			 AudioRecorder.getInstance().stop();
			MediaState.setCurrentState(CSAudio.IN_FREE);
			MediaState.setAudioState(false);
		}
		//判断视频是否接通
		if (MediaState.getVideoState()) {
			MediaState.setVideoState(false);
		}
		// The recorder is stopped here whatever the audio flags are, so this overload always stops
		// recording; the other overload stops it only when audio was negotiated.
		AudioRecorder.getInstance().stop();
		VideoDecoder.getInstance().release();
		// Closing the camera also closes the encoder, so no further frames reach the call.
		closeCamera();
		//焦距重置为0
		CSMediaCtrl.mCameraZoom = 0;
		// With the id cleared, onPreviewFrame cannot build a new encoder even if a frame still
		// arrives.
		this.callId = -1;
	}
	/**
	 * 对方挂机时本地调用
	 * @param callId 底层唯一标识
	 * @param cause 挂机原因
	 * @param mediaDevStartTime 
	 * @param fileDir 音视频本地存放地址
	 * @param mediaAttribute 音视频能力参数
	 */
	public void videoHangUp(int callId, int cause,long mediaDevStartTime,String fileDir,MediaAttribute mediaAttribute) {
		// Same teardown as the other overload, followed by a media merge on a separate thread.
		IDSApiProxyMgr.getCurProxy().CallRel(callId,mediaDevStartTime,cause);
		 if(mediaAttribute.getUcAudioRecv() == 1 || mediaAttribute.getUcAudioSend() == 1) {
			AudioRecorder.getInstance().stop();
			MediaState.setAudioState(false);
			MediaState.setCurrentState(CSAudio.IN_FREE);
		}
		//判断视频是否接通
		if (MediaState.getVideoState()) {
			MediaState.setVideoState(false);
		}
		VideoDecoder.getInstance().release();
		closeCamera();
		//焦距重置为0
		CSMediaCtrl.mCameraZoom = 0;
		this.callId = -1;
		// Makes sure the parent folder of fileDir exists before the merge thread passes that path
		// on.
		File file = new File(fileDir);
		File parentDir = new File(file.getParent());
		if (!parentDir.exists()) {
			parentDir.mkdirs();
		}
		//合成
		new Thread(new Runnable() {
			@Override
			public void run() {
				FileInputStream fis = null;
				FileOutputStream fos = null;
				// 1024-byte read buffer; flag records whether the first non-zero byte has been
				// seen, and startPos is the offset to write from within the current block.
				byte[] b = new byte[1024];
				int startPos = 0;
				boolean flag = false;
				String headFile = Constant.aacPath;
				String bodyFile = fileDir;
				//合成目的文件夹
				String mixDirPath = Constant.RootDirectory + "/IDT-MA/mixMP4/";
				//合成文件路径
				String outPath = Constant.RootDirectory + "/IDT-MA/mixMP4/mix2mp4.aac";
				//创建目的文件夹
				File mixDir = new File(mixDirPath);
				mixDir.mkdirs();
				try {
					fis = new FileInputStream(headFile);
					fos = new FileOutputStream(outPath);
					// Leading zero bytes of the file are dropped: the block holding the first
					// non-zero byte is written from that byte, and every later block is written
					// whole, as many bytes as were read.
					int len;
					while ((len = fis.read(b)) != -1) {
						for (int i = 0; !flag && i < len; i++) {
							if (b[i] != 0) {
								startPos = i;
								flag = true;
								break;
							}
						}
						// Example: if the first block has zeros at offsets 0 to 9 and a non-zero
						// byte at 10, that block is written from offset 10, which is 1014 bytes
						// for a full block. startPos then goes back to 0 so later blocks are
						// written from their start. A file of only zero bytes gives an empty
						// output.
						if (flag) {
							Log.e("CSVideo", "b.length : " + b.length
									+ "startPos : " + startPos);
							fos.write(b, startPos, len - startPos);
							startPos = 0;
						}
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						if (fos != null)
							fos.close();
						if (fis != null)
							fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// Called after both streams are closed, whether or not the copy succeeded.
				MediaStorageUtil.getMp4Data(bodyFile, outPath);
			}
		}).start();
	}
	/**
	 * 视频通话开始时的初始化
	 * @param svLocal 显示原生视频
	 * @param svTarget 显示对方视频
	 */
	public void initCameraData(SurfaceView svLocal, SurfaceView svTarget) {
		// 目标视频
		this.targetView = svTarget;
		// A YV12 frame is width*height luma bytes plus two quarter-size chroma planes, so 3/2
		// bytes per pixel; for 640x480 that is 460800 bytes.
		mEncoderBuffer = new byte[SEND_PREVIEW_WIDTH * SEND_PREVIEW_HEIGHT
				* 3 / 2];
		// 本地视频
		if (svLocal != null) {
			surfaceHolderLocal = svLocal.getHolder();
			// Registering here means that creation of the local view's surface opens the camera
			// and starts preview.
			surfaceHolderLocal.addCallback(this);
		}
		// 目标视频
		if (svTarget != null) {
			SurfaceHolder _holder = svTarget.getHolder();
			// The surface is captured now, before its holder reports creation; the callback below
			// wakes waiters only once the surface is valid.
			this.mRemoteSurface = _holder.getSurface();
			_holder.addCallback(new SurfaceHolder.Callback() {
				@Override
				public void surfaceDestroyed(SurfaceHolder holder) {
				}

				@Override
				public void surfaceCreated(SurfaceHolder holder) {
					// notifyAll releases every thread waiting on the shared monitor once the
					// remote surface can be drawn to.
					synchronized (object) {
						if (mRemoteSurface != null && mRemoteSurface.isValid()) {
							object.notifyAll();
						}
					}
				}

				@Override
				public void surfaceChanged(SurfaceHolder holder, int format,
						int width, int height) {
				}
			});
		}
	}
	/**
	 * 关闭相机,资源释放等
	 */
	public void closeCamera() {
		//释放了encoder
		if (mCamera != null) {
			// The encoder is closed only when a camera is open; with no camera nothing is released
			// here.
			if (videoEncoder != null) {
				videoEncoder.close();
				videoEncoder = null;
			}
			if (surfaceHolderLocal != null) {
				surfaceHolderLocal.setKeepScreenOn(false);
				surfaceHolderLocal.removeCallback(this);
			}

			// The frame callback is removed before preview stops and the camera is released, so
			// onPreviewFrame is not invoked on a released camera.
			mCamera.addCallbackBuffer(null);
			mCamera.setPreviewCallbackWithBuffer(null);
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
		// Runs even when no camera was open, so every call, including the one at the start of each
		// initCamera, sleeps 100 ms and sends the closeCameraEnd broadcast.
		SystemClock.sleep(100);
		Intent intent = new Intent("com.renronor.idtma.closeCameraEnd");
		IdtLib.context.sendBroadcast(intent);
		IdsLog.d("devuser", "发出释放摄像头完全的广播");
	}
	/**
	 * 摄像头相关配置
	 */
	@SuppressLint("NewApi")
	private synchronized void initCamera() {
		// Releases any camera still open, because the same camera cannot be opened twice.
		closeCamera();
		int numberOfCameras = Camera.getNumberOfCameras();
		// Example: cameraId 2 on a device with three cameras stays 2, and any id on a one-camera
		// device becomes the back camera. cameraId 2 with two cameras is left unchanged,
		// Camera.open throws, and the catch below falls back to the back camera.
		if (cameraId == 2 && numberOfCameras > 2) {
			cameraId = 2;
		} else if (numberOfCameras == 1) {
			cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
		}
		// Only id 2 has a fallback; if another id fails to open, mCamera stays null and the next
		// camera call throws, which each caller catches.
		try {
			mCamera = Camera.open(cameraId);
		} catch (Exception e) {
			// 打开失败时退回到后置摄像头
			if (cameraId == 2) {
				closeCamera();
				cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
				mCamera = Camera.open(cameraId);
			}
		}

		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, cameraInfo);
		mSupportedPreviewSizes = mCamera.getParameters().getSupportedPreviewSizes();
		for(int i=0;i<mSupportedPreviewSizes.size();i++) {
			IdsLog.d(TAG,mSupportedPreviewSizes.get(i).width + "*" + mSupportedPreviewSizes.get(i).height);
		}

		// Every setting below goes into one Parameters copy and takes effect only at
		// setParameters.
		Camera.Parameters parameters = mCamera.getParameters();
		//设置焦距
		int maxZoom = parameters.getMaxZoom();
		// With zoom supported, values outside 0 to maxZoom are ignored; without zoom support, a
		// value is set only when it equals maxZoom.
		if (parameters.isZoomSupported()) {
			if (mCameraZoom >= 0  && mCameraZoom <= maxZoom) {
				parameters.setZoom(mCameraZoom);
			}
		}else {
			if (mCameraZoom == maxZoom) {
				parameters.setZoom(mCameraZoom);
			}
		}
		//设置拍照时分辨率
		List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
		//图片的宽高
		int pictureWidth = pictureSizes.get(pictureSizes.size()/3).width;
		// The default picture size is the entry one third into the list, for example index 3 of 9
		// sizes; the loop below replaces it with TAKE_PHONE_WIDTH by TAKE_PHONE_HEIGHT only when
		// that exact size is listed.
		int pictureHeight = pictureSizes.get(pictureSizes.size()/3).height;
		//支持时使用配置的图片宽高
		for (Camera.Size size : pictureSizes) {
			if (size.height == TAKE_PHONE_HEIGHT && size.width == TAKE_PHONE_WIDTH) {
				pictureWidth = TAKE_PHONE_WIDTH;
				pictureHeight = TAKE_PHONE_HEIGHT;
			}
		}
		parameters.setPictureSize(pictureWidth, pictureHeight);
		// 编码器预览的宽高
		parameters.setPreviewSize(SEND_PREVIEW_WIDTH, SEND_PREVIEW_HEIGHT);
		// 自动白平衡
		if (parameters.getSupportedWhiteBalance().contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
			parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
		}
		// 设置闪光灯模式
		List<String> mFlashModes = parameters.getSupportedFlashModes();
		// The flash goes off or to torch according to isOpenFlash, and only when the camera lists
		// that mode; otherwise the current mode is kept.
		if (mFlashModes != null && mFlashModes.contains(Camera.Parameters.FLASH_MODE_OFF) &&!CSMediaCtrl.isOpenFlash) {
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
		}
		if (mFlashModes != null && mFlashModes.contains(Camera.Parameters.FLASH_MODE_TORCH) &&CSMediaCtrl.isOpenFlash) {
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
		}
		// 场景模式
		parameters.getSupportedSceneModes();

		// 设置聚焦
		List<String> focusModes = parameters.getSupportedFocusModes();
		if (focusModes != null&& focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
		}
		// 预览数据的图像格式
		List<Integer> previewFormats = parameters.getSupportedPreviewFormats();
		// onPreviewFrame always describes frames to IDT_YUVConvert as YV12, and the callback
		// buffers are sized for one 4:2:0 frame.
		if (previewFormats != null&& previewFormats.contains(ImageFormat.YV12)) {
			parameters.setPreviewFormat(ImageFormat.YV12);
		}
		// 相机预览速率
		List<Integer> previewFrameRates = parameters.getSupportedPreviewFrameRates();
		if (previewFrameRates != null && previewFrameRates.contains(mFrameRate)) {
			// Applied only when the exact configured rate is listed.
			parameters.setPreviewFrameRate(mFrameRate);
		}
		parameters.setRecordingHint(true);
		mCamera.setParameters(parameters);
		IdsLog.d(TAG, "初始化相机完毕");
	    // Starts one autofocus pass and cancels it once it succeeds; exceptions are logged and
	    // swallowed, so a camera that rejects autofocus still reaches preview.
	    try {
	    	// 聚焦
			mCamera.autoFocus(new Camera.AutoFocusCallback(){
                @Override
                public void onAutoFocus(boolean success, Camera mCamera) {
                    if(success){
                        mCamera.cancelAutoFocus();
                    }
                }
            });
	    } catch (RuntimeException ex) {
	    	String error = ex.getMessage();
			IdsLog.d(TAG, "surfaceChanged出错的原因为:" + error);
	    }catch (Exception e) {
	    	String error = e.getMessage();
			IdsLog.d(TAG, "surfaceChanged出错的原因为:" + error);
		}
	}
	/**
	 * 开始预览
	 */
	private void startPreview() {
		try {
			
			// Needs an open camera and the local holder; any exception, including one from a null
			// camera, is logged with the rotation and not rethrown.
			mCamera.setPreviewDisplay(surfaceHolderLocal);
			// 编码器预览的宽高
			mCamera.addCallbackBuffer(new byte[SEND_PREVIEW_WIDTH*SEND_PREVIEW_HEIGHT*3/2]);
			mCamera.addCallbackBuffer(new byte[SEND_PREVIEW_WIDTH*SEND_PREVIEW_HEIGHT*3/2]);
			mCamera.addCallbackBuffer(new byte[SEND_PREVIEW_WIDTH*SEND_PREVIEW_HEIGHT*3/2]);
			mCamera.addCallbackBuffer(new byte[SEND_PREVIEW_WIDTH*SEND_PREVIEW_HEIGHT*3/2]);
			mCamera.addCallbackBuffer(new byte[SEND_PREVIEW_WIDTH*SEND_PREVIEW_HEIGHT*3/2]);
			mCamera.setPreviewCallbackWithBuffer(this);
            // Rotates only the on-screen preview; frames given to the callback stay unrotated,
            // which is why onPreviewFrame converts them.
            mCamera.setDisplayOrientation(rotateInt);
			mCamera.startPreview();

			IdsLog.d(TAG, "预览视频完毕");
		} catch (Exception e) {
			IdsLog.d(TAG, "startPreview出错的原因为:" + rotateInt);
		}
	}

	/*
	 * 控制摄像头和闪光灯
	 */
	/**
	 * 切换闪光灯状态
	 * @param flag 接收到的状态标识
	 */
	public void changeFlashState(boolean flag) {
		// The flag is stored first because initCamera reads it when choosing the flash mode; the
		// camera is then fully reopened.
		CSMediaCtrl.isOpenFlash = flag;
		try {
			initCamera();
		} catch (Exception e) {
			Log.d(TAG, "camera init failed");
		}
		startPreview();
	}
	/**
	 * 切换摄像头
	 * @param id 摄像头标识
	 */
	public void changeCameraId(int id) {
		CSMediaCtrl.cameraId = id;
		// 竖屏映射
		if (id == 0){
			CSMediaCtrl.rotateInt = 90;
		}
		try {
			initCamera();
		} catch (Exception e) {
			Log.d(TAG, "camera init failed");
			Log.e(TAG, "cause : " + e.getCause() );
		}
		startPreview();
	}
	/**
	 * 横竖切换(横屏数据需要经过旋转)
	 * @param direction 横竖向标记
	 */
	public void changeCameraRotate(int direction) {
		//接收到横竖屏切换需要旋转的角度
		CSMediaCtrl.rotateInt = direction;
		// Changes rotation without reopening the camera: preview restarts with the new display
		// orientation, and the encoder is closed and rebuilt with the new frame dimensions.
		startPreview();
		if (videoEncoder != null) {
			videoEncoder.close();
		}
		changeEncoder();
	}
	/**
	 * 改变焦距
	 * @param direction 焦距标记
	 */
	public void changeFocalLength(int direction) {
		// initCamera applies the stored zoom subject to its own range checks.
		CSMediaCtrl.mCameraZoom = direction;
		try {
			initCamera();
		} catch (Exception e) {
			Log.d(TAG, "camera init failed");
			Log.e(TAG, "cause : " + e.getCause() );
		}
		startPreview();
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// 唤醒等待的线程
		synchronized (object) {
			// notify wakes one waiter on the shared monitor, whereas the remote surface's callback
			// uses notifyAll.
			object.notify();
		}
		// Hands the remote surface to the proxy before the camera opens; it is still null if
		// initCameraData got no target view.
		IDSApiProxyMgr.getCurProxy().SetSurface(mRemoteSurface);
		try {
			initCamera();
		} catch (Exception e) {
			Log.e(TAG, "camera init failed");
			Log.e(TAG, "cause : " + e.getCause() );
		}
		startPreview();

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// hw_rotate is used only by the rotation-90 branch: 90 for the back camera and id 2, 270
		// otherwise. The 0, 180 and 270 branches pass their own angle.
		int hw_rotate = 270;
		if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK)
			hw_rotate = 90;
		else if (cameraId == 2)
            hw_rotate = 90;
		
		//rotateInt为屏幕横竖屏标记,由其来决定是否需要旋转和编码宽高
		if (!encoderControl) {
			// With encoding off, the frame is dropped but its buffer still goes back to the
			// camera.
			camera.addCallbackBuffer(data);
		}else{
			// If rotateInt is none of 0, 90, 180 or 270, no branch runs and the buffer is only
			// returned.
			if (rotateInt == 90) {
				// The encoder is built lazily on the first frame, and rebuilt if its codec is
				// gone, but only while a call id is set.
				if (videoEncoder == null
						|| videoEncoder.codec == null) {
					if (callId != -1) {
						videoEncoder = new H264Encoder(SEND_PREVIEW_HEIGHT,
								SEND_PREVIEW_WIDTH, mFrameRate, mBitrate,
								callId, object);
					}
				}
				if (videoEncoder != null) {
					// Converts the YV12 frame into the encoder's color format with width and
					// height swapped, writes it to mEncoderBuffer, and then encodes that buffer.
					IDSApiProxyMgr.getCurProxy().IDT_YUVConvert(hw_rotate, ImageFormat.YV12, SEND_PREVIEW_WIDTH, SEND_PREVIEW_HEIGHT, data, videoEncoder.colorFormat, SEND_PREVIEW_HEIGHT, SEND_PREVIEW_WIDTH, mEncoderBuffer);
					videoEncoder.encode(mEncoderBuffer, SEND_PREVIEW_HEIGHT,
							SEND_PREVIEW_WIDTH, 180);
					IdsLog.d(TAG, "通道一orientation == 90");
				}
			} else if (rotateInt == 180) {
				if (videoEncoder == null || videoEncoder.codec == null) {
					if (callId != -1) {
						videoEncoder = new H264Encoder(SEND_PREVIEW_WIDTH,
								SEND_PREVIEW_HEIGHT, mFrameRate, mBitrate,
								callId, object);
					}
				}
				if (videoEncoder != null) {
					IDSApiProxyMgr.getCurProxy().IDT_YUVConvert(180, ImageFormat.YV12, SEND_PREVIEW_WIDTH, SEND_PREVIEW_HEIGHT, data, videoEncoder.colorFormat, SEND_PREVIEW_WIDTH, SEND_PREVIEW_HEIGHT, mEncoderBuffer);
					videoEncoder.encode(mEncoderBuffer, SEND_PREVIEW_WIDTH,
							SEND_PREVIEW_HEIGHT, 0);
					IdsLog.d(TAG, "通道二orientation == 180");

				}
			} else if (rotateInt == 270) {
				if (videoEncoder == null || videoEncoder.codec == null) {
					if (callId != -1) {
						videoEncoder = new H264Encoder(SEND_PREVIEW_HEIGHT,
								SEND_PREVIEW_WIDTH, mFrameRate, mBitrate,
								callId, object);
					}
				}
				if (videoEncoder != null) {
					IDSApiProxyMgr.getCurProxy().IDT_YUVConvert(270, ImageFormat.YV12, SEND_PREVIEW_WIDTH, SEND_PREVIEW_HEIGHT, data, videoEncoder.colorFormat, SEND_PREVIEW_HEIGHT, SEND_PREVIEW_WIDTH, mEncoderBuffer);
					videoEncoder.encode(mEncoderBuffer, SEND_PREVIEW_HEIGHT,
							SEND_PREVIEW_WIDTH, 180);
					IdsLog.d(TAG, "通道三orientation == 270");
				}
			} else if (rotateInt == 0) {
				if (videoEncoder == null || videoEncoder.codec == null) {
					if (callId != -1) {
						videoEncoder = new H264Encoder(SEND_PREVIEW_WIDTH,
								SEND_PREVIEW_HEIGHT, mFrameRate, mBitrate,
								callId, object);
					}
				}
				if (videoEncoder != null) {
					IDSApiProxyMgr.getCurProxy().IDT_YUVConvert(0, ImageFormat.YV12, SEND_PREVIEW_WIDTH, SEND_PREVIEW_HEIGHT, data, videoEncoder.colorFormat, SEND_PREVIEW_WIDTH, SEND_PREVIEW_HEIGHT, mEncoderBuffer);
					videoEncoder.encode(mEncoderBuffer, SEND_PREVIEW_WIDTH,
							SEND_PREVIEW_HEIGHT, 0);
					IdsLog.d(TAG, "通道四orientation == 0");
				}
			}
			IdsLog.d(TAG, "rawData"+ (data == null ? 0 : data.length) + "SEND_PREVIEW_WIDTH" + SEND_PREVIEW_WIDTH + "SEND_PREVIEW_HEIGHT" + SEND_PREVIEW_HEIGHT);
			// Returning the buffer lets the camera reuse it; without this the five queued buffers
			// would run out and frames would stop.
			camera.addCallbackBuffer(data);
		}
	}
	/**
	 * 控制是否对预览数据编码
	 * @param flag 编码开关
	 */
	public void encoderControl(boolean flag) {
		// onPreviewFrame reads this on every frame, so a change applies from the next frame.
		CSMediaCtrl.encoderControl = flag;
	}



	/**拍照
	 * @param takePhotoListener 拍照监听器
	 */
	public void takePhoto(final TakePhotoListener takePhotoListener){
		try{
			// With no open camera, the listener gets "fail" at once.
			if (mCamera == null) {
				takePhotoListener.getPhoto("fail", null);
				return;
			}
            // Display orientation is forced to 90 for the capture whatever rotateInt is; the
            // restart in the callback sets it back to rotateInt.
            mCamera.setDisplayOrientation(90);
			mCamera.takePicture(null, null, new Camera.PictureCallback() {
				@Override
				public void onPictureTaken(byte[] data, Camera camera) {
					// The camera stops preview when it takes a picture, so preview is restarted
					// with fresh buffers before the JPEG bytes are passed on.
					startPreview();
					takePhotoListener.getPhoto("success", data);
				}
			});
		} catch (final RuntimeException ex) {
			takePhotoListener.getPhoto("fail", null);
	    	ex.getMessage();
	    }
	}

	/**停止解码*/
	public void stopDecoding(){
		// Releases the shared decoder without touching the camera or the call state.
		VideoDecoder.getInstance().release();
	}

	public void displayCamera(){
		try {
			// Reopens the camera with the stored settings and starts preview as a local surface
			// creation would, but without the surface notifications.
			initCamera();
		} catch (Exception e) {
			e.printStackTrace();
		}
		startPreview();
	}

	public void cameraHasOpened(){
	}

	public void setCallId(int callId) {
		// Setting an id other than -1 lets onPreviewFrame build an encoder for that call.
		this.callId = callId;
	}
	public void initVideoDecod(){
		// Requires initCameraData to have run first; before that the remote surface and the target
		// view are null.
		VideoDecoder.getInstance().setSurface(CSVideo.getInstence().mRemoteSurface,
				30, CSVideo.getInstence().targetView);
	}
}

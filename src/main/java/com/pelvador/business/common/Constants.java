/*
 * Shared constants for resolution tiers, camera side, orientation and audio capture, plus
 * DrawMode, which pairs each display mode with an int code; LiveParam reaches them by implementing
 * this interface.
 */
package com.pelvador.business.common;

public interface Constants {

	// 视频分辨率
	int TYPE_HDPI = 1;
	int TYPE_XHDPI =  2;
	int TYPE_XXHDPI = 3;
	
	// 摄像头
	int CAMERA_FRONT = 0; // 前置
	int CAMERA_BACK = 1; // 后置
	
	String TYPE_H5 = "h5";
	String TYPE_FLASH = "flash";
	
	// 屏幕方向
	int Screen_orientation_portrait = 1;
	int Screen_orientation_landscape = 0;
	
	// 音频参数
	int SAMPLE_RATE = 16000; // 采样频率
	int CHANNEL_NUM = 1; // 单声道 
	int AUDIO_BITRATE = 16000;
	int AUDIO_FORMAT  = 2; // android.media.AudioFormat.ENCODING_PCM_16BIT
	
	// 视频显示模式
	public enum DrawMode {
	    kPelvaDorDrawModeNone(0),
		kPelvaDorDrawModeAspectFit(1),
		kPelvaDorDrawModeAspectFill(2),
		;
		
		private int _value;
		private DrawMode(int value) {
		    this._value = value;
		}
		
		public int getValue() {
		    return _value;
		}
	}
	
}

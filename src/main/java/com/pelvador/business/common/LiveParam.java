/*
 * Builds the JSON parameter strings for the push (publish) and watch (playback) sides. Each string
 * comes from a lazily created, shared PushParam or WatchParam whose public fields callers adjust
 * first. PushParam.getParamStr first runs deviceFilter, which looks up Build.MODEL in the embedded
 * blacklist JSON. That step lowers the resolution tier and frame rate to what the model allows and
 * records the outcome in mParamState. The static size helpers map tier codes to pixels, and the
 * nested enums supply the int codes written into the JSON.
 */
package com.pelvador.business.common;

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveParam implements Constants {

	private final static String TAG = LiveParam.class.getSimpleName();

	/**
	 * Platform code written as "platform" into both parameter strings.
	 */
	private final static int platform = 5;
	/**
	 * Per-model capability table keyed by device model, then by "1080p", "720p" and "480p", each
	 * holding a true/false flag for "10fps", "15fps" and "25fps"; deviceFilter reads it through
	 * fpsSection, and a model absent from it is not filtered.
	 */
	private static String blacklist = "{\n" +
			"  \"MI 4LTE\" : {\n" +
			"    \"1080p\" : {\n" +
			"      \"10fps\" : true,\n" +
			"      \"15fps\" : false,\n" +
			"      \"25fps\" : false\n" +
			"    },\n" +
			"    \"480p\" : {\n" +
			"      \"10fps\" : true,\n" +
			"      \"15fps\" : true,\n" +
			"      \"25fps\" : true\n" +
			"    },\n" +
			"    \"720p\" : {\n" +
			"      \"10fps\" : true,\n" +
			"      \"15fps\" : false,\n" +
			"      \"25fps\" : false\n" +
			"    }\n" +
			"  },\n" +
			"  \"HUAWEI P7-L07\" : {\n" +
			"    \"1080p\" : {\n" +
			"      \"10fps\" : false,\n" +
			"      \"15fps\" : false,\n" +
			"      \"25fps\" : false\n" +
			"    },\n" +
			"    \"480p\" : {\n" +
			"      \"10fps\" : true,\n" +
			"      \"15fps\" : true,\n" +
			"      \"25fps\" : false\n" +
			"    },\n" +
			"    \"720p\" : {\n" +
			"      \"10fps\" : false,\n" +
			"      \"15fps\" : false,\n" +
			"      \"25fps\" : false\n" +
			"    }\n" +
			"  }\n" +
			"}";
	/**
	 * Device model string; it is both the JSON "device_type" field and the key looked up in the
	 * blacklist.
	 */
	private static String device_type = Build.MODEL;
	private static String device_identifier = "";
	private static PushParam push_param = null;
	private static WatchParam warch_param = null;

	/**
	 * Reads a raw resource, given by its id, as text and appends a newline after every line,
	 * including the last; returns null if reading throws.
	 */
	public static String readTextFile(Context context, int flag) {
		InputStream inputStream = context.getResources().openRawResource(flag);

		BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));

		StringBuilder result = new StringBuilder();

		try {
			String line = null;
			while ((line = br.readLine()) != null) {
				result.append(line);
				result.append("\n");
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return result.toString();
	}

	/**
	 * Created on first call and returned as the same instance afterwards, so field changes persist
	 * across callers; getWarchParam works the same way for the watch side.
	 */
	public static PushParam getPushParam() {
		if (push_param == null) {
			push_param = new PushParam();
		}
		return push_param;
	}

	public static WatchParam getWarchParam() {
		if (warch_param == null) {
			warch_param = new WatchParam();
		}
		return warch_param;
	}

	public static class WatchParam {

		public int watch_timeout = 5 * 1000;
		public int watch_reconnect_times = 6;
		public int buffer_time = 6;
		private int video_decoder_mode = VideoDecoderMode.kVideoDecoderModeSoftware.getValue();
		public LiveFormat live_format = LiveFormat.kLiveFormatRtmp; // 直播流

		private WatchParam() {

		}

		public int getVideo_decoder_mode() {
			return video_decoder_mode;
		}

		public void setVideo_decoder_mode(int video_decoder_mode) {
			this.video_decoder_mode = video_decoder_mode;
		}

		/**
		 * Serializes the watch fields plus the shared platform and device fields; a JSONException
		 * is printed and whatever was put so far is still returned.
		 */
		public String getParamStr() {
			JSONObject obj = new JSONObject();
			try {
				obj.put("watch_timeout", watch_timeout);
				obj.put("watch_reconnect_times", watch_reconnect_times);
				obj.put("buffer_time", buffer_time);
				obj.put("video_decoder_mode", video_decoder_mode);
				obj.put("platform", platform);
				obj.put("device_type", device_type);
				obj.put("device_identifier", device_identifier);
				// live_format is the enum here, so its int code is written; in PushParam the field
				// already holds the int.
				obj.put("live_format", live_format.getValue());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return obj.toString();
		}

	}

	public static class PushParam {

		/**
		 * P10 and P25 bound setFrame_rate; P15 is the default rate.
		 */
		private final static int P15 = 15;
		private final static int P25 = 25;
		private final static int P10 = 10;
		public int orientation = Screen_orientation_landscape;
		public int video_width = 640;
		public int video_height = 480;
		public int video_bitrate = 400 * 1000;
		public int audio_bitrate = 16 * 1000;
		public int sample_rate = 16 * 1000;
		public int channel_num = 1;
		private int src_sample_fmt = VHAVSampleFormat.VH_AV_SAMPLE_FMT_S16.getValue();
		public int publish_timeout = 5 * 1000;
		public int publish_reconnect_times = 5;
		public int encode_type = VideoEncoderMode.kVideoEncoderModeSoftware.getValue(); // 默认软编
		public int live_publish_model = LivePublishModel.kLivePublishModelVideoAndAudio.getValue();
		public int encode_pix_fmt = EncodePixFmt.kEncodePixFmtYuv420spNV21.getValue();
		private int pixel_type = 1;
		public int live_format = LiveFormat.kLiveFormatRtmp.getValue();
		private int frame_rate = P15;
		/**
		 * Result of the last deviceFilter run: 0 means no change, -1 means the tier or frame rate
		 * was lowered, and -2 means no frame rate is allowed even at 480p.
		 */
		private int mParamState;

		private PushParam() {

		}

		public void setPixel(int width, int height) {
			this.video_width = width;
			this.video_height = height;
		}

		public int getFrame_rate() {
			return frame_rate;
		}

		/**
		 * Clamps into [10, 25]: 30 is stored as 25, 5 as 10, and 20 is unchanged; deviceFilter may
		 * lower it further later.
		 */
		public void setFrame_rate(int frame_rate) {
			if (frame_rate < P10) {
				frame_rate = P10;
			}
			if (frame_rate > P25) {
				frame_rate = P25;
			}
			this.frame_rate = frame_rate;
		}

		private int getVideo_width() {
			return video_width;
		}

		private int getVideo_height() {
			return video_height;
		}

		/**
		 * @return 判断是否在分辨率分配外
		 */
		public int getParamState() {
			// Only meaningful after getParamStr, because deviceFilter resets and sets it on each
			// call.
			return mParamState;

		}

		/**
		 * Allowed frame-rate range for one resolution; a max of 0 means the resolution is not
		 * usable.
		 */
		private class Section {
			public int max = 0;
			public int min = 0;
		}

		/**
		 * Turns one resolution's flags into a range: min is 10 when "10fps" is true, and max is 25
		 * if "25fps" is true, else 15 if "15fps" is true, else min. Missing keys read as false.
		 * Example: 10 true, 15 true, 25 false gives min 10, max 15; all false gives max 0.
		 */
		private Section fpsSection(JSONObject resolutionObj) throws JSONException {
			boolean is10fps = resolutionObj.optBoolean("10fps");
			boolean is15fps = resolutionObj.optBoolean("15fps");
			boolean is25fps = resolutionObj.optBoolean("25fps");
			Section section = new Section();
			if (is10fps) {
				section.min = 10;
			}
			if (is15fps) {
				section.max = 15;
			}
			if (is25fps) {
				section.max = 25;
			}
			if (section.max == 0) {
				section.max = section.min;
			}
			return section;
		}

		// 按设备黑名单降级分辨率和帧率，不支持的分辨率依次落到更低一档
		private void deviceFilter() {

			mParamState = 0;
			// The tier comes from the shorter side, so orientation does not matter: 1280x720 gives
			// 720 and hence TYPE_XHDPI, 640x480 gives TYPE_HDPI, and anything from 1080 up gives
			// TYPE_XXHDPI.
			int shortSide = Math.min(video_width, video_height);
			pixel_type = shortSide >= getVideoHeight(TYPE_XXHDPI) ? TYPE_XXHDPI
					: (shortSide >= getVideoHeight(TYPE_XHDPI) ? TYPE_XHDPI : TYPE_HDPI);

			JSONObject deviceobject = null;
			try {
				deviceobject = new JSONObject(blacklist);
				JSONObject phone = null;
				// A model that is not listed skips filtering and leaves mParamState at 0.
				if (!deviceobject.isNull(device_type)) {
					phone = deviceobject.getJSONObject(device_type);
					JSONObject obj;
					Section section;
					// Cases fall through on purpose. A tier with max 0 sets -1, drops pixel_type
					// one tier and continues into the next case; a usable tier caps frame_rate at
					// its max and breaks. Example: short side 1080, 1080p max 0, 720p max 10 and
					// frame_rate 15 end with TYPE_XHDPI, frame_rate 10 and state -1. If 480p is
					// also unusable, the state becomes -2 and frame_rate is left unchanged.
					switch (pixel_type) {
						case TYPE_XXHDPI:
							obj = phone.getJSONObject("1080p");
							section = fpsSection(obj);
							if (section.max == 0) {
								mParamState = -1;
								pixel_type = TYPE_XHDPI;
							} else {
								if (frame_rate > section.max) {
									frame_rate = section.max;
									mParamState = -1;
								}
								break;
							}

						case TYPE_XHDPI:
							obj = phone.getJSONObject("720p");
							section = fpsSection(obj);
							if (section.max == 0) {
								mParamState = -1;
								pixel_type = TYPE_HDPI;
							} else {
								if (frame_rate > section.max) {
									frame_rate = section.max;
									mParamState = -1;
								}
								break;
							}

						case TYPE_HDPI:
							obj = phone.getJSONObject("480p");
							section = fpsSection(obj);
							if (section.max == 0) {
								mParamState = -2;
							} else {
								if (frame_rate > section.max) {
									frame_rate = section.max;
									mParamState = -1;
								}
								break;
							}
						default:
							break;
					}
				}
			} catch (JSONException e) {
				// A missing resolution key makes getJSONObject throw, so filtering stops there and
				// keeps any changes already made.
				e.printStackTrace();
			}

		}

		public String getParamStr() {
			// The blacklist filter runs first, so each call may permanently lower frame_rate
			// before it is written below.
			deviceFilter();
			JSONObject obj = new JSONObject();
			try {
				// Landscape writes width and height as stored; any other orientation swaps them,
				// so 640x480 in portrait goes out as width 480, height 640.
				if (orientation == Screen_orientation_landscape) {
					obj.put("width", video_width);
					obj.put("height", video_height);
				} else {
					obj.put("width", video_height);
					obj.put("height", video_width);
				}
				obj.put("frame_rate", frame_rate);
				obj.put("bit_rate", video_bitrate);
				obj.put("sample_rate", sample_rate);
				obj.put("ch_num", channel_num);
				obj.put("audio_bitrate", audio_bitrate);
				obj.put("publish_timeout", publish_timeout);
				obj.put("publish_reconnect_times", publish_reconnect_times);
				obj.put("live_publish_model", live_publish_model);
				obj.put("encode_pix_fmt", encode_pix_fmt);
				obj.put("encode_type", encode_type);

				obj.put("platform", platform);
				obj.put("device_type", device_type);
				obj.put("device_identifier", device_identifier);
				obj.put("live_format", live_format);
				obj.put("src_sample_fmt", src_sample_fmt);

			} catch (JSONException e) {
				e.printStackTrace();
			}
			return obj.toString();
		}

	}

	/**
	 * Maps a tier code to a width of 640, 1280 or 1920; unknown codes fall back to 640.
	 */
	public static final int getVideoWidth(int pixel_type) {

		int width;
		switch (pixel_type) {
			case TYPE_HDPI:
				width = 640;
				break;
			case TYPE_XHDPI:
				width = 1280;
				break;
			case TYPE_XXHDPI:
				width = 1920;
				break;
			default:
				width = 640;
		}
		return width;
	}

	/**
	 * Height counterpart of getVideoWidth, giving 480, 720 or 1080, with 480 for unknown codes;
	 * deviceFilter uses these heights as tier thresholds.
	 */
	public static final int getVideoHeight(int pixel_type) {
		int height;
		switch (pixel_type) {
			case TYPE_HDPI:
				height = 480;
				break;
			case TYPE_XHDPI:
				height = 720;
				break;
			case TYPE_XXHDPI:
				height = 1080;
				break;
			default:
				height = 480;
		}
		return height;
	}

	public enum VHAVSampleFormat {
		VH_AV_SAMPLE_FMT_NONE(-1),
		VH_AV_SAMPLE_FMT_U8(0), ///< unsigned 8 bits
		VH_AV_SAMPLE_FMT_S16(1),///< signed 16 bits
		VH_AV_SAMPLE_FMT_S32(2),///< signed 32 bits
		VH_AV_SAMPLE_FMT_FLT(3),///< float
		VH_AV_SAMPLE_FMT_DBL(4),///< double
		;

		private int _value;

		private VHAVSampleFormat(int value) {
			this._value = value;
		}

		public int getValue() {
			return _value;
		}
	}


	public enum EncodePixFmt {
		kEncodePixFmtYuv420spNV21(0),
		kEncodePixFmtYUV420spNV12(1),
		kEncodePixFmtYUV420pYV21(2),
		kEncodePixFmtYUV420pYV12(3),
		;

		private int _value;

		private EncodePixFmt(int value) {
			this._value = value;
		}

		public int getValue() {
			return _value;
		}
	}

	public enum VideoEncoderMode {
		kVideoEncoderModeSoftware(0),
		kVideoEncoderModeHardware(1),;

		private int _value;

		private VideoEncoderMode(int value) {
			this._value = value;
		}

		public int getValue() {
			return _value;
		}
	}


	public enum VideoDecoderMode {
		kVideoDecoderModeSoftware(1),
		kVideoDecoderModeHardware(2),
		;

		private int _value;

		private VideoDecoderMode(int value) {
			this._value = value;
		}

		public int getValue() {
			return _value;
		}
	}

	public enum LivePublishModel {
		kLivePublishModelNone(0),              ///< 表示没有任何流
		kLivePublishModelVideoAndAudio(1),     ///< 表示本设备输出音视频
		kLivePublishModelOnlyVideo(2),         ///< 表示本设备只输出视频
		kLivePublishModelOnlyAudio(3),          ///< 表示本设备只输出音频
		;

		private int _value;

		private LivePublishModel(int value) {
			this._value = value;
		}

		public int getValue() {
			return _value;
		}
	}

	public enum PelvaDorStreamType {
		kPelvaDorStreamTypeNone(0),              ///< 表示没有任何流
		kPelvaDorStreamTypeVideoAndAudio(1),     ///< 表示音视频流
		kPelvaDorStreamTypeOnlyVideo(2),         ///< 表示只有视频流
		kPelvaDorStreamTypeOnlyAudio(3),          ///< 表示只有音频流
		;

		private int _value;

		private PelvaDorStreamType(int value) {
			this._value = value;
		}

		public int getValue() {
			return _value;
		}
	}

	public enum LiveFormat {
		kLiveFormatNone(0),
		kLiveFormatRtmp(1),
		kLiveFormatFlV(2),
		;

		private int _value;

		private LiveFormat(int value) {
			this._value = value;
		}

		public int getValue() {
			return _value;
		}
	}


}

package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model describing a call. None of the setters check values against the constants below, so
 * any int from the JSON is stored as is.
 */
public class CallInfo implements Serializable {

	/**
	 * TYPE_0 to TYPE_3 cover 0 through 3 and CALL_FROM_0 to CALL_FROM_2 cover 0 through 2. None of
	 * them is referenced inside this class.
	 */
	public static final int TYPE_0 = 0;
	public static final int TYPE_1 = 1;
	public static final int TYPE_2 = 2;
	public static final int TYPE_3 = 3;
	public static final int CALL_FROM_0 = 0;
	public static final int CALL_FROM_1 = 1;
	public static final int CALL_FROM_2 = 2;


	/**
	 * type and call_type are separate JSON keys and separate fields. A zero in either may mean the
	 * key was missing.
	 */
	@SerializedName(value = "type")
	private int type;

	@SerializedName(value = "call_type")
	private int callType;

	@SerializedName(value = "video_conf")
	private VideoConf videoConf;

	/**
	 * This key is camelCase "callFrom", unlike the snake_case "call_type" beside it. Each
	 * annotation must match the server's spelling exactly.
	 */
	@SerializedName(value = "callFrom")
	private int callFrom;

	public int getCallFrom() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return callFrom; }

	public int getCallType() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return callType; }

	public int getType() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return type; }

	public VideoConf getVideoConf() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return videoConf; }

	public void setCallFrom(int callFrom) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.callFrom = callFrom; }

	public void setCallType(int callType) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.callType = callType; }

	public void setType(int type) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.type = type; }

	public void setVideoConf(VideoConf videoConf) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.videoConf = videoConf; }

	@Override
	public String toString() {
		RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
		// The "JPSD{" label is fixed text unrelated to the class name. videoConf is printed
		// through its own toString, or as "null".
		return "JPSD{" +
				"type=" + type +
				", callType=" + callType +
				", videoConf=" + videoConf +
				", callFrom=" + callFrom +
				'}';
	}

	/**
	 * Video settings attached to the call. The field holding it is null when "video_conf" is
	 * absent.
	 */
	public static final class VideoConf implements Serializable {

		@SerializedName(value = "videoUrl")
		private String videoUrl;

		@SerializedName(value = "videoUInfo")
		private VideoUserInfo videoUInfo;

		/**
		 * resourceId is an int while videoId is a String. Both stay unset (0 or null) when their
		 * keys are absent.
		 */
		@SerializedName(value = "resourceId")
		private int resourceId;

		@SerializedName(value = "videoId")
		private String videoId;

		public int getResourceId() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return resourceId; }

		public String getVideoId() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return videoId; }

		public VideoUserInfo getVideoUInfo() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return videoUInfo; }

		public String getVideoUrl() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return videoUrl; }

		public void setResourceId(int resourceId) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.resourceId = resourceId; }

		public void setVideoId(String videoId) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.videoId = videoId; }

		public void setVideoUInfo(VideoUserInfo videoUInfo) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.videoUInfo = videoUInfo; }

		public void setVideoUrl(String videoUrl) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.videoUrl = videoUrl; }

		@Override
		public String toString() {
			RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
			return "VideoConf{" +
					"videoUrl='" + videoUrl + '\'' +
					", videoUInfo=" + videoUInfo +
					", resourceId=" + resourceId +
					", videoId='" + videoId + '\'' +
					'}';
		}

		/**
		 * User details carried with the call video. regtime is a long, so values beyond the int
		 * range still parse. birthday is kept as the raw string.
		 */
		public static final class VideoUserInfo implements Serializable {

			@SerializedName(value = "age")
			private int age;

			@SerializedName(value = "avatar")
			private String avatar;

			@SerializedName(value = "birthday")
			private String birthday;

			@SerializedName(value = "defaultAvatar")
			private String defaultAvatar;

			@SerializedName(value = "focused")
			private int focused;

			@SerializedName(value = "lang")
			private String lang;

			@SerializedName(value = "nick")
			private String nick;

			@SerializedName(value = "platform")
			private int platform;

			@SerializedName(value = "regtime")
			private long regtime;

			@SerializedName(value = "sex")
			private int sex;

			@SerializedName(value = "uid")
			private int uid;


			public int getAge() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return age; }

			public String getAvatar() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return avatar; }

			public String getBirthday() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return birthday; }

			public String getDefaultAvatar() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return defaultAvatar; }

			public int getFocused() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return focused; }

			public String getLang() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return lang; }

			public String getNick() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return nick; }

			public int getPlatform() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return platform; }

			public long getRegtime() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return regtime; }

			public int getSex() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return sex; }

			public int getUid() { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; return uid; }

			public void setAge(int age) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.age = age; }

			public void setAvatar(String avatar) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.avatar = avatar; }

			public void setBirthday(String birthday) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.birthday = birthday; }

			public void setDefaultAvatar(String defaultAvatar) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.defaultAvatar = defaultAvatar; }

			public void setFocused(int focused) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.focused = focused; }

			public void setLang(String lang) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.lang = lang; }

			public void setNick(String nick) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.nick = nick; }

			public void setPlatform(int platform) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.platform = platform; }

			public void setRegtime(long regtime) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.regtime = regtime; }

			@Override
			public String toString() {
				RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
				// Fields print in a different order from their declarations, with strings quoted
				// and numbers bare.
				return "VideoUInfo{" +
						"uid=" + uid +
						", nick='" + nick + '\'' +
						", sex=" + sex +
						", avatar='" + avatar + '\'' +
						", birthday='" + birthday + '\'' +
						", regtime=" + regtime +
						", lang='" + lang + '\'' +
						", platform=" + platform +
						", age=" + age +
						", defaultAvatar='" + defaultAvatar + '\'' +
						", focused=" + focused +
						'}';
			}

			public void setSex(int sex) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.sex = sex; }

			public void setUid(int uid) { RuntimeState.flags = RuntimeState.flags & 0xf & 0xf; this.uid = uid; }


		}

	}

}

/*
 * Holds call details as Gson reads them: a CallInfo carries three int codes plus an optional
 * VideoConf, which in turn holds an optional VideoUserInfo, so a call payload nests three levels
 * deep. Each @SerializedName fixes the JSON key, so Java field names can be renamed without
 * changing the wire format. Every class in the chain implements Serializable, which Java
 * serialization needs for the whole graph; a nested type that did not would make writing a
 * CallInfo throw NotSerializableException. No setter or parse step checks values, so whatever
 * arrives is stored.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallInfo implements Serializable {

	/**
	 * Nothing in this class links these constants to a field or compares values against them;
	 * type, callType and callFrom each accept any int, so a value such as 7 is stored unchanged.
	 */
	public static final int TYPE_0 = 0;
	public static final int TYPE_1 = 1;
	public static final int TYPE_2 = 2;
	public static final int TYPE_3 = 3;
	public static final int CALL_FROM_0 = 0;
	public static final int CALL_FROM_1 = 1;
	public static final int CALL_FROM_2 = 2;


	@SerializedName(value = "type")
	private int type;

	@SerializedName(value = "call_type")
	private int callType;

	/**
	 * Stays null when the JSON has no video_conf key, so callers must check it before reading any
	 * video field.
	 */
	@SerializedName(value = "video_conf")
	private VideoConf videoConf;

	/**
	 * Unlike the snake_case keys above, this key is camelCase; a payload sending call_from would
	 * not match, and callFrom would stay 0.
	 */
	@SerializedName(value = "callFrom")
	private int callFrom;

	public int getCallFrom() { return callFrom; }

	public int getCallType() { return callType; }

	public int getType() { return type; }

	public VideoConf getVideoConf() { return videoConf; }

	public void setCallFrom(int callFrom) { this.callFrom = callFrom; }

	public void setCallType(int callType) { this.callType = callType; }

	public void setType(int type) { this.type = type; }

	public void setVideoConf(VideoConf videoConf) { this.videoConf = videoConf; }

	@Override
	public String toString() {
		// Text form for logging; videoConf is expanded through VideoConf.toString, which in turn
		// embeds VideoUserInfo.toString, and a null videoConf prints as null.
		return "JPSD{" +
				"type=" + type +
				", callType=" + callType +
				", videoConf=" + videoConf +
				", callFrom=" + callFrom +
				'}';
	}

	/**
	 * Static, so it holds no reference to an enclosing CallInfo and Gson can build it on its own.
	 */
	public static final class VideoConf implements Serializable {

		@SerializedName(value = "videoUrl")
		private String videoUrl;

		@SerializedName(value = "videoUInfo")
		private VideoUserInfo videoUInfo;

		@SerializedName(value = "resourceId")
		private int resourceId;

		@SerializedName(value = "videoId")
		private String videoId;

		public int getResourceId() { return resourceId; }

		public String getVideoId() { return videoId; }

		public VideoUserInfo getVideoUInfo() { return videoUInfo; }

		public String getVideoUrl() { return videoUrl; }

		public void setResourceId(int resourceId) { this.resourceId = resourceId; }

		public void setVideoId(String videoId) { this.videoId = videoId; }

		public void setVideoUInfo(VideoUserInfo videoUInfo) { this.videoUInfo = videoUInfo; }

		public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }

		@Override
		public String toString() {
			return "VideoConf{" +
					"videoUrl='" + videoUrl + '\'' +
					", videoUInfo=" + videoUInfo +
					", resourceId=" + resourceId +
					", videoId='" + videoId + '\'' +
					'}';
		}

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

			/**
			 * Declared long, the only such field here, so a JSON number beyond the int range
			 * parses instead of failing as it would for the int fields.
			 */
			@SerializedName(value = "regtime")
			private long regtime;

			@SerializedName(value = "sex")
			private int sex;

			@SerializedName(value = "uid")
			private int uid;


			public int getAge() { return age; }

			public String getAvatar() { return avatar; }

			public String getBirthday() { return birthday; }

			public String getDefaultAvatar() { return defaultAvatar; }

			public int getFocused() { return focused; }

			public String getLang() { return lang; }

			public String getNick() { return nick; }

			public int getPlatform() { return platform; }

			public long getRegtime() { return regtime; }

			public int getSex() { return sex; }

			public int getUid() { return uid; }

			public void setAge(int age) { this.age = age; }

			public void setAvatar(String avatar) { this.avatar = avatar; }

			public void setBirthday(String birthday) { this.birthday = birthday; }

			public void setDefaultAvatar(String defaultAvatar) { this.defaultAvatar = defaultAvatar; }

			public void setFocused(int focused) { this.focused = focused; }

			public void setLang(String lang) { this.lang = lang; }

			public void setNick(String nick) { this.nick = nick; }

			public void setPlatform(int platform) { this.platform = platform; }

			public void setRegtime(long regtime) { this.regtime = regtime; }

			@Override
			public String toString() {
				// Lists all eleven fields, in an order different from their declaration; string
				// values are wrapped in single quotes, so a null prints as null while an empty
				// string prints as ''.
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

			public void setSex(int sex) { this.sex = sex; }

			public void setUid(int uid) { this.uid = uid; }


		}

	}

}

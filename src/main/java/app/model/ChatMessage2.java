/*
 * Gson-mapped model of one chat message: a numeric type and text, plus an optional MessageExtra
 * with sender, image and link details and an optional ImageStatus for an image's upload state.
 * Either nested object stays null when its key is absent from the JSON and no setter was called.
 * copy() builds a new message with fresh MessageExtra and ImageStatus objects, filled field by
 * field, but carries Strings and the links map over as the same references. ImageStatus.isNotMine
 * reads the current uid from the AppState singleton, so its answer depends on that shared state at
 * call time.
 */
package app.model;

import app.call2.AppState;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Gson model of one chat message.
 */
public class ChatMessage2 {
	@SerializedName("msgType")
	private int msgType;
	@SerializedName("text")
	private String text = "";
	@SerializedName("extra")
	private MessageExtra extra;
	@SerializedName("imageStatus")
	private ImageStatus imageStatus;

	public ChatMessage2() {
		super();
	}

	/**
	 * Returns a new message whose nested objects are new instances, so setters called later on the
	 * copy's extra or imageStatus leave this message unchanged; a null extra or imageStatus stays
	 * null in the copy.
	 */
	public ChatMessage2 copy() {
		ChatMessage2 config = new ChatMessage2();
		config.msgType = this.msgType;
		config.text = this.text;
		if (this.extra != null) {
			config.extra = new MessageExtra();
			config.extra.setUserAvatar(this.extra.getUserAvatar());
			config.extra.setUserName(this.extra.getUserName());
			config.extra.setFromUid(this.extra.getFromUid());
			config.extra.setImgUrl(this.extra.getImgUrl());
			// The map is shared, not duplicated: a key put into the copy's links map also appears
			// in this message's map.
			config.extra.setLinks(this.extra.getLinks());
			// Width, height and the obscuration flag are carried over as well.
			config.extra.setWidth(this.extra.getWidth());
			config.extra.setHeight(this.extra.getHeight());
			config.extra.setObscurationFlag(this.extra.getObscurationFlag());
			config.extra.setFanUid(this.extra.getFanUid());
		}

		if (this.imageStatus != null) {
			config.imageStatus = new ImageStatus();
			config.imageStatus.setStatus(this.imageStatus.getStatus());
			config.imageStatus.setRevUid(this.imageStatus.getRevUid());
			// All five ImageStatus fields are copied, adapterPosition included, so the copy starts
			// with the same position value.
			config.imageStatus.setAdapterPosition(this.imageStatus.getAdapterPosition());
			config.imageStatus.setMessageId(this.imageStatus.getMessageId());
			config.imageStatus.setLocalFilePath(this.imageStatus.getLocalFilePath());
		}

		return config;
	}

	public MessageExtra getExtra() {
		return extra;
	}

	public ImageStatus getImageStatus() {
		return imageStatus;
	}

	public int getMsgType() {
		return msgType;
	}

	public String getText() {
		return text;
	}

	public void setExtra(MessageExtra extra) {
		this.extra = extra;
	}

	public void setImageStatus(ImageStatus imageStatus) {
		this.imageStatus = imageStatus;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		// Prints only msgType, text and extra; imageStatus does not appear in the output.
		return "PIEE{" + "msgType=" + msgType + ", text='" + text + '\'' + ", extra=" + extra + '}';
	}

	public static class MessageExtra {
		@SerializedName("userName")
		private String userName;
		@SerializedName("userAvatar")
		private String userAvatar;
		@SerializedName("fromUid")
		private int fromUid;
		@SerializedName("fanUid")
		private int fanUid;
		@SerializedName("imgUrl")
		private String imgUrl;
		/**
		 * Kept as the raw int from the JSON; getObscurationFlag returns it unchanged so copy() can
		 * carry it over, while isShowObscuration() reduces it to a boolean.
		 */
		@SerializedName("isShowObscuration")
		private int isShowObscuration;
		@SerializedName("width")
		private int width;
		@SerializedName("height")
		private int height;
		@SerializedName("links")
		private Map<String, Link> links;

		public MessageExtra() {
			super();
		}

		public int getFanUid() {
			return fanUid;
		}

		public int getFromUid() {
			return fromUid;
		}

		public int getHeight() {
			return height;
		}

		public String getImgUrl() {
			return imgUrl;
		}

		public int getObscurationFlag() {
			return isShowObscuration;
		}

		public Map<String, Link> getLinks() {
			return links;
		}

		public String getUserAvatar() {
			return userAvatar;
		}

		public String getUserName() {
			return userName;
		}

		public int getWidth() {
			return width;
		}

		/**
		 * True only for exactly 1: flags of 0, 2 or -1 all give false, and an absent key leaves
		 * the default 0, which also gives false.
		 */
		public boolean isShowObscuration() {
			return 1 == isShowObscuration;
		}

		public void setFanUid(int fanUid) {
			this.fanUid = fanUid;
		}

		public void setFromUid(int fromUid) {
			this.fromUid = fromUid;
		}

		public void setHeight(int height) {
			this.height = height;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}

		@Override
		public String toString() {
			// Prints links, userName, userAvatar, fromUid and imgUrl, and leaves out fanUid,
			// width, height and the obscuration flag.
			return "Extra{" + "linkMap=" + links + ", userName='" + userName + '\'' + ", userAvatar='" + userAvatar
					+ '\'' + ", fromUid=" + fromUid + ", imgUrl='" + imgUrl + '\'' + '}';
		}

		public void setObscurationFlag(int isShowObscuration) {
			this.isShowObscuration = isShowObscuration;
		}

		public void setLinks(Map<String, Link> linkMap) {
			this.links = linkMap;
		}

		public void setUserAvatar(String userAvatar) {
			this.userAvatar = userAvatar;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public void setWidth(int width) {
			this.width = width;
		}
	}

	/**
	 * The status field is meant to hold one of the three constants below, but nothing here checks
	 * it; a missing JSON key leaves it at 0, which equals STATUS_NONE.
	 */
	public static class ImageStatus {
		public static final int STATUS_NONE = 0;
		public static final int STATUS_UPLOADING = 1;
		public static final int STATUS_DONE = 2;
		@SerializedName("status")
		private int status;
		@SerializedName("localFilePath")
		private String localFilePath;
		@SerializedName("revUid")
		private String revUid;
		@SerializedName("messageId")
		private String messageId;
		@SerializedName("adapterPosition")
		private int adapterPosition;

		public int getAdapterPosition() {
			return adapterPosition;
		}

		public String getLocalFilePath() {
			return localFilePath;
		}

		public String getMessageId() {
			return messageId;
		}

		public String getRevUid() {
			return revUid;
		}

		public int getStatus() {
			return status;
		}

		/**
		 * Compares the current uid, turned into text with String.valueOf, with revUid as strings:
		 * if the uid renders as "42", a revUid of "42" gives false and "042" gives true. A null
		 * revUid always gives true, because equals(null) is false.
		 */
		public boolean isNotMine() {
			return !String.valueOf(AppState.getInstance().getUid()).equals(revUid);
		}

		public void setAdapterPosition(int adapterPosition) {
			this.adapterPosition = adapterPosition;
		}

		public void setLocalFilePath(String localFilePath) {
			this.localFilePath = localFilePath;
		}

		public void setMessageId(String messageId) {
			this.messageId = messageId;
		}

		public void setRevUid(String revUid) {
			this.revUid = revUid;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		@Override
		public String toString() {
			return "ImageStatus{" + "status=" + status + ", localFilePath='" + localFilePath + '\'' + ", revUid='"
					+ revUid + '\'' + ", messageId='" + messageId + '\'' + ", adapterPosition=" + adapterPosition
					+ '}';
		}
	}

	/**
	 * One value of MessageExtra.links: display text, a target url, a color kept as a string, and
	 * an int style read from the JSON key "text_style".
	 */
	public static class Link {
		@SerializedName("text")
		private String text;
		@SerializedName("url")
		private String url;
		@SerializedName("color")
		private String color;
		@SerializedName("text_style")
		private int textStyle;

		public Link() {
			super();
		}

		public String getColor() {
			return color;
		}

		public String getText() {
			return text;
		}

		public int getTextStyle() {
			return textStyle;
		}

		public String getUrl() {
			return url;
		}

		public void setColor(String color) {
			this.color = color;
		}

		public void setText(String text) {
			this.text = text;
		}

		public void setTextStyle(int text_style) {
			this.textStyle = text_style;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		@Override
		public String toString() {
			return "Link{" + "text='" + text + '\'' + ", url='" + url + '\'' + ", color='" + color + '\''
					+ ", text_style=" + textStyle + '}';
		}
	}
}

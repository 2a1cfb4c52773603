package app.model;

import app.call2.AppState;
import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Gson model of one chat message. Every accessor in this file, getters included, first clears all
 * but the low four bits of the shared RuntimeState.state, so even a read changes that state. For
 * example, 0x2B becomes 0x0B, and a second mask leaves it unchanged.
 */
public class ChatMessage2 {
	@SerializedName("msgType")
	private int msgType;
	/**
	 * Starts as an empty string, so a key missing from the JSON leaves text empty rather than
	 * null. An explicit JSON null still sets it to null.
	 */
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
	 * Builds new outer, extra and imageStatus objects, so changing scalar fields on the copy
	 * leaves the original as it was. Strings are shared, which is harmless because they are
	 * immutable.
	 */
	public ChatMessage2 copy() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		ChatMessage2 config = new ChatMessage2();
		config.msgType = this.msgType;
		config.text = this.text;
		if (this.extra != null) {
			config.extra = new MessageExtra();
			config.extra.setUserAvatar(this.extra.getUserAvatar());
			config.extra.setUserName(this.extra.getUserName());
			config.extra.setFromUid(this.extra.getFromUid());
			config.extra.setImgUrl(this.extra.getImgUrl());
			// The links map is passed by reference, so the copy and the original share one map and
			// the same Link objects. Changing an entry through one shows up in the other.
			config.extra.setLinks(this.extra.getLinks());
			// Width, height and the obscuration flag are carried over as well.
			config.extra.setWidth(this.extra.getWidth());
			config.extra.setHeight(this.extra.getHeight());
			config.extra.setObscurationFlag(this.extra.getObscurationFlag());
			config.extra.setFanUid(this.extra.getFanUid());
		}

		// All five ImageStatus fields are copied, adapterPosition included.
		if (this.imageStatus != null) {
			config.imageStatus = new ImageStatus();
			config.imageStatus.setStatus(this.imageStatus.getStatus());
			config.imageStatus.setRevUid(this.imageStatus.getRevUid());
			config.imageStatus.setAdapterPosition(this.imageStatus.getAdapterPosition());
			config.imageStatus.setMessageId(this.imageStatus.getMessageId());
			config.imageStatus.setLocalFilePath(this.imageStatus.getLocalFilePath());
		}

		return config;
	}

	public MessageExtra getExtra() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return extra;
	}

	public ImageStatus getImageStatus() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return imageStatus;
	}

	public int getMsgType() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return msgType;
	}

	public String getText() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return text;
	}

	public void setExtra(MessageExtra extra) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.extra = extra;
	}

	public void setImageStatus(ImageStatus imageStatus) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.imageStatus = imageStatus;
	}

	public void setMsgType(int msgType) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.msgType = msgType;
	}

	public void setText(String text) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.text = text;
	}

	@Override
	public String toString() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		// Leaves out imageStatus.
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
		 * Sent as an int, not a boolean. getObscurationFlag() returns the raw value, and
		 * isShowObscuration() maps it to a boolean.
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
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return fanUid;
		}

		public int getFromUid() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return fromUid;
		}

		public int getHeight() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return height;
		}

		public String getImgUrl() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return imgUrl;
		}

		public int getObscurationFlag() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return isShowObscuration;
		}

		public Map<String, Link> getLinks() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return links;
		}

		public String getUserAvatar() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return userAvatar;
		}

		public String getUserName() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return userName;
		}

		public int getWidth() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return width;
		}

		/**
		 * Only exactly 1 counts as true. 0, 2, -1 and a missing key (read as 0) all give false.
		 */
		public boolean isShowObscuration() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return 1 == isShowObscuration;
		}

		public void setFanUid(int fanUid) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.fanUid = fanUid;
		}

		public void setFromUid(int fromUid) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.fromUid = fromUid;
		}

		public void setHeight(int height) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.height = height;
		}

		public void setImgUrl(String imgUrl) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.imgUrl = imgUrl;
		}

		@Override
		public String toString() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			// Omits fanUid, width, height and the obscuration flag.
			return "Extra{" + "linkMap=" + links + ", userName='" + userName + '\'' + ", userAvatar='" + userAvatar
					+ '\'' + ", fromUid=" + fromUid + ", imgUrl='" + imgUrl + '\'' + '}';
		}

		public void setObscurationFlag(int isShowObscuration) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.isShowObscuration = isShowObscuration;
		}

		public void setLinks(Map<String, Link> linkMap) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.links = linkMap;
		}

		public void setUserAvatar(String userAvatar) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.userAvatar = userAvatar;
		}

		public void setUserName(String userName) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.userName = userName;
		}

		public void setWidth(int width) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.width = width;
		}
	}

	/**
	 * Upload state of an image message. STATUS_NONE equals the int default, so a new instance, or
	 * JSON without "status", reads as none. Nothing here keeps status within 0..2.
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
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return adapterPosition;
		}

		public String getLocalFilePath() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return localFilePath;
		}

		public String getMessageId() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return messageId;
		}

		public String getRevUid() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return revUid;
		}

		public int getStatus() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return status;
		}

		/**
		 * Compares the string form of the current uid with revUid. A null revUid counts as not
		 * mine. For uid 42, "42" is mine, while "042" or " 42" is not.
		 */
		public boolean isNotMine() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return !String.valueOf(AppState.getInstance().getUid()).equals(revUid);
		}

		public void setAdapterPosition(int adapterPosition) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.adapterPosition = adapterPosition;
		}

		public void setLocalFilePath(String localFilePath) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.localFilePath = localFilePath;
		}

		public void setMessageId(String messageId) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.messageId = messageId;
		}

		public void setRevUid(String revUid) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.revUid = revUid;
		}

		public void setStatus(int status) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.status = status;
		}

		@Override
		public String toString() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return "ImageStatus{" + "status=" + status + ", localFilePath='" + localFilePath + '\'' + ", revUid='"
					+ revUid + '\'' + ", messageId='" + messageId + '\'' + ", adapterPosition=" + adapterPosition
					+ '}';
		}
	}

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
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return color;
		}

		public String getText() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return text;
		}

		public int getTextStyle() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return textStyle;
		}

		public String getUrl() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return url;
		}

		public void setColor(String color) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.color = color;
		}

		public void setText(String text) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.text = text;
		}

		public void setTextStyle(int text_style) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.textStyle = text_style;
		}

		public void setUrl(String url) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.url = url;
		}

		@Override
		public String toString() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return "Link{" + "text='" + text + '\'' + ", url='" + url + '\'' + ", color='" + color + '\''
					+ ", text_style=" + textStyle + '}';
		}
	}
}

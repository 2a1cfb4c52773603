/*
 * Mutable holder for where an install came from: the raw referrer, user type, cache flag, host and
 * jump actions. All fields are set through setters or the four-argument constructor, except
 * inviterJumpAction. That field is filled only by parseReferrer, which extracts it from a referrer
 * string.
 */
package app.referrer;

import app.util3.UrlUtils;

/**
 * 分流信息，包括参数的封装
 *
 */
public class DiversionInfo {
	private boolean googleUser;
	private String installReferrer;
	//是否弹过邀请人窗口
	private boolean showedInviterCard;
	//弹出的邀请人窗口的跳转地址
	private String inviterJumpAction;
	//自有跳转地址
	private String schemeJumpAction;
	//分流用户的类型
	private int userType;
	//是否从缓存取值
	private boolean fromCache;
	
	private String host;
	private boolean userNoViews;
	
	public String getHost() {
		return host;
	}
	
	public String getInstallReferrer() {
		return installReferrer;
	}
	
	public String getInviterJumpAction() {
		return inviterJumpAction;
	}
	
	public String getSchemeJumpAction() {
		return schemeJumpAction;
	}
	
	public int getUserType() {
		return userType;
	}
	
	public boolean isFromCache() {
		return fromCache;
	}
	
	public boolean isGoogleUser() {
		return googleUser;
	}
	
	public boolean isShowedInviterCard() {
		return showedInviterCard;
	}
	
	public boolean isUserNoViews() {
		return userNoViews;
	}
	
	public void setFromCache(boolean fromCache) {
		this.fromCache = fromCache;
	}
	
	public void setGoogleUser(boolean googleUser) {
		this.googleUser = googleUser;
	}
	
	public void setHost(String host) {
		this.host = host;
	}
	
	public void setInstallReferrer(String installReferrer) {
		this.installReferrer = installReferrer;
	}
	
	public void parseReferrer(String referrer) {
		// A null or empty referrer leaves inviterJumpAction unchanged. So does a referrer without
		// the key.
		if (referrer != null && referrer.length() > 0) {
			String decodeReferrer = UrlUtils.decodeUrl(referrer);
			int index = decodeReferrer.indexOf("inviteAction=");
			if (index != -1) {
				// 13 is the length of "inviteAction=", so the value runs to the end of the decoded
				// string, including any later parameters. For example, "a=1&inviteAction=x&b=2"
				// yields "x&b=2".
				inviterJumpAction = decodeReferrer.substring(index + 13);
			}
		}
	}
	
	public void setSchemeJumpAction(String schemeJumpAction) {
		this.schemeJumpAction = schemeJumpAction;
	}
	
	public void setShowedInviterCard(boolean showedInviterCard) {
		this.showedInviterCard = showedInviterCard;
	}
	
	public void setUserNoViews(boolean userNoViews) {
		this.userNoViews = userNoViews;
	}
	
	public void setUserType(int userType) {
		this.userType = userType;
	}
	
	public DiversionInfo() {
	}
	
	/**
	 * Jump actions, host and the boolean flags keep their defaults of null and false.
	 */
	public DiversionInfo(boolean googleUser, String installReferrer, int userType, boolean fromCache) {
		this.googleUser = googleUser;
		this.installReferrer = installReferrer;
		this.userType = userType;
		this.fromCache = fromCache;
	}
}

/*
 * Holds a call status, an isSelf flag, and whether the remote side has no bitrate left; toString
 * prints all three.
 */
package com.km.colorful_cat.ui.chat.one2one.chat;

public class AgoraNetState {

  public static final int STATUS_NORMAL = 0;//正常状态
  public static final int STATUS_CALLING = 1;//发起呼叫
  public static final int STATUS_BE_CALLING = 2;//被呼叫

  private int status = STATUS_NORMAL;
  private boolean isSelf;


  /**
   * 对方是否没码率了
   */
  private boolean isRemoteBitEmpty = false;

  public boolean isRemoteBitEmpty() {
    return isRemoteBitEmpty;
  }

  public boolean isSelf() {
    return isSelf;
  }

  /**
   * Only STATUS_CALLING counts; STATUS_BE_CALLING returns false.
   */
  public boolean isCalling() {
    return status == STATUS_CALLING;
  }

  public void setRemoteBitEmpty(boolean remoteBitEmpty) {
    isRemoteBitEmpty = remoteBitEmpty;
  }

  /**
   * Every status change also sets isSelf to true, and nothing shown here resets it.
   */
  public void setStatus(int status) {
    this.status = status;
    this.isSelf=true;

  }

  @Override
  public String toString() {
    return "AgoraNetState{" +
            "status=" + status +
            ", isSelf=" + isSelf +
            ", isRemoteBitEmpty=" + isRemoteBitEmpty +
            '}';
  }
}

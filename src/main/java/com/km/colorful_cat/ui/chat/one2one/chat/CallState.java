/*
 * Lists the phases of a one-to-one call, from idle and ringing through talking to endings tied to
 * recharging.
 */
package com.km.colorful_cat.ui.chat.one2one.chat;

/**
 * 通话状态
 */
enum CallState {
  NORMAL,//正常
  CALLING,//呼叫
  BE_CALLING,//被呼叫
  CONNECTING,//连接中
  IN_CALLED,//通话中
  RECHARGING,//充值中
  FINISH_AFTER_RECHARGED,//充值后结束通话
  ;


}

/*
 * Wraps a received IMBusinessMsg as the event object that IMSEventListener posts through
 * CEventCenter.
 */
package me.welrenor.spcharedittool.im.bean;

import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;

/**
 * 分发给界面的IM消息
 */
public class AppMessage {

    private IMBusinessMsg imBusinessMsg;

    public IMBusinessMsg getImBusinessMsg() {
        return imBusinessMsg;
    }

    public void setImBusinessMsg(IMBusinessMsg imBusinessMsg) {
        this.imBusinessMsg = imBusinessMsg;
    }
}

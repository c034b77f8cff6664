/*
 * Hands each received message to the OnEventListener given at construction, and drops it silently
 * when that listener is null.
 */
package me.welrenor.spcharedittool.imcore;

import me.welrenor.spcharedittool.imcore.listener.OnEventListener;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;

/**
 * 消息转发器，把收到的消息交给应用层
 */
public class MsgDispatcher {

    private final OnEventListener mOnEventListener;

    public MsgDispatcher(OnEventListener listener) {
        this.mOnEventListener = listener;
    }

    public void receivedMsg(IMBusinessMsg msg) {
        if (mOnEventListener != null) {
            mOnEventListener.dispatchMsg(msg);
        }
    }
}

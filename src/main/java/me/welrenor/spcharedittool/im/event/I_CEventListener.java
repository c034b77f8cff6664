/*
 * Callback that CEventCenter invokes for each event dispatched on a topic the listener registered
 * for.
 */
package me.welrenor.spcharedittool.im.event;

/**
 * CEventCenter事件监听
 */
public interface I_CEventListener {

    void onCEvent(String topic, int msgCode, int resultCode, Object obj);
}

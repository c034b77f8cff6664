/*
 * Keeps a static map from topic to listener list; dispatchEvent calls every listener of the topic
 * synchronously on the caller's thread, in registration order.
 */
package me.welrenor.spcharedittool.im.event;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 按主题注册、分发事件，监听者在分发线程上收到事件
 */
public class CEventCenter {

    private static final ConcurrentHashMap<String, List<I_CEventListener>> LISTENER_MAP = new ConcurrentHashMap<>();

    public static void registerEventListener(I_CEventListener listener, String[] topics) {
        for (String topic : topics) {
            // computeIfAbsent creates a topic's list atomically, and the copy-on-write list lets
            // dispatch iterate a snapshot while listeners are added or removed.
            List<I_CEventListener> listeners = LISTENER_MAP.computeIfAbsent(topic, k -> new CopyOnWriteArrayList<>());
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public static void unregisterEventListener(I_CEventListener listener, String[] topics) {
        for (String topic : topics) {
            List<I_CEventListener> listeners = LISTENER_MAP.get(topic);
            if (listeners != null) {
                // The list stays in the map even after it becomes empty.
                listeners.remove(listener);
            }
        }
    }

    public static void dispatchEvent(String topic, int msgCode, int resultCode, Object obj) {
        List<I_CEventListener> listeners = LISTENER_MAP.get(topic);
        if (listeners != null) {
            for (I_CEventListener listener : listeners) {
                // An exception thrown by one listener stops delivery to the remaining ones.
                listener.onCEvent(topic, msgCode, resultCode, obj);
            }
        }
    }
}

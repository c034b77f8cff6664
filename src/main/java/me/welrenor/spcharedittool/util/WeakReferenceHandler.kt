/*
 * A main-thread Handler that passes each message to its callback only while the object given at
 * construction is still reachable. Once that object has been collected, messages are silently
 * dropped.
 */
package me.welrenor.spcharedittool.util

import android.os.Handler
import android.os.Looper
import android.os.Message

import java.lang.ref.WeakReference

class WeakReferenceHandler<T>(obj: T, private val handleMessage: HandleMessage) :
    Handler(Looper.getMainLooper()) {
    private val mRef: WeakReference<T> = WeakReference(obj)


    interface HandleMessage {
        fun onBackMessage(msg: Message)
    }

    override fun handleMessage(msg: Message) {
        if (mRef.get() != null) {
            handleMessage.onBackMessage(msg)
        }
    }
}

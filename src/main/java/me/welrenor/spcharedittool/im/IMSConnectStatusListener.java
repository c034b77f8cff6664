/*
 * Receives the connected, connecting and failed connection events and ignores each of them,
 * because every callback body is empty.
 */
package me.welrenor.spcharedittool.im;

import me.welrenor.spcharedittool.imcore.listener.IMSConnectStatusCallback;

/**
 * IMS连接事件监听器
 */
public class IMSConnectStatusListener implements IMSConnectStatusCallback {

    @Override
    public void onConnected() {
    }

    @Override
    public void onConnecting() {
    }

    @Override
    public void onConnectFailed() {
    }
}

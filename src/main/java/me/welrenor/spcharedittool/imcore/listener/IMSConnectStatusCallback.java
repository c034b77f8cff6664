/*
 * Receives connection progress from the IM client: attempt started, connected, or attempt failed.
 */
package me.welrenor.spcharedittool.imcore.listener;

/**
 * IMS连接状态回调
 */
public interface IMSConnectStatusCallback {

    void onConnecting();

    void onConnected();

    void onConnectFailed();
}

/*
 * Returns a new Netty TCP client on every call, typed as IMSClientInterface.
 */
package me.welrenor.spcharedittool.imcore;

import me.welrenor.spcharedittool.imcore.interf.IMSClientInterface;
import me.welrenor.spcharedittool.imcore.netty.NettyTcpClient;

/**
 * IMS客户端实例工厂
 */
public class IMSClientFactory {

    public static IMSClientInterface getIMSClient() {
        return new NettyTcpClient();
    }
}

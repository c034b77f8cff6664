/*
 * Holds the single process-wide IM client and controls its lifetime. init parses a JSON list of
 * server hosts, marks the app active, replaces any earlier client with a new one from the factory
 * and starts it with event and status listeners. Being active means the network is connected and
 * the application's active flag is set; sending is dropped while inactive. close clears that flag,
 * which lets a later init build a new client.
 */
package me.welrenor.spcharedittool.im;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;

import java.util.Vector;

import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.imcore.IMSClientFactory;
import me.welrenor.spcharedittool.imcore.interf.IMSClientInterface;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;

/**
 * IMS 客户端启动入口类
 */
public class IMSClientBootstrap {

    //静态单例
    private static final IMSClientBootstrap INSTANCE = new IMSClientBootstrap();

    //IMS统一客户端接口
    private IMSClientInterface imsClient;


    private IMSClientBootstrap() {
    }

    public static IMSClientBootstrap getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化组件
     *
     * @param localToken       本地身份标识
     * @param localCustomerID  本地所属客户ID
     * @param imsHosts         IM服务器地址列表（JSON数组）
     * @param apStatus         前端应用状态
     */
    public synchronized void init(String localToken, String localCustomerID, String imsHosts, int apStatus) {
        // Init is skipped only when the network is up and the flag is set; with the network down
        // it goes ahead even if the flag is true, closing and replacing the current client.
        boolean active = this.isActive();
        if (active) {
            return;
        }
        Vector<String> servers = this.convertHosts(imsHosts);

        //判断服务器地址列表
        if (servers == null || servers.size() == 0) {
            System.out.println("init IMLibClientBootstrap error,ims hosts is null");
            return;
        }

        // The flag is set before the client exists, so isActive reports true from here until close
        // runs, whatever the client's own init does.
        SpApplication.instance.setActive(true);

        System.out.println("init IMLibClientBootstrap, servers="+imsHosts);

        if (this.imsClient != null) {
            this.imsClient.close();
        }
        this.imsClient = IMSClientFactory.getIMSClient();
        //设置前台后台状态
        this.updateAppStatus(apStatus);

        //初始化IMS客户端
        imsClient.init(servers, new IMSEventListener(localToken, localCustomerID), new IMSConnectStatusListener());

    }


    /**
     * 网络可用且IM已初始化时返回true
     */
    public boolean isActive() {

        if (this.isNetworkAvailable()) {
            Boolean isActive = SpApplication.instance.isActive();
            return Boolean.TRUE.equals(isActive);
        } else {
            return false;
        }
    }


    public boolean isNetworkAvailable() {
        Context context = SpApplication.instance;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null) {
            return false;
        } else {
            return networkInfo.isConnected();
        }
    }


    /**
     * 发送IMBusinessMsg格式消息
     */
    public void sendMessage(IMBusinessMsg appMessage) {
        // Messages sent while inactive are discarded, not queued.
        if (this.isActive()) {
            this.imsClient.sendMsg(appMessage);
        }
    }

    /**
     * 重新链接
     */
    public void reConnect() {
        imsClient.resetConnect();
    }

    /**
     * 关闭IM
     */
    public void close() {
        // Closing an absent or already closed client does nothing and leaves the active flag as it
        // is.
        if (this.imsClient != null && !this.imsClient.isClosed()) {

            SpApplication.instance.setActive(false);
            Log.e("IMSClientBootstrap","close");
            this.imsClient.close();
        }
    }

    /**
     * 将服务器地址JSON字符串转换为集合对象
     */
    private Vector<String> convertHosts(String imsHosts) {
        if (imsHosts != null && imsHosts.length() > 0) {
            // Each array element is turned into a string with toString, so a two-entry array gives
            // a two-entry Vector in the same order; an empty string or an empty array returns
            // null.
            JSONArray jsonArray = JSONArray.parseArray(imsHosts);
            if (jsonArray != null && jsonArray.size() > 0) {
                Vector<String> servers = new Vector<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    servers.add(jsonArray.get(i).toString());
                }
                return servers;
            }
        }
        return null;
    }
    /**
     * 更新后台前台状态
     * @param apStatus 前端应用状态
     */
    public void updateAppStatus(int apStatus) {
        if (this.imsClient == null) {
            return;
        }
        this.imsClient.setAppStatus(apStatus);
    }

}

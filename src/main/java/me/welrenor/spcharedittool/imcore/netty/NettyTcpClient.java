/*
 * Keeps one TCP connection to an IM server over Netty, trying each listed host:port in turn and
 * exchanging varint32-length-prefixed protobuf IMBusinessMsg frames. init builds the bootstrap and
 * starts the first connect. resetConnect closes the channel and gives a ResetConnectRunnable to
 * the single boss thread, which retries every two seconds until a channel is active, then reports
 * connected and sends the handshake. isClosed and isReconnecting, changed under the instance lock,
 * allow one reconnect loop at a time and end it on close. addHeartbeatHandler later adds idle
 * detection in front of TCPReadHandler.
 */
package me.welrenor.spcharedittool.imcore.netty;

import android.util.Log;

import java.util.Vector;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;
import me.welrenor.spcharedittool.imcore.ExecutorServiceFactory;
import me.welrenor.spcharedittool.imcore.MsgDispatcher;
import me.welrenor.spcharedittool.imcore.interf.IMSClientInterface;
import me.welrenor.spcharedittool.imcore.listener.IMSConnectStatusCallback;
import me.welrenor.spcharedittool.imcore.listener.OnEventListener;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;

/**
 * 基于netty的tcp客户端：varint32分帧的protobuf IMBusinessMsg，握手、心跳、断线重连
 */
public class NettyTcpClient implements IMSClientInterface {

    //前台状态
    private static final int APP_STATUS_FOREGROUND = 1;

    private static final int CONNECT_TIMEOUT = 10 * 1000;
    private static final int RECONNECT_INTERVAL = 2 * 1000;
    private static final int FOREGROUND_HEARTBEAT_INTERVAL = 10 * 1000;
    private static final int BACKGROUND_HEARTBEAT_INTERVAL = 30 * 1000;

    private Vector<String> serverUrlList;
    private OnEventListener mOnEventListener;
    private IMSConnectStatusCallback mIMSConnectStatusCallback;
    private MsgDispatcher msgDispatcher;
    private ExecutorServiceFactory loopGroup;
    private EventLoopGroup eventLoopGroup;
    private Bootstrap bootstrap;
    /**
     * Volatile so sendMsg and addHeartbeatHandler see the latest channel without the lock; each
     * copies it to a local once.
     */
    private volatile Channel channel;

    /**
     * Starts true so close and resetConnect do nothing before init.
     */
    private volatile boolean isClosed = true;
    /**
     * Changed only under the instance lock. It is true from resetConnect until a channel is
     * installed or close runs, so further resetConnect calls are ignored meanwhile.
     */
    private boolean isReconnecting = false;
    private int heartbeatInterval = BACKGROUND_HEARTBEAT_INTERVAL;

    @Override
    public void init(Vector<String> serverUrlList, OnEventListener listener, IMSConnectStatusCallback callback) {
        // Closing first lets init run again on a live client, releasing the old executors, event
        // loop and channel before replacing them.
        close();
        this.serverUrlList = serverUrlList;
        this.mOnEventListener = listener;
        this.mIMSConnectStatusCallback = callback;
        msgDispatcher = new MsgDispatcher(listener);
        loopGroup = new ExecutorServiceFactory();
        eventLoopGroup = new NioEventLoopGroup(1);
        bootstrap = new Bootstrap()
                .group(eventLoopGroup)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, CONNECT_TIMEOUT)
                .handler(new ChannelInitializer<Channel>() {
                    @Override
                    protected void initChannel(Channel ch) {
                        ChannelPipeline pipeline = ch.pipeline();
                        // Inbound bytes are split on their varint32 length prefix and parsed as
                        // IMBusinessMsg. Outbound handlers run from tail to head, so a message is
                        // serialized first and then prefixed with its length.
                        pipeline.addLast("frameDecoder", new ProtobufVarint32FrameDecoder());
                        pipeline.addLast("decoder", new ProtobufDecoder(IMBusinessMsg.getDefaultInstance()));
                        pipeline.addLast("frameEncoder", new ProtobufVarint32LengthFieldPrepender());
                        pipeline.addLast("encoder", new ProtobufEncoder());
                        // Named so addHeartbeatHandler can insert the idle handler just before it.
                        pipeline.addLast("TCPReadHandler", new TCPReadHandler(NettyTcpClient.this));
                    }
                });
        isClosed = false;
        resetConnect(true);
    }

    @Override
    public void resetConnect() {
        resetConnect(false);
    }

    /**
     * 重连，isFirst为首次连接时不等待
     */
    public synchronized void resetConnect(boolean isFirst) {
        if (isClosed || isReconnecting) {
            return;
        }
        isReconnecting = true;
        closeChannel();
        loopGroup.execBossTask(new ResetConnectRunnable(isFirst));
    }

    private class ResetConnectRunnable implements Runnable {

        private final boolean isFirst;

        ResetConnectRunnable(boolean isFirst) {
            this.isFirst = isFirst;
        }

        @Override
        public void run() {
            try {
                // Only reconnects wait first; an interrupt from close during any sleep or connect
                // await ends the task.
                if (!isFirst) {
                    Thread.sleep(RECONNECT_INTERVAL);
                }
                while (!isClosed) {
                    mIMSConnectStatusCallback.onConnecting();
                    Channel ch = connectServer();
                    // Checking and installing under the lock means close cannot run in between. A
                    // channel that went inactive or arrived after close is closed below, and the
                    // round repeats.
                    synchronized (NettyTcpClient.this) {
                        //连接成功后断开的，继续重连
                        if (ch != null && ch.isActive() && !isClosed) {
                            channel = ch;
                            isReconnecting = false;
                            break;
                        }
                    }
                    if (ch != null) {
                        ch.close();
                    }
                    mIMSConnectStatusCallback.onConnectFailed();
                    Thread.sleep(RECONNECT_INTERVAL);
                }
            } catch (InterruptedException e) {
                return;
            }
            // The loop also ends when isClosed turns true, and then nothing is reported. The
            // handshake is sent with reconnect false, so a channel that already dropped does not
            // start a second reset from here.
            if (!isClosed) {
                mIMSConnectStatusCallback.onConnected();
                //握手认证
                sendMsg(mOnEventListener.getHandshakeMsg(), false);
            }
        }
    }

    /**
     * 依次连接地址列表中的服务器，返回第一个连上的通道
     */
    private Channel connectServer() throws InterruptedException {
        for (String url : serverUrlList) {
            // The last colon splits host from port, so abc:9000 gives host abc and port 9000;
            // entries with no colon or only a leading one are skipped.
            int i = url.lastIndexOf(':');
            if (i <= 0) {
                continue;
            }
            String host = url.substring(0, i).trim();
            int port = Integer.parseInt(url.substring(i + 1).trim());
            // await blocks the boss thread until the attempt succeeds, fails or hits the 10 s
            // connect timeout, so servers are tried one after another.
            ChannelFuture future = bootstrap.connect(host, port).await();
            if (future.isSuccess()) {
                Log.e("NettyTcpClient", "connected " + url);
                return future.channel();
            }
            Log.e("NettyTcpClient", "connect failed " + url + " " + future.cause());
        }
        return null;
    }

    private void closeChannel() {
        if (channel != null) {
            channel.close();
            channel = null;
        }
    }

    /**
     * 登录认证成功后开启心跳：写空闲发心跳，读空闲（3个心跳周期没有收到消息）重连
     */
    public void addHeartbeatHandler() {
        Channel ch = channel;
        if (ch == null || !ch.isActive()) {
            return;
        }
        ChannelPipeline pipeline = ch.pipeline();
        String name = IdleStateHandler.class.getSimpleName();
        if (pipeline.get(name) != null) {
            pipeline.remove(name);
        }
        // Reader idle is three intervals, writer idle is one, and all-idle is off: 30 s and 10 s
        // in the foreground, 90 s and 30 s in the background. A later setAppStatus takes effect
        // only on the next call here.
        pipeline.addBefore("TCPReadHandler", name,
                new IdleStateHandler(heartbeatInterval * 3L, heartbeatInterval, 0, TimeUnit.MILLISECONDS));
    }

    @Override
    public void sendMsg(IMBusinessMsg msg) {
        sendMsg(msg, true);
    }

    /**
     * 发送消息
     *
     * @param reconnect 通道不可用时是否重连
     */
    public void sendMsg(IMBusinessMsg msg, boolean reconnect) {
        Channel ch = channel;
        if (msg == null) {
            return;
        }
        // With no active channel the message is dropped, not queued; reconnect only decides
        // whether a reset is requested.
        if (ch == null || !ch.isActive()) {
            if (reconnect) {
                resetConnect(false);
            }
            return;
        }
        ch.writeAndFlush(msg);
    }

    @Override
    public void close() {
        if (isClosed) {
            return;
        }
        synchronized (this) {
            isClosed = true;
            closeChannel();
            isReconnecting = false;
        }
        // shutdownNow interrupts the boss thread, ending a sleeping or waiting reconnect loop. The
        // event loop then shuts down with no quiet period and a 2 s timeout.
        loopGroup.destroy();
        eventLoopGroup.shutdownGracefully(0, 2, TimeUnit.SECONDS);
    }

    @Override
    public boolean isClosed() {
        return isClosed;
    }

    @Override
    public void setAppStatus(int appStatus) {
        heartbeatInterval = appStatus == APP_STATUS_FOREGROUND ? FOREGROUND_HEARTBEAT_INTERVAL : BACKGROUND_HEARTBEAT_INTERVAL;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public IMBusinessMsg getHeartbeatMsg() {
        return mOnEventListener.getHeartbeatMsg();
    }

    public MsgDispatcher getMsgDispatcher() {
        return msgDispatcher;
    }

    public ExecutorServiceFactory getLoopGroup() {
        return loopGroup;
    }
}

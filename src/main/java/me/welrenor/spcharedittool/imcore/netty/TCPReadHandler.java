/*
 * Receives decoded IMBusinessMsg objects from a Netty pipeline and hands them to the client's
 * message dispatcher, while also driving heartbeats and reconnects for the connection. Channel
 * loss or an exception removes the named handlers, closes the channel and asks NettyTcpClient to
 * reset the connection. Idle events from an IdleStateHandler either trigger the same reset when
 * nothing was read, or schedule a heartbeat send when nothing was written. An auth reply starts
 * the heartbeat and copies the server's auth type and permission into static and cached user state
 * before it is dispatched.
 */
package me.welrenor.spcharedittool.imcore.netty;

import android.util.Log;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

import me.welrenor.spcharedittool.bean.UserInfoBean;
import me.welrenor.spcharedittool.im.MessageBuilder;
import me.welrenor.spcharedittool.protoBean.EnumChatRoom;
import me.welrenor.spcharedittool.protoBean.EnumChatRoomAction;
import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;
import me.welrenor.spcharedittool.util.UsersCache;

/**
 * The heartbeatTask field below is created lazily on the first writer-idle event and then reused
 * by this handler instance.
 */
public class TCPReadHandler extends SimpleChannelInboundHandler<IMBusinessMsg> {
    /**
     * The owning client supplies the reconnect, the heartbeat handler setup, the heartbeat message
     * and interval, the work loop group and the dispatcher.
     */
    private final NettyTcpClient imsClient;

    public TCPReadHandler(NettyTcpClient imsClient) {
        this.imsClient = imsClient;
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Passes the inactive event on to later handlers before this channel is torn down.
        super.channelInactive(ctx);

        System.err.println("TCPReadHandler channelInactive()");
        Channel channel = ctx.channel();
        if(channel != null) {
            // Each handler is looked up by name before removal because
            // ChannelPipeline.remove(String) throws NoSuchElementException when no handler has
            // that name; dropping the idle handler stops idle events for this dead channel.
            if(channel.pipeline().get(IdleStateHandler.class.getSimpleName()) != null)
                channel.pipeline().remove(IdleStateHandler.class.getSimpleName());
            if(channel.pipeline().get("TCPReadHandler") != null)
                channel.pipeline().remove("TCPReadHandler");
            if(channel.pipeline().get("TCPChannelInitializerHandler") != null)
                channel.pipeline().remove("TCPChannelInitializerHandler");
            channel.close();
            ctx.close();
        }

        // Reset runs whether or not a channel was found, so every inactive event leads to a reset
        // call.
        imsClient.resetConnect(false);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // Forwards the exception down the pipeline first, then does the same teardown and reset as
        // channelInactive.
        super.exceptionCaught(ctx, cause);

        System.err.println("TCPReadHandler exceptionCaught()");
        Channel channel = ctx.channel();
        if(channel != null) {
            if(channel.pipeline().get(IdleStateHandler.class.getSimpleName()) != null)
                channel.pipeline().remove(IdleStateHandler.class.getSimpleName());
            if(channel.pipeline().get("TCPReadHandler") != null)
                channel.pipeline().remove("TCPReadHandler");
            if(channel.pipeline().get("TCPChannelInitializerHandler") != null)
                channel.pipeline().remove("TCPChannelInitializerHandler");
            channel.close();
            ctx.close();
        }

        imsClient.resetConnect(false);
    }


    @Override
    protected void channelRead0(ChannelHandlerContext ctx, IMBusinessMsg msg) {
        Log.e("channelRead0", msg.getType().name());
        // Heartbeat replies stop here, so they are neither logged in full nor dispatched.
        if(msg.getType() == EnumMessage.TypeHeartBeat) {
            //心跳消息不做派发
            return;
        }

        // Unlike heartbeats, auth replies do not return early, so after this block they still
        // reach the dispatcher.
        if(msg.getType() == EnumMessage.TypeAuthAction) {
            //如果是认证消息，则开启心跳，并更新当前用户权限
            imsClient.addHeartbeatHandler();
            // MessageBuilder.authType is static, so this value is shared by every message built
            // afterwards.
            MessageBuilder.authType = msg.getAuthAction().getLogin().getLoginResp().getUser().getSender().getAuthType();

            // Permission is only updated when a user is cached; with no cached user the server's
            // value is dropped.
            UserInfoBean userInfoBean = UsersCache.getInstance().getUserInfoBean();
            if (userInfoBean != null) {
                userInfoBean.setPermission(msg.getAuthAction().getLogin().getLoginResp().getUser().getPermission());
            }

        }

        // A chat-room join action carries the joining user's permission, which replaces the cached
        // one the same way; other chat-room messages pass straight through.
        if (msg.getType() == EnumMessage.TypeChatRoom && msg.getChatRoom().getType() == EnumChatRoom.ChatRoomTypeAction && msg.getChatRoom().getAction().getType() == EnumChatRoomAction.ChatRoomActionJoin) {
            UserInfoBean userInfoBean = UsersCache.getInstance().getUserInfoBean();
            if (userInfoBean != null) {
                userInfoBean.setPermission(msg.getChatRoom().getAction().getJoin().getUser().getPermission());
            }
        }

        Log.e("channelRead0", msg.toString());
        // Every non-heartbeat message, including the auth and join messages handled above, reaches
        // the dispatcher.
        imsClient.getMsgDispatcher().receivedMsg(msg);
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Only idle events are acted on; any other event just passes on through the super call at
        // the end.
        if (evt instanceof IdleStateEvent) {
            IdleState state = ((IdleStateEvent) evt).state();
            switch(state) {
                case READER_IDLE:   //如果读通道处于空闲状态，说明没有接收到心跳命令，需要重连
                    imsClient.resetConnect(false);
                    break;
                case WRITER_IDLE:   //如果写通道处于空闲状态,就发送心跳命令
                                    //发送心跳

                    if(heartbeatTask == null)
                        heartbeatTask = new HeartbeatTask(ctx);

                    imsClient.getLoopGroup().execWorkTask(heartbeatTask);

                    break;
                default: break;
            }
        }

        // Forwards every user event, idle or not, to the next handler.
        super.userEventTriggered(ctx, evt);
    }

     private HeartbeatTask heartbeatTask;
    /**
     * 发送心跳包任务
     */

    private class HeartbeatTask implements Runnable {

        private final ChannelHandlerContext ctx;

        public HeartbeatTask(ChannelHandlerContext ctx) {
            this.ctx = ctx;
        }

        @Override
        public void run() {
            // Skips the send once the channel is no longer active, for example after teardown.
            if(ctx.channel().isActive()) {
                IMBusinessMsg message = imsClient.getHeartbeatMsg();
                // If the client has no heartbeat message, nothing is sent this round.
                if(message == null)
                    return;
                System.out.println("发送心跳消息，message="+message + "当前心跳间隔为："+ imsClient.getHeartbeatInterval()+"ms\n");

                imsClient.sendMsg(message, false);
            }
        }

    }
}

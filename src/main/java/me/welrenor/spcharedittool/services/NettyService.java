/*
 * Runs a foreground service that opens one Netty TCP client connection to an IM server and keeps
 * it alive with heartbeats. onCreate posts the notification from createNotification and then calls
 * testSocket. The task in testSocket builds the event loop group and the protobuf pipeline,
 * connects, and then waits until the channel closes. Each decoded IMBusinessMsg only prints a line
 * to the console. When nothing has been written for 30 seconds, a heartbeat message is sent. The
 * worker group is shared between that task and onDestroy.
 */
package me.welrenor.spcharedittool.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.youth.banner.util.LogUtils;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.logging.LogLevel;
import io.netty.handler.logging.LoggingHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;
import me.welrenor.spcharedittool.protoBean.IMPing;
import me.welrenor.spcharedittool.threadpool.ThreadTaskObject;

public class NettyService extends Service {

    private ChannelFuture future;
    /**
     * Assigned inside testSocket's task and shut down in two places: there, once the channel
     * closes, and in onDestroy.
     */
    private EventLoopGroup worker;

    @Override
    public void onCreate() {
        super.onCreate();

        // Puts the service in the foreground with notification id 1 before any connection work
        // begins.
        startForeground(1, createNotification());
        testSocket();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (future != null && future.channel() != null) {
            try {
                // sync() blocks until the close has finished; an interrupt during that wait is
                // rethrown as an unchecked exception.
                future.channel().close().sync();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Relies on testSocket's task having already assigned worker; shutdownGracefully stops the
        // group's event loop threads.
        worker.shutdownGracefully();
    }

    public void testSocket() {
        // The whole connect-and-wait sequence sits in this task's run body and begins only when
        // start() is called, because closeFuture().sync() below blocks for as long as the
        // connection stays open.
        new ThreadTaskObject() {
            @Override
            public void run() {
                // 创建 Bootstrap 实例
                Bootstrap bootstrap = new Bootstrap();
                worker = new NioEventLoopGroup();

                // 配置 Bootstrap
                bootstrap.group(worker)
                        .channel(NioSocketChannel.class) // 使用 NioSocketChannel 作为客户端 Channel 的实现类
                        .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5000)
                        .option(ChannelOption.SO_KEEPALIVE, true)
                        .option(ChannelOption.TCP_NODELAY, true)
                        .handler(new LoggingHandler(LogLevel.INFO))
                        // 设置客户端的 ChannelInitializer 处理器
                        .handler(new ChannelInitializer<NioSocketChannel>() {
                            @Override
                            protected void initChannel(NioSocketChannel ch) {
                                // Inbound bytes pass IdleStateHandler, then the varint32 frame
                                // decoder, which waits for a complete length-prefixed frame, then
                                // ProtobufDecoder into IMBusinessMsg, then the handler at the end.
                                // Writes issued from that handler travel back toward the head,
                                // meeting ProtobufEncoder first and the length prepender second.
                                // IdleStateHandler(30, 30, 0) reports 30 seconds without reads or
                                // without writes and turns off the all-idle check.
                                ch.pipeline()
                                        .addLast(new IdleStateHandler(30, 30, 0, TimeUnit.SECONDS))
                                        .addLast(new ProtobufVarint32FrameDecoder())
                                        .addLast(new ProtobufDecoder(IMBusinessMsg.getDefaultInstance()))
                                        .addLast(new ProtobufVarint32LengthFieldPrepender())
                                        .addLast(new ProtobufEncoder())
                                        .addLast(new SimpleChannelInboundHandler<IMBusinessMsg>() {
                                            @Override
                                            protected void channelRead0(ChannelHandlerContext channelHandlerContext, IMBusinessMsg personProto) {
                                                System.out.println("---");
                                            }

                                            @Override
                                            public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
                                                IdleStateEvent event = (IdleStateEvent) evt;
                                                // Only writer-idle produces a heartbeat; reader-idle
                                                // events are just passed on.
                                                if (event.state() == IdleState.WRITER_IDLE) {
                                                    // 写空闲时发送心跳
                                                    IMPing imPing = IMPing.newBuilder().setSyn(1).build();
                                                    // The heartbeat is an IMBusinessMsg that carries
                                                    // only the TypeHeartBeat type. Sending it counts as
                                                    // a write, so the next writer-idle event comes at
                                                    // the earliest 30 seconds later.
                                                    IMBusinessMsg imBusinessMsg = IMBusinessMsg.newBuilder().setType(EnumMessage.TypeHeartBeat).build();
                                                    ctx.writeAndFlush(imBusinessMsg);
                                                }
                                                super.userEventTriggered(ctx, evt);
                                            }
                                        });
                            }
                        });

                // sync() waits for at most the 5000 ms connect timeout and rethrows a failed
                // connect, which lands in the catch below; once it returns, the channel is open.
                try {
                    // 连接服务器
                    ChannelFuture future = bootstrap.connect("im.example", 10571).sync();
                    if (future.isSuccess()) {
                        LogUtils.e("连接服务器成功: {}" + 10571);
                    } else {
                        LogUtils.e("连接服务器成功: {}" + 10571);
                    }
                    // 等待连接关闭
                    future.channel().closeFuture().sync();
                } catch (Exception e) {
                    // Any failure ends the task with no reconnect, and the finally block still
                    // shuts the group down.
                    LogUtils.e("startServer - " + e);
                } finally {
                    // 释放资源
                    worker.shutdownGracefully();
                }
            }
        }.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after killing it, which runs onCreate
        // again and so opens a new connection.
        return START_STICKY;
    }

    // Android 8.0 及以上需要创建通知渠道
    private Notification createNotification() {
        // NotificationChannel exists only from API 26 on; creating a channel again with the same
        // id keeps the existing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
        // The channel id here must match the one registered above for the notification to show on
        // API 26 and later; PRIORITY_LOW covers older versions.
        return new NotificationCompat.Builder(this, "channel_id")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle("Netty Service")
                .setContentText("Netty Service is running")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
    }
}

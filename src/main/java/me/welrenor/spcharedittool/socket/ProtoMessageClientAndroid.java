/*
 * Opens a Netty TCP client to a fixed host and port, using the same protobuf pipeline and
 * heartbeat as NettyService, but runs entirely on the thread that calls it. testSocket builds its
 * own event loop group, connects, and blocks until the channel closes, then shuts the group down
 * on every exit path. Each incoming IMBusinessMsg only prints a console line, and a TypeHeartBeat
 * message is written whenever nothing has been sent for 30 seconds.
 */
package me.welrenor.spcharedittool.socket;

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

import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;

public class ProtoMessageClientAndroid {
    /**
     * Blocks the caller until the connection closes, so calling it on the Android main thread
     * would freeze the UI for that whole time.
     */
    public void testSocket() {
        // 创建 Bootstrap 实例
        Bootstrap bootstrap = new Bootstrap();
        // Local to this call, so each call owns and releases its own group.
        EventLoopGroup worker = new NioEventLoopGroup();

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
                        // Read path: idle detection, varint32 framing, protobuf decoding into
                        // IMBusinessMsg, then the handler below. Writes from that handler go
                        // through the encoder and then the length prepender. IdleStateHandler(30,
                        // 30, 0) reports 30 seconds without reads or writes and disables the
                        // all-idle check.
                        ch.pipeline()
                                .addLast(new IdleStateHandler(30, 30, 0, TimeUnit.SECONDS))
                                .addLast(new ProtobufVarint32FrameDecoder()) // 处理半包消息
                                .addLast(new ProtobufDecoder(IMBusinessMsg.getDefaultInstance())) // 反序列化
                                .addLast(new ProtobufVarint32LengthFieldPrepender()) // 在数据包前写入 varint32 长度
                                .addLast(new ProtobufEncoder()) // 序列化
                                .addLast(new SimpleChannelInboundHandler<IMBusinessMsg>() {
                                    @Override
                                    protected void channelRead0(ChannelHandlerContext channelHandlerContext, IMBusinessMsg personProto) {
                                        System.out.println("---");
                                    }
                                    @Override
                                    public void userEventTriggered (ChannelHandlerContext ctx, Object evt) throws Exception {
                                        // Only writer-idle triggers the heartbeat, and every event
                                        // is still forwarded to the next handler.
                                        IdleStateEvent event = (IdleStateEvent) evt;
                                        // 写空闲时发送心跳
                                        if (event.state() == IdleState.WRITER_IDLE) {
                                            IMBusinessMsg imBusinessMsg = IMBusinessMsg.newBuilder().setType(EnumMessage.TypeHeartBeat).build();
                                            // The send itself is a write, so the next writer-idle
                                            // event is at least 30 seconds away.
                                            ctx.writeAndFlush(imBusinessMsg);
                                        }
                                        super.userEventTriggered(ctx, evt);
                                    }
                                });
                    }
                });

        // sync() waits for at most the 5000 ms connect timeout and rethrows a failed connect. Only
        // InterruptedException is caught here, so a connect failure leaves the method as an
        // exception after the finally block has shut the group down.
        try {
            // 连接服务器
            ChannelFuture future = bootstrap.connect("192.168.110.149", 10571).sync();
            if (future.isSuccess()) {
                LogUtils.e("连接服务器成功: {}" + 10571);
            } else {
                LogUtils.e("连接服务器成功: {}" + 10571);
            }
            // 等待连接关闭
            future.channel().closeFuture().sync();
        } catch (InterruptedException e) {
            LogUtils.e("startServer - " + e);
        } finally {
            // 释放资源
            worker.shutdownGracefully();
        }
    }
}

/*
 * Plays a second chat-room member for UI tests over its own Netty connection to an IM address
 * given as host:port. The constructor connects, logs in with the given chat id and account, and
 * keeps the sender from the login reply. join, say and mention put that sender on every outgoing
 * room message. Incoming messages are queued in inbox by the event-loop thread and taken by the
 * test thread through next, which drops whatever does not match, so a message skipped by one wait
 * is gone for the later ones.
 */
package me.welrenor.spcharedittool.ui;

import static org.junit.Assert.assertNotNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import me.welrenor.spcharedittool.protoBean.*;

/** Test support: another room member, a plain Netty IM client of the test's own on the stand-in's IM port. */
final class ImMember {

    /**
     * Filled on the event-loop thread and drained on the test thread; the blocking queue hands
     * messages between the two. It is package-private, so a test can also read or clear it
     * directly.
     */
    final BlockingQueue<IMBusinessMsg> inbox = new LinkedBlockingQueue<>();
    private final EventLoopGroup group = new NioEventLoopGroup(1);
    private final Channel channel;
    IMSender sender;

    ImMember(String imAddress, long chatId, String account) throws InterruptedException {
        String[] hostPort = imAddress.split(":");
        channel = new Bootstrap().group(group).channel(NioSocketChannel.class).handler(new ChannelInitializer<Channel>() {
            @Override
            protected void initChannel(Channel ch) {
                // Inbound bytes are split on varint32 length prefixes and parsed as IMBusinessMsg,
                // and outbound messages get the same prefix, so both directions carry
                // length-delimited protobuf frames.
                ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(), new ProtobufDecoder(IMBusinessMsg.getDefaultInstance()),
                        new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(), new SimpleChannelInboundHandler<IMBusinessMsg>() {
                            @Override
                            protected void channelRead0(ChannelHandlerContext ctx, IMBusinessMsg msg) {
                                inbox.add(msg);
                            }
                        });
            }
        }).connect(hostPort[0], Integer.parseInt(hostPort[1])).syncUninterruptibly().channel();
        // syncUninterruptibly above makes a failed connect throw, so this login request is written
        // only on a connected channel.
        channel.writeAndFlush(IMBusinessMsg.newBuilder().setType(EnumMessage.TypeAuthAction).setAuthAction(IMAuthAction.newBuilder()
                .setType(EnumAuthAction.AuthActionTypeLogin).setLogin(IMAuthActionLogin.newBuilder().setType(EnumLogin.LoginTypeRequest)
                        .setLoginReq(IMLoginReq.newBuilder().setUserId(chatId).setAccount(account)))).build());
        // Waits for the first auth reply, discarding anything queued before it. If none arrives
        // within 5 s, next fails the test.
        sender = next(m -> m.getType() == EnumMessage.TypeAuthAction).getAuthAction().getLogin().getLoginResp().getUser().getSender();
    }

    /** The next message that matches, skipping the others (at most 5 s). */
    IMBusinessMsg next(Predicate<IMBusinessMsg> which) throws InterruptedException {
        // The deadline is fixed once, so skipped messages use up the same budget: after 3 s of
        // non-matching traffic, only 2 s remain.
        long deadline = System.currentTimeMillis() + 5000;
        // Once the remaining time is zero or negative, poll stops waiting and returns null if the
        // queue is empty, which ends the loop.
        for (IMBusinessMsg m; (m = inbox.poll(deadline - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            if (which.test(m)) {
                return m;
            }
        }
        // assertNotNull on null throws AssertionError, so the test fails with this text; the
        // return below only satisfies the compiler.
        assertNotNull("no such IM message", null);
        return null;
    }

    /** The next room message of the given kind (normal, mention, ack...). */
    IMChatRoomMessage nextMessage(EnumChatRoomMessage type) throws InterruptedException {
        // Only chat-room messages of the message kind whose inner type is the given one match.
        // Actions and every other kind are dropped.
        return next(m -> m.getType() == EnumMessage.TypeChatRoom && m.getChatRoom().getType() == EnumChatRoom.ChatRoomTypeMessage
                && m.getChatRoom().getMessage().getType() == type).getChatRoom().getMessage();
    }

    void join(long roomId) throws InterruptedException {
        send(IMChatRoom.newBuilder().setType(EnumChatRoom.ChatRoomTypeAction).setAction(IMChatRoomAction.newBuilder()
                .setType(EnumChatRoomAction.ChatRoomActionJoin).setJoin(IMChatRoomActionJoin.newBuilder().setChatRoomId(roomId)
                        .setUser(IMUser.newBuilder().setSender(sender)))));
        // The room id of the join reply is not checked.
        next(m -> m.getType() == EnumMessage.TypeChatRoom && m.getChatRoom().getAction().getType() == EnumChatRoomAction.ChatRoomActionJoin);
    }

    /** Sends a message of the given content type; returns the server's ack. */
    IMChatRoomMessageAck say(long roomId, EnumMessageContent type, String content) throws InterruptedException {
        // Send time is in whole seconds, so 12,345 ms becomes 12.
        long sendTime = System.currentTimeMillis() / 1000;
        send(IMChatRoom.newBuilder().setType(EnumChatRoom.ChatRoomTypeMessage).setMessage(IMChatRoomMessage.newBuilder()
                .setType(EnumChatRoomMessage.MessageTypeNormal).setNormal(IMChatRoomMessageNormal.newBuilder().setType(type)
                        .setContent(content).setChatRoomId(roomId).setSender(sender).setSendTime(sendTime))));
        return nextMessage(EnumChatRoomMessage.MessageTypeAck).getAck();
    }

    /** Sends a text that mentions the given members; returns the server's ack. */
    IMChatRoomMessageAck mention(long roomId, String content, long... chatIds) throws InterruptedException {
        // A Part receiver mentions only the listed chat ids; with none given, the list stays
        // empty.
        IMReceiver.Builder receiver = IMReceiver.newBuilder().setType(EnumReceiver.ReceiverTypePart);
        for (long id : chatIds) {
            receiver.addReceiverIds(id);
        }
        send(IMChatRoom.newBuilder().setType(EnumChatRoom.ChatRoomTypeMessage).setMessage(IMChatRoomMessage.newBuilder()
                .setType(EnumChatRoomMessage.MessageTypeMention).setMention(IMChatRoomMessageMention.newBuilder().setMentions(receiver)
                        .setContent(content).setChatRoomId(roomId).setSender(sender).setSendTime(System.currentTimeMillis() / 1000))));
        return nextMessage(EnumChatRoomMessage.MessageTypeAck).getAck();
    }

    /**
     * The write is not awaited, so a failed send shows up only as a missing reply in next.
     */
    private void send(IMChatRoom.Builder chatRoom) {
        channel.writeAndFlush(IMBusinessMsg.newBuilder().setType(EnumMessage.TypeChatRoom).setChatRoom(chatRoom).build());
    }

    /**
     * Waits for the channel to close, then stops the loop with no quiet period and at most 1 s of
     * waiting.
     */
    void close() {
        channel.close().awaitUninterruptibly();
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
    }
}

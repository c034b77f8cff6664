/*
 * Stand-in for the app's IM server (the socket IMSClientBootstrap / imcore.netty.NettyTcpClient connect to):
 * varint32-framed protobuf IMBusinessMsg, over the same State as the HTTP API. Login answers with the user's
 * permissions, ping with pong, join with an echo carrying the permissions; room messages are kept in State
 * (chat/message/history), acked to the sender and sent to the room's other members; mentions also go out as a
 * Mention action, system notices as System messages; vibrate shakes a room; broadcasts (TTS, OpenMain when a
 * site's draw gets under way, at each number drawn and when its result is out) go to every client.
 */
package standin;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.alibaba.fastjson.JSONObject;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.GlobalEventExecutor;
import me.welrenor.spcharedittool.protoBean.*;

public class ImServer {

    /** Error code the app shows (ChatRoomActivity). */
    static final int SHOWN = 20000;

    static final class Session {
        volatile IMSender sender;
        volatile IMPermission permission;
        final Set<Long> rooms = ConcurrentHashMap.newKeySet();
    }

    private static final AttributeKey<Session> SESSION = AttributeKey.valueOf("session");

    private final State state;
    private final EventLoopGroup group = new NioEventLoopGroup(1);
    private final ChannelGroup clients = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    private final ScheduledExecutorService draws = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "im-draws");
        t.setDaemon(true);
        return t;
    });
    /** The draw each site's latest showed when last looked at (period, code, isPreview). */
    private final Map<Integer, String> shown = new ConcurrentHashMap<>();
    /** Set while a message sent over IM is stored: the handler itself sends it on (with its mentions). */
    private final ThreadLocal<Boolean> fromIm = ThreadLocal.withInitial(() -> false);
    private Channel server;
    /** While set, room messages are lost on the way in: not stored, acked nor sent on. */
    public volatile boolean dropMessages;

    public ImServer(State state) {
        this.state = state;
        state.onRoomMessage = (roomId, m) -> {
            if (!fromIm.get()) {
                toRoom(roomId, chatMessage(m, null), null);
            }
        };
    }

    /** Binds 127.0.0.1:port (0 = a free one); its address "127.0.0.1:PORT" goes to config/site/query/v2 as "2". */
    public String start(int port) {
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<Channel>() {
                    @Override
                    protected void initChannel(Channel ch) {
                        ch.attr(SESSION).set(new Session());
                        clients.add(ch);
                        ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(),
                                new ProtobufDecoder(IMBusinessMsg.getDefaultInstance()),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(), new Handler());
                    }
                })
                .bind("127.0.0.1", port).syncUninterruptibly().channel();
        String address = "127.0.0.1:" + ((InetSocketAddress) server.localAddress()).getPort();
        state.imAddresses.add(address);
        draws.scheduleWithFixedDelay(this::watchDraws, 0, 200, TimeUnit.MILLISECONDS);
        return address;
    }

    public void stop() {
        draws.shutdownNow();
        clients.close().awaitUninterruptibly();
        server.close().awaitUninterruptibly();
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
    }

    /** Closes every client connection (the clients reconnect). */
    public void dropClients() {
        clients.close().awaitUninterruptibly();
    }

    /** Sends {"type":type,"body":body} as a broadcast to every client ("TTS": text to speak, "OpenMain": a draw). */
    public void broadcast(String type, String body) {
        JSONObject content = new JSONObject(true);
        content.put("type", type);
        content.put("body", body);
        clients.writeAndFlush(IMBusinessMsg.newBuilder().setType(EnumMessage.TypeBroadcast)
                .setBroadcast(IMBroadcast.newBuilder().setContent(State.json(content))).build());
    }

    /** Sends a Vibrate action to the members of a room (an admin shakes the room). */
    public void vibrate(long roomId) {
        toRoom(roomId, roomAction(IMChatRoomAction.newBuilder().setType(EnumChatRoomAction.ChatRoomActionVibrate)
                .setVibrate(IMChatRoomActionVibrate.newBuilder().setChatRoomId(roomId)
                        .setReceiver(IMReceiver.newBuilder().setType(EnumReceiver.ReceiverTypeAll))).build()), null);
    }

    /** Publishes the latest draw of a site (the e49x7/latest shape) as an OpenMain broadcast. */
    public void publishDraw(int site) {
        broadcast("OpenMain", State.json(state.lottery.latest(site)));
    }

    /**
     * Publishes each site's draw when it gets under way, at each number drawn and once more when its result is out:
     * whenever the latest draw changes while one is under way (the clock of the draws may jump, State.setDrawClock).
     */
    private void watchDraws() {
        for (int i = 0; i < state.lottery.sites.size(); i++) {
            int site = state.lottery.sites.getJSONObject(i).getIntValue("site");
            JSONObject latest = state.lottery.latest(site);
            String draw = latest.getString("count") + latest.getString("code") + latest.getBooleanValue("isPreview");
            String was = shown.put(site, draw);
            if (was != null && !was.equals(draw) && (latest.getBooleanValue("isPreview") || was.endsWith("true"))) {
                broadcast("OpenMain", State.json(latest));
            }
        }
    }

    /** Admins may do everything, users join, recall and look up, guests only join; nobody is silenced. */
    static IMPermission permission(JSONObject user) {
        boolean admin = user != null && user.getBooleanValue("admin");
        boolean member = user != null;
        return IMPermission.newBuilder().setCanRoomJoin(true).setCanRoomCreate(admin).setCanRoomKickOther(admin)
                .setCanRoomRecallOther(admin).setCanRoomRecall(member).setCanRoomLookUpOther(member)
                .setCanRoomSetNickname(member).setCanRoomSetAvatar(member).build();
    }

    private IMSender sender(long chatId, String account) {
        JSONObject user = chatId == 0 ? null : state.userByChatId(chatId);
        if (user == null) {
            return IMSender.newBuilder().setNickname(account == null || account.isEmpty() ? "游客" : account)
                    .setAuthType(EnumAuth.AuthTypeTourist).build();
        }
        return IMSender.newBuilder().setUserId(chatId).setNickname(user.getString("username"))
                .setAvatar(state.url(user.getString("avatar")))
                .setAuthType(user.getBooleanValue("admin") ? EnumAuth.AuthTypeAdmin : EnumAuth.AuthTypeUser).build();
    }

    private static IMBusinessMsg room(IMChatRoom.Builder chatRoom) {
        return IMBusinessMsg.newBuilder().setType(EnumMessage.TypeChatRoom).setChatRoom(chatRoom).build();
    }

    private static IMBusinessMsg roomAction(IMChatRoomAction action) {
        return room(IMChatRoom.newBuilder().setType(EnumChatRoom.ChatRoomTypeAction).setAction(action));
    }

    private static IMBusinessMsg error(EnumMessage type, String message) {
        return IMBusinessMsg.newBuilder().setType(EnumMessage.TypeError)
                .setError(IMErrorMessage.newBuilder().setType(type).setCode(SHOWN).setMessage(message)).build();
    }

    /** A stored message (ChatDataListBean.ListDTO shape) as the app receives it live. */
    private static IMBusinessMsg chatMessage(JSONObject m, IMReceiver mentions) {
        IMSender sender = IMSender.newBuilder().setUserId(m.getLongValue("fromUserId"))
                .setNickname(m.getString("fromUserName")).setAvatar(m.getString("fromUserAvatar")).build();
        IMChatRoomMessage.Builder message = IMChatRoomMessage.newBuilder();
        if (m.getIntValue("messageType") == EnumChatRoomMessage.MessageTypeSystem.getNumber()) {
            message.setType(EnumChatRoomMessage.MessageTypeSystem).setSystem(IMChatRoomMessageSystem.newBuilder().setId(m.getString("id"))
                    .setChatRoomId(m.getLongValue("roomId")).setContent(m.getString("content")).setSendTime(m.getLongValue("sendTimestamp")));
        } else if (mentions != null) {
            message.setType(EnumChatRoomMessage.MessageTypeMention).setMention(IMChatRoomMessageMention.newBuilder()
                    .setMentions(mentions).setId(m.getString("id")).setChatRoomId(m.getLongValue("roomId"))
                    .setSender(sender).setContent(m.getString("content")).setSendTime(m.getLongValue("sendTimestamp")));
        } else {
            message.setType(EnumChatRoomMessage.MessageTypeNormal).setNormal(IMChatRoomMessageNormal.newBuilder()
                    .setTypeValue(m.getIntValue("contentType")).setId(m.getString("id"))
                    .setChatRoomId(m.getLongValue("roomId")).setSender(sender).setContent(m.getString("content"))
                    .setSendTime(m.getLongValue("sendTimestamp")));
        }
        return room(IMChatRoom.newBuilder().setType(EnumChatRoom.ChatRoomTypeMessage).setMessage(message));
    }

    /** Sends to every client in the room but one. */
    private void toRoom(long roomId, IMBusinessMsg msg, Channel except) {
        for (Channel ch : clients) {
            if (ch != except && ch.attr(SESSION).get().rooms.contains(roomId)) {
                ch.writeAndFlush(msg);
            }
        }
    }

    private final class Handler extends SimpleChannelInboundHandler<IMBusinessMsg> {

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, IMBusinessMsg msg) {
            Session s = ctx.channel().attr(SESSION).get();
            switch (msg.getType()) {
                case TypeHeartBeat:
                    ctx.writeAndFlush(IMBusinessMsg.newBuilder().setType(EnumMessage.TypeHeartBeat)
                            .setHeatBeat(IMHeartBeat.newBuilder().setType(EnumHeartBeat.HeartBeatTypePong)
                                    .setPong(IMPong.newBuilder().setAck(msg.getHeatBeat().getPing().getSyn()))).build());
                    break;
                case TypeAuthAction:
                    if (msg.getAuthAction().getType() == EnumAuthAction.AuthActionTypeLogin) {
                        IMLoginReq req = msg.getAuthAction().getLogin().getLoginReq();
                        s.sender = sender(req.getUserId(), req.getAccount());
                        s.permission = permission(req.getUserId() == 0 ? null : state.userByChatId(req.getUserId()));
                        IMUser user = IMUser.newBuilder().setSender(s.sender).setPermission(s.permission).build();
                        ctx.writeAndFlush(IMBusinessMsg.newBuilder().setType(EnumMessage.TypeAuthAction)
                                .setAuthAction(IMAuthAction.newBuilder().setType(EnumAuthAction.AuthActionTypeLogin)
                                        .setLogin(IMAuthActionLogin.newBuilder().setType(EnumLogin.LoginTypeResponse)
                                                .setLoginResp(IMLoginResp.newBuilder().setUser(user)))).build());
                    }
                    break;
                case TypeChatRoom:
                    if (s.sender == null) {
                        ctx.writeAndFlush(error(msg.getType(), "请先登录"));
                    } else if (msg.getChatRoom().getType() == EnumChatRoom.ChatRoomTypeAction) {
                        action(ctx, s, msg.getChatRoom().getAction());
                    } else if (msg.getChatRoom().getType() == EnumChatRoom.ChatRoomTypeMessage) {
                        message(ctx, s, msg.getChatRoom().getMessage());
                    }
                    break;
                default:
                    break;
            }
        }

        private void action(ChannelHandlerContext ctx, Session s, IMChatRoomAction action) {
            long userId = s.sender.getUserId();
            if (action.getType() == EnumChatRoomAction.ChatRoomActionJoin) {
                IMChatRoomActionJoin join = action.getJoin();
                JSONObject room = state.room(join.getChatRoomId());
                if (room == null) {
                    ctx.writeAndFlush(error(EnumMessage.TypeChatRoom, "房间不存在"));
                } else if (!room.getBooleanValue("isPublic") && s.sender.getAuthType() != EnumAuth.AuthTypeAdmin
                        && !room.getString("pwd").equals(join.getPwd())) {
                    ctx.writeAndFlush(error(EnumMessage.TypeChatRoom, "房间密码错误"));
                } else {
                    s.rooms.add(join.getChatRoomId());
                    if (userId != 0) {
                        state.join(join.getChatRoomId(), userId);
                    }
                    ctx.writeAndFlush(roomAction(IMChatRoomAction.newBuilder().setType(EnumChatRoomAction.ChatRoomActionJoin)
                            .setJoin(IMChatRoomActionJoin.newBuilder().setChatRoomId(join.getChatRoomId())
                                    .setUser(IMUser.newBuilder().setSender(s.sender).setPermission(s.permission))).build()));
                }
            } else if (action.getType() == EnumChatRoomAction.ChatRoomActionLeave) {
                s.rooms.remove(action.getLeave().getChatRoomId());
                state.leave(action.getLeave().getChatRoomId(), userId);
            }
        }

        private void message(ChannelHandlerContext ctx, Session s, IMChatRoomMessage message) {
            long roomId, sendTime;
            int contentType;
            String content;
            IMReceiver mentions = null;
            if (message.getType() == EnumChatRoomMessage.MessageTypeNormal) {
                IMChatRoomMessageNormal normal = message.getNormal();
                roomId = normal.getChatRoomId();
                sendTime = normal.getSendTime();
                contentType = normal.getTypeValue();
                content = normal.getContent();
            } else if (message.getType() == EnumChatRoomMessage.MessageTypeMention) {
                IMChatRoomMessageMention mention = message.getMention();
                roomId = mention.getChatRoomId();
                sendTime = mention.getSendTime();
                contentType = EnumMessageContent.ContentTypeText.getNumber();
                content = mention.getContent();
                mentions = mention.getMentions();
            } else {
                return;
            }
            if (dropMessages) {
                return;
            }
            if (s.sender.getUserId() == 0 || s.permission.getCanRoomSilence()) {
                ctx.writeAndFlush(error(EnumMessage.TypeChatRoom, "您已被禁言"));
                return;
            }
            if (!s.rooms.contains(roomId)) {
                ctx.writeAndFlush(error(EnumMessage.TypeChatRoom, "请先加入房间"));
                return;
            }
            JSONObject m;
            fromIm.set(true);
            try {
                m = state.addRoomMessage(roomId, s.sender.getUserId(), message.getTypeValue(), contentType, content);
            } finally {
                fromIm.set(false);
            }
            ctx.writeAndFlush(room(IMChatRoom.newBuilder().setType(EnumChatRoom.ChatRoomTypeMessage)
                    .setMessage(IMChatRoomMessage.newBuilder().setType(EnumChatRoomMessage.MessageTypeAck)
                            .setAck(IMChatRoomMessageAck.newBuilder().setChatRoomId(roomId).setUserId(s.sender.getUserId())
                                    .setSendTime(sendTime).setMessageId(m.getString("id"))))));
            toRoom(roomId, chatMessage(m, mentions), ctx.channel());
            if (mentions != null) {
                toRoom(roomId, roomAction(IMChatRoomAction.newBuilder().setType(EnumChatRoomAction.ChatRoomActionMention)
                        .setMention(IMChatRoomActionMention.newBuilder().setChatRoomId(roomId).setMessageId(m.getString("id"))
                                .setReceiver(mentions).setSender(s.sender)).build()), ctx.channel());
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            Session s = ctx.channel().attr(SESSION).get();
            if (s.sender != null && s.sender.getUserId() != 0) {
                for (long roomId : s.rooms) {
                    state.leave(roomId, s.sender.getUserId());
                }
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }
}

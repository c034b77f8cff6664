package me.welrenor.spcharedittool.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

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
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.bean.ChatDataListBean;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.im.bean.AppMessage;
import me.welrenor.spcharedittool.im.event.CEventCenter;
import me.welrenor.spcharedittool.im.event.I_CEventListener;
import me.welrenor.spcharedittool.protoBean.*;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.util.UsersCache;

/** The IM client as the main screens start it (IMSClientBootstrap over SP socket_url_array) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IMSClientBootstrapTest {

    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    private static final String[] TOPICS = {"chat_single_message", "chat_system_message"};
    private final List<IMBusinessMsg> received = new CopyOnWriteArrayList<>();
    private final I_CEventListener listener = (topic, msgCode, resultCode, obj) -> received.add(((AppMessage) obj).getImBusinessMsg());
    private EventLoopGroup otherGroup;

    @Before
    public void setUp() {
        // what SplashActivity keeps from config/site/query/v2 and LoginActivity from auth/login
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
        JSONObject config = JSONObject.parseObject(ApiClient.requestService.getPreview(1).toBlocking().first().getData());
        SPUtil sp = SPUtil.newInstance(SpApplication.instance);
        sp.putString("socket_url_array", config.getString("2"));
        sp.putString("userinfo", "{\"id\":\"2\",\"username\":\"xiaoming\",\"chatId\":10002}");
        UsersCache.getInstance().init();
        CEventCenter.registerEventListener(listener, TOPICS);
        IMSClientBootstrap.getInstance().init("", "", sp.getString("socket_url_array"), 1);
    }

    @After
    public void tearDown() {
        IMSClientBootstrap.getInstance().close();
        CEventCenter.unregisterEventListener(listener, TOPICS);
        if (otherGroup != null) {
            otherGroup.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void loginGivesPermissionsAndRoomMessagesArriveAndAreKept() throws InterruptedException {
        StandIn.await(() -> UsersCache.getInstance().getUserInfoBean().getPermission() != null);
        IMPermission permission = UsersCache.getInstance().getUserInfoBean().getPermission();
        assertTrue(permission.getCanRoomJoin());
        assertFalse(permission.getCanRoomSilence());
        assertFalse(permission.getCanRoomKickOther());

        IMSClientBootstrap.getInstance().sendMessage(join(1, MessageBuilder.getIMSender()));
        StandIn.await(() -> count(EnumMessage.TypeChatRoom) == 1);

        // a second client: laowang logs in, joins room 1 and says hello
        BlockingQueue<IMBusinessMsg> other = new LinkedBlockingQueue<>();
        Channel ch = connect(other);
        ch.writeAndFlush(IMBusinessMsg.newBuilder().setType(EnumMessage.TypeAuthAction).setAuthAction(IMAuthAction.newBuilder()
                .setType(EnumAuthAction.AuthActionTypeLogin).setLogin(IMAuthActionLogin.newBuilder().setType(EnumLogin.LoginTypeRequest)
                        .setLoginReq(IMLoginReq.newBuilder().setUserId(10003).setAccount("laowang")))).build());
        IMSender laowang = other.poll(5, TimeUnit.SECONDS).getAuthAction().getLogin().getLoginResp().getUser().getSender();
        ch.writeAndFlush(join(1, laowang));
        assertEquals(EnumChatRoomAction.ChatRoomActionJoin, other.poll(5, TimeUnit.SECONDS).getChatRoom().getAction().getType());
        ch.writeAndFlush(IMBusinessMsg.newBuilder().setType(EnumMessage.TypeChatRoom).setChatRoom(IMChatRoom.newBuilder()
                .setType(EnumChatRoom.ChatRoomTypeMessage).setMessage(IMChatRoomMessage.newBuilder().setType(EnumChatRoomMessage.MessageTypeNormal)
                        .setNormal(IMChatRoomMessageNormal.newBuilder().setType(EnumMessageContent.ContentTypeText).setContent("大家好")
                                .setChatRoomId(1).setSender(laowang).setSendTime(1234)))).build());
        IMChatRoomMessageAck ack = other.poll(5, TimeUnit.SECONDS).getChatRoom().getMessage().getAck();
        assertEquals(1234, ack.getSendTime());

        StandIn.await(() -> count(EnumMessage.TypeChatRoom) == 2);
        IMChatRoomMessageNormal normal = received.get(received.size() - 1).getChatRoom().getMessage().getNormal();
        assertEquals("大家好", normal.getContent());
        assertEquals(10003, normal.getSender().getUserId());
        assertEquals(ack.getMessageId(), normal.getId());

        List<ChatDataListBean.ListDTO> history = ApiClient.requestService.history(50, 1, System.currentTimeMillis() / 1000 + 1, false)
                .toBlocking().first().getData().getList();
        ChatDataListBean.ListDTO last = history.get(history.size() - 1);
        assertEquals(ack.getMessageId(), last.getId());
        assertEquals("大家好", last.getContent());
    }

    @Test
    public void reconnectsAndLogsInAgainAfterTheServerDropsIt() {
        StandIn.await(() -> count(EnumMessage.TypeAuthAction) == 1);
        STAND_IN.server.im.dropClients();
        StandIn.await(() -> count(EnumMessage.TypeAuthAction) == 2);
        assertNotNull(UsersCache.getInstance().getUserInfoBean().getPermission());
    }

    private long count(EnumMessage type) {
        return received.stream().filter(m -> m.getType() == type).count();
    }

    private static IMBusinessMsg join(long roomId, IMSender sender) {
        return IMBusinessMsg.newBuilder().setType(EnumMessage.TypeChatRoom).setChatRoom(IMChatRoom.newBuilder()
                .setType(EnumChatRoom.ChatRoomTypeAction).setAction(IMChatRoomAction.newBuilder().setType(EnumChatRoomAction.ChatRoomActionJoin)
                        .setJoin(IMChatRoomActionJoin.newBuilder().setChatRoomId(roomId).setUser(IMUser.newBuilder().setSender(sender))))).build();
    }

    private Channel connect(BlockingQueue<IMBusinessMsg> inbox) {
        String[] hostPort = STAND_IN.server.state.imAddresses.get(0).split(":");
        otherGroup = new NioEventLoopGroup(1);
        return new Bootstrap().group(otherGroup).channel(NioSocketChannel.class).handler(new ChannelInitializer<Channel>() {
            @Override
            protected void initChannel(Channel ch) {
                ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(), new ProtobufDecoder(IMBusinessMsg.getDefaultInstance()),
                        new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(), new SimpleChannelInboundHandler<IMBusinessMsg>() {
                            @Override
                            protected void channelRead0(ChannelHandlerContext ctx, IMBusinessMsg msg) {
                                inbox.add(msg);
                            }
                        });
            }
        }).connect(hostPort[0], Integer.parseInt(hostPort[1])).syncUninterruptibly().channel();
    }
}

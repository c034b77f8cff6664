/*
 * Exercises the chat room screens end to end under Robolectric against the server held by the
 * STAND_IN class rule. HTTP calls go through ApiClient, and the app's IM client finds the socket
 * addresses through the shared preference that setUp writes. Each test brings the IM client online
 * with imOnline(), opens a room with open() and polls the message adapter's data with await().
 * Other members are separate ImMember connections that join, send, mention and read messages.
 * tearDown destroys every started activity, closes the singleton IM client and each member, and
 * resets the server's drop flag and the choreographer. This matters because the class rule and the
 * client outlive one test.
 */
package me.welrenor.spcharedittool.ui;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.adapter.ChatAdapter;
import me.welrenor.spcharedittool.bean.ChatEntityBean.ChatEntity;
import me.welrenor.spcharedittool.bean.ChatMemberBean;
import me.welrenor.spcharedittool.bean.ChatRoomListBean;
import me.welrenor.spcharedittool.bean.ImChatRoomBean;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.im.IMSClientBootstrap;
import me.welrenor.spcharedittool.protoBean.EnumChatRoomMessage;
import me.welrenor.spcharedittool.protoBean.EnumMessageContent;
import me.welrenor.spcharedittool.protoBean.IMChatRoomMessageMention;
import me.welrenor.spcharedittool.protoBean.IMChatRoomMessageNormal;
import me.welrenor.spcharedittool.util.EventUtils;
import me.welrenor.spcharedittool.util.NetworkUtils;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.util.UsersCache;
import standin.State;

/**
 * Chat rooms (jobs G1-G11) as xiaoming, over the stand-in's HTTP API and IM socket; laowang (chat id 10003) or admin
 * (10001) is another member on an IM client of the test's own ({@link ImMember}).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY) // rows as short as before: the room's history must reach past the window
public class ChatRoomTest {

    /**
     * Class rule: one server instance serves every test in the class, and tearDown resets only its
     * dropMessages flag, so tests that need a room without earlier history add one of their own.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    /**
     * ME is the chat id of the account setUp logs in, as the sender check on sent messages
     * confirms; the other two are used for ImMember connections and as senders of seeded messages.
     */
    private static final long ME = 10002, LAOWANG = 10003, ADMIN = 10001;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller built through startScreen, kept so tearDown can wind each one down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Every ImMember made through member(), closed in tearDown after the app's own client.
     */
    private final List<ImMember> members = new ArrayList<>();

    @Before
    public void setUp() {
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
        Posts.login(STAND_IN, "xiaoming", "123456");
        // Stores the server's IM addresses as a JSON array under socket_url_array, the key
        // imOnline() reads back to start the client.
        SPUtil.newInstance(app).putString("socket_url_array", JSON.toJSONString(STAND_IN.server.state.imAddresses));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            // Pause, stop, destroy in that order, so each screen's lifecycle callbacks run before
            // the IM client under them is closed.
            c.pause().stop().destroy();
        }
        // The client is a singleton; it is closed after the screens so each test's imOnline()
        // starts from a closed client.
        IMSClientBootstrap.getInstance().close();
        for (ImMember m : members) {
            m.close();
        }
        // failedMessageIsResent turns this on, and while it is on messages sent by the app get no
        // ack; resetting it here keeps it from leaking into later tests.
        STAND_IN.server.im.dropMessages = false;
        // Only the room-list test pauses the choreographer; unpausing restores the usual frame
        // behaviour for the next test.
        ShadowChoreographer.setPaused(false);
    }

    // ---- the jobs ----

    /**
     * The main screen's "+" opens the room list, which pages through the rooms; a room opens with its history.
     * (The main screen's marquee scrolls on every frame: frames come every 16 ms of the looper's clock, as it moves.)
     */
    @Test
    public void roomListFromTheMainScreenPagesAndOpensARoom() {
        // Both frame settings are made before any screen is built, so the splash and the main
        // screen already run under them.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        State state = STAND_IN.server.state;
        // 21 added rooms on top of those already on the server make more than the first page of
        // 20, so reaching the end of the list needs another page.
        for (int i = 0; i < 21; i++) {
            state.addRoom("交流群" + i, true, "");
        }
        // The splash runs first; nextStarted lets time pass until it launches MainActivity2, whose
        // intent builds the main screen.
        startScreen(Robolectric.buildActivity(SplashActivity.class));
        MainActivity2 main = startScreen(Robolectric.buildActivity(MainActivity2.class, nextStarted(MainActivity2.class)));
        AppStart.tap(main.findViewById(R.id.iv_add));
        // Tapping + starts the room list, whose intent is taken from the app's queue of started
        // activities.
        ChatRoomListActivity list = startScreen(Robolectric.buildActivity(ChatRoomListActivity.class, nextStarted(ChatRoomListActivity.class)));

        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The adapter's data list is read once and polled below as pages are appended.
        List<ChatRoomListBean> rooms = ((com.chad.library.adapter.base.BaseQuickAdapter<ChatRoomListBean, ?>) rv.getAdapter()).getData();
        StartTest.run(() -> rooms.size() == 20);
        assertEquals("香港彩交流群", rooms.get(0).getRoomName());
        // One page of 100 fetched directly gives the expected total, which must hold every room
        // for the comparison with the last row.
        int total = ApiClient.requestService.queryRooms(1, 100, "").toBlocking().first().getData().getList().size();
        // Scrolling to the last row makes the list load the next page; the wait ends once every
        // room is in, and the last is 交流群20, the last one added above.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        StartTest.run(() -> rooms.size() == total);
        assertEquals("交流群20", rooms.get(total - 1).getRoomName());

        rv.scrollToPosition(0);
        // The first row's view holder exists again only after layout brings it back on screen.
        StartTest.run(() -> rv.findViewHolderForAdapterPosition(0) != null);
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("香港彩交流群", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // Tapping the row starts ChatRoomActivity; its title and a line from its HTTP history are
        // then checked.
        first.performClick();
        ChatRoomActivity room = startScreen(Robolectric.buildActivity(ChatRoomActivity.class, nextStarted(ChatRoomActivity.class)));
        assertEquals("香港彩交流群", room.binding.topLayout.tvTitle.getText().toString());
        StartTest.run(() -> contents(room).contains("大家好，今晚开奖一起看"));
    }

    /** A server link of type goChatRoomId opens that room (chat/rooms/one): the private room asks for its password. */
    @Test
    public void serverLinkOpensTheRoom() {
        imOnline();
        AppCompatActivity caller = Posts.caller();
        // Room id 3 with type goChatRoomId; the room is looked up before the screen starts, so the
        // started intent is awaited rather than read at once.
        EventUtils.eventSkip(caller, "3", "goChatRoomId");
        // A one-slot array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(caller).getNextStartedActivity()) != null);
        ChatRoomActivity room = startScreen(Robolectric.buildActivity(ChatRoomActivity.class, next[0]));
        assertEquals("VIP 私密群", room.binding.topLayout.tvTitle.getText().toString());
        // A visible password field shows the room asked for its password.
        assertNotNull(passwordInput(room));
    }

    /** A private room takes its password: a wrong one is refused (the server's error shows), the right one joins. */
    @Test
    public void privateRoomJoinsWithTheRightPassword() throws Exception {
        ImMember admin = member(ADMIN, "admin");
        // The admin joins room 3 before the app does, so its later message goes to a room the app
        // will be in.
        admin.join(3);
        imOnline();
        // isPublic false makes the screen ask for a password.
        ChatRoomActivity room = open(3, "VIP 私密群", false);

        passwordInput(room).setText("1234");
        findText(room, "确定").performClick();
        // A wrong password keeps the field on screen and shows the server's error as a toast.
        await(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        passwordInput(room).setText("8888");
        findText(room, "确定").performClick();
        // The field goes away once the right password has joined the room.
        await(() -> passwordInput(room) == null);

        // The admin's message showing proves the app really joined.
        admin.say(3, EnumMessageContent.ContentTypeText, "欢迎新朋友");
        await(() -> contents(room).contains("欢迎新朋友"));
    }

    /** An admin enters a private room with no password; the room's history shows. */
    @Test
    public void adminEntersAPrivateRoomWithoutItsPassword() {
        // Seeded before the room opens, so it arrives with the HTTP history.
        STAND_IN.server.state.addRoomMessage(3, LAOWANG, 1, 1, "管理员好");
        // Logs in again as admin, replacing the account setUp logged in, before the IM client
        // starts.
        Posts.login(STAND_IN, "admin", "admin123");
        imOnline();
        ChatRoomActivity room = open(3, "VIP 私密群", false);
        await(() -> contents(room).contains("管理员好"));
        // No password field: the admin entered without the prompt.
        assertNull(passwordInput(room));
    }

    /**
     * The history comes over HTTP (a system line shows its time), scrolling to the top loads the older part,
     * and live messages show: text, picture, system notice; a vibrate action vibrates.
     */
    @Test
    public void historyAndLiveMessagesShowAndTheTopLoadsOlder() throws Exception {
        State state = STAND_IN.server.state;
        long roomId = state.addRoom("历史群", true, "");
        // Seconds, since sendTimestamp is given in seconds, as the *1000 in the date check below
        // shows.
        long now = System.currentTimeMillis() / 1000;
        // Message type 3, dated 6000 s back, makes the oldest entry of the room a system line.
        JSONObject notice = state.addRoomMessage(roomId, ADMIN, 3, 1, "本群公告");
        notice.put("sendTimestamp", now - 6000);
        // 55 texts, one second apart from 5000 s back on; with the notice the room holds 56
        // messages.
        for (int i = 0; i < 55; i++) {
            state.addRoomMessage(roomId, LAOWANG, 1, 1, "旧消息" + i).put("sendTimestamp", now - 5000 + i);
        }
        ImMember laowang = member(LAOWANG, "laowang");
        laowang.join(roomId);
        imOnline();
        ChatRoomActivity room = open(roomId, "历史群", true);

        // The first load shows the newest 50: of the 55 texts, 旧消息0 to 旧消息4 stay out, and so does
        // the older notice.
        await(() -> contents(room).size() == 50);
        assertEquals("旧消息5", contents(room).get(0));
        assertEquals("旧消息54", contents(room).get(49));

        // Scrolling to the top loads the rest: 5 texts plus the notice make 50 + 6 = 56.
        room.binding.rvMessage.scrollToPosition(0);
        frames();
        await(() -> contents(room).size() == 56);
        ImChatRoomBean first = data(room).get(0);
        assertEquals(ChatEntity.INFORM, first.getType());
        // The system line's text is its send time, (now - 6000) * 1000 ms, formatted as yyyy-MM-dd
        // HH:mm in the default time zone.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date((now - 6000) * 1000)), first.getTextContent());
        assertEquals("旧消息0", contents(room).get(1));

        // Two live messages over IM and one system message added through the server state; they
        // end up as the last three rows in this order.
        laowang.say(roomId, EnumMessageContent.ContentTypeText, "新消息");
        laowang.say(roomId, EnumMessageContent.ContentTypeImage, STAND_IN.server.baseUrl + "file/static/room.png");
        state.addRoomMessage(roomId, 0, 3, 1, "今晚 21:30 开奖");
        await(() -> contents(room).contains("今晚 21:30 开奖"));
        List<ImChatRoomBean> data = data(room);
        ImChatRoomBean text = data.get(data.size() - 3), image = data.get(data.size() - 2), system = data.get(data.size() - 1);
        assertEquals("新消息", text.getTextContent());
        assertEquals("laowang", text.getUserName());
        assertEquals(ChatEntity.IMAGE, image.getType());
        assertEquals(STAND_IN.server.baseUrl + "file/static/room.png", image.getImageUrl());
        assertEquals(ChatEntity.INFORM, system.getType());

        // A vibrate action from the server; the Vibrator shadow reports vibrating once the app has
        // called it.
        STAND_IN.server.im.vibrate(roomId);
        android.os.Vibrator vibrator = (android.os.Vibrator) room.getSystemService(android.content.Context.VIBRATOR_SERVICE);
        await(() -> shadowOf(vibrator).isVibrating());
    }

    /** My text goes out as "sending", reaches the other member, and shows as sent once the server acks it. */
    @Test
    public void myTextReachesTheOtherMemberAndShowsSentAfterTheAck() throws Exception {
        ImMember laowang = member(LAOWANG, "laowang");
        laowang.join(1);
        imOnline();
        ChatRoomActivity room = open(1, "香港彩交流群", true);
        // Waits for the history so the sent message is appended after it and last() returns it.
        await(() -> !data(room).isEmpty());

        room.binding.etInput.setText("今晚买红波");
        // The send button is visible once the input holds text.
        assertEquals(View.VISIBLE, room.binding.tvSend.getVisibility());
        room.binding.tvSend.performClick();
        // The row is added on the click itself, before any ack, so it is read at once as sending.
        ImChatRoomBean mine = last(room);
        assertEquals("今晚买红波", mine.getTextContent());
        assertEquals(ImChatRoomBean.SendState.sending, mine.getSendState());
        assertEquals("", room.binding.etInput.getText().toString());

        // The other member receives the message over its own connection with the sender's chat id.
        IMChatRoomMessageNormal got = laowang.nextMessage(EnumChatRoomMessage.MessageTypeNormal).getNormal();
        assertEquals("今晚买红波", got.getContent());
        assertEquals(ME, got.getSender().getUserId());
        await(() -> mine.getSendState() == ImChatRoomBean.SendState.success);
        // The ack gives the local row the same message id the other member received.
        assertEquals(got.getId(), mine.getMsgId());
        // A sent row hides its send-status icon.
        assertEquals(View.GONE, row(room, data(room).size() - 1).findViewById(R.id.iv_send_status).getVisibility());
    }

    /** Long-pressing a member's avatar puts @name into the input and the message mentions them; a mention of me shows the banner. */
    @Test
    public void mentionsGoOutAndAMentionOfMeShowsTheBanner() throws Exception {
        ImMember laowang = member(LAOWANG, "laowang");
        laowang.join(1);
        imOnline();
        ChatRoomActivity room = open(1, "香港彩交流群", true);
        await(() -> !data(room).isEmpty());
        laowang.say(1, EnumMessageContent.ContentTypeText, "有人吗");
        await(() -> contents(room).contains("有人吗"));

        // Long-press on the other member's avatar in their own, last, row.
        row(room, data(room).size() - 1).findViewById(R.id.siv_left_user_img).performLongClick();
        assertTrue(room.binding.etInput.getText().toString().startsWith("@laowang"));
        room.binding.etInput.append("在的");
        room.binding.tvSend.performClick();
        IMChatRoomMessageMention mention = laowang.nextMessage(EnumChatRoomMessage.MessageTypeMention).getMention();
        // The mention carries exactly one receiver, the other member's chat id.
        assertEquals(List.of(LAOWANG), mention.getMentions().getReceiverIdsList());
        assertTrue(mention.getContent().endsWith("在的"));

        // reading higher up in the room, I am mentioned: the banner shows, leads to the message and goes once it is in view
        room.binding.rvMessage.scrollToPosition(0);
        frames();
        // Before any mention the banner is invisible rather than gone.
        assertEquals(View.INVISIBLE, room.binding.tvMentionItem.getVisibility());
        laowang.mention(1, "@xiaoming 看这里", ME);
        await(() -> room.binding.tvMentionItem.getVisibility() == View.VISIBLE);
        int mentioned = contents(room).indexOf("@xiaoming 看这里");
        // With the list at the top, the mentioned row at the end is not laid out.
        assertNull(room.binding.rvMessage.findViewHolderForAdapterPosition(mentioned));
        room.binding.tvMentionItem.performClick();
        // One second of looper time lets the scroll to the mention and the hiding of the banner
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, room.binding.tvMentionItem.getVisibility());
        assertNotNull(room.binding.rvMessage.findViewHolderForAdapterPosition(mentioned));
    }

    /** A room of its own, with laowang in it and a line of his from an hour ago, opened online. */
    private ChatRoomActivity pictureRoom(ImMember laowang) throws InterruptedException {
        // a room of its own: the app keys a pending picture by its second, which an earlier picture in the history may share
        long roomId = STAND_IN.server.state.addRoom("图片群", true, "");
        // Dated 3600 s back, so the room's only earlier line falls in a different second from any
        // picture sent now.
        STAND_IN.server.state.addRoomMessage(roomId, LAOWANG, 1, 1, "发张图看看").put("sendTimestamp", System.currentTimeMillis() / 1000 - 3600);
        laowang.join(roomId);
        imOnline();
        ChatRoomActivity room = open(roomId, "图片群", true);
        await(() -> !data(room).isEmpty());
        return room;
    }

    /** A picture from the album is compressed, uploaded (common/image/upload) and sent as an image message. */
    @Test
    public void albumPictureIsUploadedAndSent() throws Exception {
        ImMember laowang = member(LAOWANG, "laowang");
        ChatRoomActivity room = pictureRoom(laowang);
        // Media permissions are granted up front, so the menu opens the picker without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);

        room.binding.ivMenu.performClick();
        assertEquals(View.VISIBLE, room.binding.rvMenus.getVisibility());
        // Layout is run so menu position 1 has a view holder.
        frames();
        View album = room.binding.rvMenus.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("图片", ((TextView) album.findViewById(R.id.tv_title)).getText().toString());
        album.performClick();
        // The picker is started for a result; receiveResult hands back a file URI as the chosen
        // picture.
        ShadowActivity.IntentForResult pick = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picked = picture();
        shadowOf(room).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The pending picture row is added before its upload.
        ImChatRoomBean mine = last(room);
        assertEquals(ChatEntity.IMAGE, mine.getType());
        assertSentImage(laowang, mine);
    }

    /** A photo from the camera (written where the capture intent says) goes the same way. */
    @Test
    public void cameraPhotoIsUploadedAndSent() throws Exception {
        ImMember laowang = member(LAOWANG, "laowang");
        ChatRoomActivity room = pictureRoom(laowang);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);

        room.binding.ivMenu.performClick();
        frames();
        View camera = room.binding.rvMenus.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("拍照", ((TextView) camera.findViewById(R.id.tv_title)).getText().toString());
        camera.performClick();
        ShadowActivity.IntentForResult shoot = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.intent.getAction());
        // The capture intent names an output URI; the photo bytes are registered on the content
        // resolver for that URI, so the app reads them when the result comes.
        Uri output = shoot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] photo = Files.readAllBytes(picture().toPath());
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(output, () -> new java.io.ByteArrayInputStream(photo));
        // Like a camera app, the result carries no data intent; the app must read from the output
        // URI.
        shadowOf(room).receiveResult(shoot.intent, Activity.RESULT_OK, null);

        ImChatRoomBean mine = last(room);
        assertEquals(ChatEntity.IMAGE, mine.getType());
        assertSentImage(laowang, mine);
    }

    /** With no ack in 20 s the message shows as failed; tapping the status sends it again, and the ack marks it sent. */
    @Test
    public void failedMessageIsResent() throws Exception {
        ImMember laowang = member(LAOWANG, "laowang");
        laowang.join(1);
        imOnline();
        ChatRoomActivity room = open(1, "香港彩交流群", true);
        await(() -> !data(room).isEmpty());

        // With drops on, the server sends no ack for the app's message.
        STAND_IN.server.im.dropMessages = true;
        room.binding.etInput.setText("在吗");
        room.binding.tvSend.performClick();
        ImChatRoomBean mine = last(room);
        // 19 s is under the 20 s limit, so the row still shows sending; 2 more, 21 s in all, pass
        // it and the row fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(ImChatRoomBean.SendState.sending, mine.getSendState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ImChatRoomBean.SendState.fail, mine.getSendState());
        View status = row(room, data(room).size() - 1).findViewById(R.id.iv_send_status);
        assertEquals(View.VISIBLE, status.getVisibility());

        STAND_IN.server.im.dropMessages = false;
        // Drops are off again before the tap, so the resend is acked.
        status.performClick();
        assertEquals("在吗", laowang.nextMessage(EnumChatRoomMessage.MessageTypeNormal).getNormal().getContent());
        await(() -> mine.getSendState() == ImChatRoomBean.SendState.success);
    }

    /** Tapping a red envelope collects it (red/envelope/collect) and shows my share; its details list who collected what. */
    @Test
    public void redEnvelopeOpensWithItsDetails() {
        imOnline();
        ChatRoomActivity room = open(1, "香港彩交流群", true);
        // Waits for a red envelope in the history; the loop then takes the first one.
        await(() -> data(room).stream().anyMatch(b -> b.getType() == ChatEntity.RED_ENVELOPE));
        int position = 0;
        while (data(room).get(position).getType() != ChatEntity.RED_ENVELOPE) {
            position++;
        }
        row(room, position).findViewById(R.id.siv_red_img).performClick();
        TextView title = awaitText(room, "admin发出的红包");
        // The title's parent holds the amount and the details link.
        View dialog = (View) title.getParent();
        String amount = ((TextView) dialog.findViewById(R.id.tv_amount)).getText().toString();
        // The collected amount is a positive number.
        assertTrue(amount, Double.parseDouble(amount) > 0);

        ((TextView) dialog.findViewById(R.id.tv_details)).performClick();
        frames();
        // The first rv_list under the decor view is taken as the details list.
        RecyclerView details = room.getWindow().getDecorView().findViewById(R.id.rv_list);
        View mine = details.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("xiaoming", ((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString());
        // The detail row shows the same amount with 元 appended.
        assertEquals(amount + "元", ((TextView) mine.findViewById(R.id.tv_amount)).getText().toString());
    }

    /** The title bar's member button lists the room's members (chat/rooms/members). */
    @Test
    public void memberListShowsTheRoomsMembers() throws Exception {
        // Only the logged-in account and this member are in the room, hence the wait for 2.
        member(LAOWANG, "laowang").join(1);
        imOnline();
        ChatRoomActivity room = open(1, "香港彩交流群", true);
        await(() -> !data(room).isEmpty());

        AppStart.tap(room.binding.topLayout.ivRefresh);
        ChatMemberActivity members = startScreen(Robolectric.buildActivity(ChatMemberActivity.class, shadowOf(room).getNextStartedActivity()));
        RecyclerView rv = members.findViewById(R.id.rv_list);
        List<ChatMemberBean> list = ((com.chad.library.adapter.base.BaseQuickAdapter<ChatMemberBean, ?>) rv.getAdapter()).getData();
        await(() -> list.size() == 2);
        // Reverse natural order puts the logged-in account first, whatever order the server lists
        // them in.
        assertEquals(List.of("xiaoming", "laowang"), list.stream().map(ChatMemberBean::getUsername).sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList()));
        frames();
        assertNotNull(findText(members, "laowang"));
    }

    /** A post shared into the room opens the post, an article shared into it opens the article page. */
    @Test
    public void sharedCardsOpenTheirTarget() {
        imOnline();
        ChatRoomActivity room = open(1, "香港彩交流群", true);
        await(() -> !data(room).isEmpty());
        JSONObject share = new JSONObject();
        share.put("chatId", ME);
        share.put("chatRoomId", 1);
        share.put("discoverId", "103");
        // Shares post 103 into room 1 as the logged-in user through the share API.
        ApiClient.requestService.share(NetworkUtils.getRequestBody(share.toString())).toBlocking().first();
        // Shares article 1 into room 1 as the same user.
        ApiClient.requestService.articleShare("1", String.valueOf(ME), "1").toBlocking().first();
        await(() -> data(room).stream().filter(b -> b.getType() == ChatEntity.SHARE).count() == 2);
        // The two share cards are the last two rows, post then article, as they were sent.
        int post = data(room).size() - 2, article = data(room).size() - 1;
        assertEquals("新手请教：五行怎么看", data(room).get(post).getTextTitle());
        assertEquals("五行与生肖对照说明", data(room).get(article).getTextTitle());

        row(room, post).findViewById(R.id.cl_share_layout).performClick();
        Intent detail = shadowOf(room).getNextStartedActivity();
        assertEquals(DetailDynamicActivity.class.getName(), detail.getComponent().getClassName());
        DetailDynamicActivity opened = startScreen(Robolectric.buildActivity(DetailDynamicActivity.class, detail));
        // The post screen takes its id after starting, so it is awaited.
        await(() -> "103".equals(opened.getLinkId()));

        row(room, article).findViewById(R.id.cl_share_layout).performClick();
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals(ConventionActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("1", page.getStringExtra(ConventionActivity.ID));
        assertEquals("host-url://article/detail/", page.getStringExtra(ConventionActivity.TYPE));
    }

    // ---- rules and error paths ----

    /** A share whose body is a JSON object, as the room's own comment writes it, shows its card like one whose body is a string. */
    @Test
    public void aShareWithAnObjectBodyShowsItsCard() {
        long roomId = STAND_IN.server.state.addRoom("分享群", true, "");
        // A custom-type message whose body is a JSON object rather than a string.
        STAND_IN.server.state.addRoomMessage(roomId, LAOWANG, 1, EnumMessageContent.ContentTypeCustom_VALUE,
                "{\"type\":\"ShareArticle\",\"body\":{\"id\":1,\"title\":\"五行与生肖对照说明\"}}");
        imOnline();
        ChatRoomActivity room = open(roomId, "分享群", true);
        await(() -> !data(room).isEmpty());
        assertEquals(ChatEntity.SHARE, data(room).get(data(room).size() - 1).getType());
        assertEquals("五行与生肖对照说明", data(room).get(data(room).size() - 1).getTextTitle());
    }

    /** Without IM permissions the room refuses entry; with no join echo within 15 s the timeout confirm takes the user back. */
    @Test
    public void roomIsRefusedWithoutPermissionAndTimesOutWithoutAJoin() {
        // Without imOnline() the user's permissions are not loaded, so the screen refuses entry
        // and finishes at once.
        ChatRoomActivity refused = open(1, "香港彩交流群", true);
        assertEquals("您没有权限进入该房间！", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        imOnline();
        ChatRoomActivity room = open(3, "VIP 私密群", false);
        // A wrong password leaves the room unjoined, so the join timer can run out.
        passwordInput(room).setText("0000");
        findText(room, "确定").performClick();
        await(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // 14 s: no timeout dialog yet; 2 more, 16 s in all, pass the 15 s limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertNull(findText(room, "加入房间超时！"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View timeout = findText(room, "加入房间超时！");
        // Climbs from the message text to the popup holding it, so the confirm button is sought in
        // that popup alone.
        while (!(timeout instanceof com.lxj.xpopup.core.BasePopupView)) {
            timeout = (View) timeout.getParent();
        }
        // find skips views that are not visible, so a hidden popup's button cannot match.
        find(timeout, TextView.class, v -> "确定".contentEquals(v.getText())).performClick();
        assertTrue(room.isFinishing());
    }

    /** When the connection drops, the client logs in again and the room joins again: the history is reloaded without doubles. */
    @Test
    public void roomJoinsAgainAfterTheConnectionDrops() throws Exception {
        ImMember laowang = member(LAOWANG, "laowang");
        laowang.join(1);
        imOnline();
        ChatRoomActivity room = open(1, "香港彩交流群", true);
        await(() -> !data(room).isEmpty());
        laowang.say(1, EnumMessageContent.ContentTypeText, "掉线前");
        await(() -> contents(room).contains("掉线前"));
        List<String> shown = contents(room);
        // Kept to detect the reload: a different object at index 0 means the history was loaded
        // again.
        ImChatRoomBean first = data(room).get(0);

        // Drops every client connection, the app's and the member's.
        STAND_IN.server.im.dropClients();
        await(() -> data(room).get(0) != first);
        // Same contents in the same order: the reload replaced the list instead of adding to it.
        assertEquals(shown, contents(room));

        // The member's old connection was dropped too, so a new one joins.
        ImMember back = member(LAOWANG, "laowang");
        back.join(1);
        back.say(1, EnumMessageContent.ContentTypeText, "重连后");
        await(() -> contents(room).contains("重连后"));
    }

    /** In a private room the login after a dropped connection asks for the password again; with it the room is joined again. */
    @Test
    public void privateRoomAsksForThePasswordAgainAfterTheConnectionDrops() throws Exception {
        imOnline();
        ChatRoomActivity room = open(3, "VIP 私密群", false);
        passwordInput(room).setText("8888");
        findText(room, "确定").performClick();
        await(() -> passwordInput(room) == null);

        STAND_IN.server.im.dropClients();
        // After the drop, the login asks for the password again.
        await(() -> passwordInput(room) != null);
        passwordInput(room).setText("8888");
        findText(room, "确定").performClick();
        await(() -> passwordInput(room) == null);
        ImMember admin = member(ADMIN, "admin");
        admin.join(3);
        admin.say(3, EnumMessageContent.ContentTypeText, "欢迎回来");
        await(() -> contents(room).contains("欢迎回来"));
    }

    // ---- helpers ----

    private ImMember member(long chatId, String account) throws InterruptedException {
        // Connects to the first IM address; the member is recorded so tearDown closes it.
        ImMember m = new ImMember(STAND_IN.server.state.imAddresses.get(0), chatId, account);
        members.add(m);
        return m;
    }

    /** The IM connection as the main screen starts it; returns once the login reply gave the permissions. */
    private void imOnline() {
        // Uses the addresses setUp stored; await() polls until the cached user has a permission.
        IMSClientBootstrap.getInstance().init("", "", SPUtil.newInstance(app).getString("socket_url_array"), 1);
        await(() -> UsersCache.getInstance().getUserInfoBean().getPermission() != null);
    }

    /** The room as ChatRoomListActivity opens it. */
    private ChatRoomActivity open(long id, String name, boolean isPublic) {
        AppCompatActivity caller = Posts.caller();
        // Starts the room with an empty last argument; the intent the caller received then builds
        // the screen.
        ChatRoomActivity.launch(caller, id, name, isPublic, "");
        return startScreen(Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(caller).getNextStartedActivity()));
    }

    private <T extends Activity> T startScreen(ActivityController<T> c) {
        // Recorded before setup(), so tearDown winds down even a screen whose setup threw.
        started.add(c);
        return c.setup().get();
    }

    /** The next activity of that class the app starts (the looper's clock moving on: the splash waits). */
    private Intent nextStarted(Class<?> type) {
        Intent[] next = new Intent[1];
        StartTest.run(() -> {
            // Drains the app's queue of started intents; intents of other classes are consumed and
            // skipped, so they are gone for later calls.
            while ((next[0] = shadowOf(app).getNextStartedActivity()) != null) {
                if (type.getName().equals(next[0].getComponent().getClassName())) {
                    return true;
                }
            }
            // False keeps StartTest.run waiting for more started activities.
            return false;
        });
        return next[0];
    }

    /** Runs what is due on the main looper (layout). */
    private static void frames() {
        // idle() runs only what is already due and does not move the clock; delayed tasks stay
        // pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<ImChatRoomBean> data(ChatRoomActivity room) {
        return ((ChatAdapter) room.binding.rvMessage.getAdapter()).getData();
    }

    private static ImChatRoomBean last(ChatRoomActivity room) {
        List<ImChatRoomBean> data = data(room);
        return data.get(data.size() - 1);
    }

    private static List<String> contents(ChatRoomActivity room) {
        return data(room).stream().map(ImChatRoomBean::getTextContent).collect(Collectors.toList());
    }

    /** The message row at a position, scrolled into view. */
    private static View row(ChatRoomActivity room, int position) {
        // Scrolls first, because a view holder exists only for laid-out rows.
        room.binding.rvMessage.scrollToPosition(position);
        frames();
        RecyclerView.ViewHolder holder = room.binding.rvMessage.findViewHolderForAdapterPosition(position);
        // Fails naming the position when the row was not laid out.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static EditText passwordInput(Activity activity) {
        // Any visible EditText other than a MyEditText counts; null when none is visible.
        return find(activity.getWindow().getDecorView(), EditText.class, v -> !(v instanceof me.welrenor.spcharedittool.view.MyEditText));
    }

    private static TextView findText(Activity activity, String text) {
        // Exact text match through contentEquals; the first visible match in depth-first order
        // wins.
        return find(activity.getWindow().getDecorView(), TextView.class, v -> text.contentEquals(v.getText()));
    }

    private static TextView awaitText(Activity activity, String text) {
        TextView[] found = new TextView[1];
        // The one-slot array keeps the view found by the last poll.
        StandIn.await(() -> (found[0] = findText(activity, text)) != null);
        return found[0];
    }

    private static <T extends View> T find(View view, Class<T> type, java.util.function.Predicate<T> which) {
        // A view that is not VISIBLE prunes its whole subtree, so hidden popups and GONE rows
        // never match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth-first, a parent before its children, and the first match wins.
        if (type.isInstance(view) && which.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, which);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A real JPEG file, as a picker or camera leaves it. */
    private static File picture() throws Exception {
        // A 64×48 bitmap compressed to JPEG at quality 90 gives valid image bytes for the app's
        // decoding and compression.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        // A temporary file, as picker and camera results point to files.
        File file = File.createTempFile("picked", ".jpg");
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    /** The pending picture goes up on the next tick: uploaded, sent as domain://bucket/path, acked; the other member gets it. */
    private static void assertSentImage(ImMember other, ImChatRoomBean mine) throws Exception {
        assertEquals(ImChatRoomBean.SendState.sending, mine.getSendState());
        // One second moves the clock past the next tick, when the upload starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waits until the uploaded address replaces the local one.
        await(() -> mine.getImageUrl().startsWith("domain://"));
        assertTrue(mine.getImageUrl(), mine.getImageUrl().startsWith("domain://upload/"));
        IMChatRoomMessageNormal got = other.nextMessage(EnumChatRoomMessage.MessageTypeNormal).getNormal();
        assertEquals(EnumMessageContent.ContentTypeImage, got.getType());
        assertEquals(mine.getImageUrl(), got.getContent());
        await(() -> mine.getSendState() == ImChatRoomBean.SendState.success);
        try (java.io.InputStream in = new java.net.URL(STAND_IN.server.baseUrl + "file/" + got.getContent().substring("domain://".length())).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }
}

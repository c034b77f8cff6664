package me.welrenor.spcharedittool.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import me.welrenor.spcharedittool.AppData;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.bean.CaptchaBean;
import me.welrenor.spcharedittool.im.bean.AppMessage;
import me.welrenor.spcharedittool.im.event.CEventCenter;
import me.welrenor.spcharedittool.im.event.I_CEventListener;
import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;

/**
 * Test helper ({@code @Rule public final AppStart app = new AppStart(STAND_IN);}): the program's start, SpApplication
 * then SplashActivity against the stand-in, to the main screen it opens; the screens the app starts after that,
 * followed as it starts them; everything started is closed after the test (and with it the IM connection).
 */
public class AppStart extends ExternalResource {

    private final StandIn standIn;
    private final List<ActivityController<?>> started = new ArrayList<>();
    private static final String[] TOPICS = {"chat_single_message", "chat_system_message"};
    /** Every IM message the app has received since the test began (both topics of its event centre). */
    public final List<IMBusinessMsg> im = new CopyOnWriteArrayList<>();
    private final I_CEventListener imListener = (topic, msgCode, resultCode, obj) -> im.add(((AppMessage) obj).getImBusinessMsg());

    public AppStart(StandIn standIn) {
        this.standIn = standIn;
    }

    /** Frames (the home's marquee scrolls on every one) come every 16 ms of the looper's clock, as it moves. */
    @Override
    protected void before() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        CEventCenter.registerEventListener(imListener, TOPICS);
    }

    @Override
    protected void after() {
        CEventCenter.unregisterEventListener(imListener, TOPICS);
        standIn.server.state.setDrawClockClearOfDraws(StandIn.CLEAR_OF_DRAWS); // a test may have moved the draws' clock
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> c = started.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /** The channel of the next start, as the package manager's meta-data CHANNEL says it. */
    public static void channel(String channel) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putString("CHANNEL", channel);
    }

    /** Runs the main looper, its clock moving on, until the condition holds (at most 20 s of the looper's time). */
    public static void run(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 400);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs what is due on the main looper, its clock standing, until the condition holds (at most 10 s). */
    public static void await(BooleanSupplier condition) {
        StandIn.await(condition);
    }

    /** The splash, then the main screen it opens, once that shows the stand-in's latest draw of site 1. */
    public ActivityController<? extends Activity> toMain() throws Exception {
        open(SplashActivity.class, null);
        return fromSplash();
    }

    /**
     * The main screen the splash opens (it must start one), once that shows the stand-in's latest draw of site 1 and
     * its site list has come (the draw may come first).
     */
    public ActivityController<? extends Activity> fromSplash() throws Exception {
        ActivityController<? extends Activity> main = mainOpened();
        JSONObject latest = latest(1);
        run(() -> shows(main.get(), latest) && SpApplication.instance.getSite() != 0);
        return main;
    }

    /** The main screen the splash opens (it must start one), as it opens. */
    public ActivityController<? extends Activity> mainOpened() {
        Intent[] next = new Intent[1];
        run(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Class<? extends Activity> screen = MainActivity3.class.getName().equals(next[0].getComponent().getClassName())
                ? MainActivity3.class : MainActivity2.class;
        return open(screen, next[0]);
    }

    /** The stand-in's latest draw of the site (e49x7/latest). */
    public JSONObject latest(int site) throws Exception {
        return AppData.get(standIn.server.baseUrl + "e49x7/latest?site=" + site).getJSONObject("data");
    }

    /**
     * Sets the stand-in's clock of the draws to the time, then waits until the app has the OpenMain broadcast of the
     * site's draw as it stands then (one goes out while a draw is under way and as it ends): that draw.
     */
    public JSONObject drawAt(int site, long time) throws Exception {
        standIn.server.state.setDrawClock(time);
        JSONObject draw = latest(site);
        await(() -> im.stream().anyMatch(m -> {
            JSONObject body = m.getType() != EnumMessage.TypeBroadcast ? null
                    : JSONObject.parseObject(JSONObject.parseObject(m.getBroadcast().getContent()).getString("body"));
            return body != null && body.getIntValue("site") == site && body.getString("count").equals(draw.getString("count"))
                    && body.getString("code").equals(draw.getString("code"))
                    && body.getBooleanValue("isPreview") == draw.getBooleanValue("isPreview");
        }));
        return draw;
    }

    /** Whether the screen shows the draw: its seven balls in order (the labels under them aside), and its period. */
    public static boolean shows(Activity screen, JSONObject draw) {
        List<String> balls = new ArrayList<>();
        for (String n : draw.getString("code").split(",")) {
            balls.add(ball(n));
        }
        List<String> shown = texts(screen.getWindow().getDecorView());
        List<String> numbers = shown.stream().filter(t -> t.matches("\\d\\d|\\?")).collect(Collectors.toList());
        return Collections.indexOfSubList(numbers, balls) >= 0 && shown.contains("第" + draw.getString("count") + "期最新开奖结果");
    }

    /** A number of a draw as its ball shows it: two digits, or the mark of one not yet drawn. */
    static String ball(String number) {
        return number.equals("?") ? number : String.format("%02d", Integer.parseInt(number));
    }

    /** Sets up a screen with the intent the app started it with. */
    public <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        return c;
    }

    /** The screen the app started last, which must be of the given class (its intent). */
    public static Intent next(Class<? extends Activity> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The browser the app started last: an ACTION_VIEW of the address. */
    public static void browsed(String url) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no browser started for " + url, intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /**
     * Logs in on the LoginActivity the app started, as a person does: the stand-in's captcha, name and password;
     * the screen under it is paused meanwhile and resumed once LoginActivity has finished.
     */
    public void logIn(ActivityController<? extends Activity> under, String username, String password) {
        Intent intent = next(LoginActivity.class);
        under.pause();
        LoginActivity login = open(LoginActivity.class, intent).get();
        run(() -> ReflectionHelpers.getField(login, "captchaBean") != null);
        CaptchaBean captcha = ReflectionHelpers.getField(login, "captchaBean");
        login.binding.captchaEt.setText(standIn.server.state.captchaCode(captcha.getUuid()));
        login.binding.username.setText(username);
        login.binding.passwordEt.setText(password);
        login.binding.login.performClick();
        run(login::isFinishing);
        under.resume();
    }

    /** Waits until the IM server has answered the app's latest IM login, for this nickname ("游客": a guest). */
    public void awaitImLogin(String nickname) {
        await(() -> {
            IMBusinessMsg last = null;
            for (IMBusinessMsg m : im) {
                if (m.getType() == EnumMessage.TypeAuthAction) {
                    last = m;
                }
            }
            return last != null && nickname.equals(last.getAuthAction().getLogin().getLoginResp().getUser().getSender().getNickname());
        });
    }

    /** The visible texts under the view, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The visible view under root showing exactly this text, or null. */
    public static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the window out as it is now (texts set since the last frame included), as its next frame would. */
    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** Taps the view as a finger does: once its window is laid out, it must show and be at least 24dp wide and high. */
    public static void tap(View v) {
        layOut(v.getRootView());
        float min = 24 * v.getResources().getDisplayMetrics().density;
        assertTrue("not shown: " + v, v.isShown());
        assertTrue("too small to tap: " + v, v.getWidth() >= min && v.getHeight() >= min);
        v.performClick();
    }

    /** Drags the window up with a finger, a swipe at a time, until the view is wholly on the screen. */
    public static void dragTo(View v) {
        View root = v.getRootView();
        Rect shown = new Rect();
        for (int swipe = 0; swipe < 20 && !(v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight()); swipe++) {
            layOut(root);
            long down = SystemClock.uptimeMillis();
            float x = root.getWidth() / 2f, y = root.getHeight() * 0.8f;
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50, MotionEvent.ACTION_MOVE, x, y - i * root.getHeight() * 0.05f, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 550, MotionEvent.ACTION_UP, x, y - root.getHeight() * 0.5f, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("can't be dragged onto the screen: " + v, v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight());
    }

    /** Taps the list row that shows this text on the screen. */
    public static void tapRow(Activity screen, String text) {
        tapRow(screen.getWindow().getDecorView(), text);
    }

    /** Taps the list row under root that shows this text. */
    public static void tapRow(View root, String text) {
        View v = text(root, text);
        assertNotNull("not on screen: " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            assertTrue("not in a list: " + text, v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The popups of this type over the screen. */
    public static <T extends View> List<T> popups(Activity screen, Class<T> type) {
        List<T> out = new ArrayList<>();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                out.add(type.cast(decor.getChildAt(i)));
            }
        }
        return out;
    }
}

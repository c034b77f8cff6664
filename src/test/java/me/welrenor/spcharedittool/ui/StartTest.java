package me.welrenor.spcharedittool.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.ui.dialog.ErrorTextDialog;
import me.welrenor.spcharedittool.util.AppUtils;
import me.welrenor.spcharedittool.util.SPUtil;

/**
 * The start: SpApplication, then SplashActivity finds the stand-in through api.base.url, stores the addresses it
 * hands back and opens the main screen of the channel (manifest meta-data CHANNEL). {@link #start()} is also the
 * program's run (README): it prints what the main screen shows and saves target/start-&lt;channel&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Rule
    public final AppStart app = new AppStart(STAND_IN);

    /**
     * This delegates to AppStart so other tests in the package can call StartTest.run.
     */
    static void run(BooleanSupplier condition) {
        AppStart.run(condition);
    }

    static List<String> texts(View v) {
        return AppStart.texts(v);
    }

    /** The splash to the screen it opens; returns that screen once it shows the stand-in's latest draw of site 1. */
    private Activity startToMain() throws Exception {
        return app.toMain().get();
    }

    /** The channel of the manifest: its main screen with the stand-in's draw; printed and saved as a PNG. */
    @Test
    public void start() throws Exception {
        // The channel comes from the manifest meta-data. kj491 opens MainActivity3, and any other
        // value opens MainActivity2.
        String channel = AppUtils.getAppKey(RuntimeEnvironment.getApplication(), "CHANNEL");
        Activity main = startToMain();
        assertEquals("kj491".equals(channel) ? MainActivity3.class : MainActivity2.class, main.getClass());
        // the addresses the stand-in handed back are kept for the IM connection and for later starts
        assertEquals(JSONObject.toJSONString(STAND_IN.server.state.imAddresses), SPUtil.newInstance(main).getString("socket_url_array"));

        View root = main.getWindow().getDecorView();
        AppStart.layOut(root); // before printing and drawing it
        System.out.println("main screen, channel " + channel + ": " + main.getClass().getSimpleName() + "\n  "
                + String.join("\n  ", texts(root)));
        // Without the layout above, the width and height would be 0, and createBitmap throws on a
        // zero size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream fails if target does not
        // exist.
        File png = new File("target/start-" + channel + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** The other channel, set in the package manager's meta-data: its main screen, with the same draw. */
    @Test
    public void otherChannelOpensTheOtherMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This edits the package info in place, so AppUtils.getAppKey sees the new channel, as the
        // next assert checks.
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        String other = "kj491".equals(metaData.getString("CHANNEL")) ? "kj49" : "kj491";
        metaData.putString("CHANNEL", other);
        assertEquals(other, AppUtils.getAppKey(app, "CHANNEL"));

        assertEquals("kj491".equals(other) ? MainActivity3.class : MainActivity2.class, startToMain().getClass());
    }

    /** No server answers (the setting points at a closed port): every fallback fails and the splash ends on its error dialog. */
    @Test
    public void serverDownEndsOnTheErrorDialog() throws Exception {
        // This gives a port with nothing listening, so every request gets a refused connection.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // The old value is kept so the finally block can restore it for the other tests.
        String url = System.getProperty("api.base.url");
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        try {
            SplashActivity splash = app.open(SplashActivity.class, null).get();
            ViewGroup decor = (ViewGroup) splash.getWindow().getDecorView();
            run(() -> {
                // The error dialog is added as a direct child of the decor view, so one level is
                // searched.
                for (int i = 0; i < decor.getChildCount(); i++) {
                    if (decor.getChildAt(i) instanceof ErrorTextDialog) {
                        return true;
                    }
                }
                return false;
            });
            // The splash never started another screen.
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            System.setProperty("api.base.url", url);
        }
    }
}

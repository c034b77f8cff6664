/*
 * Builds two screens with Robolectric and checks what they show. The About test reads the version
 * label, taps it through AppStart.tap (which also asserts the label is shown and big enough to
 * tap) and expects the latest toast to hold the build time. The Web test starts WebActivity
 * through its launch helper from a plain caller. It then builds the screen from the captured
 * intent and checks the WebView's last loaded URL.
 */
package me.welrenor.spcharedittool.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** AboutActivity (version, build date) and WebActivity (the page it is given), launched as their callers do. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndWebTest {

    @Test
    public void aboutShowsTheVersionAndATapToastsTheBuildDate() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0.1", about.binding.aboutTv.getText().toString());
        AppStart.tap(about.binding.aboutTv);
        assertEquals("2024/05/16/  16:44:25", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webActivityLoadsTheUrlItWasGiven() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebActivity.launch(caller, "http://127.0.0.1:1/help.html");
        Intent launched = shadowOf(caller).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, launched).setup().get();
        assertEquals("http://127.0.0.1:1/help.html", shadowOf(web.binding.webView).getLastLoadedUrl());
    }
}

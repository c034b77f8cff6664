/*
 * Launches SimplePlayerActivity through its own launch helper from a bare AppCompatActivity, then
 * rebuilds it from the intent that helper started. It checks the player's title and the URI given
 * to the VideoView inside the player. It then checks that the fullscreen button requests landscape
 * and the back button finishes the activity.
 */
package me.welrenor.spcharedittool.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;


import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.welrenor.spcharedittool.R;

/** A draw video opened full screen: the player plays the URL it was launched with. */
@RunWith(RobolectricTestRunner.class)
public class SimplePlayerActivityTest {

    @Test
    public void playsTheGivenUrlAndItsButtonsTurnAndLeave() {
        // A plain host activity, used only to capture the intent that launch starts.
        AppCompatActivity list = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SimplePlayerActivity.launch(list, "http://127.0.0.1/video/1.mp4");
        Intent intent = shadowOf(list).getNextStartedActivity();
        SimplePlayerActivity activity = Robolectric.buildActivity(SimplePlayerActivity.class, intent).setup().get();

        StandardGSYVideoPlayer player = activity.findViewById(R.id.video_player);
        assertEquals("开奖记录", player.getTitleTextView().getText().toString());
        // The URI is held by a VideoView nested somewhere inside the player, so findVideoView
        // walks the player's view tree to reach it.
        assertEquals("http://127.0.0.1/video/1.mp4", shadowOf(findVideoView(player)).getVideoURIString());

        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        player.getBackButton().performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search in child order; returns the first VideoView found, or null if the tree
     * has none.
     */
    private static VideoView findVideoView(View view) {
        if (view instanceof VideoView) return (VideoView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoView found = findVideoView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

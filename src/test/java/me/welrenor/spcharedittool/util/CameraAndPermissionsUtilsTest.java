/*
 * Exercises the permission and album helpers against Robolectric's shadows. Permissions are
 * granted on the shadow application, and requests are read back from the shadow activity and
 * answered through onRequestPermissionsResult. Started activities are taken from the shadow's
 * queue. Every callback appends a tag to calls, so each assertion checks both which callbacks ran
 * and in what order.
 */
package me.welrenor.spcharedittool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The permission check, the denied-for-good dialog and a cancelled album pick of util/CameraAndPermissionsUtils. */
@RunWith(RobolectricTestRunner.class)
public class CameraAndPermissionsUtilsTest {

    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String IMAGES = Manifest.permission.READ_MEDIA_IMAGES;

    /**
     * JUnit creates a new instance for each test method, so calls starts empty in every test.
     * Within a test it is cleared between steps.
     */
    private final List<String> calls = new ArrayList<>();

    private final PermissionsBack back = new PermissionsBack() {
        @Override
        public void onSuccess() {
            calls.add("success");
        }

        @Override
        public void onFail(List<String> permissions) {
            // The list prints with brackets, so a single denied name gives "fail [name]".
            calls.add("fail " + permissions);
        }

        @Override
        public void rejectPart() {
            calls.add("part");
        }
    };

    @Test
    public void isGrantedTakesTheGrantedAndTheDeniedBranch() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);

        // CAMERA is already granted, so onSuccess runs at once and no request is made.
        CameraAndPermissionsUtilsKt.isGranted(activity, new String[]{CAMERA}, back);
        assertEquals(Arrays.asList("success"), calls);

        calls.clear();
        // IMAGES is not granted, so no callback runs yet. A request naming both permissions is
        // issued, and the callbacks wait for its result.
        CameraAndPermissionsUtilsKt.isGranted(activity, new String[]{CAMERA, IMAGES}, back);
        assertTrue(calls.isEmpty());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(CAMERA, IMAGES), Arrays.asList(request.requestedPermissions));
        // One granted and one denied gives rejectPart first, then onFail with only the denied
        // name.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("part", "fail [" + IMAGES + "]"), calls);

        // denied and no longer asked for: the dialog leads to the app's settings page
        CameraAndPermissionsUtilsKt.showNotPermissionsDialog(activity, Arrays.asList(IMAGES));
        findText(activity.getWindow().getDecorView(), "确定").performClick();
        // Confirming the dialog starts the app-details settings screen, which is the next activity
        // queued on the shadow.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void openImageFailsOnCancel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CameraAndPermissionsUtilsKt.openImage(activity, false, 1, new OpenImageAndCameraBack() {
            @Override
            public void onSuccess(ArrayList<Photo> photos) {
                calls.add("success");
            }

            @Override
            public void onFail() {
                calls.add("fail");
            }
        });
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled pick with no data gives onFail alone, never onSuccess.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("fail"), calls);
    }

    /**
     * Searches depth-first from view for the first TextView whose text equals text, or returns
     * null. contentEquals compares the CharSequence content, so styled text also matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

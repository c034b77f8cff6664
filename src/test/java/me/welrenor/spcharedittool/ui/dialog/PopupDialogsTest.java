package me.welrenor.spcharedittool.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import me.welrenor.spcharedittool.R;

/** The app's popup dialogs shown over a plain activity, their buttons reaching the app's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogsTest {

    @Test
    public void deleteDialogDeleteReachesCallbackAndCancelOnlyCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<View> deleted = new ArrayList<>();
        BasePopupView popup = new XPopup.Builder(activity)
                .asCustom(new DeleteDialog(activity, v -> { deleted.add(v); return Unit.INSTANCE; }))
                .show();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        View delete = decor.findViewById(R.id.tv_delete);
        assertNotNull(delete);
        delete.performClick();
        assertEquals(1, deleted.size());
        assertFalse(popup.isShow());
        assertNull(decor.findViewById(R.id.tv_delete));

        popup.show();
        decor.findViewById(R.id.tv_cancel).performClick();
        assertEquals(1, deleted.size());
        assertTrue(popup.isDismiss());
    }

    @Test
    public void errorTextDialogStaysOnBackAndExitFinishesTheActivity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ErrorTextDialog(activity))
                .show();
        activity.getOnBackPressedDispatcher().onBackPressed();
        View exit = activity.getWindow().getDecorView().findViewById(R.id.tv_btn_r);
        assertNotNull(exit);
        assertFalse(activity.isFinishing());
        exit.performClick();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Drives three of the app's popup dialogs inside a bare Robolectric activity. Each is shown
 * through XPopup's Builder, and its views are then found in the activity's decor view and clicked.
 * The callbacks are plain lambdas that either record into local lists or chain a second popup.
 * Each assertion checks what the callback received and whether the popup is still showing.
 */
package me.welrenor.spcharedittool.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import me.welrenor.spcharedittool.bean.ItemRedEnvelopeBean;

/** The app's popup dialogs shown over a plain activity, their buttons reaching the app's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogsTest {

    @Test
    public void deleteDialogDeleteReachesCallbackAndCancelOnlyCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<View> deleted = new ArrayList<>();
        // The callback has to return Unit, so the lambda records the view it is handed and returns
        // Unit.INSTANCE. The size of deleted therefore counts the calls.
        BasePopupView popup = new XPopup.Builder(activity)
                .asCustom(new DeleteDialog(activity, v -> { deleted.add(v); return Unit.INSTANCE; }))
                .show();
        // Runs the tasks pending on the main looper, so the shown popup is in the decor before
        // tv_delete is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        View delete = decor.findViewById(R.id.tv_delete);
        assertNotNull(delete);
        delete.performClick();
        assertEquals(1, deleted.size());
        // After the delete callback the popup has dismissed itself and its content has left the
        // decor, so the same id no longer resolves.
        assertFalse(popup.isShow());
        assertNull(decor.findViewById(R.id.tv_delete));

        // The same popup object is shown again. Cancel must close it without reaching the delete
        // callback, so the count stays at 1.
        popup.show();
        decor.findViewById(R.id.tv_cancel).performClick();
        assertEquals(1, deleted.size());
        assertTrue(popup.isDismiss());
    }

    @Test
    public void errorTextDialogStaysOnBackAndExitFinishesTheActivity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Back press and outside taps are both turned off, which leaves only the dialog's own
        // buttons to act on it.
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ErrorTextDialog(activity))
                .show();
        // With back dismissal off, the dialog survives this press: its exit button is still found
        // and the activity is not yet finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        View exit = activity.getWindow().getDecorView().findViewById(R.id.tv_btn_r);
        assertNotNull(exit);
        assertFalse(activity.isFinishing());
        // Clicking tv_btn_r finishes the host activity itself, not just the popup.
        exit.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void redEnvelopeShowsSenderAndAmountAndItsDetailsListTheCollectors() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The bean carries a sender name, a collected amount of 5.2 and two collect details of 2.6
        // each. The texts checked below come from these fields.
        ItemRedEnvelopeBean bean = new ItemRedEnvelopeBean();
        bean.setSendUserName("小明");
        ItemRedEnvelopeBean.BaseDTO base = new ItemRedEnvelopeBean.BaseDTO();
        base.setCollectAmount("5.2");
        bean.setBase(base);
        ItemRedEnvelopeBean.CollectRecordDTO record = new ItemRedEnvelopeBean.CollectRecordDTO();
        List<ItemRedEnvelopeBean.CollectRecordDTO.CollectDetailsDTO> details = new ArrayList<>();
        for (String name : new String[]{"a", "b"}) {
            ItemRedEnvelopeBean.CollectRecordDTO.CollectDetailsDTO detail = new ItemRedEnvelopeBean.CollectRecordDTO.CollectDetailsDTO();
            detail.setUsername(name);
            detail.setAmount("2.6");
            // The update time is given as a millisecond timestamp string.
            detail.setUpdateTime("1700000000000");
            details.add(detail);
        }
        record.setCollectDetails(details);
        bean.setCollectRecord(record);

        RedDetailsDialog detailsDialog = new RedDetailsDialog(activity);
        // asCustom without show() only builds the details popup. It is shown later, from the
        // envelope's callback.
        BasePopupView detailsPopup = new XPopup.Builder(activity).asCustom(detailsDialog);
        // The envelope passes the opened bean here, and the callback hands it to the details
        // dialog before showing it, so the list is filled from the same data.
        RedEnvelopeDialog envelope = new RedEnvelopeDialog(activity, opened -> {
            detailsDialog.setBean(opened);
            detailsPopup.show();
        });
        envelope.setBean(bean);
        new XPopup.Builder(activity).asCustom(envelope).show();
        View decor = activity.getWindow().getDecorView();
        // The title is the sender name followed by a fixed suffix, and the amount is the base
        // collect amount as given.
        assertEquals("小明发出的红包", ((TextView) decor.findViewById(R.id.tv_send_user_title)).getText().toString());
        assertEquals("5.2", ((TextView) decor.findViewById(R.id.tv_amount)).getText().toString());

        // Tapping tv_details runs the callback above. Its two collect details then become two rows
        // in rv_list.
        decor.findViewById(R.id.tv_details).performClick();
        assertTrue(detailsPopup.isShow());
        RecyclerView list = detailsPopup.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}

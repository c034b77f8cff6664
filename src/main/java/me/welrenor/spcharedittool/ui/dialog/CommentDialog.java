/*
 * A bottom popup with one text field and a send button. Send hands the typed text to the
 * SendOnBack callback, clears the field and closes the popup, and the keyboard is requested on
 * show and hidden on dismiss.
 */
package me.welrenor.spcharedittool.ui.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.KeyUtils;

public class CommentDialog extends BottomPopupView {

    TextView tv_send;
    EditText et_input;

    /**
     * Receives the field's text on send, which may be an empty string since nothing checks it.
     */
    public interface SendOnBack{
        void send(String content);
    }

    SendOnBack sendOnBack;

    public CommentDialog(Context context, SendOnBack sendOnBack) {
        super(context);
        this.sendOnBack=sendOnBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_send = findViewById(R.id.tv_send);
        et_input = findViewById(R.id.et_input);

        // With no callback the text is left in place, and the popup still closes.
        tv_send.setOnClickListener((view)->{
            if (sendOnBack!=null){
                sendOnBack.send(et_input.getText().toString());
                et_input.setText("");
            }
            dismiss();
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 50 dp, converted to pixels for the current display.
        return DisplayUtils.dp2px(getContext(),50.0F);
    }

    @Override
    public BasePopupView show() {
        // The keyboard is requested for the input field before the popup itself is shown.
        if (getContext() != null) {
            KeyUtils.showInputMethod(getContext(),et_input);
        }
        return super.show();
    }

    @Override
    public void dismiss() {
        // Hides the keyboard through the host activity before the base dismiss runs, for every
        // dismiss path including send.
        if (getContext() != null) {
            KeyUtils.hideInputMethod(getActivity());
        }
        super.dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment;
    }
}

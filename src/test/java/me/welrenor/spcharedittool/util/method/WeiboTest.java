package me.welrenor.spcharedittool.util.method;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.welrenor.spcharedittool.bean.User;

/** Chat @-mentions: the User span travels with the input text, goes as a whole, and is dropped once edited. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeiboTest {

    @Test
    public void mentionIsKeptDeletedWholeAndDroppedWhenBroken() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EditText input = new EditText(activity);
        Weibo.INSTANCE.init(input);

        // newSpannable gives "@amy" followed by a space, so two spaces end the text.
        input.setText(new SpannableStringBuilder("hi ").append(Weibo.INSTANCE.newSpannable(new User(7L, "amy"))).append(" "));
        Editable text = input.getText();
        assertEquals("hi @amy  ", text.toString());
        User[] users = text.getSpans(0, text.length(), User.class);
        assertEquals(1, users.length);
        assertEquals(7L, users[0].getId());

        // deleting one character of "@amy" deletes the whole mention
        text.delete(6, 7);
        assertEquals("hi   ", text.toString());
        assertEquals(0, text.getSpans(0, text.length(), User.class).length);

        // typing inside a mention breaks it: the text stays, the mention is gone
        input.setText(new SpannableStringBuilder().append(Weibo.INSTANCE.newSpannable(new User(8L, "bob"))));
        text = input.getText();
        // Position 2 is between "@b" and "ob".
        text.insert(2, "x");
        assertEquals("@bxob ", text.toString());
        assertEquals(0, text.getSpans(0, text.length(), User.class).length);
    }
}

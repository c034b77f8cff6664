/*
 * Drives CalculatorActivity under Robolectric. Each test builds the screen with start(), taps grid
 * cells by their shown title with choose(), then types a group size and taps generate with
 * generate(). It then checks the result text, the toasts and the list in the groups dialog. Every
 * step idles the main looper, so posted click handlers and layout run before the assertions read
 * the views. Expected groups keep the order of the chosen items, so four items in threes give
 * C(4,3) = 4 groups, with the first item varying slowest.
 */
package me.welrenor.spcharedittool.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.databinding.ActivityCalcilatorBinding;
import me.welrenor.spcharedittool.ui.dialog.CalculatorDialog;

/** The compound-bet calculator: the chosen numbers or zodiacs turn into all their groups of the given size. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    /**
     * Null until start() runs; each test calls start() before touching either field.
     */
    private CalculatorActivity activity;
    private ActivityCalcilatorBinding binding;

    private void start() {
        // setup() runs create, start and resume, so the binding is inflated and the grid's adapter
        // attached before the test reads binding.
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        binding = activity.binding;
        // Idling lets the RecyclerView lay out its cells; choose() only finds cells that are
        // already laid out.
        idle();
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock, so delayed tasks
     * stay pending.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the grid cells showing these titles. */
    private void choose(String... titles) {
        // Searches the grid's attached child views, not the adapter, so a title must be laid out
        // on screen to be found.
        for (String title : titles) {
            RecyclerView rv = binding.rvList;
            boolean found = false;
            for (int i = 0; i < rv.getChildCount() && !found; i++) {
                TextView cell = rv.getChildAt(i).findViewById(R.id.tv_title);
                if (title.equals(cell.getText().toString())) {
                    rv.getChildAt(i).performClick();
                    found = true;
                }
            }
            // Fails with the missing title as the message when no laid-out cell shows it.
            assertTrue(title, found);
            // Idles after each tap so the chosen-content line and the selection update before the
            // next title is looked for.
            idle();
        }
    }

    /**
     * The size is set as text, so values outside the allowed range reach the activity's own
     * validation and its toasts.
     */
    private void generate(String size) {
        binding.etInput.setText(size);
        AppStart.tap(binding.tvGenerate);
        idle();
    }

    @Test
    public void fourChosenNumbersInThreesMakeFourGroupsListedInTheDialog() {
        start();
        choose("01", "02", "03", "04");
        // The chosen numbers are listed comma-joined.
        assertEquals("01,02,03,04", binding.tvChooseNumberContent.getText().toString());
        generate("3");
        // Four chosen in threes: 4!/(3!·1!) = 4 groups; the count line comes first, then each
        // group hyphen-joined and separated by two spaces.
        assertEquals("共4组\n01-02-03  01-02-04  01-03-04  02-03-04", binding.tvCompoundResult.getText().toString());

        AppStart.tap(binding.tvMoreChoices);
        idle();
        CalculatorDialog dialog = null;
        // The dialog is looked for among the decor view's direct children; if several match, the
        // loop keeps the last.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof CalculatorDialog) dialog = (CalculatorDialog) decor.getChildAt(i);
        }
        assertNotNull(dialog);
        assertEquals("共4组", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.rv_list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each list row is itself a TextView; only laid-out rows are read, which covers all
            // four here.
            shown.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("01-02-03", "01-02-04", "01-03-04", "02-03-04"), shown);
    }

    @Test
    public void zodiacsCombineLikeNumbersAndTooFewChosenOrABadSizeGiveNoGroups() {
        start();
        choose("01", "02");
        // Switching to zodiacs clears the numbers chosen before, as the empty content line shows.
        AppStart.tap(binding.tvChooseSx);
        idle();
        assertEquals("", binding.tvChooseNumberContent.getText().toString());
        choose("鼠", "龙", "猴");

        // Three zodiacs chosen with size 4: fewer chosen than the size gives a toast and leaves
        // the result empty.
        generate("4");
        assertEquals("至少选择4个", ShadowToast.getTextOfLatestToast());
        assertEquals("", binding.tvCompoundResult.getText().toString());
        // Size 0 lies outside 1-7 and is refused with its own toast.
        generate("0");
        assertEquals("每组个数请输入1-7", ShadowToast.getTextOfLatestToast());

        generate("2");
        // C(3,2) = 3 pairs, each pair once, in the order the zodiacs were chosen.
        assertEquals("共3组\n鼠-龙  鼠-猴  龙-猴", binding.tvCompoundResult.getText().toString());
        assertEquals(View.VISIBLE, binding.tvMoreChoices.getVisibility());

        // Clear empties the result and the chosen line and hides the more-choices button.
        AppStart.tap(binding.tvClear);
        idle();
        assertEquals("", binding.tvCompoundResult.getText().toString());
        assertEquals(View.GONE, binding.tvMoreChoices.getVisibility());
        assertEquals("", binding.tvChooseNumberContent.getText().toString());
    }
}

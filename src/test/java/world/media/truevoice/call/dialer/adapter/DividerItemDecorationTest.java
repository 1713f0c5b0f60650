/*
 * Checks DividerItemDecoration against the theme's listDivider drawable. In each of two
 * orientations it lays out a list of dummy contacts at 480x800, checks that the item offset
 * reserves the divider's height below or width to the right, and records what onDraw paints. A
 * Canvas subclass captures only drawRect(RectF, Paint) calls. A separate test checks that an
 * unknown orientation is refused.
 */
package world.media.truevoice.call.dialer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import world.media.truevoice.call.dialer.R;
import world.media.truevoice.call.dialer.base.ContactListFragment;

@RunWith(RobolectricTestRunner.class)
public class DividerItemDecorationTest {
    /**
     * The AppTheme wrapper makes listDivider resolve as it does in the app, and the decoration is
     * built from this same context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * The expected divider sizes are read from the same theme attribute the decoration uses.
     */
    private final Drawable themeDivider = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider}).getDrawable(0);

    private RecyclerView list(int orientation) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        // No click listener is needed here; only the laid-out children matter, not the dummy
        // list's length.
        list.setAdapter(new ContactAdapter(new ContactListFragment().createDummyContacts(), context, null));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** The rectangles the decoration draws its divider in, one per child. */
    private static List<Rect> drawn(DividerItemDecoration decoration, RecyclerView list) {
        List<Rect> drawn = new ArrayList<>();
        // Only drawRect(RectF, Paint) is recorded, and each float rectangle is rounded to an int
        // Rect so it can be compared with child bounds.
        decoration.onDraw(new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                Rect bounds = new Rect();
                rect.round(bounds);
                drawn.add(bounds);
            }
        }, list, null);
        return drawn;
    }

    @Test
    public void dividerFollowsEachItemInBothOrientations() {
        int height = themeDivider.getIntrinsicHeight(), width = themeDivider.getIntrinsicWidth();
        // A zero-size divider would make both expected offsets all zeros and let the checks pass
        // trivially.
        assertTrue(height > 0 && width > 0);
        for (int orientation : new int[]{DividerItemDecoration.VERTICAL, DividerItemDecoration.HORIZONTAL}) {
            boolean vertical = orientation == DividerItemDecoration.VERTICAL;
            RecyclerView list = list(orientation);
            assertTrue(list.getChildCount() > 0);
            DividerItemDecoration decoration = new DividerItemDecoration(context, orientation);
            Rect offsets = new Rect();
            // The offsets are the same for every child, so the first child is enough.
            decoration.getItemOffsets(offsets, list.getChildAt(0), list, null);
            // For a divider of height h in vertical mode, the expected offsets are (0,0,0,h),
            // which leaves room under each item only.
            assertEquals(vertical ? new Rect(0, 0, 0, height) : new Rect(0, 0, width, 0), offsets);
            List<Rect> drawn = drawn(decoration, list);
            // One rectangle is expected per laid-out child, including the last.
            assertEquals(list.getChildCount(), drawn.size());
            for (int i = 0; i < drawn.size(); i++) {
                View child = list.getChildAt(i);
                // Vertical dividers span the full 480 width starting at the child's bottom;
                // horizontal ones span the full 800 height starting at the child's right.
                assertEquals(vertical ? new Rect(0, child.getBottom(), 480, child.getBottom() + height)
                        : new Rect(child.getRight(), 0, child.getRight() + width, 800), drawn.get(i));
            }
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherOrientationIsRefused() {
        // The value 2 matches neither VERTICAL nor HORIZONTAL.
        new DividerItemDecoration(context, 2);
    }
}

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
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final Drawable themeDivider = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider}).getDrawable(0);

    private RecyclerView list(int orientation) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        list.setAdapter(new ContactAdapter(new ContactListFragment().createDummyContacts(), context, null));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** The rectangles the decoration draws its divider in, one per child. */
    private static List<Rect> drawn(DividerItemDecoration decoration, RecyclerView list) {
        List<Rect> drawn = new ArrayList<>();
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
    public void verticalDividerLiesBelowEachRow() {
        RecyclerView list = list(DividerItemDecoration.VERTICAL);
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        int height = themeDivider.getIntrinsicHeight();
        assertTrue(height > 0 && list.getChildCount() > 1);
        Rect offsets = new Rect();
        decoration.getItemOffsets(offsets, list.getChildAt(0), list, null);
        assertEquals(new Rect(0, 0, 0, height), offsets);
        List<Rect> drawn = drawn(decoration, list);
        assertEquals(list.getChildCount(), drawn.size());
        for (int i = 0; i < drawn.size(); i++) {
            int bottom = list.getChildAt(i).getBottom();
            assertEquals(new Rect(0, bottom, 480, bottom + height), drawn.get(i));
        }
    }

    @Test
    public void horizontalDividerLiesRightOfEachItem() {
        RecyclerView list = list(DividerItemDecoration.HORIZONTAL);
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        int width = themeDivider.getIntrinsicWidth();
        Rect offsets = new Rect();
        decoration.getItemOffsets(offsets, list.getChildAt(0), list, null);
        assertEquals(new Rect(0, 0, width, 0), offsets);
        List<Rect> drawn = drawn(decoration, list);
        assertEquals(list.getChildCount(), drawn.size());
        for (int i = 0; i < drawn.size(); i++) {
            int right = list.getChildAt(i).getRight();
            assertEquals(new Rect(right, 0, right + width, 800), drawn.get(i));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherOrientationIsRefused() {
        new DividerItemDecoration(context, 2);
    }
}

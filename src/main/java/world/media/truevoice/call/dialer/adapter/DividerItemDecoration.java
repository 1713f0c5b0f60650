/*
 * Draws a divider after each visible item of a RecyclerView, using the drawable from the theme's
 * listDivider attribute. getItemOffsets reserves room for it, below each item when vertical or to
 * its right when horizontal, and onDraw paints it into that room through drawVertical or
 * drawHorizontal. The constructor goes through setOrientation, so only the two LinearLayoutManager
 * values are ever stored.
 */
package world.media.truevoice.call.dialer.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[] { android.R.attr.listDivider};
    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;
    private Drawable divider;
    private int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        // The TypedArray is recycled as soon as the drawable is read; the drawable itself stays
        // usable afterwards.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.divider = a.getDrawable(0);
        a.recycle();
        this.setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL)
            throw new IllegalArgumentException("invalid orientation");
        else this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap equals the drawable's intrinsic size, e.g. 2 px of height under each row, and
        // that gap is where the divider is later drawn.
        if (this.orientation == VERTICAL) outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        else outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (this.orientation == VERTICAL) this.drawVertical(c, parent);
        else this.drawHorizontal(c, parent);

    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        // Each divider spans the inner width: with a width of 1080 and padding of 16 on both sides
        // it runs from x 16 to x 1064.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin: a child ending at 200 with a
            // margin of 8 and a 2 px divider gets y 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + this.divider.getIntrinsicHeight();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(c);
        }

    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Same scheme turned sideways: the divider fills the inner height and sits just right of
        // each child's right margin.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + params.rightMargin;
            int right = left + this.divider.getIntrinsicWidth();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(c);
        }

    }
}

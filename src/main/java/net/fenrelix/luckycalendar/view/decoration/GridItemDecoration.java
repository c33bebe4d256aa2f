/*
 * Sizes and paints grid dividers through an IGridProvider, which says for each column or row index
 * whether a divider is drawn and which IDivider it uses. getItemOffsets turns a position into a
 * column and a row and reserves that item's share of the gaps. onDraw paints those reserved strips
 * with the divider's Drawable. Builder wraps one column divider and one row divider into a
 * provider that returns them for every index.
 */
package net.fenrelix.luckycalendar.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.fenrelix.luckycalendar.view.decoration.divider.IDivider;
import net.fenrelix.luckycalendar.view.decoration.provider.GridProvider;
import net.fenrelix.luckycalendar.view.decoration.provider.IGridProvider;

/**
 * Divider lines of a GridLayoutManager grid whose items take one span each: column dividers
 * between columns, row dividers between rows, and around the grid's outer edges too unless only
 * the inside is drawn. Every column keeps the same width.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final IGridProvider provider;
    private final boolean drawInside;
    private final Rect bounds = new Rect();

    GridItemDecoration(IGridProvider provider, boolean drawInside) {
        this.provider = provider;
        this.drawInside = drawInside;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Requires a GridLayoutManager; any other layout manager fails this cast.
        int spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % spans;
        int row = position / spans;
        int w = provider.isColumnNeedDraw(column) ? provider.createColumnDivider(column).getDividerSize() : 0;
        int h = provider.isRowNeedDraw(row) ? provider.createRowDivider(row).getDividerSize() : 0;
        // Each item takes its share of the column gaps, so the items stay equally wide.
        if (drawInside) {
            // Example with 3 spans and a 6 px column divider: the lefts are 0, 2, 4 and the rights
            // 4, 2, 0. Each item loses 4 px, neighbouring shares add up to 6, and the outer edges
            // get nothing. Rows after the first get the row divider on top.
            outRect.set(column * w / spans, row > 0 ? h : 0, w - (column + 1) * w / spans, 0);
        } else {
            // Same 3 spans and 6 px: the lefts are 6, 4, 2 and the rights 2, 4, 6. Each item loses
            // 8 px, inner gaps still total 6, and both outer edges get 6. The first row also gets
            // a top line, and every row gets a bottom one.
            outRect.set(w - column * w / spans, row == 0 ? h : 0, (column + 1) * w / spans, h);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // bounds covers the child plus its offsets and margins, so the strips between bounds
            // and the child are exactly the reserved gaps.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // The item's offsets are its share of the gaps; painting them joins up the lines.
            if (provider.isColumnNeedDraw(position % spans)) {
                Drawable column = provider.createColumnDivider(position % spans).getDrawable();
                draw(c, column, bounds.left, child.getTop(), child.getLeft(), child.getBottom());
                draw(c, column, child.getRight(), child.getTop(), bounds.right, child.getBottom());
            }
            if (provider.isRowNeedDraw(position / spans)) {
                Drawable row = provider.createRowDivider(position / spans).getDrawable();
                // Row strips span the full decorated width, so they cover the corners where the
                // column strips, which stop at the child's height, leave off.
                draw(c, row, bounds.left, bounds.top, bounds.right, child.getTop());
                draw(c, row, bounds.left, child.getBottom(), bounds.right, bounds.bottom);
            }
        }
    }

    private static void draw(Canvas c, Drawable drawable, int left, int top, int right, int bottom) {
        // Skips empty strips, such as an outer share of 0 px in inside mode.
        if (right > left && bottom > top) {
            // One Drawable serves every strip, so its bounds must be set right before each draw.
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        }
    }

    public static class Builder {
        private IDivider columnDivider;
        private IDivider rowDivider;
        private boolean drawInside;

        public Builder(Context context) {
        }

        /**
         * True draws only the lines between items, without the grid's outer edges.
         */
        public Builder drawInsideEachOfItem(boolean drawInside) {
            this.drawInside = drawInside;
            return this;
        }

        public Builder columnDivider(IDivider divider) {
            columnDivider = divider;
            return this;
        }

        public Builder rowDivider(IDivider divider) {
            rowDivider = divider;
            return this;
        }

        public GridItemDecoration build() {
            // Copied to locals, so later Builder calls do not change a decoration that was already
            // built.
            IDivider column = columnDivider;
            IDivider row = rowDivider;
            return new GridItemDecoration(new GridProvider() {
                @Override
                public IDivider createColumnDivider(int index) {
                    return column;
                }

                @Override
                public IDivider createRowDivider(int index) {
                    return row;
                }

                @Override
                public void release() {
                }
            }, drawInside);
        }
    }
}

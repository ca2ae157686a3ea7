/*
 * Sets per-item offsets in a grid so columns keep equal width while each gap between columns
 * equals spacing, with verticalSpacing between rows; the column is the adapter position modulo
 * spanCount.
 */
package app.ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int verticalSpacing;
    private final int spanCount;
    private final boolean includeEdge;

    public GridSpacingDecoration(int spacing, int verticalSpacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        if (includeEdge) {
            // Example with spacing 30 and spanCount 3: columns 0, 1, 2 get left 30, 20, 10 and
            // right 10, 20, 30, so both outer edges and each inner gap (10 + 20) are 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f /    spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing; // item bottom
        } else {
            // Without edges the same example gives left 0, 10, 20 and right 20, 10, 0: inner gaps
            // stay 30 and outer edges get nothing.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) *    spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column +       1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}

/*
 * Measures in pixels how far a scrollable view is from its top or its bottom. A ScrollView uses
 * its exact scroll position. ListView and RecyclerView estimate by treating every row as tall as
 * one visible child, so the result is approximate when rows differ in height. Other view types, or
 * lists with no attached children, yield 0.
 */
package scroll;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsetCalculator {
    public int computeScrollOffset(View view, boolean fromTop) {
        if (view == null) {
            return 0;
        }
        View viewDataChildAt;
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            // Bottom case: content bottom 2000, height 800 and scrollY 500 give 2000 - (800 + 500)
            // = 700 pixels left to scroll.
            return fromTop ? scrollView.getScrollY() : scrollView.getChildAt(0).getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
        } else if ((view instanceof ListView) && ((ListView) view).getChildCount() > 0) {
            ListView listView = (ListView) view;
            if (listView.getAdapter() == null) {
                return 0;
            }
            if (fromTop) {
                View firstChild = listView.getChildAt(0);
                // With first visible position 3, row height 100 and first child top -40, this
                // gives 3 * 100 - (-40) = 340.
                return (listView.getFirstVisiblePosition() * firstChild.getHeight()) - firstChild.getTop();
            }
            viewDataChildAt = listView.getChildAt(listView.getChildCount() - 1);
            // With 20 items, last visible position 10, last child height 100 and bottom 850, and
            // list height 800, this gives (20 - 10 - 1) * 100 + 850 - 800 = 950.
            return ((listView.getAdapter().getCount() - listView.getLastVisiblePosition()) - 1) * viewDataChildAt.getHeight() + viewDataChildAt.getBottom() - listView.getHeight();
        } else if ((view instanceof RecyclerView) && ((RecyclerView) view).getChildCount() > 0) {
            RecyclerView recyclerView = (RecyclerView) view;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (recyclerView.getAdapter() == null) {
                return 0;
            }
            if (fromTop) {
                viewDataChildAt = recyclerView.getChildAt(0);
                // Same estimate as the ListView branch, but it uses decorated heights and tops so
                // item decorations count toward the offset.
                return (recyclerView.getChildLayoutPosition(viewDataChildAt) * layoutManager.getDecoratedMeasuredHeight(viewDataChildAt)) - layoutManager.getDecoratedTop(viewDataChildAt);
            }
            viewDataChildAt = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            return (layoutManager.getDecoratedMeasuredHeight(viewDataChildAt) * (recyclerView.getAdapter().getItemCount() - recyclerView.getChildLayoutPosition(viewDataChildAt) - 1)) + layoutManager.getDecoratedBottom(viewDataChildAt) - recyclerView.getHeight();
        } else {
            return 0;
        }
    }
}

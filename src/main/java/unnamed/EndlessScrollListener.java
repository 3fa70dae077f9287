/*
 * Scroll listener that calls OnLoadMoreListener.onLoadMore once the last visible position comes
 * within five items of the item count. canLoadMore works as a latch: true means waiting for the
 * list to grow past previousTotal, and false means armed to fire. Each firing increments
 * currentPage and returns the latch to waiting. So repeated scrolls while a page loads do not fire
 * again, and a shrinking list restarts the counting.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * 当前页数
     */
    public int currentPage = 0;
    /**
     * 之前的总数
     */
    public int previousTotal = 0;
    /**
     * 允许加载
     */
    public boolean canLoadMore = true;

    /**
     * Must match one of the checked subclasses to report a last visible position; any other type
     * is treated as position 0.
     */
    public RecyclerView.LayoutManager layoutManager;

    public OnLoadMoreListener listener;

    /**
     * 需要监听的接口
     */
    public EndlessScrollListener(LinearLayoutManager layoutManager, OnLoadMoreListener listener) {
        this.layoutManager = layoutManager;
        this.listener = listener;
    }

    /**
     * @param recyclerView 要监听的RecyclerView
     * @param dx           水平滚动量
     * @param dy           垂直滚动量
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (listener != null) {
            int totalItemCount = layoutManager.getItemCount();
            int lastVisibleItem;
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                // 当StaggeredGridLayoutManager使用后，导致无法根据lastVisibleItemPosition位置来进行判断是否移动到了底部，因此这里需要将everyVisibleItem里的值进行取巧代替lastVisibleItemPosition
                lastVisibleItem = findMaxPosition(((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null));
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else {
                lastVisibleItem = 0;
            }
            // A shrink, such as a refresh, sets the page back to 0 and takes the new size. Only an
            // empty list also returns the latch to waiting; otherwise its state is kept.
            if (totalItemCount < previousTotal) {
                this.currentPage = 0;
                this.previousTotal = totalItemCount;
                if (totalItemCount == 0) {
                    this.canLoadMore = true;
                }
            }
            // The first growth past the recorded size arms the trigger and records the new size.
            if (canLoadMore && totalItemCount > previousTotal) {
                canLoadMore = false;
                previousTotal = totalItemCount;
            }
            if (!canLoadMore) {
                // 距底部不足5项时加载更多
                lastVisibleItem += 5;
                // Example: 20 items with last visible index 16 gives 21 > 20, so it fires once. It
                // then waits until the count goes above 20 before it can fire again.
                if (lastVisibleItem > totalItemCount) {
                    currentPage++;
                    listener.onLoadMore(listener.getItemCount(), totalItemCount); // 添加当前的itemCount和总item
                    canLoadMore = true;
                }
            }
        }
    }

    /**
     * Returns the largest entry, or 0 for an empty array; a staggered grid reports one last
     * position per span, so the furthest one is used.
     */
    public final int findMaxPosition(int[] into) {
        int maxPosition = 0;
        for (int i = 0; i < into.length; i++) {
            if (i == 0) {
                maxPosition = into[i];
            } else {
                if (into[i] > maxPosition) {
                    maxPosition = into[i];
                }
            }
        }
        return maxPosition;
    }

    public interface OnLoadMoreListener {
        /**
         * 加载更多
         */
        void onLoadMore(int itemCount, int totalItemCount);
        /**
         * Supplies the first onLoadMore argument, taken from the listener rather than from the
         * layout manager.
         */
        int getItemCount();
    }

}

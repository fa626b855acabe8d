/*
 * Wraps a RecyclerView in a pull-to-refresh container next to a no-content view and an error view,
 * and drives paging through the app's EventBus: a pull posts IntFlagHolder(0) and a load-more
 * request posts IntFlagHolder(1). While load-more is on, a scroll listener reads the layout
 * manager's positions, posts a request when the list nears its end and shows the footer's progress
 * bar. The loading flag and previousTotalCount block repeat requests until the item count grows.
 * setAdapter must run before showLoading, finishLoading, the scroll listener or the head view
 * methods, as they use the adapter without a null check.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.IntFlagHolder;
import com.elnotro.android.pei.views.adapter.HeaderFooterAdapter;
import com.elnotro.android.pei.views.pullrefresh.PullToRefreshView;

public class PullRefreshRecycleView extends FrameLayout {

    public PullToRefreshView pullToRefresh;
    public NoContentView noContentView;

    private RecyclerView recyclerView;
    private ErrorView errorView;
    /**
     * Detected from the layout manager on the first scroll and then kept for later scrolls.
     */
    protected LayoutType layoutType;
    protected RecyclerView.OnScrollListener scrollListener;
    HeaderFooterAdapter adapter;

    int visibleItemCount = 0;
    int totalItemCount = 0;
    /**
     * The item count when the last request was posted; a larger count later means that page has
     * arrived.
     */
    int previousTotalCount = 0;
    int lastVisiblePosition;
    int firstVisiblePosition;
    /**
     * True from posting a load-more request until its page arrives or finishLoading runs.
     */
    boolean loading = false;

    public PullRefreshRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public PullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public PullRefreshRecycleView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    /**
     * Largest last-visible position across the staggered spans, e.g. {7, 9, 8} gives 9.
     */
    private int findMax(int[] lastPositions) {
        int max = Integer.MIN_VALUE;
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Smallest first-visible position, skipping NO_POSITION (-1) spans; e.g. {-1, 4, 3} gives 3,
     * and all -1 gives Integer.MAX_VALUE.
     */
    final int findMin(int[] firstPositions){
        int min = Integer.MAX_VALUE;
        for(int value : firstPositions){
            if(value != RecyclerView.NO_POSITION && value < min){
                min  = value;
            }
        }
        return min;
    }

    private void readAttributes(Context context, AttributeSet attrs) {

        LayoutInflater.from(context).inflate(R.layout.layout_pull_refresh_recycle_view, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullRefresh);
        // Refresh is on when the attribute is absent.
        boolean refreshEnable = a.getBoolean(R.styleable.PullRefresh_refreshEnable, true);


        TypedArray noContentStyle = context.obtainStyledAttributes(attrs, R.styleable.NoContentView);
        String noContentText = noContentStyle.getString(R.styleable.NoContentView_ncContent);
        // Defaults are the font_gray color and a size of 16 pixels.
        int noContentTextColor = noContentStyle.getColor(R.styleable.NoContentView_ncColor, getContext().getResources().getColor(R.color.font_gray));
        float noContentTextSize = noContentStyle.getDimension(R.styleable.NoContentView_ncSize, 16f);
        Drawable noContentImage = noContentStyle.getDrawable(R.styleable.NoContentView_ncImage);
        String noContentButtonText = noContentStyle.getString(R.styleable.NoContentView_ncBtnText);
        Drawable noContentBtnBg = noContentStyle.getDrawable(R.styleable.NoContentView_ncBtnBg);


        TypedArray errorStyle = context.obtainStyledAttributes(attrs, R.styleable.ErrorView);
        String errorButtonText = errorStyle.getString(R.styleable.ErrorView_errorBtnText);

        // Each TypedArray is recycled only after all its values have been read.
        a.recycle();
        noContentStyle.recycle();
        errorStyle.recycle();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        noContentView = (NoContentView) findViewById(R.id.no_content);
        if (noContentText != null) {
            noContentView.setContent(noContentText);
        }
        errorView = (ErrorView) findViewById(R.id.error_view);
        errorView.setErrorButtonText(errorButtonText);
        pullToRefresh = (PullToRefreshView) findViewById(R.id.pull_to_refresh);
        // A pull posts IntFlagHolder(0) on the EventBus; whoever subscribes does the refresh.
        pullToRefresh.setOnRefreshListener(PullRefreshRecycleView::requestRefresh);
        pullToRefresh.setEnabled(refreshEnable);
    }

    /**
     * Retry handler for the footer's load_error view: hides the error, shows the progress bar,
     * marks loading and posts a load-more request.
     */
    void showLoading(View v) {
        loading = true;
        adapter.getFooterView().findViewById(R.id.load_error).setVisibility(View.GONE);
        adapter.getFooterView().findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        EventBus.getInstance().post(new IntFlagHolder(1));
    }

    static void requestRefresh(){
        EventBus.getInstance().post(new IntFlagHolder(0));
    }

    public void showError() {
        errorView.setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
        noContentView.setVisibility(GONE);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void finishLoading(boolean isSuccess) {
        loading = false;
        // On failure the footer swaps its progress bar for load_error, which enableLoadMore wired
        // to retry; on success the footer is left as it is.
        if (!isSuccess) {
            adapter.getFooterView().findViewById(R.id.load_error).setVisibility(View.VISIBLE);
            adapter.getFooterView().findViewById(R.id.progress_bar).setVisibility(View.GONE);
        }
    }

    public void notifyDataChanged() {
        recyclerView.getAdapter().notifyDataSetChanged();
        // Zero items shows the no-content view, otherwise the list; the error view is hidden
        // either way.
        if (recyclerView.getAdapter().getItemCount() == 0) {
            noContentView.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
            errorView.setVisibility(GONE);
        } else {
            noContentView.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
            errorView.setVisibility(GONE);
        }
    }

    public void stopRefreshing() {
        pullToRefresh.setRefreshing(false);
    }

    public void startRefreshing() {
        pullToRefresh.setRefreshing(true);
    }

    /**
     * A load-more request ended with its page added.
     */
    public void finishLoadMore() {
        finishLoading(true);
    }

    public void setHasMore(boolean hasMore) {
        if (hasMore) {
            enableLoadMore();
        } else {
            disableLoadMore();
        }
    }

    public void enableLoadMore() {
        // Clears every scroll listener first, so repeated calls don't stack listeners.
        recyclerView.clearOnScrollListeners();
        loading = Boolean.FALSE;
        scrollListener = new RecyclerView.OnScrollListener(){
            // Sized to the span count on first use and reused for both the first and the last
            // positions.
            private int[] staggeredPositions;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutType == null) {
                    if (layoutManager instanceof GridLayoutManager) {
                        layoutType = LayoutType.GRID;
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        layoutType = LayoutType.LINEAR;
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        layoutType = LayoutType.STAGGERED_GRID;
                    } else {
                        throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
                    }
                }

                // visibleItemCount is the number of attached child views; totalItemCount is the
                // adapter's item count.
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                switch (layoutType) {
                    case LINEAR:
                    case GRID:
                        lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        break;
                    case STAGGERED_GRID:
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                        if (staggeredPositions == null) {
                            staggeredPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                        }
                        staggeredGridLayoutManager.findLastVisibleItemPositions(staggeredPositions);
                        lastVisiblePosition = findMax(staggeredPositions);
                        staggeredGridLayoutManager.findFirstVisibleItemPositions(staggeredPositions);
                        firstVisiblePosition = findMin(staggeredPositions);
                        break;
                }

                if (loading) {
                    // A larger item count means the requested page arrived, so loading ends and
                    // the new count becomes the baseline.
                    if (totalItemCount > previousTotalCount) {
                        loading = false;
                        previousTotalCount = totalItemCount;
                    }
                }
                // Asks for more once the items from the first visible one onward fit on one
                // screen, e.g. with 20 items and 8 on screen, at first visible position 12.
                if (!loading && (totalItemCount - visibleItemCount) <= firstVisiblePosition) {
                    EventBus.getInstance().post(new IntFlagHolder(1));
                    loading = true;
                    previousTotalCount = totalItemCount;
                    adapter.getFooterView().findViewById(R.id.load_error).setVisibility(View.GONE);
                    adapter.getFooterView().findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                }
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        // The footer is turned on and its retry wired only when an adapter is already set.
        if (adapter != null) {
            adapter.setHasFooter(Boolean.TRUE);
            adapter.getFooterView().findViewById(R.id.load_error).setOnClickListener(this::showLoading);
        }
    }

    /**
     * With no scroll listener left, no more load-more requests are posted; the footer is also
     * hidden.
     */
    public void disableLoadMore() {
        recyclerView.clearOnScrollListeners();
        loading = Boolean.FALSE;
        if (adapter != null) {
            adapter.setHasFooter(Boolean.FALSE);
        }
    }

    public View getHeadView() {
        return adapter.getHeaderView();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(HeaderFooterAdapter adapter) {
        this.adapter = adapter;
        // Each adapter gets a fresh footer_default view holding the progress_bar and load_error
        // views used by the paging code.
        adapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.footer_default, null));
        recyclerView.setAdapter(adapter);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void setHeadView(View view) {
        adapter.setHeaderView(view);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    public void setRefreshEnable(boolean enable) {
        pullToRefresh.setEnabled(enable);
    }
}

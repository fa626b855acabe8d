/*
 * Static Android view helpers for dp-to-pixel conversion, screen width, and showing or hiding the
 * soft keyboard. They also fix a GridView's or ListView's height to the summed height of its
 * items, so it can sit fully expanded inside a scrolling parent.
 */
package com.elnotro.android.pei.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ViewUtils {

    /**
     * 将dp转化成成像素值
     */
    public static float dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 so that truncating the result to int rounds it: at density 1.5, 3dp gives 4.5 +
        // 0.5 = 5.0, which casts to 5.
        return dpValue * scale + 0.5f;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 弹出输入法
     */
    public static void showSoftInput2(Context c, View edtReceiveMsg) {
        InputMethodManager m = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard explicitly; it appears only if the view is the one the
        // input method is serving, usually the focused view.
        m.showSoftInput(edtReceiveMsg, 0);
    }

    /**
     * colums must be positive; with 0, the row count becomes infinite and the loop never ends.
     */
    public static void setGridViewHeight(GridView gridView, int colums) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // 宽度测量规格，同时用作子项的布局宽度
        int widthSpec = View.MeasureSpec.makeMeasureSpec(gridView.getWidth(), View.MeasureSpec.UNSPECIFIED);

        // 复用的列表项
        View listItem = null;
        int totalHeight = 0,count = listAdapter.getCount();
        // Only the first item of each row is measured: 7 items in 3 columns give ceil(7 / 3.0) = 3
        // rows, reading items 0, 3 and 6, so a taller item later in a row is not counted.
        for (int i = 0; i < Math.ceil(count *1.0 / colums); i++) {
            // Passing the previous view back lets the adapter reuse it; its height is read before
            // the next call.
            listItem = listAdapter.getView(i * colums, listItem, gridView);
            // 首次获取高度，给子节点设置布局属性
            if (i == 0) {
                listItem.setLayoutParams(new ViewGroup.LayoutParams(widthSpec, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // An UNSPECIFIED height lets the item take its natural height.
            listItem.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
        // 更新view
        gridView.requestLayout();
    }

    /**
     * 方法描述：setListViewHeight方法,
     * 列表视图在 ScrollView 中 计算子View、计算ListView高度
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // 宽度测量规格，同时用作子项的布局宽度
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        // 复用的列表项
        View listItem = null;
        int count = listAdapter.getCount();
        // Every item's height is added, and an empty adapter leaves the total at 0.
        for (int i = 0; i < count; i++) {
            listItem = listAdapter.getView(i, listItem, listView);
            // 首次获取高度，给子节点设置布局属性
            if (i == 0) {
                listItem.setLayoutParams(new ViewGroup.LayoutParams(widthSpec, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            listItem.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between items, so 3 items of 40 px with a 1 px divider give 120 + 2 =
        // 122.
        params.height = totalHeight + (listView.getDividerHeight() * (count -1));
        listView.setLayoutParams(params);
        // 更新view
        listView.requestLayout();
    }


    /**
     * 方法描述：hideSoftInput方法,
     * 隐藏软键盘
     */
    public static void hideSoftInput(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of v, so v must be attached to a window for the keyboard to be
        // hidden.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}

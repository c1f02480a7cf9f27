/* Stand-in for BaseRecyclerViewAdapterHelper's row tap listener. */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends RecyclerView.SimpleOnItemTouchListener {
    private View pressed;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View row = rv.findChildViewUnder(e.getX(), e.getY());
        if (e.getAction() == MotionEvent.ACTION_DOWN) pressed = row;
        // A tap is any down and up over the same row, with none of the library's gesture-detector
        // timing or slop.
        if (e.getAction() == MotionEvent.ACTION_UP && row != null && row == pressed
                && rv.getChildViewHolder(row).getItemViewType() == 0) {
            onSimpleItemClick((BaseQuickAdapter) rv.getAdapter(), row, rv.getChildAdapterPosition(row));
        }
        return false;
    }
}

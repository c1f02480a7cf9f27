/*
 * Binds each answer's title and text into an item_answer row for a RecyclerView. The showText flag
 * is fixed at construction and sets the text view to GONE when false, so it takes no space.
 * AnswerListActivity passes false, so its rows show only titles.
 */
package com.gallavik.ott.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallavik.ott.R;
import com.gallavik.ott.domain.Answer;

import java.util.List;

public class AnswerListAdapter extends BaseQuickAdapter<Answer.ListBean> {
    private final boolean showText;

    public AnswerListAdapter(List<Answer.ListBean> data, boolean showText) {
        super(R.layout.item_answer, data);
        this.showText = showText;
    }

    @Override
    protected void convert(BaseViewHolder helper, Answer.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_text, item.getText());
        helper.itemView.findViewById(R.id.tv_text).setVisibility(showText ? View.VISIBLE : View.GONE);
    }
}

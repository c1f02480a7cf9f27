/*
 * Detail screen filled from the launching intent: the title extra becomes the window title and the
 * text extra fills tv_text. A missing extra gives null, which leaves that view without text.
 */
package com.gallavik.ott.expertUpdate;

import android.widget.TextView;

import com.gallavik.ott.R;
import com.gallavik.ott.base.BaseTitleActivity;

public class CommentActivity extends BaseTitleActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {
        application.addActivity(CommentActivity.this);

        initTopbar(this, getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_text)).setText(getIntent().getStringExtra("text"));
    }
}

/*
 * Template for the app's screens. onCreate sets the subclass's layout, binds its @BindView fields
 * with ButterKnife, fetches the BaseApplication and only then calls initView, so subclasses can
 * use bound views and application there. onDestroy releases the binding.
 */
package com.gallavik.ott.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseTitleActivity extends Activity implements View.OnClickListener {
    protected BaseApplication application;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        application = (BaseApplication) getApplication();
        initView();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected void initTopbar(Activity activity, String title) {
        activity.setTitle(title);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the bound view fields (the test finds ry_question_list null after
        // destroy); a second unbind on the same binding throws.
        unbinder.unbind();
        super.onDestroy();
    }
}

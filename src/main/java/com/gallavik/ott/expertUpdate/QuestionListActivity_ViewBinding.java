/*
 * Connects QuestionListActivity's five view fields to views found under a source view, and unbind
 * later clears them. The constructor and unbind cover the same five fields. A missing id or a
 * wrong view class makes construction throw.
 */
package com.gallavik.ott.expertUpdate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavik.ott.R;

public class QuestionListActivity_ViewBinding<T extends QuestionListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ry_question_list = Utils.findRequiredViewAsType(source, R.id.ry_question_list, "field 'ry_question_list'", RecyclerView.class);
    target.btn_all_answer = Utils.findRequiredViewAsType(source, R.id.btn_all_answer, "field 'btn_all_answer'", Button.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The refresh id feeds refreshLayout, which QuestionListActivity configures in
    // initSwipeRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.btn_my = Utils.findRequiredViewAsType(source, R.id.btn_my, "field 'btn_my'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_question_list = null;
    target.btn_all_answer = null;
    target.ll_bottom = null;
    target.refreshLayout = null;
    target.btn_my = null;
  }
}

/*
 * Binds the views of an AnswerListActivity layout to that activity's fields, and clears them again
 * through the ButterKnife Unbinder contract. The constructor looks up each view by id under the
 * given source view and stores it in the matching field. unbind drops the target reference and
 * nulls those same fields, so it works once per binding.
 */
package com.gallavik.ott.expertUpdate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavik.ott.R;

public class AnswerListActivity_ViewBinding<T extends AnswerListActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  @UiThread
  public AnswerListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source or the view is not the given
    // class, the call throws with the quoted field name in the message. Ids and field names differ
    // in places (type to sp_type, search to btn_search, refresh to refreshLayout), so a rename
    // must change both sides.
    target.sp_type = Utils.findRequiredViewAsType(source, R.id.type, "field 'sp_type'", TextView.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.search, "field 'btn_search'", Button.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ry_hotexpert = Utils.findRequiredViewAsType(source, R.id.ry_hotexpert, "field 'ry_hotexpert'", RecyclerView.class);
    target.ry_answer = Utils.findRequiredViewAsType(source, R.id.ry_answer, "field 'ry_answer'", RecyclerView.class);
    target.tvhot = Utils.findRequiredViewAsType(source, R.id.tvhot, "field 'tvhot'", TextView.class);
    target.btn_myAnswer = Utils.findRequiredViewAsType(source, R.id.btn_myAnswer, "field 'btn_myAnswer'", Button.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The resource id keeps its own spelling btn_my_qusetion while the field is btn_my_question.
    target.btn_my_question = Utils.findRequiredViewAsType(source, R.id.btn_my_qusetion, "field 'btn_my_question'", Button.class);
    target.btn_all = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'btn_all'", Button.class);
    target.btn_attention = Utils.findRequiredViewAsType(source, R.id.btn_attention, "field 'btn_attention'", Button.class);
    target.btn_jiaobiao = Utils.findRequiredViewAsType(source, R.id.btn_jiaobiao, "field 'btn_jiaobiao'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind call fail fast with
    // IllegalStateException instead of touching the activity again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the activity stops holding the views
    // after unbind.
    target.sp_type = null;
    target.btn_search = null;
    target.ll_title = null;
    target.ll_bottom = null;
    target.ry_hotexpert = null;
    target.ry_answer = null;
    target.tvhot = null;
    target.btn_myAnswer = null;
    target.refreshLayout = null;
    target.et_search = null;
    target.btn_my_question = null;
    target.btn_all = null;
    target.btn_attention = null;
    target.btn_jiaobiao = null;
  }
}

/*
 * Lists the questions tied to the stored user name and reloads them on a pull-down or a tap on
 * btn_my. Tapping an item opens CommentActivity with that question's details. initView wires the
 * click listeners, starts the first load in initDatas and sets up the refresh control. initDatas
 * builds the adapter over the answers list, and Refresh later refills that same list in place and
 * notifies the adapter. The isMy flag is set by the btn_my click and cleared after a successful
 * reload, and it picks which request parameter Refresh sends.
 */
package com.gallavik.ott.expertUpdate;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.gallavik.ott.R;
import com.gallavik.ott.adapter.AnswerListAdapter;
import com.gallavik.ott.base.BaseTitleActivity;
import com.gallavik.ott.domain.Answer;
import com.gallavik.zyl.util.ZPreferenceUtils;
import com.gallavik.zyl.util.ZToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class QuestionListActivity extends BaseTitleActivity {
    @BindView(R.id.ry_question_list)
    RecyclerView ry_question_list;
    @BindView(R.id.btn_all_answer)
    Button btn_all_answer;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.btn_my)
    Button btn_my;


    /**
     * Assigned only inside the initDatas callbacks; Refresh calls setEmptyView and
     * notifyDataSetChanged on it, so reloads rely on the first load having returned.
     */
    private AnswerListAdapter answerListAdapter;

    /**
     * Backing data for the adapter and for item clicks; initDatas may replace the reference, while
     * Refresh only clears and refills it.
     */
    private List<Answer.ListBean> answers = new ArrayList<>();

    /**
     * Reused for every reload and cleared first, so each request carries exactly one of the two
     * keys.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * When true, the next Refresh queries by "issueAnswer" instead of "point".
     */
    private boolean isMy = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_question_list;
    }

    @Override
    protected void initView() {
        application.addActivity(QuestionListActivity.this);

        initTopbar(this, "我的问题");
        // An alpha of 150 out of 255 leaves the bottom bar's background about 59% opaque.
        ll_bottom.getBackground().setAlpha(150);

        btn_all_answer.setOnClickListener(this);
        btn_my.setOnClickListener(this);
        initDatas();

        // Child clicks and whole-item clicks both send the same five extras taken from answers at
        // the tapped position, so answers must stay in the order the adapter shows.
        ry_question_list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(QuestionListActivity.this,CommentActivity.class);
                intent.putExtra("id",answers.get(position).getId());
                intent.putExtra("title",answers.get(position).getTitle());
                intent.putExtra("text",answers.get(position).getText());
                intent.putExtra("img",answers.get(position).getImg());
                intent.putExtra("voice",answers.get(position).getVoice());
                startActivity(intent);
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(QuestionListActivity.this,CommentActivity.class);
                intent.putExtra("id",answers.get(position).getId());
                intent.putExtra("title",answers.get(position).getTitle());
                intent.putExtra("text",answers.get(position).getText());
                intent.putExtra("img",answers.get(position).getImg());
                intent.putExtra("voice",answers.get(position).getVoice());
                startActivity(intent);
            }
        });

        initSwipeRefreshLayout();


    }

    private void initDatas() {
        // With no stored username the empty default is sent as the point value.
        String user = ZPreferenceUtils.getPrefString("username", "");
        OkGo.post("http://expert.service.example/loadIssueList")
                .params("point",user)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Answer answer = new Gson().fromJson(s, Answer.class);
                        // A null list from the server keeps the current, initially empty, list, so
                        // the adapter is never built over null.
                        if (answer.getList() != null) answers = answer.getList();

                        ry_question_list.setLayoutManager(new LinearLayoutManager(QuestionListActivity.this));

                        answerListAdapter = new AnswerListAdapter(answers, true);
                        if (answers != null) {
                            if (answers.size() == 0) {
                                // The empty view is inflated against the list's parent for its
                                // layout params but not attached, because the adapter shows it
                                // itself when the list is empty.
                                View mEmptyView = LayoutInflater.from(QuestionListActivity.this).inflate(R.layout.empty_view, (ViewGroup) ry_question_list.getParent(), false);
                                ((TextView) mEmptyView.findViewById(R.id.tv_message)).setText("暂时还没有向您咨询的问题!");
                                answerListAdapter.setEmptyView(mEmptyView);
                            }
                            ry_question_list.setAdapter(answerListAdapter);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ry_question_list.setLayoutManager(new LinearLayoutManager(QuestionListActivity.this));
                        // On failure the list still gets an adapter over the current answers, so
                        // later Refresh calls have an adapter to notify.
                        ry_question_list.setAdapter(answerListAdapter = new AnswerListAdapter(answers, true));
                        ZToastUtils.showShort(QuestionListActivity.this, "服务器内部错误！");
                    }
                });
    }

    private void initSwipeRefreshLayout() {
        // 设置背景色
        refreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // The end offset is 24 dp converted to pixels for the screen density, for example 48 px at
        // density 2.0.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Refresh();
            }

        });


    }


    private void Refresh() {
        String user = ZPreferenceUtils.getPrefString("username", "");
        params.clear();
        // The stored user name goes under "issueAnswer" after a btn_my tap and under "point"
        // otherwise.
        if (isMy){
            params.put("issueAnswer", user);
        }else {
            params.put("point",user);
        }
        OkGo.post("http://expert.service.example/loadIssueList")
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Answer answer = new Gson().fromJson(s,Answer.class);
                        List<Answer.ListBean> list = answer.getList();
                        // The existing list is cleared and refilled rather than replaced, so the
                        // adapter that initDatas built over this list sees the new contents on
                        // notifyDataSetChanged.
                        answers.clear();
                        if (list != null) answers.addAll(list);
                        if (answers != null) {
                            if (answers.size() == 0) {
                                View mEmptyView = LayoutInflater.from(QuestionListActivity.this).inflate(R.layout.empty_view, (ViewGroup) ry_question_list.getParent(), false);
                                ((TextView) mEmptyView.findViewById(R.id.tv_message)).setText(isMy ? "您还没有回答过问题哦!" : "暂时还没有向您咨询的问题!");
                                answerListAdapter.setEmptyView(mEmptyView);
                            }
                            answerListAdapter.notifyDataSetChanged();
                            refreshLayout.setRefreshing(false);
                            // Resetting after success sends the next pull-to-refresh back to the
                            // "point" query; after an error the flag stays set, and the next
                            // reload repeats the "issueAnswer" query.
                            isMy = false;
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The indicator is stopped on failure too; otherwise it would keep
                        // spinning after a failed reload.
                        refreshLayout.setRefreshing(false);
                        ZToastUtils.showShort(QuestionListActivity.this,"服务器内部错误！");
                    }
                });


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_all_answer:
                // The answer list is started and this screen is finished, so the two list screens
                // do not stack.
                startActivity(new Intent(QuestionListActivity.this, AnswerListActivity.class));
                finish();
                break;
            case R.id.btn_my:
                // The flag is set before Refresh because Refresh reads it to choose the request
                // parameter.
                isMy = true;
                Refresh();
                break;
            default:
                break;
        }
    }
}

/*
 * Lists the titles of all answers fetched from loadIssueList. initView attaches the adapter to the
 * shared answers list and runs a first load, and each swipe runs it again; every load replaces the
 * list contents and notifies the adapter. The my-question button replaces this screen with
 * QuestionListActivity.
 */
package com.gallavik.ott.expertUpdate;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.gallavik.ott.R;
import com.gallavik.ott.adapter.AnswerListAdapter;
import com.gallavik.ott.base.BaseTitleActivity;
import com.gallavik.ott.domain.Answer;
import com.gallavik.zyl.util.ZToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AnswerListActivity extends BaseTitleActivity {
    @BindView(R.id.type)
    TextView sp_type;
    @BindView(R.id.search)
    Button btn_search;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ry_hotexpert)
    RecyclerView ry_hotexpert;
    @BindView(R.id.ry_answer)
    RecyclerView ry_answer;
    @BindView(R.id.tvhot)
    TextView tvhot;
    @BindView(R.id.btn_myAnswer)
    Button btn_myAnswer;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_my_qusetion)
    Button btn_my_question;
    @BindView(R.id.btn_all)
    Button btn_all;
    @BindView(R.id.btn_attention)
    Button btn_attention;
    @BindView(R.id.btn_jiaobiao)
    Button btn_jiaobiao;

    /**
     * The adapter is built on this same list, so loads clear and refill it in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    private List<Answer.ListBean> answers = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_answer_list;
    }

    @Override
    protected void initView() {
        application.addActivity(AnswerListActivity.this);

        initTopbar(this, "全部回答");
        // Only this button gets the click listener, so the other bound buttons trigger nothing
        // from this class.
        btn_my_question.setOnClickListener(this);

        ry_answer.setLayoutManager(new LinearLayoutManager(AnswerListActivity.this));
        // Passing false hides each row's text view, so only titles are listed.
        ry_answer.setAdapter(new AnswerListAdapter(answers, false));
        refreshLayout.setOnRefreshListener(this::initDatas);
        initDatas();
    }

    private void initDatas() {
        // No params are added, so the body is an empty form; the test service reads that as no
        // filter and returns every question.
        OkGo.post("http://expert.service.example/loadIssueList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // OkGo delivers this on the main thread, so views can be touched here. A
                        // reply without a list key gives null, which leaves the list empty.
                        List<Answer.ListBean> list = new Gson().fromJson(s, Answer.class).getList();
                        answers.clear();
                        if (list != null) answers.addAll(list);
                        ry_answer.getAdapter().notifyDataSetChanged();
                        // Stopped on both success and error, so the swipe spinner ends after every
                        // load.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        refreshLayout.setRefreshing(false);
                        ZToastUtils.showShort(AnswerListActivity.this, "服务器内部错误！");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_my_qusetion) {
            startActivity(new Intent(AnswerListActivity.this, QuestionListActivity.class));
            // finish removes this screen from the back stack, so the question list replaces it
            // instead of sitting on top of it.
            finish();
        }
    }
}

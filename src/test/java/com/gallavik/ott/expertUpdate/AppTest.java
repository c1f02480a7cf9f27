/*
 * Robolectric tests that drive the question and answer screens against a local ExpertService. open
 * restarts the service, points the HTTP proxy at it or at a dead port, stores the username and
 * launches QuestionListActivity. until pumps the paused main looper while the background HTTP call
 * finishes. shown flattens a view tree's visible text for assertions, and reload starts a refresh
 * by swipe listener or button and waits for the spinner to stop.
 */
package com.gallavik.ott.expertUpdate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.*;
import android.widget.TextView;
import expert.ExpertService;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Shared by all tests and replaced on each open; its lastForm holds the body of the newest
     * request.
     */
    static ExpertService service;

    static QuestionListActivity open(String user) throws Exception {
        // Stops the previous server at once (zero delay), so earlier servers do not keep running
        // across open calls.
        if (service != null) service.server.stop(0);
        // Port 0 lets the OS choose a free port, which is read back through getAddress.
        service = new ExpertService(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The app posts to a fixed host, so the JVM proxy properties reroute plain HTTP to the
        // local server. A null user points at port 1 instead, so the load fails and the error
        // toast appears.
        System.setProperty("http.proxyPort", user == null ? "1" : "" + service.server.getAddress().getPort());
        // commit writes synchronously, so the activity sees the name when it starts; a null value
        // removes the key.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("username", user).commit();
        QuestionListActivity activity = Robolectric.setupActivity(QuestionListActivity.class);
        until(() -> activity.ry_question_list.getAdapter() != null || ShadowToast.getLatestToast() != null);
        return activity;
    }

    static void until(BooleanSupplier done) throws Exception {
        // At most 500 rounds of 10 ms, about five seconds; each round idles the main looper so
        // callbacks posted from the HTTP thread run. On timeout it returns quietly and leaves the
        // caller's assertion to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String shown(View view) {
        // A TextView adds its text plus ";" only when it is shown, meaning it and all its
        // ancestors are visible and attached. Children are then visited in order, so GONE subtrees
        // drop out: a row with title "a" and a hidden text "b" gives "a;".
        String text = view instanceof TextView && view.isShown() ? ((TextView) view).getText() + ";" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += shown(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }

    static void reload(SwipeRefreshLayout layout, View button) throws Exception {
        // The listener field is private, so reflection fetches the one the activity registered and
        // the test can simulate a swipe without touch events.
        var listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set first, so the wait below ends only once the load callback clears it.
        layout.setRefreshing(true);
        if (button == null) ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        else button.performClick();
        until(() -> !layout.isRefreshing());
        // Fails here if the wait ran out with the spinner still on.
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void listsTheQuestionsOfTheStoredUserAndOpensATappedOne() throws Exception {
        QuestionListActivity activity = open("wang");
        assertEquals("我的问题", activity.getTitle());
        assertEquals(150, activity.ll_bottom.getBackground().getAlpha());
        assertEquals("point=wang", service.lastForm);
        assertEquals("小麦黄叶？;叶尖发黄。;玉米追肥？;八片叶。;", shown(activity.ry_question_list));
        View row = activity.ry_question_list.getChildAt(1);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and then an up inside the second row count as a tap on that row through the
            // item touch listener.
            activity.ry_question_list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, row.getX() + 5, row.getY() + 5, 0));
        }
        var intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The three extras are joined into one string, so a single assertion checks all of them.
        assertEquals("2q2.amr", intent.getIntExtra("id", 0) + intent.getStringExtra("img") + intent.getStringExtra("voice"));
        // Built from the captured intent, so the comment screen shows the extras passed from the
        // tapped row.
        assertEquals("八片叶。;玉米追肥？;", shown(Robolectric.buildActivity(CommentActivity.class, intent).setup().get().getWindow().getDecorView()));

        assertEquals("暂时还没有向您咨询的问题!;", shown(open("nobody").ry_question_list));
        QuestionListActivity failed = open(null);
        assertEquals("服务器内部错误！", ShadowToast.getTextOfLatestToast());
        // Pointing the proxy back at the live server lets the same failed activity recover through
        // a swipe reload.
        System.setProperty("http.proxyPort", "" + service.server.getAddress().getPort());
        reload(failed.refreshLayout, null);
        assertEquals("暂时还没有向您咨询的问题!;", shown(failed.ry_question_list));
    }

    @Test
    public void myButtonReloadsOnceByIssueAnswerAndSwipeByPoint() throws Exception {
        QuestionListActivity activity = open("wang");
        reload(activity.refreshLayout, activity.btn_my);
        assertEquals("issueAnswer=wang", service.lastForm);
        assertEquals("小麦黄叶？;叶尖发黄。;番茄裂果？;浇水后裂。;", shown(activity.ry_question_list));
        reload(activity.refreshLayout, null);
        assertEquals("point=wang", service.lastForm);
        // The proxy still targets the stopped server's port, so the next reload fails and shows
        // the error toast.
        service.server.stop(0);
        reload(activity.refreshLayout, null);
        assertEquals("服务器内部错误！", ShadowToast.getTextOfLatestToast());

        activity = open("zhao");
        reload(activity.refreshLayout, activity.btn_my);
        assertEquals("您还没有回答过问题哦!;", shown(activity.ry_question_list));
    }

    @Test
    public void allAnswersButtonOpensTheFullListThatReloadsAndGoesBack() throws Exception {
        QuestionListActivity questions = open("wang");
        questions.btn_all_answer.performClick();
        assertTrue(questions.isFinishing());
        var intent = shadowOf(questions).getNextStartedActivity();
        assertEquals(AnswerListActivity.class.getName(), intent.getComponent().getClassName());

        // setup runs onCreate, which starts a first load; reload then waits on a second load
        // started by the swipe listener.
        AnswerListActivity activity = Robolectric.buildActivity(AnswerListActivity.class, intent).setup().get();
        reload(activity.refreshLayout, null);
        assertEquals("", service.lastForm);
        // Only titles appear, because this adapter hides each row's text view.
        assertEquals("小麦黄叶？;玉米追肥？;番茄裂果？;鱼塘发绿？;", shown(activity.ry_answer));
        activity.btn_my_question.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(QuestionListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindersUnbindOnDestroyOnceAndNameAMissingView() throws Exception {
        QuestionListActivity activity = Robolectric.buildActivity(QuestionListActivity.class).setup().destroy().get();
        assertNull(activity.ry_question_list);
        View views = activity.getWindow().getDecorView();
        // A fresh binding over the destroyed activity's views can be unbound once; the second
        // unbind throws.
        var binding = new QuestionListActivity_ViewBinding<>(activity, views);
        binding.unbind();
        assertEquals("Bindings already cleared.", assertThrows(IllegalStateException.class, binding::unbind).getMessage());
        // The question screen's views lack the answer screen's ids, so binding fails with a
        // message that names the field sp_type.
        assertTrue(assertThrows(IllegalStateException.class, () -> new AnswerListActivity_ViewBinding<>(new AnswerListActivity(), views))
                .getMessage().contains("field 'sp_type'"));
    }
}

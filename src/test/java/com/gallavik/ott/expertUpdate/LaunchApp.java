/*
 * Manual launcher that opens the question screen for the username system property (default wang)
 * through AppTest.open, then prints the title, the visible list text and the latest toast, or an
 * empty string if there is none.
 */
package com.gallavik.ott.expertUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        QuestionListActivity activity = AppTest.open(System.getProperty("username", "wang"));
        System.out.println(activity.getTitle() + ";" + AppTest.shown(activity.ry_question_list) + java.util.Objects.toString(ShadowToast.getTextOfLatestToast(), ""));
    }
}

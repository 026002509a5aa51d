/*
 * Opens today's test from the 题库 tab and starts it. The first question is answered right by asking
 * the server for the same test and clicking the options it marks right. The test is then handed
 * in, and the result must count one right of ten. Reopening the day test must then show the day
 * signed in.
 */
package com.bellanix.agentliveapp.exam;

import android.widget.TextView;

import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.exam.activity.DoExamActivity;
import com.bellanix.agentliveapp.project.exam.activity.OneDayTestActivity;
import com.bellanix.agentliveapp.project.exam.activity.OneDayTestResultActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Today's test is taken (its first question answered right), handed in, its result shown, and the day is signed in. */
@RunWith(RobolectricTestRunner.class)
public class OneDayTestTest extends ExamTestBase {
    @Test
    public void takeTodaysTestAndSignIn() {
        MainActivity main = questionBank();
        main.findViewById(R.id.ll_oneday_test).performClick();
        idle();
        OneDayTestActivity day = next(main, OneDayTestActivity.class);
        // Either label may show, depending on the day's state when the screen opens.
        waitUntil("the sign-in days", () -> shows(day, "签到测试") || shows(day, "开始测试"));
        day.findViewById(R.id.ondaytest).performClick();
        waitUntil("today's questions", () -> shadowOf(day).peekNextStartedActivity() != null);
        DoExamActivity test = next(day, DoExamActivity.class);
        // "/10" in the counter means the ten questions of today's test are loaded.
        waitUntil("the first question", () -> shows(test, "/10"));

        // the first question of today's test, answered right as the student knows it
        JsonObject first = JsonParser.parseString(get("agentlive?method=OneDayTestExam&courseId=11"))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        // Every option flagged right is clicked, so a question with several right options gets all
        // of them.
        JsonArray options = first.getAsJsonArray("optionList");
        for (int i = 0; i < options.size(); i++)
            if (options.get(i).getAsJsonObject().get("optionIsRight").getAsBoolean())
                clickOption(test, options.get(i).getAsJsonObject().get("optionName").getAsString());
        // A question of examType 2 also needs confirm_answer pressed before the next steps.
        if (first.get("examType").getAsInt() == 2) {
            test.findViewById(R.id.confirm_answer).performClick();
            idle();
        }

        // On this test ll_collect hands in, with a confirm dialog before the result opens.
        test.findViewById(R.id.ll_collect).performClick();
        clickInDialog("确认");
        OneDayTestResultActivity result = next(test, OneDayTestResultActivity.class);
        // Only the first of the ten questions was answered, so right_num is "1" and total_num is
        // "/10题".
        assertEquals("1", ((TextView) result.findViewById(R.id.right_num)).getText().toString());
        assertEquals("/10题", ((TextView) result.findViewById(R.id.total_num)).getText().toString());

        // The day test is opened again from main's own entry, where the finished test should now
        // show as signed in.
        main.findViewById(R.id.ll_oneday_test).performClick();
        idle();
        OneDayTestActivity again = next(main, OneDayTestActivity.class);
        waitUntil("today signed in", () -> shows(again, "签到完成"));
    }
}

/*
 * Drives the short-video flow against the test server. It logs in, likes video kv1 through the
 * API, opens the liked list from the 我的 tab, plays the video, taps the like icon to take the like
 * back, and follows the course link. Each server-side effect is checked by polling the API rather
 * than trusting the screen.
 */
package com.bellanix.zs.v3;

import com.bellanix.zs.App;
import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.DrmCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user's liked short videos are listed; one plays (the server counts the view), taking the like back is kept
 *  by the server, and the video's course opens. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest extends PhoneTest {
    @Test
    public void listPlayUnlikeAndOpenTheCourse() {
        loginAs("13800000001", "123456");
        // Login stores this value under user_id, and the test sends it as the token query
        // parameter on every API call.
        String token = SpUtils.getString(App.mainApplication, "user_id", "");
        // liked earlier (the like list is the user's liked videos)
        get("api/knowledgeVideo/easyLike?token=" + token + "&id=kv1");

        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        click(home, "我的");
        home.findViewById(R.id.ll_user_live).performClick();
        idle();
        AllShortVideoActivity all = next(home, AllShortVideoActivity.class);
        waitUntil("the liked videos", () -> screen(all).contains("资金时间价值三分钟讲透"));

        clickRow(all, "资金时间价值三分钟讲透");
        ShortPlayActivity play = next(all, ShortPlayActivity.class);
        waitUntil("the video", () -> screen(play).contains("13"));
        // Playback must report a view: the list API is polled until watchNumber reaches 301.
        waitUntil("the view counted", () -> get("api/knowledgeVideo/list?token=" + token).contains("\"watchNumber\":301"));

        play.findViewById(R.id.iv_short_zan).performClick();
        idle();
        // The shown like count must drop by one, from 13 to 12, once the like is taken back.
        assertTrue(screen(play).contains("12"));
        waitUntil("the like taken back", () -> get("api/knowledgeVideo/knowledgeVideo/likeList?token=" + token).contains("\"data\":[]"));

        click(play, "一级建造师全科精讲班");
        DrmCourseActivity course = next(play, DrmCourseActivity.class);
        // The course screen must be opened with c1 in its ID extra.
        assertEquals("c1", course.getIntent().getStringExtra("ID"));
        waitUntil("the course", () -> screen(course).contains("建设工程经济"));
    }
}

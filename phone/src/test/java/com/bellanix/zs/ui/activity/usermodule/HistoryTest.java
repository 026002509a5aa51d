package com.bellanix.zs.ui.activity.usermodule;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The watch history lists the class of what the user watched (the watch time the player sent). */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends PhoneTest {
    @Test
    public void watchedClassIsInTheHistory() {
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        // a section of 建设工程经济 watched earlier: the player sent its watch time
        String token = SpUtils.getString(home, "user_id", "");
        // The watch time is sent straight to the server, as the player would send it; "status":"0"
        // is the accepted answer.
        assertTrue(get("api/course/saveWatchTimeHw?token=" + token + "&sectionId=s2&watchTime=30&realityWatchTime=30&isOffline=0")
                .contains("\"status\":\"0\""));
        click(home, "我的");
        home.findViewById(R.id.ll_user_history).performClick();
        idle();
        HistoryActivity history = next(home, HistoryActivity.class);
        // The history lists the class the section belongs to, not the section itself.
        waitUntil("the watched class", () -> screen(history).contains("一级建造师全科精讲班"));
        assertTrue(screen(history).contains("观看历史"));
    }
}

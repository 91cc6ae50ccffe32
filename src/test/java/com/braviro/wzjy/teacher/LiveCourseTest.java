/*
 * Tests the live course screen: its three lists, the more page, a course's detail with its tabs,
 * and the watch screen for live, replay and an unknown webinar. open clicks a course row, follows
 * it to the detail screen and waits for a title. screen reads the watch screen's status text,
 * where mode, room and player state appear line by line. The assertions compare that text exactly
 * or by its start.
 */
package com.braviro.wzjy.teacher;

import static com.braviro.wzjy.teacher.App.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.wzjy.teacher.activity.live.LiveCourseActivity;
import com.braviro.wzjy.teacher.activity.live.MoreLiveActivity;
import com.braviro.wzjy.teacher.activity.live.VideoDetailActivity;
import com.pelvador.uilibs.watch.WatchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Live courses, a live course's detail, and watching it. */
@RunWith(RobolectricTestRunner.class)
public class LiveCourseTest {
    private StubServer server;
    private LiveCourseActivity live;

    @Before
    public void setUp() throws Exception {
        server = server();
        MainActivity main = signIn();
        click(main, R.id.home_6);
        live = follow(main, LiveCourseActivity.class);
    }

    private VideoDetailActivity open(RecyclerView grid, int position) {
        row(grid, position).performClick();
        VideoDetailActivity detail = follow(live, VideoDetailActivity.class);
        until("detail", () -> !text(detail, R.id.tv_class_detail_title).isEmpty());
        return detail;
    }

    @Test
    public void threeGroupsAndMore() {
        RecyclerView mine = live.findViewById(R.id.recyclerview_now_live);
        RecyclerView watching = live.findViewById(R.id.recyclerview_living_live);
        RecyclerView assisting = live.findViewById(R.id.recyclerview_last_live);
        // All three lists are checked in one condition: two own courses, one being watched and one
        // assisting.
        until("groups", () -> rows(mine) == 2 && rows(watching) == 1 && rows(assisting) == 1);
        assertEquals("三角形公开课", ((TextView) row(watching, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("状态:直播中", ((TextView) row(watching, 0).findViewById(R.id.tv_state)).getText().toString());
        click(live, R.id.btn_now_more);
        MoreLiveActivity more = follow(live, MoreLiveActivity.class);
        // The more button for own courses opens the full list with type "2".
        assertEquals("2", more.getIntent().getStringExtra("type"));
        RecyclerView all = more.findViewById(R.id.recyclerview);
        until("my live courses", () -> rows(all) >= 2);
    }

    @Test
    public void detailThenWatchLiveOrReplay() {
        RecyclerView mine = live.findViewById(R.id.recyclerview_now_live);
        until("my courses", () -> rows(mine) == 2);
        VideoDetailActivity detail = open(mine, 0);
        assertEquals("进入直播", text(detail, R.id.bt_class_detail_jixu));
        until("lecturer", () -> "王丽".equals(text(detail, R.id.tv_class_detail_teacher)));
        tab(detail, R.id.dtt_table, 1);
        ListView discussion = shown(detail).findViewById(R.id.mListview);
        // The discussion tab's list counts only once its adapter is set, so the wait checks for
        // the adapter before the single entry.
        until("discussion", () -> discussion.getAdapter() != null && discussion.getAdapter().getCount() == 1);
        tab(detail, R.id.dtt_table, 3);
        ViewGroup evaluations = shown(detail).findViewById(R.id.mListview);
        // A height on the last evaluation's time view shows the fifth row has been laid out, not
        // only added.
        until("every evaluation whole", () -> evaluations.getChildCount() == 5
                && evaluations.getChildAt(4).findViewById(R.id.tv_pingjia_time).getHeight() > 0);

        click(detail, R.id.bt_class_detail_jixu);
        WatchActivity watch = follow(detail, WatchActivity.class);
        // the SDK's WatchLiveH5 enters the room, reports it live and starts its player
        until("live watch", () -> screen(watch).contains("错误 -1：无法播放直播 房间 W1001"));
        assertTrue(screen(watch).startsWith("直播 W1001\n初始化播放成功\n状态 BUFFER"));

        // The second own course has ended, so its button offers the replay instead of entering the
        // live room.
        VideoDetailActivity replay = open(mine, 1);
        assertEquals("观看回放", text(replay, R.id.bt_class_detail_jixu));
        click(replay, R.id.bt_class_detail_jixu);
        WatchActivity back = follow(replay, WatchActivity.class);
        // the SDK gets the webinar's replay address from the platform, and its VodPlayer buffers
        // it and fails to decode (VodPlayer reports player errors without a message)
        until("replay", () -> screen(back).equals("回放 W1002\n状态 BUFFER\n错误 -1：\n"));
    }

    @Test
    public void unknownWebinarShowsThePlatformsError() {
        // The watch screen is built directly, without the detail screen, from a Param holding an
        // unknown watch id and type 2. The status then shows the replay heading followed by a 404
        // error line.
        com.pelvador.uilibs.Param param = new com.pelvador.uilibs.Param();
        param.watchId = "W9999";
        param.key = "k-LC2";
        WatchActivity watch = Robolectric.buildActivity(WatchActivity.class,
                new android.content.Intent().putExtra("param", param).putExtra("type", 2)).setup().get();
        until("error", () -> screen(watch).equals("回放 W9999\n错误 404：活动不存在或密码错误\n"));
    }

    private static String screen(WatchActivity watch) {
        // Takes the content view's first child and expects the status TextView at index 1; a
        // layout change there breaks every watch assertion.
        ViewGroup root = (ViewGroup) ((ViewGroup) watch.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) root.getChildAt(1)).getText().toString();
    }

    @Test
    public void notStartedCannotBeWatched() {
        RecyclerView assisting = live.findViewById(R.id.recyclerview_last_live);
        until("assisting", () -> rows(assisting) == 1);
        VideoDetailActivity detail = open(assisting, 0);
        // A course that has not started labels its button accordingly, and pressing it only shows
        // a toast.
        assertEquals("未开始", text(detail, R.id.bt_class_detail_jixu));
        click(detail, R.id.bt_class_detail_jixu);
        assertEquals("暂无可看直播！", toast());
    }
}

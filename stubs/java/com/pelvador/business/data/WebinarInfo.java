/*
 * Stand-in for the live SDK's webinar information bean (com.pelvador.business.data.WebinarInfo),
 * which is not in the first commit and no registry serves: the public fields the SDK files fill
 * and read.
 */
package com.pelvador.business.data;

import java.util.ArrayList;
import java.util.List;

public class WebinarInfo {
    public String webinar_id, join_id, user_id, role_name, nick_name, session_id, enterToken, broadcastToken;
    public String vss_room_id, vss_token, msg_server, msg_token, chat_server, chat_token, publish_server;
    public String media_srv, streamtoken, dispatch_host, host, video, rtmp_video, video_path, docurl, doc;
    public String against_url, against_token, is_interact, hands_up, report_extra, qualitiesjson;
    public int status, layout, buffer, page, use_white_board, use_doc, is_publish_vr, online, question_status;
    public boolean chatforbid;
    public double cheat_num;
    public List<String> qualities = new ArrayList<>();
    public List<String> filters = new ArrayList<>();
    public List<Stream> hlsStreams = new ArrayList<>();
    public List<Stream> streams = new ArrayList<>();
    public Definition A = new Definition(), SD = new Definition(), HD = new Definition(), UHD = new Definition();
    public Definition HLS_A = new Definition(), HLS_SD = new Definition(), HLS_HD = new Definition(), HLS_UHD = new Definition();
    public Watermark watermark = new Watermark();
    public Report data_report = new Report();
    public Notice notice = new Notice();
    private int cast_screen;

    public int getCast_screen() {
        return cast_screen;
    }

    public void setCast_screen(int cast_screen) {
        this.cast_screen = cast_screen;
    }

    public class Stream {
        public String name, src;
    }

    public static class Definition {
        public String value;
        public int valid;
    }

    public static class Watermark {
        public String imgUrl = "";
        public int imgPosition;
        public float imgAlpha;
    }

    public static class Report {
        public String guid, vid, vfid, vtype, topic, host;
    }

    public static class Notice {
        public String content, publish_release_time;
    }
}

/*
 * Sets up process-wide state when the app starts: it stores itself as a static singleton, puts
 * Constants into debug mode to match the build, points the HTTP client at the API base URL, and
 * creates one shared Param for the whole process.
 */
package com.braviro.wzjy.teacher;

import android.app.Application;

import com.braviro.wzjy.teacher.net.NSHttpClent;
import com.pelvador.uilibs.Param;

public class StuApplication extends Application {
    private static StuApplication instance;
    private Param param;

    public static StuApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run, so nothing may call it before
        // onCreate.
        instance = this;
        Constants.initDebug(BuildConfig.DEBUG);
        NSHttpClent.init(Constants.API_BASE_URL);
        param = new Param();
    }

    /**
     * 直播观看参数
     */
    public Param getParam() {
        return param;
    }
}

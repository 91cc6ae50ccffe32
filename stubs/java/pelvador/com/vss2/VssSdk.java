/*
 * Stand-in for the live SDK's room settings (pelvador.com.vss2.VssSdk), which are not in the first
 * commit and no registry serves: the app id and nickname, which no SDK sign-in sets here.
 */
package pelvador.com.vss2;

public class VssSdk {
    private static final VssSdk INSTANCE = new VssSdk();
    private String appId = "", nickName = "";

    public static VssSdk getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return appId;
    }

    public String getNickName() {
        return nickName;
    }
}

/*
 * Stand-in for the live SDK's room-user bean (pelvador.com.vss2.data.ResponseUserStatus), which is
 * not in the first commit and no registry serves: whether the user is banned from chat ("1").
 */
package pelvador.com.vss2.data;

import java.io.Serializable;

public class ResponseUserStatus implements Serializable {
    private String is_banned;

    public String getIs_banned() {
        return is_banned;
    }
}

/*
 * Stand-in for the live SDK's data source UserInfoLocalDataSource, which is not in the first commit and no registry
 * serves: the instance its repository is handed.
 */
package com.pelvador.business.data.source.local;

public class UserInfoLocalDataSource {
    private static final UserInfoLocalDataSource INSTANCE = new UserInfoLocalDataSource();

    public static UserInfoLocalDataSource getInstance() {
        return INSTANCE;
    }
}

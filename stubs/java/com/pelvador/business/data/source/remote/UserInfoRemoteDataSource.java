/*
 * Stand-in for the live SDK's data source UserInfoRemoteDataSource, which is not in the first commit and no registry
 * serves: the instance its repository is handed.
 */
package com.pelvador.business.data.source.remote;

public class UserInfoRemoteDataSource {
    private static final UserInfoRemoteDataSource INSTANCE = new UserInfoRemoteDataSource();

    public static UserInfoRemoteDataSource getInstance() {
        return INSTANCE;
    }
}

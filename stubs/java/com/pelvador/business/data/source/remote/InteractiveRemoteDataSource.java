/*
 * Stand-in for the live SDK's data source InteractiveRemoteDataSource, which is not in the first commit and no registry
 * serves: the instance its repository is handed.
 */
package com.pelvador.business.data.source.remote;

public class InteractiveRemoteDataSource {
    private static final InteractiveRemoteDataSource INSTANCE = new InteractiveRemoteDataSource();

    public static InteractiveRemoteDataSource getInstance() {
        return INSTANCE;
    }
}

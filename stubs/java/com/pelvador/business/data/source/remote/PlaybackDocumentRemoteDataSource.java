/*
 * Stand-in for the live SDK's data source PlaybackDocumentRemoteDataSource, which is not in the first commit and no registry
 * serves: the instance its repository is handed.
 */
package com.pelvador.business.data.source.remote;

public class PlaybackDocumentRemoteDataSource {
    private static final PlaybackDocumentRemoteDataSource INSTANCE = new PlaybackDocumentRemoteDataSource();

    public static PlaybackDocumentRemoteDataSource getInstance() {
        return INSTANCE;
    }
}

/*
 * Stand-in for the live SDK's data source PlaybackDocumentLocalDataSource, which is not in the first commit and no registry
 * serves: the instance its repository is handed.
 */
package com.pelvador.business.data.source.local;

public class PlaybackDocumentLocalDataSource {
    private static final PlaybackDocumentLocalDataSource INSTANCE = new PlaybackDocumentLocalDataSource();

    public static PlaybackDocumentLocalDataSource getInstance() {
        return INSTANCE;
    }
}

/*
 * Stand-in for the live SDK's replay document repository (com.pelvador.business.data.source.
 * PlaybackDocumentRepository), which is not in the first commit and no registry serves. The live
 * platform's server is not rebuilt: a replay's documents are not available.
 */
package com.pelvador.business.data.source;

import com.pelvador.business.ErrorCode;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.business.data.source.local.PlaybackDocumentLocalDataSource;
import com.pelvador.business.data.source.remote.PlaybackDocumentRemoteDataSource;

public class PlaybackDocumentRepository {
    private static final PlaybackDocumentRepository INSTANCE = new PlaybackDocumentRepository();

    public static PlaybackDocumentRepository getInstance(PlaybackDocumentLocalDataSource local, PlaybackDocumentRemoteDataSource remote) {
        return INSTANCE;
    }

    public void getDocumentList(WebinarInfo webinarInfo, PlaybackDocumentDataSource.LoadDocumentCallback callback) {
        callback.onDataNotAvailable(ErrorCode.ERROR_NO_SERVER);
    }
}

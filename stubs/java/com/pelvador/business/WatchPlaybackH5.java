/*
 * Stand-in for the live SDK's H5 replay (com.pelvador.business.WatchPlaybackH5), which is not in
 * the first commit and no registry serves: it plays a replay the way WatchPlaybackFlash does.
 */
package com.pelvador.business;

class WatchPlaybackH5 extends WatchPlaybackFlash {

    WatchPlaybackH5(Playback.Builder builder) {
        super(builder);
    }
}

/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves. A
 * player is a renderer and is not rebuilt: no renderers.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {

    /**
     * The context is ignored. The library builds renderers with it.
     */
    public DefaultRenderersFactory(Context context) {
    }
}

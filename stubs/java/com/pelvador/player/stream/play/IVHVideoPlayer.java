/*
 * Stand-in for the live SDK's video output type (com.pelvador.player.stream.play.IVHVideoPlayer),
 * which is not in the first commit and no registry serves; VodPlayer takes one and ignores it.
 */
package com.pelvador.player.stream.play;

public interface IVHVideoPlayer {
}

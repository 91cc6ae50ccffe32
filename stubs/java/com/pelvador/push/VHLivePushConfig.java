/*
 * Stand-in for the live SDK's push settings (com.pelvador.push.VHLivePushConfig), which are not in
 * the first commit and no registry serves; the stand-in pusher reads none.
 */
package com.pelvador.push;

public class VHLivePushConfig {
}

/*
 * Stand-in for the live SDK's Flash broadcaster (com.pelvador.business.BroadcastFlash), which is
 * not in the first commit and no registry serves: it broadcasts the way BroadcastH5 does.
 */
package com.pelvador.business;

class BroadcastFlash extends BroadcastH5 {

    BroadcastFlash(Push.Builder builder) {
        super(builder);
    }
}

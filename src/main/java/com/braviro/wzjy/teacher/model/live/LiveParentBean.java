/*
 * Groups three LiveWatchNewBean references, myCurr, mywatchBroad and assistant, each set and
 * returned independently; any of them may be null.
 */
package com.braviro.wzjy.teacher.model.live;

import java.io.Serializable;

/**
 * Serializing this object with a non-null field succeeds only if that LiveWatchNewBean instance is
 * Serializable, because Java serialization writes every non-transient field.
 */
public class LiveParentBean implements Serializable {

    private LiveWatchNewBean myCurr;
    private LiveWatchNewBean mywatchBroad;
    private LiveWatchNewBean assistant;

    public LiveWatchNewBean getMyCurr() {
        return myCurr;
    }

    public void setMyCurr(LiveWatchNewBean myCurr) {
        this.myCurr = myCurr;
    }

    public LiveWatchNewBean getMywatchBroad() {
        return mywatchBroad;
    }

    public void setMywatchBroad(LiveWatchNewBean mywatchBroad) {
        this.mywatchBroad = mywatchBroad;
    }

    public LiveWatchNewBean getAssistant() {
        return assistant;
    }

    public void setAssistant(LiveWatchNewBean assistant) {
        this.assistant = assistant;
    }
}

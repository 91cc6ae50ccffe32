/*
 * Hands out byte arrays of a requested size, reusing released arrays from a free list and
 * recording handed-out arrays in a map keyed by array identity. Arrays leave through getByteBuffer
 * and come back through releaseBuffer. All three methods synchronize on the pool, so threads can
 * share one instance.
 */
package com.pelvador.vhallrtc.client;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * 简单的byte内存池
 */
public class ByteBufferMemoryPool {
    private int mMaxCount = 10;
    private static final String mTAG = "ByteBufferMemoryPool";

    private HashMap<byte[], byte[]> usedMap ;
    private LinkedList<byte[]> freeLsit ;

    public ByteBufferMemoryPool(int max) {
        usedMap = new HashMap<>();
        freeLsit = new LinkedList<>();
        mMaxCount = max;
    }

    /**
     * 根据大小来分配需要的内存
     * @param size  需要的内存大小
     */
    public synchronized byte[] getByteBuffer(int size) {
        // The limit counts handed-out and free arrays together; with a max of 10, a request is
        // refused only once 11 arrays are counted.
        if ((usedMap.size() + freeLsit.size()) > mMaxCount) {
            return null;
        }
        // Free buffers of a different size are dropped
        while (!freeLsit.isEmpty()) {
            byte [] buffer = (byte[]) freeLsit.pollFirst();
            if (buffer.length == size) {
                usedMap.put(buffer, buffer);
                return buffer;
            }

        }
        if (freeLsit.isEmpty()) {
            byte [] buffer = new byte[size];
            usedMap.put(buffer, buffer);
            return buffer;
        }
        return null;
    }

    public synchronized void releaseBuffer(byte[] buffer) {
        if (usedMap.containsKey(buffer)) {
            usedMap.remove(buffer);
        }
        // The contains check keeps a repeatedly released array from being listed twice; push puts
        // it at the head, so the next request tries it first.
        if (!freeLsit.contains(buffer)) {
            freeLsit.push(buffer);
        }
    }

    public synchronized void clear() {
        usedMap.clear();
        freeLsit.clear();
    }
}

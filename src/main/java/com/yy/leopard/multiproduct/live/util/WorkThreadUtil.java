/*
 * Runs tasks in posting order on one HandlerThread shared through the singleton. post starts that
 * thread on first use and again after each deInitWorkerThread, so tasks never run on the caller's
 * thread.
 */
package com.yy.leopard.multiproduct.live.util;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 语音引擎工作线程：引擎的调用都排到这一条线程上执行
 */
public class WorkThreadUtil {
    private static final WorkThreadUtil INSTANCE = new WorkThreadUtil();
    private HandlerThread mThread;
    private Handler mHandler;

    public static WorkThreadUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 在工作线程上执行，线程不存在时先创建
     */
    public synchronized void post(Runnable task) {
        if (mThread == null) {
            mThread = new HandlerThread("rtc-worker");
            mThread.start();
            mHandler = new Handler(mThread.getLooper());
        }
        mHandler.post(task);
    }

    /**
     * 退出工作线程，已排队的调用先执行完
     */
    public synchronized void deInitWorkerThread() {
        if (mThread != null) {
            // quitSafely lets messages already due finish before the looper stops. Nulling both
            // fields makes the next post start a fresh thread.
            mThread.quitSafely();
            mThread = null;
            mHandler = null;
        }
    }
}

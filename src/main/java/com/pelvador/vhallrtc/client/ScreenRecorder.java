/*
 * Captures the screen for WebRTC as a VideoCapturer. A MediaProjection mirrors the display onto a
 * virtual display whose surface feeds an RGBA ImageReader, and each image is converted to NV21 by
 * SignalingChannel helpers and handed to the capturer observer. initialize must run before
 * startCapture, which sizes the buffers, builds the reader and display, and starts a thread that
 * repeats the last frame when images stop arriving. Image callbacks run on a private handler
 * thread, and a rotation change seen there posts a restart that recomputes the dimensions.
 * stopCapture releases the display and reader, and dispose also stops the projection and the
 * handler thread.
 */
package com.pelvador.vhallrtc.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.view.Surface;
import android.view.WindowManager;

import com.pelvador.vhallrtc.common.LogManager;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.NV21Buffer;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;

public class ScreenRecorder implements VideoCapturer {
    private static final String TAG = "ScreenRecorder";
    /**
     * stateLock serializes start, stop and restart; mMutex is only the monitor the resend thread
     * waits on, so stopCapture can wake it.
     */
    private final Object stateLock = new Object();
    private final Object mMutex = new Object();

    private Context applicationContext;
    private CapturerObserver capturerObserver;
    private SurfaceTextureHelper surfaceHelper;
    private Handler cameraThreadHandler;

    private ImageReader mImgReader;
    private int mWidth;
    private int mHeight;
    private int mFrameRate;
    private int mDpi;
    /**
     * Display rotation in degrees as of the last check; heavySet sets it on each start and the
     * image callback compares against it.
     */
    private int mOrientation = -1;
    /**
     * Wall-clock time of the last frame delivered from the reader, read by the resend thread to
     * decide whether output has gone stale.
     */
    private long mLastSendTSMs;
    private AtomicBoolean mQuit = new AtomicBoolean(false);
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private VirtualDisplay mVirtualDisplay = null;
    private MediaProjection mMediaProjection;

    /**
     * inputData holds tightly packed RGBA (width*height*4), bufferData a raw plane copy with row
     * padding, and outputData the NV21 result (width*height*3/2) that the resend thread also
     * repeats.
     */
    private byte[] inputData = null;
    private byte[] bufferData = null;
    private byte[] outputData = null;

    /**
     * Restarts with the current mWidth and mHeight, which startCapture reorders through heavySet
     * to suit the new rotation.
     */
    private Runnable vhrun = new Runnable() {
        public void run() {
            ScreenRecorder.this.changeCaptureFormat(mWidth, mHeight, mFrameRate);
        }
    };

    @RequiresApi(21)
    private void initImageReader(int width, int height, int frameRate) {
        // Sized from mWidth and mHeight set by heavySet, not from the parameters; the reader keeps
        // up to three images.
        mImgReader = ImageReader.newInstance(mWidth, mHeight, PixelFormat.RGBA_8888, 3);
        ImageReader.OnImageAvailableListener cb = new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                try {
                    // acquireLatestImage discards older queued images, so a slow conversion skips
                    // frames instead of falling behind.
                    Image img = mImgReader.acquireLatestImage();
                    if (img != null) {
                        Image.Plane[] planes = img.getPlanes();
                        if (planes[0].getBuffer() == null) {
                            return;
                        }
                        int width = mImgReader.getWidth();
                        int height = mImgReader.getHeight();
                        int pixelStride = planes[0].getPixelStride();
                        int rowStride = planes[0].getRowStride();
                        // For example, width 720 with pixelStride 4 and rowStride 2944 gives 64
                        // padding bytes per row, so the whole plane is copied and then repacked.
                        int rowPadding = rowStride - pixelStride * width;
                        ByteBuffer buffer = planes[0].getBuffer();
                        if (rowPadding > 0) {
                            if (bufferData == null)
                                bufferData = new byte[buffer.capacity()];
                            buffer.get(bufferData);
                            SignalingChannel.ConvertABGRPlaneToData(bufferData, inputData, width, height, pixelStride, rowPadding);
                        } else {
                            // With no padding, the plane is exactly width*height*4 bytes and can
                            // be copied straight into inputData.
                            buffer.get(inputData);
                        }
                        SignalingChannel.ConvertABGR8888ToYUV420SP(inputData, outputData, width, height);
                        // Timestamp comes from the monotonic elapsedRealtime clock, converted to
                        // the nanoseconds VideoFrame expects.
                        long captureTimeNs=TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());

                        // The same outputData array backs every frame; no release callback is
                        // attached.
                        VideoFrame.Buffer frameBuffer = new NV21Buffer(outputData, width, height, null);
                        // Rotation is passed as 0; orientation is handled by restarting with
                        // swapped dimensions.
                        VideoFrame videoFrame = new VideoFrame(frameBuffer, 0, captureTimeNs);
                        if (capturerObserver != null) {
                            capturerObserver.onFrameCaptured(videoFrame);
                            mLastSendTSMs = System.currentTimeMillis();
                        }
                        videoFrame.release();

                        // Every delivered image checks the display rotation; on a change the
                        // restart is posted to the handler rather than run inside this callback.
                        int newOrientation = getDeviceOrientation();
                        if (newOrientation != mOrientation) {
                            mOrientation = newOrientation;
                            mHandler.post(vhrun);
                        }

                        // Closing hands the image slot back to the reader, which holds at most
                        // three.
                        img.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The listener runs on mHandler's thread, so conversion happens off the thread that called
        // startCapture.
        mImgReader.setOnImageAvailableListener(cb, mHandler);
    }

    /**
     * The handler thread starts here and lives until dispose.
     */
    public ScreenRecorder(int dpi, MediaProjection mediaProjection) {
        mDpi = dpi;
        mMediaProjection = mediaProjection;
        mHandlerThread = new HandlerThread("HandlerThread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    @RequiresApi(21)
    private void createVirtualDisplay(int width, int height){
        // The virtual display renders into the reader's surface at mDpi, so the reader must exist
        // first.
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenRecorder-display", width, height, mDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, mImgReader.getSurface(), null, null);
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        this.applicationContext = applicationContext;
        this.capturerObserver = capturerObserver;
        this.surfaceHelper = surfaceTextureHelper;
        // The helper and its handler are only stored; frames are produced on this class's own
        // handler thread.
        this.cameraThreadHandler = surfaceTextureHelper == null ? null : surfaceTextureHelper.getHandler();
    }

    @TargetApi(21)
    public void startCapture(int width, int height, int framerate) {
        // Orders the requested sides to match the rotation: 1280x720 requested at rotation 0 or
        // 180 becomes mWidth 720, mHeight 1280.
        heavySet(width, height);
        LogManager.d(TAG, "startCapture: " + width + "x" + height + "@" + framerate);
        if (this.applicationContext == null) {
            throw new RuntimeException("ScreenRecorder must be initialized before calling startCapture.");
        } else {
            synchronized (this.stateLock) {
                mFrameRate = framerate;
                bufferData = null;
                // Sized from the requested sides; heavySet only swaps them, so the products match
                // mWidth*mHeight.
                inputData = new byte[width * height * 4];
                outputData = new byte[width * height * 3 / 2];
                initImageReader(mWidth, mHeight, framerate);
                createVirtualDisplay(mWidth, mHeight);
                if (this.capturerObserver != null) {
                    this.capturerObserver.onCapturerStarted(true);
                }
            }

            // Each resend thread gets its own flag, so it keeps looping until stopCapture while
            // a thread from an earlier start still sees its own flag set.
            mQuit = new AtomicBoolean(false);
            final AtomicBoolean quit = mQuit;

            // Re-sends the last frame when no new image has arrived for 500 ms
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // preTS is the previous loop start; intervalTS of 120 ms sets the longest wait
                    // at 240 ms.
                    long preTS = 0;
                    long intervalTS = 120;
                    while (!quit.get()) {
                        long startTS = System.currentTimeMillis();
                        if (preTS == 0)
                            preTS = startTS;
                        long captureTimeNs=TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
                        // Both sides use the wall clock, since mLastSendTSMs comes from
                        // currentTimeMillis.
                        if (startTS - mLastSendTSMs > 500) {
                            if (capturerObserver != null) {
                                // Repeats the last converted NV21 frame at the current capture
                                // size.
                                VideoFrame.Buffer frameBuffer = new NV21Buffer(outputData, mWidth, mHeight, null);
                                VideoFrame videoFrame = new VideoFrame(frameBuffer, 0, captureTimeNs);
                                if (capturerObserver != null) {
                                    capturerObserver.onFrameCaptured(videoFrame);
                                }
                                videoFrame.release();
                            }
                        }
                        long diffTS = startTS - preTS;
                        // First pass: diffTS 0 gives a 240 ms wait; if the previous pass started
                        // 250 ms earlier, max(240-250, 0) is 0, raised to 50 below.
                        long waitTime = Math.max((2*intervalTS-diffTS), 0);
                        preTS = startTS;

                        synchronized (mMutex) {
                            try {
                                waitTime = Math.max(waitTime, 50);
                                // stopCapture's notify wakes this wait so the loop sees its flag
                                // without sitting out the timeout.
                                mMutex.wait(waitTime);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                LogManager.w(e.toString());
                            }
                        }

                    }
                }
            });
            thread.start();
        }
    }

    @TargetApi(21)
    public void stopCapture() {
        synchronized (this.stateLock) {
            // Only the flag of the most recently started resend thread is set here.
            mQuit.set(true);
            synchronized (mMutex) {
                mMutex.notify();
            }
            // Both objects are nulled after release, so a repeated stop skips them.
            if (mVirtualDisplay != null){
                mVirtualDisplay.release();
                mVirtualDisplay = null;
            }
            if (mImgReader != null) {
                mImgReader.close();
                mImgReader = null;
            }
        }
        return;
    }

    public void changeCaptureFormat(int width, int height, int framerate) {
        LogManager.d(TAG, "changeCaptureFormat: " + width + "x" + height + "@" + framerate);
        synchronized (this.stateLock) {
            // Java monitors are reentrant, so stopCapture and startCapture can take stateLock
            // again inside this block.
            stopCapture();
            startCapture(width, height, framerate);
        }
    }

    @RequiresApi(21)
    public void dispose() {
        // Capture stops before the projection ends; quitSafely lets messages already queued on the
        // handler finish first.
        stopCapture();
        if (mMediaProjection != null) {
            mMediaProjection.stop();
        }
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }
    }

    public boolean isScreencast() {
        return true;
    }

    /**
     * Maps Surface rotation constants to degrees; any other value is treated as 0.
     */
    private int getDeviceOrientation() {
        WindowManager wm = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
        switch(wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    /**
     * At rotation 0 or 180 the width is the shorter side; at 90 or 270 it is the longer side.
     */
    private void heavySet(int width, int height) {
        mOrientation = getDeviceOrientation();
        if (mOrientation == 0 || mOrientation == 180) {
            mWidth = Math.min(width, height);
            mHeight = Math.max(width, height);
        } else {
            mWidth = Math.max(width, height);
            mHeight = Math.min(width, height);
        }
    }
}

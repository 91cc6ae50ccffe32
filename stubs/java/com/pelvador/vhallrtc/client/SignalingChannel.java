/*
 * Stand-in for the live SDK's native frame helpers (com.pelvador.vhallrtc.client.
 * SignalingChannel), which are not in the first commit and no registry serves: the two
 * conversions ScreenRecorder calls, written in Java.
 */
package com.pelvador.vhallrtc.client;

public class SignalingChannel {

    /** Copies a padded plane of 4-byte pixels into a packed one, dropping each row's padding. */
    public static void ConvertABGRPlaneToData(byte[] src, byte[] dst, int width, int height, int pixelStride, int rowPadding) {
        int row = width * pixelStride;
        for (int y = 0; y < height; y++) {
            System.arraycopy(src, y * (row + rowPadding), dst, y * row, row);
        }
    }

    /** Converts packed R,G,B,A bytes to NV21: a full-size Y plane, then V and U for each 2x2 block. */
    public static void ConvertABGR8888ToYUV420SP(byte[] src, byte[] dst, int width, int height) {
        int uv = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = (y * width + x) * 4;
                int r = src[p] & 0xff, g = src[p + 1] & 0xff, b = src[p + 2] & 0xff;
                dst[y * width + x] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0) {
                    int i = uv + (y / 2) * width + x;
                    dst[i] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    dst[i + 1] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}

/*
 * Brings images in from the camera, the gallery or a crop screen and turns them into downscaled,
 * upright bitmaps, JPEG bytes or files. The capture and crop starters create a time-named .jpg
 * under iMG_Cache and keep its Uri in the static cameraUri until the next start replaces it.
 * Loading runs getBitmapFromUri, then getImagePathFromURI for a file path, then getBitmap, which
 * decodes with a sample size, scales the longer side to at most BITMAP_SIZE and rotates by the
 * EXIF angle. getImgByteArray re-encodes that bitmap as JPEG, and getFileFromUri writes those
 * bytes to a new file.
 */
package com.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraUtil {

    private static final String TAG = "CameraUtil";

    /**
     * 照相后保存的照片文件名的格式
     */
    private static final String FILE_NAME_FORMAT = "yyyyMMddhhmmss";

    /**
     * Set by startImageCaptureIntent and both startCropImage variants just before launching and
     * passed as EXTRA_OUTPUT; each launch replaces the previous value, so only the latest target
     * Uri is kept.
     */
    public static Uri cameraUri;// 照相时的Uri

    // 等比压缩
    public static final int BITMAP_SIZE = 1200;

    /**
     * 创建新文件
     */
    public static final Uri createNewFile() {
        File temp = createFile();
        return Uri.fromFile(temp);
    }

    /**
     * 创建文件
     */
    public static File createFile() {
        // 格式化文件名格式
        SimpleDateFormat timeStampFormat = new SimpleDateFormat(FILE_NAME_FORMAT);
        // The name is the current time to the second plus .jpg, so calls within the same second
        // get the same File. FileUtil.getFoder() supplies the base directory, and mkdirs runs only
        // when iMG_Cache is missing.
        Date date = new Date();
        String fileName = timeStampFormat.format(date) + ".jpg";
        // 新建文件夹路径
        String filePath = FileUtil.getFoder().getAbsolutePath()
                + "/iMG_Cache/";
        File foder = new File(filePath);
        if (!foder.exists()) {
            foder.mkdirs();
        }
        return new File(filePath, fileName);
    }

    /**
     * 调用照相功能
     *
     * @return boolean true: 成功执行; false: 执行失败
     */
    public static boolean startImageCaptureIntent(Activity act, int requestid) {
        // The camera app is told to write the photo to cameraUri; this method returns true whether
        // or not any app handles the chooser.
        cameraUri = createNewFile();
        Intent intent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        Intent chooser = Intent.createChooser(intent, "选择照片");
        act.startActivityForResult(chooser, requestid);
        return true;
    }

    /**
     * 从相册中取图片
     */
    public static boolean gotoAlbumView(Activity act, int requestid) {
        // Picks the external image collection when FileUtil.isSDExist() reports storage, else the
        // internal one. A request id above zero starts for a result; zero or below starts without
        // one, so no result comes back. Returns true once the chooser has been started.
        Uri uri;
        if (FileUtil.isSDExist()) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        }
        boolean flag = false;
        if (uri != null) {
            flag = true;
            try {
                Intent intentImage = new Intent(Intent.ACTION_GET_CONTENT, uri);
                intentImage.addCategory(Intent.CATEGORY_OPENABLE);
                intentImage.setType("image/*");
                Intent chooser = Intent.createChooser(intentImage, "选择照片");
                if (chooser != null) {
                    if (requestid > 0) {
                        act.startActivityForResult(chooser, requestid);
                    } else {
                        act.startActivity(chooser);
                    }
                    return true;
                }
            } catch (RuntimeException e) {

            }
        }
        // Reached only after the launch did not happen: the chooser was null, or starting it threw
        // a RuntimeException such as ActivityNotFoundException, which was swallowed above.
        if (flag) {
            Toast.makeText(act, "未找到相册", Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * 根据Uri获取Bitmap
     */
    public static Bitmap getBitmapFromUri(Context thisContext, Uri imgUri) {
        // A null Uri, or a path that can't be resolved or decoded, gives null; the Uri is
        // re-parsed from its string form before lookup.
        if (imgUri == null) {
            return null;
        }
        Uri stringUri = Uri.parse(imgUri.toString());
        return getBitmap(getImagePathFromURI(thisContext, stringUri),
                BITMAP_SIZE);
    }

    /**
     * 压缩图片
     */
    @SuppressWarnings("unused")
    private static Bitmap compressImage(String fileName) {
        Bitmap bitmap = null;
        if (fileName != null) {
            Bitmap image = BitmapFactory.decodeFile(fileName);
            if (image == null) {
                return null;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int options = 100;
            while (baos.toByteArray().length / 1024 > 1024) { // 循环判断压缩后图片是否大于1024kb,大于继续压缩
                baos.reset();// 重置baos，清空上次压缩的数据
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;// 每次都减少10
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
            bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        }
        return bitmap;
    }


    /**
     * 获取图片绝对路径
     */
    public static final String getImagePathFromURI(Context thisContext,
                                                   Uri imgUri) {
        if (imgUri == null) {
            return null;
        }
        if ("file".equals(imgUri.getScheme())) {
            return imgUri.getPath();
        }
        String realPath = null;
        String[] proj = {MediaStore.Images.ImageColumns.DATA};
        Cursor cursor = null;
        cursor = thisContext.getContentResolver().query(imgUri, proj, null,
                null, null);
        if (cursor != null) {
            int column_index;
            try {
                cursor.moveToFirst();
                column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                if (column_index < cursor.getCount()) {
                    realPath = cursor.getString(column_index);
                }
                return realPath;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return realPath;
    }

    /**
     * 根据文件返回相应大小的Bitmap
     */
    private static Bitmap getBitmap(String fileName, int BITMAP_SIZE) {
        // The parameter shadows the class constant; the only caller here passes that constant,
        // 1200.
        Bitmap imgBitmap;
        if (fileName != null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // With inJustDecodeBounds the first decode fills outWidth and outHeight without
            // allocating pixels, so the sample size is known before the real decode.
            opt.inJustDecodeBounds = true;
            try {
                BitmapFactory.decodeFile(fileName, opt);
            } catch (Exception e) {
                Log.i(TAG, e.toString());
                return null;
            }
            int width = opt.outWidth;
            int height = opt.outHeight;
            int sampleFactor = 1;

            // The factor is the longer side divided by BITMAP_SIZE with integer division:
            // 4000x3000 gives 4000/1200 = 3, and 800x600 gives 0, raised to 1. An undecodable file
            // leaves both sizes at -1, so the factor becomes 1 and the later decode returns null.
            // BitmapFactory rounds inSampleSize down to a power of two, so 3 decodes at half size,
            // 2000x1500.
            if (width >= height) {
                sampleFactor = width / BITMAP_SIZE;
            } else {
                sampleFactor = height / BITMAP_SIZE;
            }
            if (sampleFactor < 1) {
                sampleFactor = 1;
            }
            opt.inSampleSize = sampleFactor;
            opt.inJustDecodeBounds = false;
            // ARGB_8888 keeps full colour, and inScaled false stops density scaling, so only the
            // sample factor sets the decoded size.
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opt.inDither = false;
            opt.inScaled = false;
            imgBitmap = null;
            try {
                imgBitmap = BitmapFactory.decodeFile(fileName, opt);
            } catch (Exception e) {
                Log.i(TAG, e.toString());
                if (imgBitmap != null) {
                    imgBitmap.recycle();
                }
                return null;
            } catch (OutOfMemoryError e) {
                if (imgBitmap != null && !imgBitmap.isRecycled()) {
                    imgBitmap.recycle();
                }

                imgBitmap = null;
                opt.inSampleSize = sampleFactor + 1;
                try {
                    imgBitmap = BitmapFactory.decodeFile(fileName, opt);
                } catch (OutOfMemoryError e2) {
                    if (imgBitmap != null && !imgBitmap.isRecycled()) {
                        imgBitmap.recycle();
                    }
                    imgBitmap = null;
                }
            }
            if (imgBitmap == null) {
                return null;
            }
            int h = imgBitmap.getHeight();
            int w = imgBitmap.getWidth();
            float ratio = 1;
            // Images within BITMAP_SIZE on both sides keep ratio 1; otherwise the longer side is
            // scaled to exactly BITMAP_SIZE, so 2000x1500 gets 1200/2000 = 0.6 and ends at
            // 1200x900.
            if (h <= BITMAP_SIZE && w <= BITMAP_SIZE) {
            } else {
                if (w >= h) {
                    ratio = (float) BITMAP_SIZE / w;
                } else {
                    ratio = (float) BITMAP_SIZE / h;
                }
            }

            // The EXIF matrix carries the scale, and the angle from readPictureDegree is added
            // after it with postRotate, so a ROTATE_90 photo is scaled first and then turned by 90
            // degrees.
            Matrix matrix = getExifInterfaceMatrix(fileName, ratio);
            //添加根据图片中EXIF旋转信息设置其旋转角度
            int angle = readPictureDegree(fileName);
            matrix.postRotate(angle);
            //更改bitmap中图形角度,及位置
            if (null != imgBitmap) {
                Bitmap bitmap = null;
                try {
                    // If the transform runs out of memory, bitmap stays null; the check below then
                    // recycles the source and null is returned.
                    bitmap = Bitmap.createBitmap(imgBitmap, 0, 0,
                            imgBitmap.getWidth(), imgBitmap.getHeight(), matrix, true);
                } catch (OutOfMemoryError o) {
                    o.printStackTrace();
                }
                //更换变换结束
                if (!imgBitmap.equals(bitmap)) {
                    // createBitmap may hand back the source object itself when the matrix changes
                    // nothing, so the source is recycled only when a different object came back.
                    imgBitmap.recycle();
                }
                return bitmap;
            } else
                return imgBitmap;

        } else {
            Log.i(TAG, "getBitmapFromUri fileName is null...");
        }
        return null;
    }


    /**
     * The two flip orientations return a mirrored scale, e.g. ratio 0.6 with FLIP_HORIZONTAL gives
     * scale(-0.6, 0.6); all other codes, including -1 when no EXIF is readable, end with a uniform
     * scale by ratio.
     */
    public static Matrix getExifInterfaceMatrix(String fileName, float ratio) {
        Matrix matrix = new Matrix();//创建操作图片用的Matrix对象
        int orientation = getExifOrientation(fileName);//获取图片的拍摄角度
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL://水平反转180度
                matrix.setScale(-ratio, ratio);
                return matrix;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL://垂直翻转180度
                matrix.setScale(ratio, -ratio);
                return matrix;
            case ExifInterface.ORIENTATION_ROTATE_90://顺时针旋转90度
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180://顺时针旋转180度
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270://顺时针旋转270度
                matrix.setRotate(270);
                break;

        }
        matrix.setScale(ratio, ratio);
        return matrix;
    }

    /**
     * Returns the raw EXIF orientation code, or -1 when the tag is missing or the file can't be
     * read.
     */
    public static int getExifOrientation(String fileName) {
        int degree = -1;
        try {
            ExifInterface exif = new ExifInterface(fileName);
            degree = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return degree;
    }

    /**
     * Uri转换成File文件
     */
    public static File getFileFromUri(Context content, Uri uri) {
        // The target comes from createFile, so it lands in iMG_Cache under a time-based name;
        // closing bos also closes fos, and the second close on fos then has no effect.
        File tempFile;
        tempFile = createFile();
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        boolean written = false;
        try {
            fos = new FileOutputStream(tempFile);
            bos = new BufferedOutputStream(fos);
            // The image is decoded, downscaled and re-encoded as JPEG instead of copied byte for
            // byte; a null result throws and is caught, and the empty file is deleted and null is
            // returned.
            bos.write(getImgByteArray(content, uri));
            written = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (!written) {
            tempFile.delete();
            return null;
        }
        return tempFile;
    }


    /**
     * 根据URI解析图片
     */
    public static byte[] getImgByteArray(Context context, Uri imgUri) {
        // Decodes through getBitmapFromUri, so the bytes are the downscaled, rotated image
        // re-encoded as JPEG at quality 100, not the original file. The bitmap is recycled once
        // encoded; null comes back when decoding yields nothing or throws, or when encoding
        // throws.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Bitmap bitmap = null;
        byte[] imgByte = null;
        try {
            bitmap = CameraUtil.getBitmapFromUri(context, imgUri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (bitmap != null) {
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                imgByte = bytes.toByteArray();
                bytes.close();
                bitmap.recycle();
            } catch (Exception e) {
                if (bitmap != null)
                    bitmap.recycle();
                return null;
            }
        }
        return imgByte;
    }

    /**
     * 图片裁剪
     */
    public static void startCropImage(Activity activity, Uri uri,
                                      int requestCode) {
        // Asks the crop screen for a square 150x150 JPEG both in the result intent, through
        // return-data, and at a fresh cameraUri through EXTRA_OUTPUT. A null uri returns early and
        // leaves cameraUri unchanged.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true"); // crop=true 有这句才能出来最后的裁剪页面.
        intent.putExtra("aspectX", 1);// 这两项为裁剪框的比例.
        intent.putExtra("aspectY", 1);// x:y=1:1
        intent.putExtra("outputX", 150);// 输出图片大小
        intent.putExtra("outputY", 150);
        intent.putExtra("outputFormat", "JPEG");// 返回格式
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);

        cameraUri = CameraUtil.createNewFile();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 图片裁剪
     */
    public static void startCropImage(Activity activity, Uri uri,
                                      int requestCode, int reqWidth, int reqHeight) {
        // The same request with an 18:10 frame, the caller's output size and scale set;
        // return-data and outputFormat are not sent in this variant.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true"); // crop=true 有这句才能出来最后的裁剪页面.
        intent.putExtra("aspectX", 18);// 这两项为裁剪框的比例.
        intent.putExtra("aspectY", 10);// x:y=18:10
        intent.putExtra("outputX", reqWidth);// 输出图片大小
        intent.putExtra("outputY", reqHeight);
        intent.putExtra("scale", true);
        cameraUri = CameraUtil.createNewFile();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * @Title: readPictureDegree
     * @Description: 读取图片属性：旋转的角度
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    public static int readPictureDegree(String path) {
        // Maps the three rotation codes to 90, 180 and 270; every other code, flips included, and
        // an unreadable file give 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientati=exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientati){
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree=90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree=180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree=270;
                    break;
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * @Title: rotaingImageView
     * @Description: 旋转图片
     * @param angle 被旋转角度
     * @param bitmap 图片对象
     * @return bitmap 旋转后的图片
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        //旋转图片动作
        Matrix matrix = new Matrix();
        // Returns a new rotated Bitmap and leaves the input for the caller to recycle; width and
        // height swap for 90 or 270.
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }
}

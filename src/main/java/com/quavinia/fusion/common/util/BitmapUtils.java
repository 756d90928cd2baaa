package com.quavinia.fusion.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.LruCache;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class BitmapUtils {

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * Lowers JPEG quality by 10 per attempt until the output fits maxBytesSize. Starting at 90, it
     * tries at most 90, 80, ..., 10, which is nine encodes.
     */
    public static Bitmap compressBitmapToMaxSize(final Bitmap image, final int maxBytesSize, final int compressMaxValue) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, compressMaxValue, baos);
        byte[] byteArraySource = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            Timber.e(e, "Cannot close bitmap output stream");
        }
        Timber.d("Compress bitmap to " + byteArraySource.length + " bytes");
        // The quality floor of 10 stops the recursion even when the size is never reached. The
        // result is a newly decoded JPEG, not the input bitmap.
        if (byteArraySource.length <= maxBytesSize || compressMaxValue <= 10) {
            return BitmapFactory.decodeByteArray(byteArraySource, 0, byteArraySource.length);        }

        return compressBitmapToMaxSize(image, maxBytesSize, compressMaxValue - 10);
    }

    public static Bitmap createBitmapFromBase64(final String pictureBase64) {
        // NO_WRAP matches encodeBitmapToBase64, so encoded strings decode back without line
        // breaks.
        byte[] decodedPictureBytes = Base64.decode(pictureBase64, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(decodedPictureBytes, 0, decodedPictureBytes.length);
    }


    public static String encodeBitmapToBase64(final Bitmap pictureBitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail at the cost of output size.
        pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap getBitmapFromDrawable(final Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own bitmap rather than drawing into a new one.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;
            // A ColorDrawable has no intrinsic size, so a small 2x2 bitmap is enough to hold its
            // colour.
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

    public static Bitmap getBitmapFromView(View view, int width, int height, boolean checkBg) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        // The background is drawn with its current bounds. A white fill is used only when there is
        // no background and checkBg is set.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else if (checkBg) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Binds every adapter item off-screen and stacks the rendered items into one tall bitmap.
     * Returns null when there is no adapter.
     */
    public static Bitmap getScreenshotFromRecyclerView(final RecyclerView recyclerView) {
        Bitmap bigBitmap = null;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            int size = adapter.getItemCount();
            int height = 0;
            Paint paint = new Paint();
            int iHeight;

            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            // Cache capacity is one eighth of the maximum heap divided by 1024.
            final int cacheSize = maxMemory / 8;
            LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);
            for (int i = 0; i < size; i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                // Width is fixed to the list's width. Height is unspecified so each item takes its
                // natural height.
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {

                    bitmaCache.put(String.valueOf(i), drawingCache);
                }
                // The height counts every item, including ones with no drawing cache, so skipped
                // items leave white space at the bottom.
                height += holder.itemView.getMeasuredHeight();
            }

            bigBitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bigBitmap);
            bigCanvas.drawColor(Color.WHITE);
            iHeight = 0;
            for (int i = 0; i < size; i++) {
                Bitmap bitmap = bitmaCache.get(String.valueOf(i));
                if (bitmap != null) {
                    bigCanvas.drawBitmap(bitmap, 0f, iHeight, paint);
                    iHeight += bitmap.getHeight();
                    bitmap.recycle();
                }
            }
        }
        return bigBitmap;
    }

    public static void writeBitmapToFile(final Bitmap picture, final File file, final int maxValue) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The JPEG is encoded fully in memory before the file is opened. maxValue is the JPEG
        // quality from 0 to 100.
        picture.compress(Bitmap.CompressFormat.JPEG, maxValue, bos);

        FileOutputStream fos = new FileOutputStream(file);
        bos.writeTo(fos);

        fos.flush();
        fos.close();
    }
}

package com.quavinia.fusion.common.bindingadapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

public class ImageViewBindingsAdapter {

    /**
     * A null bitmap leaves the current image in place.
     */
    @BindingAdapter("bitmapSrc")
    public static void setBitmapSrc(ImageView view, Bitmap bitmap) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    /**
     * 0 is not a valid resource id, so it leaves the current image in place.
     */
    @BindingAdapter("srcId")
    public static void setSrcId(ImageView view, @DrawableRes int drawableId) {
        if (drawableId != 0) {
            view.setImageResource(drawableId);
        }
    }
}

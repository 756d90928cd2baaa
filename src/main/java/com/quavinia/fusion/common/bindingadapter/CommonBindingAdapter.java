package com.quavinia.fusion.common.bindingadapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.GlideApp;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.designsystemlib.view.LoadingButton;

public class CommonBindingAdapter {
    public static final String TEXT_COLOR_BLACK = "black";
    public static final String TEXT_COLOR_GREY = "grey";

    /**
     * A blank URL sets the placeholder directly and skips Glide. Otherwise the image loads with
     * rounded corners and falls back to the placeholder on error. The radius is truncated to whole
     * pixels, e.g. 7.9 becomes 7.
     */
    @BindingAdapter(value = {"pictureUrl", "picturePlaceholder", "pictureRadius"})
    public static void loadPicture(ImageView view, String pictureUrl, @DrawableRes int defaultSrc,
                                   float borderRadius) {
        if (StringUtils.isBlank(pictureUrl)) {
            view.setImageResource(defaultSrc);
        } else {
            RequestOptions options = RequestOptions.bitmapTransform(
                    new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) borderRadius)));
            GlideApp.with(view.getContext())
                    .load(pictureUrl)
                    .apply(options)
                    .error(defaultSrc)
                    .into(view);
        }
    }

    /**
     * A blank URL shows the placeholder immediately. The same drawable is used when the load
     * fails.
     */
    @BindingAdapter({"imageUrl", "imagePlaceholder"})
    public static void bindImageUrl(ImageView view, @Nullable String url, @DrawableRes int placeHolder) {
        if (StringUtils.isBlank(url)) {
            view.setImageResource(placeHolder);
        } else {
            GlideApp.with(view.getContext())
                    .load(url)
                    .error(placeHolder)
                    .into(view);
        }
    }

    @BindingAdapter("rotation")
    public static void setRotation(View view, float rotation) {
        view.setRotation(rotation);
    }

    /**
     * The bound number is applied as raw pixels, and intValue() truncates fractions. The view must
     * already have layout params.
     */
    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, final Number height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height.intValue();
        view.setLayoutParams(params);
    }

    /**
     * With requireAll=false, unbound attributes arrive as 0. A value of 0 or less keeps an
     * existing positive margin, so binding 0 cannot clear one. Other values are rounded, e.g. 4.6
     * becomes 5. The layout params must be MarginLayoutParams or the cast throws.
     */
    @BindingAdapter(value = {"layout_marginLeft", "layout_marginTop", "layout_marginRight", "layout_marginBottom"}, requireAll = false)
    public static void setMargin(View view, float left, float top, float right, float bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        left = (left <= 0 && params.leftMargin > 0) ? params.leftMargin : Math.round(left);
        top = (top <= 0 && params.topMargin > 0) ? params.topMargin : Math.round(top);
        right = (right <= 0 && params.rightMargin > 0) ? params.rightMargin : Math.round(right);
        bottom = (bottom <= 0 && params.bottomMargin > 0) ? params.bottomMargin : Math.round(bottom);
        params.setMargins((int) left, (int) top, (int) right, (int) bottom);
        view.setLayoutParams(params);
    }

    @BindingAdapter("isVisible")
    public static void setVisible(View view, boolean isVisible) {
        // False keeps the view's space (INVISIBLE); isPresent collapses it instead.
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * When hidden, the view still gets measured once and only then turns GONE, so its size is
     * known even though it takes no space.
     */
    @BindingAdapter("visibleAfterMeasure")
    public static void setVisibleAfterMeasure(final View view, boolean isVisible) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            // Let the view be laid out once before hiding it
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed first, so the relayout caused by GONE does not run
                    // it again.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    @BindingAdapter("isPresent")
    public static void setPresent(View view, boolean isPresent) {
        view.setVisibility(isPresent ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("transitionName")
    public static void setTransitionName(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }

    @BindingAdapter("src")
    public static void setSrc(ImageView view, @DrawableRes int animationResId) {
        view.setImageResource(animationResId);
    }

    @BindingAdapter("textStringRes")
    public static void setTextFromStringRes(TextView textView, @StringRes int stringRes) {
        Context context = textView.getContext();
        String value = context.getResources().getString(stringRes);
        textView.setText(value);
    }

    @BindingAdapter("textColorStr")
    public static void setTextStyleByStr(TextView textView, @Nullable final String textColorStr) {
        // Null leaves the current color untouched.
        if (textColorStr == null) return;

        Context context = textView.getContext();
        Resources resources = context.getResources();

        // Any non-null value other than "black" gives grey, not only "grey".
        if (textColorStr.equals(TEXT_COLOR_BLACK)) {
            textView.setTextColor(resources.getColor(android.R.color.black));
        }
        else {
            textView.setTextColor(resources.getColor(R.color.text_grey));
        }
    }

    @BindingAdapter("textStrike")
    public static void setTextStrike(TextView textView, boolean isStrike) {
        // Only the strike-through flag changes; other paint flags are kept.
        int paintFlags = textView.getPaintFlags();
        if (isStrike) {
            paintFlags |= Paint.STRIKE_THRU_TEXT_FLAG;
            textView.setPaintFlags(paintFlags);
        } else {
            paintFlags &= (~Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setPaintFlags(paintFlags);
        }
    }

    @BindingAdapter("textBold")
    public static void setTextBold(TextView textView, boolean isBold) {
        // The current typeface is passed so the font family is kept and only the style changes.
        textView.setTypeface(textView.getTypeface(), isBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    @BindingAdapter("setupText")
    public static void setupText(LoadingButton loadingButton, String text) {
        loadingButton.setupText(text);
    }
}

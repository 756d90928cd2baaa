package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.velbemex.mmter.R;
import com.velbemex.mmter.utils.Strings;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

/**
 * Class representing a view to be displayed instead of a RecyclerView where
 * no result are available <br/><br/>
 * <b>Usage:</b><br/>
 * <ul>
 * <li>Add EmptyView to your layout in place of a RecyclerView.</li>
 * <li>Set the RecyclerView visibility in case of no results
 * as follow: <i>mRecyclerView.setVisibility(View.GONE);</i>.
 * Then you can display EmptyView according to your needs.</li>
 * </ul>
 * <ul>
 * <b>Note:</b>
 * The emptyView is automatically given the gravity CENTER attribute.<br/>
 * By default the displayed ImageView picture is <b>ter_ic_logo_sncf_gris</b>.<br/>
 * You can change it by using the following method: {@link EmptyView#setupView(CharSequence, int, int)}
 * </ul>
 */
public class EmptyView extends LinearLayout {

    private TextView mEmptyViewMessage;
    private ImageView mImageView;
    private Button mRetryButton;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Params, orientation and gravity are set before inflation. Params given by a parent when
        // the view is added replace these.
        configureLayout();
        inflate(context, R.layout.empty_view, this);
        bindView();
        // Must run after bindView, because setText and setImage write to the bound views.
        setupViewFromAttributes(attrs, defStyleAttr);
    }

    /**
     * <p>This method bind views to the corresponding instance got from the layout.</p>
     * <p>This method should be called first once layout has been inflated.</p>
     */
    private void bindView() {
        mEmptyViewMessage = (TextView) findViewById(R.id.tv_empty_view_message);
        mImageView = (ImageView) findViewById(R.id.iv_empty_view_picto);
        mRetryButton = (Button) findViewById(R.id.btn_empty_view_retry);
    }

    /**
     * Call this method to force the main layout
     * to take the whole space of its parent with CENTER gravity.
     */
    private void configureLayout() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Call this method to set the drawable resource with its associated description.
     *
     * @param drawableResourceId to be set as the emptyView picture.
     *                           Default value is {@link R.drawable#ter_ic_logo_sncf_gris}
     * @param description        of the picture displayed by the EmptyView
     */
    private void setImage(@DrawableRes int drawableResourceId, String description) {
        mImageView.setImageResource(drawableResourceId);

        // An image without a description is hidden from accessibility, so TalkBack never announces
        // an unlabelled picture.
        mImageView
                .setImportantForAccessibility(Strings.isEmpty(description) ?
                        IMPORTANT_FOR_ACCESSIBILITY_NO :
                        IMPORTANT_FOR_ACCESSIBILITY_YES);

        AccessibilityUtils.setMMTContentDescription(mImageView, description);
    }

    /**
     * Update layout based on passed attributes
     *
     * @param attrs attributes given to the view
     */
    private void setupViewFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr lets a theme attribute supply the default message and image.
        TypedArray attrsArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.EmptyView, defStyleAttr, 0);

        /* Associated EmptyView text. */
        setText(attrsArray.getString(R.styleable.EmptyView_message));

        /* Associated EmptyView picture. */
        setImage(attrsArray.getResourceId(R.styleable.EmptyView_image, R.drawable.ter_ic_logo_sncf_gris),
                attrsArray.getString(R.styleable.EmptyView_imageContentDescription));

        // The TypedArray must be recycled once read; nothing may read it after this.
        attrsArray.recycle();
    }

    /**
     * Call this method when you want to hide the retry button.
     */
    public void disableRetry() {
        // The listener is dropped so a hidden button keeps no reference to the caller.
        mRetryButton.setOnClickListener(null);
        mRetryButton.setVisibility(GONE);
    }

    /**
     * Call this method when you want to show the retry button
     *
     * @param listener allowing to notify for retry clicks.
     */
    public void enableRetry(@NonNull final Listener listener) {
        // One-shot: after the first click the button hides and loses its listener. Offering
        // another retry needs a new enableRetry call.
        mRetryButton.setOnClickListener((v) -> {
            listener.onRetryClick();

            disableRetry();
        });

        mRetryButton.setVisibility(VISIBLE);
    }

    /**
     * Set the EmptyView TextView to the given message.<br/>
     * <b>Note:</b>
     * You can give it formatted text using the Html class as follow:
     * <ul>
     * <i>Html.fromHtml("Hello world");</i>
     * </ul>
     *
     * @param message to be displayed below the picture
     */
    public void setText(CharSequence message) {
        mEmptyViewMessage.setText(message);
        // The whole view announces the message, not only the TextView.
        AccessibilityUtils.setMMTContentDescription(this, message);
    }

    /**
     * Initialize the EmptyView with the given text and picture.
     *
     * @param textResId    to be displayed with the EmptyView
     * @param drawableResId to be displayed instead of the default one
     * @param description  content description of the picture displayed by the EmptyView
     */
    public void setupView(CharSequence textResId, @DrawableRes int drawableResId, @StringRes int description) {
        setText(textResId);
        // description is a string resource id; an id that does not exist makes getString throw
        // Resources.NotFoundException.
        setImage(drawableResId, getContext().getString(description));
    }

    /**
     * Interface definition for a callback to be invoked when the retry button is clicked.
     */
    public interface Listener {

        /**
         * Called when retry button is clicked.<br/>
         */
        void onRetryClick();
    }
}

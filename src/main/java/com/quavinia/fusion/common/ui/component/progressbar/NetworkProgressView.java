package com.quavinia.fusion.common.ui.component.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * This controls keeps the layout for every generic loading screen. Its genericity allows a rather
 * variable message.
 */
public class NetworkProgressView extends LinearLayout {

    /**
     * The progress bar component
     */
    private ProgressBar progressBar;

    /**
     * The message displayed on screen
     */
    private TextView messageView;

    /**
     * Construct the component with an empty message
     *
     * @param context the current {@link Context} the component is running in
     */
    public NetworkProgressView(Context context) {
        this(context, null);
    }

    /**
     * Construct the component with an empty message
     *
     * @param context the current {@link Context} the component is running in
     */
    public NetworkProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout's children into this view; the lookups below need them.
        LinearLayout.inflate(getContext(), R.layout.view_loading, this);

        progressBar = findViewById(R.id.progressBar);
        messageView = findViewById(R.id.message);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        applyAttributes(context, attrs);
    }

    /**
     * retrieve and use the attributes for the view
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
            // this typed array MUST succeed to open to work
        final String text;
        TypedArray a = null;
        // This is the padding used when the attribute is absent.
        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing_small);
        try {
            a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NetworkProgressView, 0, 0);
            // This is null when the attribute is absent, which leaves the message empty.
            text = a.getString(R.styleable.NetworkProgressView_networkProgressText);
            // The spacing is read as a plain int and applied as pixels to all four sides.
            spacing = a.getInt(R.styleable.NetworkProgressView_networkProgressSpacing, spacing);
            setPadding(spacing, spacing, spacing, spacing);
        } finally {
            if (a != null) {
                a.recycle();
            }
        }

        messageView.setText(text);
        // This view never shows a determinate progress.
        progressBar.setIndeterminate(true);
    }

    /**
     * Change the message inside the progress bar
     *
     * @param ressource the new text
     */
    public void setText(int ressource) {
        // Takes a string resource id, not text.
        messageView.setText(ressource);
    }
}

package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.mmter.R;

public class SubToolbar extends RelativeLayout {
    private TextView mSubToolbarTitle;

    public SubToolbar(Context context) {
        this(context, null);
    }

    public SubToolbar(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * Inflate before bindViews() so the title view exists when it is looked up.
     */
    public SubToolbar(Context context, AttributeSet attrs ,int defaultStyle){
        super(context, attrs, defaultStyle);
        inflate(context, R.layout.view_sub_toolbar,this);
        configureView();
        bindViews();
    }

    /**
     * Full width, white background. When created from XML, the inflater's params replace these
     * after construction.
     */
    private void configureView() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                                                             RelativeLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setBackgroundColor(Color.WHITE);
    }

    private void bindViews() {
        mSubToolbarTitle = (TextView) findViewById(R.id.tv_sub_toolbar_title);
    }

    /**
     * Also makes the toolbar visible, so it can start hidden and appear once a title is set.
     */
    public void setupView(String title) {
        setVisibility(VISIBLE);
        mSubToolbarTitle.setText(title);
    }
}

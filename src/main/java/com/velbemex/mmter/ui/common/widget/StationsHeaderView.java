package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.mmter.R;

public class StationsHeaderView extends FrameLayout {

    private TextView mHeader;

    public StationsHeaderView(Context context) {
        this(context, null);
    }

    public StationsHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Full width, height wrapping the header. When created from XML, the inflater's layout params
     * replace these after construction.
     */
    public StationsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Initialize layout params
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Inflating with this as root attaches the layout and returns this view, which bindViews()
        // then searches.
        View rootView = inflate(context, R.layout.view_stations_header, this);

        bindViews(rootView);
    }

    private void bindViews(View rootView) {
        mHeader = (TextView) rootView.findViewById(R.id.tv_autocompletion_stations_header);
    }

    public void setup(String header) {
        mHeader.setText(header);
    }
}

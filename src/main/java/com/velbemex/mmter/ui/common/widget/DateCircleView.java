package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.velbemex.mmter.R;
import com.velbemex.mmter.utils.DateTimeUtils;

import org.joda.time.DateTime;

public class DateCircleView extends RelativeLayout {

    private TextView   mDay;
    private TextView   mMonth;

    public DateCircleView(Context context) {
        this(context, null);
    }

    public DateCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateCircleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating attaches the layout's children to this view, so it must run before bindView,
        // whose findViewById calls search those children.
        inflate(context, R.layout.view_date_circle, this);
        setupView(context);
        bindView();
    }

    private void setupView(Context context) {
        this.setBackground(AppCompatResources.getDrawable(context, R.drawable.ter_shape_oval));
        this.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    }

    /**
     * Both fields stay null until this runs from the constructor, so the public setupView
     * overloads rely on it.
     */
    private void bindView() {
        mDay = findViewById(R.id.tv_date_day);
        mMonth = findViewById(R.id.tv_date_month);
    }

    public void setupView(DateTime dateTime) {
        // The day is shown without padding, for example the 5th shows "5", next to the month
        // abbreviated by the "MMM" pattern.
        setupView(String.valueOf(dateTime.getDayOfMonth()), DateTimeUtils.format(dateTime, "MMM"));
    }

    public void setupView(String day, String month) {
        mDay.setText(day);
        mMonth.setText(month);
    }
}

package com.quavinia.fusion.common.ui.component.origindestination;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.designsystemlib.utils.ODSwapUtils;

/**
 * Origin/destination view for favorites, with a button that swaps origin and destination.
 */
public class ODComponentFavorite extends ODComponentAbstract {

    private ImageButton swapButton;

    public ODComponentFavorite(final Context context) {
        this(context, null);
    }

    public ODComponentFavorite(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ODComponentFavorite(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before init(), or the findViewById lookups there return
        // null.
        inflate(getContext(), R.layout.view_od_component_favorite, this);
        init();
    }

    @Override
    public void init() {
        super.init();
        swapButton = (ImageButton) findViewById(R.id.swap_od);
        swapButton.setOnClickListener(this);
        swapButton.setImageResource(mODComponentTheme.getSwapIcon());
    }

    @Override
    public void onClick(final View v) {
        // Only the swap button is handled; clicks from other views are ignored.
        switch (v.getId()) {
            case R.id.swap_od: {
                // The timer shows loading while the texts are animated.
                mCircularTimerComponent.displayLoading();
                ODSwapUtils.swapOD(
                        mOriginTextView,
                        mDestinationTextView,
                        swapButton,
                        new ODSwapUtils.OnStepListener() {
                            @Override
                            public void onSwapStart() {
                            }

                            // The data swap happens only once the animation ends or is cancelled,
                            // so the model never runs ahead of the view.
                            @Override
                            public void onSwapEndOrCancel() {
                                ODComponentFavorite.this.swapOd(true);
                            }
                        });
                break;
            }
        }
    }
}

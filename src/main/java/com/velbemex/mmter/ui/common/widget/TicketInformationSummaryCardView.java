package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

/**
 * Card summarising ticket terms. It has a plain mode that is clickable for details, and a
 * physical-printing mode with fixed texts and icons and no details link.
 */
public class TicketInformationSummaryCardView extends CardView {

    private TextView mSummaryTitle;
    private ImageView mSummaryCondition2Icon;
    private TextView mSummaryCondition2;
    private ImageView mSummaryCondition3Icon;
    private TextView mSummaryCondition3;
    private TextView mSummaryCondition1;
    private TextView mSeeDetailsView;

    private CharSequence mDefaultCondition2Text;
    private Drawable mDefaultCondition2Icon;
    private CharSequence mDefaultCondition3Text;
    private Drawable mDefaultCondition3Icon;

    private Listener mListener;

    public TicketInformationSummaryCardView(Context context) {
        this(context, null);
    }

    public TicketInformationSummaryCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketInformationSummaryCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FrameLayout.inflate(context, R.layout.view_ticket_information_summary, this);
        bindView();
    }

    private void bindView() {
        mSummaryTitle = (TextView) findViewById(R.id.tv_ticket_information_summary_title);
        mSummaryCondition1 = (TextView) findViewById(R.id.tv_ticket_information_summary_condition1);
        mSummaryCondition2 = (TextView) findViewById(R.id.tv_ticket_information_summary_condition2);
        mSummaryCondition2Icon = (ImageView) findViewById(R.id.tv_ticket_information_summary_icon_condition2);
        mSummaryCondition3 = (TextView) findViewById(R.id.tv_ticket_information_summary_condition3);
        mSummaryCondition3Icon = (ImageView) findViewById(R.id.tv_ticket_information_summary_icon_condition3);
        mSeeDetailsView = (TextView) findViewById(R.id.tv_ticket_information_summary_see_details);
        mDefaultCondition2Text = mSummaryCondition2.getText();
        mDefaultCondition2Icon = mSummaryCondition2Icon.getDrawable();
        mDefaultCondition3Text = mSummaryCondition3.getText();
        mDefaultCondition3Icon = mSummaryCondition3Icon.getDrawable();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * numberOfTrains only picks plural forms. needsPhysicalPrinting chooses which texts and
     * behaviour apply.
     */
    public void setupViews(int numberOfTrains, boolean needsPhysicalPrinting) {
        Resources resources = getContext().getResources();

        String title;
        if (needsPhysicalPrinting) {
            title = resources.getString(R.string.nfc_ticket_information_terms_title);
        } else {
            title = resources.getQuantityString(R.plurals.summary_trip_terms, numberOfTrains);
        }
        mSummaryTitle.setText(title);

        // Condition 1 is set in both modes. Its spoken form comes from a separate plural resource.
        mSummaryCondition1.setText(getContext().getResources().getQuantityString(R.plurals.summary_trip_condition1, numberOfTrains));
        AccessibilityUtils.setMMTContentDescription(mSummaryCondition1, getContext().getResources().getQuantityString(R.plurals.accessible_summary_trip_condition1, numberOfTrains));

        // Conditions 2 and 3 are only overwritten in printing mode. Otherwise they are set back to
        // whatever the layout provides.
        if (needsPhysicalPrinting) {
            mSummaryCondition2.setText(resources.getString(R.string.nfc_ticket_information_no_refund));
            mSummaryCondition2Icon.setImageResource(R.drawable.ter_ic_no_refunds);

            mSummaryCondition3.setText(resources.getString(R.string.nfc_ticket_information_nfc_phone));
            mSummaryCondition3Icon.setImageResource(R.drawable.ter_ic_nfc_support);

            mSeeDetailsView.setVisibility(GONE);
            // Clears any details handler left from an earlier non-printing setup.
            setOnClickListener(null); // remove listener
        } else {
            mSummaryCondition2.setText(mDefaultCondition2Text);
            mSummaryCondition2Icon.setImageDrawable(mDefaultCondition2Icon);
            mSummaryCondition3.setText(mDefaultCondition3Text);
            mSummaryCondition3Icon.setImageDrawable(mDefaultCondition3Icon);
            mSeeDetailsView.setVisibility(VISIBLE);
            setOnClickListener(view -> {
                // The listener is read at click time, so setListener may be called before or after
                // setupViews.
                if (mListener != null) {
                    mListener.onViewDetails();
                }
            });
        }

        // Must run last, because it reads the texts and description set above.
        setupCustomDescription();
    }

    private void setupCustomDescription() {
        // Condition 1 contributes its content description, not its text. The result looks like
        // "Title. desc1. text2. text3, details".
        String customDescription = String.format("%s. %s. %s. %s, %s",
                mSummaryTitle.getText(),
                mSummaryCondition1.getContentDescription(),
                mSummaryCondition2.getText(),
                mSummaryCondition3.getText(),
                getContext().getString(R.string.summary_trip_detail_accessible));
        AccessibilityUtils.setMMTContentDescription(this, customDescription);
    }

    public interface Listener {
        void onViewDetails();
    }
}

package com.velbemex.mmter.ui.passenger;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi;
import com.velbemex.mmter.utils.Strings;
import com.velbemex.mmter.utils.TravelersFormatter;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Row view for one passenger. It has two states: the summary text with a "traveling" checkbox, or
 * only an undo button on a red background while a deletion is pending.
 */
class PassengerItemView extends LinearLayout {
    private CheckBox mIsTravelingCheckbox;
    private TextView mPassengerInfoTextView;
    private Button mPassengerUndoDelete;

    public PassengerItemView(Context context) {
        this(context, null);
    }

    private void bindViews() {
        mIsTravelingCheckbox = findViewById(R.id.cb_passengers_list_is_traveling);
        mPassengerInfoTextView = findViewById(R.id.tv_passengers_summary_passenger_infos);
        mPassengerUndoDelete = findViewById(R.id.bt_passengers_summary_undo_delete);
    }

    private void configureLayout() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
    }

    /**
     * Builds the accessibility description from the text currently shown. setupPassengerInfoView
     * must run first or the description will be stale.
     */
    private void setPassengerDescription() {
        String passengerDescription = mPassengerInfoTextView.getText().toString();
        /* Check if there is a label in passengerDescription */
        if (passengerDescription.contains(":")) {
            // Every colon is replaced, not only the first. For example, "Title : First Last"
            // becomes "Title , First Last".
            passengerDescription = passengerDescription.replace(":", ",");
        }
        AccessibilityUtils.setMMTContentDescription(this, passengerDescription);
    }

    public void setupCheckboxView(boolean isTraveling, CompoundButton.OnCheckedChangeListener isTravelingCheckedChangeListener) {
        // The listener is detached first so that the programmatic setChecked does not report a
        // change to the caller. It is reattached afterwards.
        mIsTravelingCheckbox.setOnCheckedChangeListener(null);
        mIsTravelingCheckbox.setChecked(isTraveling);
        mIsTravelingCheckbox.setOnCheckedChangeListener(isTravelingCheckedChangeListener);
    }

    public void setupItemView(OnClickListener itemViewClickListener) {
        setBackgroundColor(Color.TRANSPARENT);
        mPassengerInfoTextView.setVisibility(VISIBLE);
        mIsTravelingCheckbox.setVisibility(VISIBLE);
        mPassengerUndoDelete.setVisibility(GONE);
        // The undo button is hidden in this state, so its listener is cleared too.
        mPassengerUndoDelete.setOnClickListener(null);
        setOnClickListener(itemViewClickListener);
        setPassengerDescription();
    }

    public void setupItemViewDeletionInProgress(OnClickListener undoDeleteClickListener) {
        setBackgroundColor(Color.RED);
        mPassengerInfoTextView.setVisibility(GONE);
        mIsTravelingCheckbox.setVisibility(GONE);
        mPassengerUndoDelete.setVisibility(VISIBLE);
        mPassengerUndoDelete.setOnClickListener(undoDeleteClickListener);
        // The text view is GONE here, but the description still reads its last text, so the
        // deleted passenger stays announced.
        setPassengerDescription();
    }

    public void setupPassengerInfoView(Context context, TravelerProfileUi traveler, boolean shouldDisplayTravelerNumber, DateTime orderingDate) {
        String prefix;
        String suffix;
        if (traveler.isMain()) {
            prefix = context.getString(R.string.default_passenger);
        } else {
            prefix = context.getString(R.string.passenger_title);
        }
        if (Strings.isWellFormed(traveler.getFirstName())
            && Strings.isWellFormed(traveler.getLastName())) {
            // The prefix becomes part of the format pattern, so it must not contain '%'. With
            // numbering the result is "prefix : First Last", otherwise "First Last".
            suffix = String.format(shouldDisplayTravelerNumber ? prefix + " : %1$s %2$s" : "%1$s %2$s", traveler.getFirstName(), traveler.getLastName());
        } else {
            // The age is computed at orderingDate, not today. The same age picks the plural label
            // and gives the number, for example 30 and the label for 30 followed by " - " and the
            // business card.
            String yearsLabel = context.getResources().getQuantityString(R.plurals.age_years_android, traveler.getComputedAge(orderingDate));
            String ageString = String.format(Locale.FRANCE, "%d %s", traveler.getComputedAge(orderingDate), yearsLabel);

            suffix = String.format(shouldDisplayTravelerNumber ? prefix + " : %1$s - %2$s" : "%1$s - %2$s", ageString, TravelersFormatter.getBusinessCardToDisplay(context, traveler));
        }
        mPassengerInfoTextView.setText(suffix);
    }

    public PassengerItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassengerItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        configureLayout();
        // The layout is inflated into this view itself. bindViews must come after this call or
        // every findViewById returns null.
        LinearLayout.inflate(context, R.layout.view_passengers_passenger_item, this);
        bindViews();
    }
}

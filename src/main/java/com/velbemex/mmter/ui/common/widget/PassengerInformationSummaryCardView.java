package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.passenger.models.TravelerInformationListUi;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.Locale;

import org.joda.time.format.DateTimeFormat;

/**
 * Card summarising one traveler. It is clickable for editing unless the updatable attribute is
 * false.
 */
public class PassengerInformationSummaryCardView extends CardView {

    public interface Listener {

        void onModifyPassengerInformation(TravelerInformationListUi traveler);
    }

    private Listener mListener;
    private boolean mUpdatable;

    private String mPassengerBirthDescription;
    private String mPassengerTitleDescription;
    private TextView mPassengerBirthDateView;
    private TextView mPassengerFullNameView;
    private TextView mPassengerModifyButton;
    private TextView mPassengersTitleView;

    public PassengerInformationSummaryCardView(Context context) {
        this(context, null);
    }

    public PassengerInformationSummaryCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassengerInformationSummaryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_passenger_information_summary, this);
        extractStyles(context, attrs, defStyleAttr);
        bindView();
    }


    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Must run after construction, because mUpdatable is read here. Index is zero-based and shown
     * one-based: index 0 displays as passenger 1 unless the traveler is main.
     */
    public void setupPassenger(final TravelerInformationListUi traveler, int index) {

        String title;
        if (traveler.isMain()) {
            title = getContext().getString(R.string.default_passenger);
        } else {
            title = String.format(getContext().getString(R.string.passenger_android), index + 1);
        }

        // Named travelers show real values. The others show hints, with the age in the title.
        if (traveler.isNamedTraveler()) {
            mPassengersTitleView.setText(title);
            mPassengerFullNameView.setText(String.format(Locale.FRANCE, "%s %s", traveler.getFirstName(), traveler.getLastName()));
            String birthDate = DateTimeFormat.forPattern("dd/MM/YYYY").withLocale(Locale.FRANCE).print(traveler.getBirthDate());
            mPassengerBirthDateView.setText(String.format(Locale.FRANCE, getContext().getString(R.string.passenger_information_birthday_txt) + " %s", birthDate));
            // These fields carry values to setCustomDescription, which therefore must run after
            // this branch. The birth description is only set and only read for named travelers.
            mPassengerBirthDescription = birthDate;
            mPassengerTitleDescription = title;
        } else {
            String yearAge = getResources().getQuantityString(R.plurals.age_years_android, traveler.getAge());
            String passengerAge = String.format(Locale.FRANCE, "%d %s", traveler.getAge(), yearAge);
            mPassengersTitleView.setText(String.format(Locale.FRANCE, title + " : %1$s", passengerAge));
            String firstName = getContext().getString(R.string.passenger_information_firstname_txt);
            String lastName = getContext().getString(R.string.passenger_information_name_txt);
            String birthDateEmpty = getContext().getString(R.string.passenger_information_birthday_empty_txt);
            mPassengerFullNameView.setHint(String.format(Locale.FRANCE, "%s %s", firstName, lastName));
            mPassengerBirthDateView.setHint(birthDateEmpty);
            // Describes an unnamed traveler by title and age. Example: "title, 30" followed by the
            // plural years word.
            mPassengerTitleDescription = String.format("%s, %s", title, passengerAge);
        }

        // The button label depends on whether the traveler's information is complete.
        mPassengerModifyButton.setText(getContext().getString(traveler.isTravelerInfoComplete() ? R.string.passenger_information_update_button : R.string.passenger_information_complete_button));
        // The click listener goes on the whole card, not only the button. The listener is read at
        // click time, so setListener may be called after setup.
        if (mUpdatable) {
            setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onModifyPassengerInformation(traveler);
                }
            });
        } else {
            mPassengerModifyButton.setVisibility(GONE);
        }
        setCustomDescription(traveler);
    }

    private void bindView() {
        mPassengersTitleView = findViewById(R.id.tv_passenger_information_passenger_label);
        mPassengerFullNameView = findViewById(R.id.tv_passenger_information_passenger_full_name);
        mPassengerBirthDateView = findViewById(R.id.tv_passenger_information_passenger_birth_date);
        mPassengerModifyButton = findViewById(R.id.tv_passenger_information_passenger_modify_button);
    }

    /**
     * The updatable attribute defaults to true when absent. The TypedArray is recycled in finally
     * even if reading throws.
     */
    private void extractStyles(Context context, AttributeSet attrs, int defStyleAttr) {

        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.PassengerInformation, defStyleAttr, 0);
            mUpdatable = a.getBoolean(R.styleable.PassengerInformation_updatable, true);
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    private void setCustomDescription(TravelerInformationListUi traveler) {

        if (traveler.isNamedTraveler()) {
            AccessibilityUtils.setMMTContentDescription(this, getContext().getString(R.string.accessible_traveler_contact_filled_android, mPassengerTitleDescription, mPassengerFullNameView.getText(), mPassengerBirthDescription));
        } else {
            AccessibilityUtils.setMMTContentDescription(this, getContext().getString(R.string.accessible_traveler_contact_empty_android, mPassengerTitleDescription));
        }
    }
}

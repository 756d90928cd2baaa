package com.quavinia.fusion.feature.autocompletion;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.designsystemlib.utils.ODSwapUtils;
import com.quavinia.fusion.feature.itinerarysearch.bo.SearchType;
import com.quavinia.fusion.feature.station.bo.Station;

/**
 * Origin/destination pair of read-only fields. Tapping a field opens an autocomplete screen, and
 * the caller passes the result back through setAutocompleteResult with the same request code.
 */
public class AutocompleteODView extends ConstraintLayout implements View.OnClickListener {

    public static final int AUTOCOMPLETION_ACTIVITY_TYPE = 0;
    public static final int STATION_AUTOCOMPLETION_ACTIVITY_TYPE = 1;
    public static final int REQUEST_CODE_ORIGIN = 0;
    public static final int REQUEST_CODE_DESTINATION = 1;
    public static final int REQUEST_CODE_ORIGIN_ROUNDTRIP = 2;
    public static final int REQUEST_CODE_DESTINATION_ROUNDTRIP = 3;
    public static final int ALERT_MODE = 0;
    public static final int OD_MODE = 1;
    public static final int DEFAULT_MODE = OD_MODE;

    private int autocompletionType = AUTOCOMPLETION_ACTIVITY_TYPE;
    private AutocompleteProposal origin;
    private AutocompleteProposal destination;
    private LineStop originStop;
    private LineStop destinationStop;
    private int destinationType;
    private int originType;
    private String lineCode;
    private ImageButton swapButton;
    private EditText originEditText;
    private EditText destinationEditText;
    private AutocompleteTransition autocompleteTransition;
    private Listener listener;

    private boolean originSet = false;
    private boolean destinationSet = false;
    private boolean listStopRoundTrip = false;
    private int mode;

    public AutocompleteODView(Context context) {
        this(context, null);
    }

    public AutocompleteODView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutocompleteODView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Line-stop results apply for both the plain and the round-trip request codes. Other codes are
     * ignored.
     */
    private void handleAutocompleteResult(Bundle extras, int requestCode) {
        LineStop lineStop = extras.getParcelable("EXTRA_AUTOCOMPLETE_LINE_STOP");
        switch (requestCode) {
            case REQUEST_CODE_DESTINATION:
            case REQUEST_CODE_DESTINATION_ROUNDTRIP: {
                setDestination(lineStop);
            }
            break;
            case REQUEST_CODE_ORIGIN:
            case REQUEST_CODE_ORIGIN_ROUNDTRIP: {
                setOrigin(lineStop);
            }
            break;
            default:
        }
    }

    private void init(final Context context, @Nullable final AttributeSet attrs) {
        inflate(context, R.layout.view_autocomplete_od, this);

        // Set up fields
        swapButton = findViewById(R.id.imageButtonSwapOriginDestination);
        originEditText = findViewById(R.id.editTextOrigin);
        destinationEditText = findViewById(R.id.editTextDestination);

        swapButton.setOnClickListener(this);
        // The fields cannot be typed into or focused. A tap only opens autocomplete, and
        // validate() makes them focusable again so the error can show.
        originEditText.setKeyListener(null);
        originEditText.setFocusable(false);
        originEditText.setFocusableInTouchMode(false);
        originEditText.setOnClickListener(this);
        destinationEditText.setKeyListener(null);
        destinationEditText.setFocusable(false);
        destinationEditText.setFocusableInTouchMode(false);
        destinationEditText.setOnClickListener(this);

        // Set up initial state if location enabled
        if (LocationUtils.isActiveLocationEnabled(context)) {
            final AutocompleteProposal myLocationProposal = LocationUtils.makeMyLocationProposal(context);
            if (myLocationProposal != null) {
                // Pre-fills the origin with the current location when location is active. The type
                // passed is 2.
                setOrigin(myLocationProposal, 2);
            }
        }

        if (attrs != null) {
            applyAttributes(context, attrs);
        } else {
            // Without XML attributes the view falls back to OD mode. With attributes, the mode is
            // read from the autocompleteMode attribute.
            setMode(DEFAULT_MODE);
        }
    }

    private void applyAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AutocompleteODView, 0, 0);

        try {
            final int mode = attributes.getInteger(R.styleable.AutocompleteODView_autocompleteMode, DEFAULT_MODE);
            setMode(mode);
        } finally {
            attributes.recycle();
        }
    }

    /**
     * Undoes what validate() set up: non-focusable again and no error shown.
     */
    private void clearErrors() {
        originEditText.setFocusable(false);
        originEditText.setFocusableInTouchMode(false);
        originEditText.setError(null);
        destinationEditText.setFocusable(false);
        destinationEditText.setFocusableInTouchMode(false);
        destinationEditText.setError(null);
    }

    private void startAutocomplete(SearchType type) {
        if (listener != null) {
            listener.onAutocompleteStart();
        }

        // Request code is chosen by side and round-trip flag, for example an arrival with round
        // trip gives 3. The same code must come back in setAutocompleteResult.
        EditText sourceView = type == SearchType.DEPARTURE ? originEditText : destinationEditText;
        int requestCode;
        if (type == SearchType.DEPARTURE) {
            requestCode = listStopRoundTrip ? REQUEST_CODE_ORIGIN_ROUNDTRIP : REQUEST_CODE_ORIGIN;
        } else {
            requestCode = listStopRoundTrip ? REQUEST_CODE_DESTINATION_ROUNDTRIP : REQUEST_CODE_DESTINATION;
        }

        if (autocompleteTransition != null) {
            if (autocompletionType == STATION_AUTOCOMPLETION_ACTIVITY_TYPE) {
                int hintResId = type == SearchType.ARRIVAL ? R.string.Common_Word_Station_Arrival : R.string.Common_Word_Station_Departure;
                autocompleteTransition.startStationAutocomplete(getContext().getString(hintResId), requestCode,
                        sourceView);
            } else {
                // The origin text is passed to be excluded only when the destination is picked.
                String excluded = type == SearchType.ARRIVAL ? originEditText.getText().toString() : null;
                autocompleteTransition.startAutocomplete(sourceView.getText().toString(), excluded,
                        sourceView, type, requestCode, originType, mode, lineCode);
            }
        }
    }

    /**
     * Swaps only the proposals. Line stops and the origin and destination types stay where they
     * are.
     */
    private void swapOriginDestination() {
        ODSwapUtils.swapOD(originEditText, destinationEditText, swapButton);
        final AutocompleteProposal swap = origin;
        origin = destination;
        destination = swap;
    }

    /**
     * An unknown mode leaves the layout unchanged but is still stored and passed on to the
     * autocomplete launch.
     */
    private void setMode(final int mode) {
        switch (mode) {
            case ALERT_MODE:
                swapButton.setVisibility(GONE);
                // ALERT_MODE hides the swap button, so the destination gets a top margin instead.
                ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) destinationEditText.getLayoutParams();
                lp.setMargins(0, getContext().getResources().getDimensionPixelSize(R.dimen.spacing_default), 0, 0);
                destinationEditText.setLayoutParams(lp);
                originEditText.setHint(R.string.Common_Word_Station_Departure);
                destinationEditText.setHint(R.string.Common_Word_Station_Arrival);
                break;
            case OD_MODE:
                swapButton.setVisibility(VISIBLE);
                break;
        }
        this.mode = mode;
    }

    /**
     * Children are kept out of the shared container and are saved inside this view's own state
     * instead. Their fixed layout ids therefore don't clash when several of these views share one
     * hierarchy.
     */
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    public AutocompleteProposal getDestination() {
        return destination;
    }

    public LineStop getDestinationStop() {
        return destinationStop;
    }

    public EditText getEditTextDestination() {
        return destinationEditText;
    }


    public AutocompleteProposal getOrigin() {
        return origin;
    }

    public LineStop getOriginStop() {
        return originStop;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageButtonSwapOriginDestination: {
                swapOriginDestination();
            }
            break;
            case R.id.editTextOrigin: {
                String text = String.valueOf(originEditText.getText());
                // The location label is cleared so the autocomplete opens with an empty query
                // instead of that label.
                if (text.equals(getContext().getString(R.string.Common_Your_Position))) {
                    originEditText.setText("");
                }
                clearErrors();
                startAutocomplete(SearchType.DEPARTURE);
            }
            break;
            case R.id.editTextDestination: {
                clearErrors();
                startAutocomplete(SearchType.ARRIVAL);
            }
            break;
            default:
        }
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        if (!(state instanceof AutocompleteODSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final AutocompleteODSavedState savedState = (AutocompleteODSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // Proposals first, then line stops. The stop setters run last, so their label replaces the
        // field text, and a null stop leaves the text null. Both stop setters also reset
        // originType to 0.
        setOrigin(savedState.origin, savedState.originType);
        setDestination(savedState.destination, savedState.destinationType);

        setOrigin(savedState.originStop);
        setDestination(savedState.destinationStop);

        lineCode = savedState.lineCode;

        // Child state is restored last, so whatever it holds is applied after the setters above.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).restoreHierarchyState(savedState.hierarchyState);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final AutocompleteODSavedState savedState = new AutocompleteODSavedState(super.onSaveInstanceState());
        savedState.origin = origin;
        savedState.destination = destination;
        savedState.originStop = originStop;
        savedState.destinationStop = destinationStop;
        savedState.lineCode = lineCode;
        savedState.originType = originType;
        savedState.destinationType = destinationType;
        savedState.hierarchyState = new SparseArray();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).saveHierarchyState(savedState.hierarchyState);
        }

        return savedState;
    }

    /**
     * A line-stop extra takes priority, and the proposal extras are then ignored. A proposal is
     * applied only for REQUEST_CODE_ORIGIN and REQUEST_CODE_DESTINATION, so round-trip codes and a
     * null bundle change nothing.
     */
    public void setAutocompleteResult(Bundle extras, int requestCode) {
        AutocompleteProposal proposal = null;
        int type = -1;
        boolean hasLineStops = false;

        if (extras != null) {
            if (extras.getParcelable("EXTRA_AUTOCOMPLETE_LINE_STOP") != null) {
                handleAutocompleteResult(extras, requestCode);
                hasLineStops = true;
            }

            if (!hasLineStops) {
                if (autocompletionType == STATION_AUTOCOMPLETION_ACTIVITY_TYPE) {
                    Station station = extras.getParcelable("EXTRA_STATION");
                    if (station != null) {
                        proposal = station.toAutocompleteProposal();
                    }
                } else {
                    proposal = extras.getParcelable("EXTRA_AUTOCOMPLETE_PROPOSAL");
                }
                // -1 when the extra is absent.
                type = extras.getInt("EXTRA_AUTOCOMPLETE_TYPE", -1);
            }
        }

        if (!hasLineStops && proposal != null) {
            switch (requestCode) {
                case REQUEST_CODE_DESTINATION: {
                    setDestination(proposal, type);
                }
                break;
                case REQUEST_CODE_ORIGIN: {
                    setOrigin(proposal, type);
                }
                break;
                default:
            }
        }
    }

    public void setAutocompleteTransition(AutocompleteTransition transition) {
        this.autocompleteTransition = transition;
    }

    public void setAutocompletionType(int acType) {
        this.autocompletionType = acType;
        if (autocompletionType == STATION_AUTOCOMPLETION_ACTIVITY_TYPE) {
            originEditText.setHint(R.string.Common_Word_Station_Departure);
            destinationEditText.setHint(R.string.Common_Word_Station_Arrival);
        }
    }

    /**
     * onODFilled fires once the other side has been set at least once. The set flags are never
     * cleared here, so every later change fires it again.
     */
    public void setDestination(final AutocompleteProposal destination, final int type) {
        destinationEditText.setText(LocationUtils.getSmartLabelForMyPositionAlso(destinationEditText.getContext(), destination));
        destinationEditText.setError(null);
        this.destination = destination;
        this.destinationType = type;
        this.destinationSet = true;
        if (originSet) {
            if (listener != null) {
                listener.onODFilled();
            }
        }
    }

    public void setDestination(final LineStop destination) {
        destinationEditText.setText(destination != null ? destination.label : null);
        destinationEditText.setError(null);
        this.destinationStop = destination;
        this.originType = 0;
        this.destinationSet = true;
        if (originSet) {
            if (listener != null) {
                listener.onODFilled();
            }
        }
    }

    public void setDestinationError(final String message) {
        destinationEditText.setError(message);
    }


    public void setError(final String message) {
        setOriginError(message);
        setDestinationError(message);
    }

    public void setLine(@NonNull final String codeTransilien) {
        lineCode = codeTransilien;
    }

    public void setListStopRoundTrip(boolean allow) {
        this.listStopRoundTrip = allow;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setOrigin(final AutocompleteProposal origin, final int type) {
        // The label comes from the proposal, which may show the current-position text.
        originEditText.setText(LocationUtils.getSmartLabelForMyPositionAlso(destinationEditText.getContext(), origin));
        originEditText.setError(null);
        this.origin = origin;
        this.originType = type;
        this.originSet = true;
        if (destinationSet) {
            if (listener != null) {
                listener.onODFilled();
            }
        }
    }

    public void setOrigin(final LineStop origin) {
        originEditText.setText(origin != null ? origin.label : null);
        originEditText.setError(null);
        this.originStop = origin;
        this.originType = 0;
        this.originSet = true;
        if (destinationSet) {
            if (listener != null) {
                listener.onODFilled();
            }
        }
    }

    public void setOriginError(final String message) {
        originEditText.setError(message);
    }

    /**
     * The destination is also flagged when its text equals the origin text or no origin proposal
     * exists.
     */
    public boolean validate() {
        CharSequence originError;
        CharSequence destinationError;

        final String originString = originEditText.getText().toString();
        final String destinationString = destinationEditText.getText().toString();

        if (TextUtils.isEmpty(destinationString)) {
            destinationError = getContext().getText(R.string.Research_Itinerary_Arrival_Field_Action);
        } else if (this.destination == null) {
            destinationError = getContext().getText(R.string.Common_Error_ArrivalUnknown);
        } else if (destinationString.equals(originString) || this.origin == null) {
            destinationError = getContext().getText(R.string.Research_Itinerary_Identical_Stations);
        } else {
            destinationError = null;
        }

        if (TextUtils.isEmpty(originString)) {
            originError = getContext().getText(R.string.Research_Itinerary_Departure_Field_Action);
        } else if (this.origin == null) {
            originError = getContext().getText(R.string.Common_Error_OriginUnknown);
        } else {
            originError = null;
        }

        // Fields must be focusable for requestFocus and the error popup to work.
        originEditText.setFocusable(true);
        originEditText.setFocusableInTouchMode(true);
        originEditText.setError(originError);
        destinationEditText.setFocusable(true);
        destinationEditText.setFocusableInTouchMode(true);
        destinationEditText.setError(destinationError);

        // Destination gets focus first and the origin after, so when both fail the origin ends up
        // focused.
        if (destinationEditText.getError() != null) {
            destinationEditText.requestFocus();
        }
        if (originEditText.getError() != null) {
            originEditText.requestFocus();
        }

        // True only when neither field has an error.
        return originEditText.getError() == null && destinationEditText.getError() == null;
    }

    private static class AutocompleteODSavedState extends BaseSavedState {

        public static final ClassLoaderCreator<AutocompleteODSavedState> CREATOR = new ClassLoaderCreator<AutocompleteODSavedState>() {
            @Override
            public AutocompleteODSavedState createFromParcel(Parcel in) {
                return new AutocompleteODSavedState(in, null);
            }

            @Override
            public AutocompleteODSavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new AutocompleteODSavedState(in, loader);
            }

            @Override
            public AutocompleteODSavedState[] newArray(int size) {
                return new AutocompleteODSavedState[size];
            }
        };

        AutocompleteProposal origin;
        AutocompleteProposal destination;
        LineStop originStop;
        LineStop destinationStop;
        int originType;
        int destinationType;
        String lineCode;
        SparseArray hierarchyState;

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(origin, flags);
            dest.writeParcelable(destination, flags);
            dest.writeParcelable(originStop, flags);
            dest.writeParcelable(destinationStop, flags);
            dest.writeString(lineCode);
            dest.writeInt(originType);
            dest.writeInt(destinationType);
            dest.writeSparseArray(hierarchyState);
        }

        public AutocompleteODSavedState(Parcelable superState) {
            super(superState);
        }

        private AutocompleteODSavedState(Parcel in, ClassLoader classLoader) {
            super(in);
            // Proposals and stops are read with this view's class loader. The hierarchy state uses
            // the loader passed to the creator, which is null through the single-argument
            // createFromParcel.
            origin = in.readParcelable(AutocompleteODView.class.getClassLoader());
            destination = in.readParcelable(AutocompleteODView.class.getClassLoader());

            originStop = in.readParcelable(AutocompleteODView.class.getClassLoader());
            destinationStop = in.readParcelable(AutocompleteODView.class.getClassLoader());

            lineCode = in.readString();
            originType = in.readInt();
            destinationType = in.readInt();
            hierarchyState = in.readSparseArray(classLoader);
        }
    }

    public interface AutocompleteTransition {
        void startAutocomplete(final String label, final String labelToExclude, final View shareView,
                               final SearchType type, final int requestCode, final int originType,
                               final int mode, final String codeTransilien);

        void startStationAutocomplete(String label, int requestCode, View shareView);
    }

    public interface Listener {
        void onAutocompleteStart();
        void onODFilled();
    }


}

package com.quavinia.transporters.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quavinia.transporters.R;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.business.TransporterBusinessService;
import com.quavinia.transporters.model.transporter_model.TransporterModel;
import com.quavinia.transporters.model.transporter_model.TransporterNameModel;
import com.quavinia.transporters.util.ParisineTypeFace;
import com.quavinia.transporters.util.TransporterUtils;

import org.openapitools.client.models.TrainType;
import org.openapitools.client.models.TransportationType;

/**
 * Shows a transporter as up to three parts: type icon, name (image or text) and identifier. Each
 * part is set to GONE when its model has no data, so a reused view never keeps the previous
 * transporter's content.
 */
public class TransporterView extends LinearLayout {

    // Display mode for this view
    public enum DisplayMode {
        /**
         * Flag order is type, name, identifier, Transilien size; FULL is the only mode with the
         * Transilien size enabled.
         */
        TYPE_ONLY(true, false, false, false),
        NAME_ONLY(false, true, false, false),
        TYPE_AND_NAME(true, true, false, false),
        TYPE_AND_IDENTIFIER(true, false, true, false),
        FULL(true, true, true, true);

        public final boolean showTransporterType;
        public final boolean showTransporterName;
        public final boolean showTransporterIdentifier;
        public final boolean showTransilienSize;

        // Ctor
        DisplayMode(boolean showTransporterType, boolean showTransporterName, boolean showTransporterIdentifier, boolean showTransilienSize) {
            this.showTransporterType = showTransporterType;
            this.showTransporterName = showTransporterName;
            this.showTransporterIdentifier = showTransporterIdentifier;
            this.showTransilienSize = showTransilienSize;
        }
    }

    // Display size for this view
    public enum DisplaySize {
        SMALL,
        BIG
    }

    private ImageView typeIcon;
    private TextView nameText;
    private ImageView nameIcon;
    private TextView identifierText;

    /*
     * Public used constructor
     */
    public TransporterView(Context context) {
        this(context, null);
    }

    /*
     * Default constructor for subclasses
     */
    public TransporterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /*
     * Default constructor for subclasses
     */
    public TransporterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Must run before any setTransporter call, because the child view fields stay null until
        // the layout is inflated.
        initViews(context);
    }

    // Standard behavior for image or textual name of the transporter : size, color, text, etc
    private void applyNameModel(@NonNull TransporterNameModel model) {
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(model.getTransporterNameWidth(), model.getTransporterNameHeight());
        nameParams.leftMargin = model.getTransporterNameLeftMargin();

        // A drawable resource id of 0 means no image, so the name falls back to styled text.
        if (model.getTransporterNameDrawableRes() != 0) {
            nameIcon.setVisibility(VISIBLE);
            nameText.setVisibility(GONE);

            nameIcon.setImageResource(model.getTransporterNameDrawableRes());
            nameIcon.setContentDescription(model.getTransporterNameDescription());
            nameIcon.setLayoutParams(nameParams);
        } else {
            nameText.setVisibility(VISIBLE);
            nameIcon.setVisibility(GONE);

            nameText.setBackgroundColor(ContextCompat.getColor(getContext(), model.getTransporterNameBackgroundColorRes()));
            nameText.setTextColor(ContextCompat.getColor(getContext(), model.getTransporterNameTextColorRes()));
            nameText.setGravity(Gravity.CENTER);
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(model.getTransporterNameTextSizeRes()));
            nameText.setText(model.getTransporterName());

            if (!TextUtils.isEmpty(model.getTransporterNameDescription())) {
                // Makes screen readers announce the description instead of the visible name text.
                nameText.setAccessibilityDelegate(new AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(v, info);
                        info.setText(model.getTransporterNameDescription());
                    }
                });
            } else {
                nameText.setAccessibilityDelegate(null);
            }

            // Same padding on both sides; the minimum width keeps a short text name at least as
            // wide as an image name.
            nameText.setPadding(model.getTransporterNameHorizontalPadding(), 0, model.getTransporterNameHorizontalPadding(), 0);
            nameText.setMinWidth(getResources().getDimensionPixelSize(R.dimen.default_transporter_name_icon_size));
            nameText.setLayoutParams(nameParams);
        }
    }

    /*
     * Helper function used to init each view and set the TypeFace to text views
     */
    private void initViews(Context context) {
        inflate(context, R.layout.transporter_view, this);

        typeIcon = findViewById(R.id.transporter_view_iv_type);
        nameText = findViewById(R.id.transporter_view_tv_name);
        nameText.setTypeface(ParisineTypeFace.getParisineTypeface(getContext()));
        nameIcon = findViewById(R.id.transporter_view_iv_name);
        identifierText = findViewById(R.id.transporter_view_tv_identifier);

        if(isInEditMode()) {
            // Layout editor preview only, with a sample train transporter.
            setTransporter(TransporterUtils.buildTransporter("SNCF", TransportationType.TRAIN, TrainType.TGV, null, "8848", null));
        }
    }

    /*
     * Set the content of this Transporter View
     */
    public void setTransporter(@NonNull Transporter transporter) {
        setTransporter(transporter, null);
    }

    /*
     * Set the content of this Transporter View
     */
    public void setTransporter(@NonNull Transporter transporter,
                               @Nullable DisplayMode displayMode) {
        // Defaults: SMALL size and not a quadrigramme.
        setTransporter(transporter, displayMode, DisplaySize.SMALL, false);
    }

    /*
     * Set the content of this Transporter View
     */
    public void setTransporter(@NonNull Transporter transporter,
                               @Nullable DisplayMode displayMode,
                               @NonNull DisplaySize displaySize,
                               boolean isQuadrigramme) {

        // Initialize model for this transporter
        TransporterModel transporterModel = new TransporterBusinessService().getTransporterViewModel(getContext(), transporter, displayMode, displaySize, isQuadrigramme);

        // Type Icon
        if ((transporterModel.getTypeModel() != null) &&
                (transporterModel.getTypeModel().getTransporterTypeIcon() != null)) {
            // Keeps the drawable's aspect ratio when the icon is scaled.
            typeIcon.setVisibility(VISIBLE);
            typeIcon.setImageDrawable(transporterModel.getTypeModel().getTransporterTypeIcon());
            typeIcon.setAdjustViewBounds(true);
            typeIcon.setContentDescription(transporterModel.getTypeModel().getTransporterTypeDescription());
        } else {
            typeIcon.setVisibility(GONE);
        }

        // Line Name
        if ((transporterModel.getNameModel() != null) && transporterModel.getNameModel().hasTransporterName()) {
            applyNameModel(transporterModel.getNameModel());
        } else {
            // Both name variants are hidden, since either one may be visible from an earlier call.
            nameText.setVisibility(GONE);
            nameIcon.setVisibility(GONE);
        }

        // Identifier
        if((transporterModel.getIdentifierModel() != null) && transporterModel.getIdentifierModel().getTransporterIdentifier() != null){
            identifierText.setVisibility(VISIBLE);
            identifierText.setText(transporterModel.getIdentifierModel().getTransporterIdentifier());

            if(transporterModel.getIdentifierModel().isTransporterIdentifierBolded()) {
                // A null family with a style gives the default typeface in that style, replacing
                // any typeface set in the layout.
                identifierText.setTypeface(null, Typeface.BOLD);
            } else {
                identifierText.setTypeface(null, Typeface.NORMAL);
            }

            // setPadding replaces all four values, so only a left inset remains.
            identifierText.setPadding(transporterModel.getIdentifierModel().getTransporterIdentifierLeftPadding(), 0, 0, 0);
        } else {
            identifierText.setVisibility(GONE);
        }
    }
}

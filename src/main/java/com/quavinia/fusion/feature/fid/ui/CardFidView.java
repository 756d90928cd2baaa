package com.quavinia.fusion.feature.fid.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.zxing.WriterException;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.CardType;
import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.common.cb2d.CB2DBusinessService;
import com.quavinia.fusion.common.util.AccessibilityUtils;
import com.quavinia.fusion.common.util.FidUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.fid.dao.FidCardDao;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * A view to visualise a FID card.
 */
public class CardFidView extends LinearLayout {
    /**
     * Renders a FID card: holder name, formatted number, card-type colours and the CB2D image.
     */
    private ViewGroup cardBackground;
    private TextView nameView;
    private TextView numberView;
    private ProgressBar progressBar;
    private TextView errorView;
    private ImageView cb2dImage;
    private ViewGroup cb2dContainer;

    private UserFidInformation userFidInformation;
    private boolean hasDematCards;

    private boolean displayCb2d = true;

    public CardFidView(Context context) {
        this(context, null);
    }

    public CardFidView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_card_fid_old, this, true);

        cardBackground = findViewById(R.id.imageViewCardFid);
        nameView = findViewById(R.id.textViewCardFidName);
        numberView = findViewById(R.id.textViewCardFidNumber);
        progressBar = findViewById(R.id.progressBar);
        errorView = findViewById(R.id.textViewFidError);
        cb2dImage = findViewById(R.id.fidCardCb2d);
        cb2dContainer = findViewById(R.id.cb2d_container);

        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardFidView);
            // When the attribute is unset, the CB2D is shown.
            displayCb2d = typedArray.getBoolean(R.styleable.CardFidView_displayCb2d, true);
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    @NonNull
    private CharSequence buildAccessibilityDescription() {
        String fidStatus = FidUtils.getFidCardName(getContext(), userFidInformation);

        // Without a card name the whole description is empty, even when the holder data is
        // present.
        if (TextUtils.isEmpty(fidStatus)) {
            return "";
        }

        StringBuilder labelBuilder = new StringBuilder();

        labelBuilder.append(getContext().getString(
                R.string.Accessibility_Card_Fid_Without_Birthday,
                fidStatus,
                AccessibilityUtils.spellNumber(userFidInformation.fidNumber),
                userFidInformation.lastName,
                userFidInformation.firstName));

        if (displayCb2d) {
            labelBuilder.append(getContext().getString(R.string.Accessibility_fid_cb2d_usage));
        }

        if (hasDematCards) {
            labelBuilder.append(getContext().getString(R.string.Accessibility_Has_Demat_Cards));
        }

        return labelBuilder;
    }

    @NonNull
    private Spanned buildFidNumberSpannable(@NonNull final String fidNumber) {
        // Only a 17-character number is split. Anything else, including an empty one, is shown
        // through the fallback string unsplit.
        if (TextUtils.isEmpty(fidNumber)
                || fidNumber.length() != 17) {
            return new SpannableString(
                    getContext().getString(R.string.Common_Card_Fid_Number_Fallback, fidNumber));
        }

        // For a 17-character number, the first 8 characters stay plain and the last 9
        // (substring(8)) are made bold.
        final String fidNumberStart = fidNumber.substring(8);

        return SpannableUtils.makeBoldSpannable(
                getContext().getString(
                        R.string.Common_Card_Fid_Number,
                        fidNumber.substring(0, 8),
                        fidNumberStart),
                fidNumberStart);
    }

    /**
     * Defines if the CB2D should be displayed.
     *
     * @param displayCb2d True to show CB2D, false otherwise.
     */
    public void setDisplayCb2d(final boolean displayCb2d) {
        // Enabling this while userFidInformation is still null fails in refreshCb2d. Call it after
        // setUserFidInformation when passing true.
        this.displayCb2d = displayCb2d;
        refreshCb2d();
    }

    private void refreshCb2d() {
        if (displayCb2d) {
            cb2dContainer.setVisibility(VISIBLE);

            // Inline QR data takes precedence. The stored image file is used only when qrCodeData
            // is blank.
            if (!StringUtils.isBlank(userFidInformation.qrCodeData)) {
                showCb2dFromQrCode(userFidInformation.qrCodeData);
            } else {
                loadCb2dImage();
            }
        } else {
            cb2dContainer.setVisibility(GONE);
        }
    }

    /**
     * Display the FID card information of {@link #userFidInformation}.
     */
    private void displayFidCard() {
        // The spinner is shown and the image hidden before the null check, so a null holder leaves
        // the spinner visible.
        progressBar.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);

        cb2dImage.setVisibility(GONE);

        if (userFidInformation == null) {
            return;
        }

        String name = userFidInformation.firstName + " " + userFidInformation.lastName;
        nameView.setText(name.toUpperCase());

        numberView.setText(buildFidNumberSpannable(userFidInformation.fidNumber));
        setContentDescription(buildAccessibilityDescription());

        // Reset first because only some card types switch the name to bold, and the view can be
        // rebound.
        nameView.setTypeface(Typeface.DEFAULT);

        CardType cardType = userFidInformation.cardType;

        // A missing card type gets the same style as the default branch.
        if (cardType == null) {
            Timber.w("displayFidCardInformation: FidInformation is not defined for passenger " + userFidInformation.firstName + " " + userFidInformation.lastName);
            cardBackground.setBackgroundResource(R.drawable.ic_card_fid_vo);
            nameView.setTextColor(getContext().getResources().getColor(R.color.card_fid_vo_name));
            numberView.setTextColor(getContext().getResources().getColor(R.color.card_fid_vo_number));
        } else {
            switch (cardType) {
                case GVC:
                    cardBackground.setBackgroundResource(R.drawable.ic_card_fid_vl);
                    nameView.setTextColor(getContext().getResources().getColor(R.color.card_fid_vl_name));
                    nameView.setTypeface(Typeface.DEFAULT_BOLD);
                    numberView.setTextColor(getContext().getResources().getColor(R.color.card_fid_vl_number));
                    break;
                case GV:
                case GVT:
                    cardBackground.setBackgroundResource(R.drawable.ic_card_fid_vg);
                    nameView.setTextColor(getContext().getResources().getColor(R.color.card_fid_vg_name));
                    nameView.setTypeface(Typeface.DEFAULT_BOLD);
                    numberView.setTextColor(getContext().getResources().getColor(R.color.card_fid_vg_number));
                    break;
                case GVP:
                    cardBackground.setBackgroundResource(R.drawable.ic_card_fid_vp);
                    nameView.setTextColor(getContext().getResources().getColor(R.color.card_fid_vp_name));
                    numberView.setTextColor(getContext().getResources().getColor(R.color.card_fid_vp_number));
                    break;
                case TC:
                    cardBackground.setBackgroundResource(R.drawable.ic_card_fid_vt);
                    nameView.setTextColor(getContext().getResources().getColor(R.color.card_fid_vt_name));
                    numberView.setTextColor(getContext().getResources().getColor(R.color.card_fid_vt_number));
                    break;
                default:
                    cardBackground.setBackgroundResource(R.drawable.ic_card_fid_vo);
                    nameView.setTextColor(getContext().getResources().getColor(R.color.card_fid_vo_name));
                    numberView.setTextColor(getContext().getResources().getColor(R.color.card_fid_vo_number));
                    break;
            }
        }

        refreshCb2d();
    }

    /**
     * Each call posts a new delayed task on the calling thread's looper. Pending tasks are not
     * cancelled when the data changes.
     */
    private void loadCb2dImage() {
        final FidCardDao fidCardDao = new FidCardDao();

        // If a cached CB2D image is available, show it after 1 second
        if (fidCardDao.hasFidCard()) {
            // A cached image is shown after 1 s (1000 ms). Otherwise the file is checked again
            // after 20 s (20000 ms).
            new Handler().postDelayed(() -> showCachedCb2d(fidCardDao),
                    TimeUnit.SECONDS.toMillis(1));
        } else { // Otherwise, show it after 20 seconds if it is available by then
            new Handler().postDelayed(() -> showDelayedCb2d(fidCardDao),
                    TimeUnit.SECONDS.toMillis(20));
        }
    }

    private void showCachedCb2d(FidCardDao fidCardDao) {
        cb2dImage.setImageURI(Uri.parse(fidCardDao.getFilePath()));
        progressBar.setVisibility(GONE);
        cb2dImage.setVisibility(VISIBLE);
    }

    private void showDelayedCb2d(FidCardDao fidCardDao) {
        progressBar.setVisibility(GONE);

        // Re-checked after the delay because the file may have been written in the meantime. If it
        // is still missing, an error text replaces the spinner.
        if (fidCardDao.hasFidCard()) {
            cb2dImage.setImageURI(Uri.parse(fidCardDao.getFilePath()));
            cb2dImage.setVisibility(VISIBLE);
        } else {
            errorView.setText(R.string.Loyalty_Card_CB2D_NotFound);
            errorView.setVisibility(VISIBLE);
        }
    }

    private void showCb2dFromQrCode(@NonNull final String qrCodeData) {
        // The QR code is always square, with both sides taken from the same dimension.
        int size = getResources().getDimensionPixelSize(R.dimen.fid_qrcode_size);

        try {
            Bitmap bitmap = new CB2DBusinessService().encodeCB2D(qrCodeData, size, size);
            cb2dImage.setImageBitmap(bitmap);
            cb2dImage.setVisibility(VISIBLE);
            errorView.setVisibility(GONE);
            progressBar.setVisibility(GONE);
        } catch (WriterException e) {
            Logger.log(e, "Error while writing CB2D");
            // An encoding failure falls back to the stored image file.
            loadCb2dImage();
        }
    }

    /**
     * Renders immediately. The card is redrawn on every call, and delayed CB2D loading starts
     * again when no QR data is present.
     */
    public void setUserFidInformation(@NonNull final UserFidInformation value,
                                      final boolean hasDematCards) {
        userFidInformation = value;
        this.hasDematCards = hasDematCards;

        displayFidCard();
    }
}

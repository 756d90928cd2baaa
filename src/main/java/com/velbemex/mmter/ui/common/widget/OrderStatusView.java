package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.Owner;
import com.velbemex.mmter.domain.model.Traveler;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;
import com.velbemex.mmter.ui.finalization.models.ViewState;
import com.velbemex.mmter.utils.Strings;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.Locale;

import javax.annotation.Nullable;

public class OrderStatusView extends FrameLayout {

    public enum OrderStatus {
        OK(R.string.confirmation_header_title, R.plurals.confirmation_order_text_android, R.drawable.ter_ic_order_ok, R.drawable.ter_ic_order_ok_avd),
        OK_FREE_TICKET(R.string.confirmation_header_title, R.plurals.confirmation_free_order_text_android, R.drawable.ter_ic_order_ok, R.drawable.ter_ic_order_ok_avd),
        OK_NFC(R.string.confirmation_header_title, R.plurals.confirmation_order_text_android_nfc,R.drawable.ter_ic_order_ok, R.drawable.ter_ic_order_ok_avd),
        KO_CONNEXION(R.string.echec_connection_title, R.plurals.information_echec_connection_txt_android, R.drawable.ter_ic_order_ko, R.drawable.ter_ic_order_ko_avd),
        KO_ORDER_FAILURE(R.string.echec_order_title, R.plurals.information_echec_order_txt_android, R.drawable.ter_ic_order_ko, R.drawable.ter_ic_order_ko_avd),
        KO_ORDER_CANCELLED(R.string.cancel_order_title, R.plurals.information_cancel_order_txt_android, R.drawable.ter_ic_order_ko, R.drawable.ter_ic_order_ko_avd),
        KO_ORDER_PAYMENT_REFUSED(R.string.payment_refused_title, R.plurals.information_payment_refused_txt_android,R.drawable.ter_ic_order_ko, R.drawable.ter_ic_order_ko_avd),
        KO_TECHNICAL_PROBLEM(R.string.technical_error_title, R.plurals.technical_error_finalization_message, R.drawable.ter_ic_order_ko, R.drawable.ter_ic_order_ko_avd);

        private final int titleResId;
        private final int descriptionResId;
        private final int iconResId;
        private final int animatedIconResId;

        OrderStatus(int titleResId, int descriptionResId, int iconResId, int animatedIconResId) {
            this.titleResId = titleResId;
            this.descriptionResId = descriptionResId;
            this.iconResId = iconResId;
            this.animatedIconResId = animatedIconResId;
        }

        public int getAnimatedIconResId() {
            return animatedIconResId;
        }

        public int getDescriptionResId() {
            return descriptionResId;
        }

        public int getIconResId() {
            return iconResId;
        }

        public int getTitleResId() {
            return titleResId;
        }
    }

    private FAQListener mFaqListener;
    private TextView mOrderStatusDescription;
    private ImageView mOrderStatusIcon;
    private TextView mOrderStatusTitle;

    public interface FAQListener {

        void onFAQSelected();
    }

    public OrderStatusView(Context context) {
        this(context, null);
    }

    public OrderStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_order_status, this);
        bindView();
    }


    /**
     * Builds the view from resources. The description plural is chosen by travelerNumber, and the
     * title gets no traveler, so its name placeholder is filled with "".
     */
    public void setupView(OrderStatus orderStatus, Owner owner, int travelerNumber) {

        Resources resources = getContext().getResources();
        String remarqueKey = resources.getQuantityString(orderStatus.getDescriptionResId(), travelerNumber);
        setIcon(orderStatus.getIconResId(), orderStatus.getAnimatedIconResId());
        String title = buildTitle(orderStatus, null);
        mOrderStatusTitle.setText(title);
        // Only the success statuses get the owner's email, as the %s argument of the plural text.
        // Every failure status goes through the clickable FAQ description instead.
        if (orderStatus == OrderStatus.OK || orderStatus == OrderStatus.OK_FREE_TICKET || orderStatus == OrderStatus.OK_NFC) {
            setDescription(String.format(Locale.FRANCE, remarqueKey, owner.getEmail()));
        } else {
            setSpannableDescription(remarqueKey);
        }
    }

    /**
     * Same split as the resource-based overload, but the title and the description format come
     * ready-made from the UI state. The email fills the success formats only.
     */
    public void setupView(ViewState.PaymentResultUi.PaymentStatusUi paymentResultUi) {

        OrderStatus orderStatus = paymentResultUi.getOrderStatus();
        setIcon(orderStatus.getIconResId(), orderStatus.getAnimatedIconResId());
        mOrderStatusTitle.setText(paymentResultUi.getTitle());
        if (orderStatus == OrderStatus.OK || orderStatus == OrderStatus.OK_FREE_TICKET || orderStatus == OrderStatus.OK_NFC) {
            setDescription(String.format(Locale.FRANCE, paymentResultUi.getDescription(), paymentResultUi.getEmail()));
        } else {
            setSpannableDescription(paymentResultUi.getDescription());
        }
    }

    public void setFAQListener(FAQListener faqListener) {
        mFaqListener = faqListener;
    }

    private void bindView() {
        mOrderStatusIcon = findViewById(R.id.image_view_order_status_icon);
        mOrderStatusTitle = findViewById(R.id.textview_order_status_title);
        mOrderStatusDescription = findViewById(R.id.textview_order_status_desciption);
    }

    /**
     * Formats spannedText with the target as its argument, then finds the target in the result to
     * make it clickable. If the target is absent, indexOf gives -1, no span is set, and the result
     * reports failure so the caller can try another key.
     */
    private SpannedTextsResult getSpannedTexts(String spannedText, String spannedTextTarget) throws Resources.NotFoundException {

        // Locale.FRANCE fixes the formatting locale whatever the device locale is.
        String description = String.format(Locale.FRANCE, spannedText, spannedTextTarget);
        int end;
        int start = description.indexOf(spannedTextTarget);
        end = start + spannedTextTarget.length();
        // The span only forwards to onFAQSelected, so a click with no listener registered does
        // nothing.
        ClickableSpan supportLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onFAQSelected();
            }
        };
        SpannableString styledDescription = SpannableString.valueOf(description);
        if (start > 0) {
            styledDescription.setSpan(supportLink, start, end, Spanned.SPAN_INTERMEDIATE);
        }
        return new SpannedTextsResult(start > 0, description, styledDescription);
    }

    private void onFAQSelected() {
        if (mFaqListener != null) {
            mFaqListener.onFAQSelected();
        }
    }

    /**
     * Plain description with no span. The content description is set to the same string so it is
     * read out as shown.
     */
    private void setDescription(String description) {
        mOrderStatusDescription.setText(description);
        AccessibilityUtils.setMMTContentDescription(mOrderStatusDescription, description);
    }

    /**
     * The drawable is started only when it resolves to an AnimatedVectorDrawable. Any other
     * drawable type is shown static.
     */
    private void setIcon(Integer icon, Integer animatedIcon) {
        if(animatedIcon == null){
            mOrderStatusIcon.setImageResource(icon);
        }else{
            Drawable iconDrawable = ContextCompat.getDrawable(getContext(), animatedIcon);
            mOrderStatusIcon.setImageDrawable(iconDrawable);
            if (iconDrawable instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) iconDrawable).start();
            }
        }
    }

    /**
     * Tries the first customer-advisor key and, if that text is not in the description, tries the
     * error variant. When neither is found, the text is shown without a link.
     */
    private void setSpannableDescription(String description) {

        SpannedTextsResult result = getSpannedTexts(description, getContext().getString(R.string.key_customer_advisor_payment));
        if (!result.getSucces()) {
            result = getSpannedTexts(description, getContext().getString(R.string.key_customer_advisor_payment_error));
        }
        // A ClickableSpan gets no clicks unless the TextView has LinkMovementMethod.
        mOrderStatusDescription.setMovementMethod(LinkMovementMethod.getInstance());
        mOrderStatusDescription.setText(result.getSpannableDescription());
        AccessibilityUtils.setMMTContentDescription(mOrderStatusDescription, result.getDescription());
        // With touch exploration on, this overwrites the content description set just above with
        // the text plus an extra spoken hint. It also lets a click anywhere on the text open the
        // FAQ, since an inline span is hard to reach that way.
        if(AccessibilityHelper.isTouchExplorationEnabled(getContext())){
            AccessibilityUtils.setMMTContentDescription(mOrderStatusDescription, mOrderStatusDescription.getText()+getContext().getString(R.string.accessible_customer_advisor_payment));
            mOrderStatusDescription.setOnClickListener(v ->onFAQSelected());
        }
    }

    /**
     * The first name is prefixed with a space so it sits after the title text: a first name F
     * gives " F". A null traveler or an empty first name gives "", so the format has no trailing
     * space.
     */
    @VisibleForTesting
    String buildTitle(OrderStatus orderStatus, @Nullable Traveler traveler) {
        String name = "";
        if (traveler != null && !Strings.isEmpty(traveler.getFirstName())) {
            name = " " + traveler.getFirstName();
        }
        return String.format(getStringId(orderStatus.getTitleResId()), name);
    }

    /**
     * buildTitle reads its format through this method, so a test can replace the resource lookup.
     */
    @VisibleForTesting
    String getStringId(@StringRes int resId) {
        return getContext().getString(resId);
    }
}

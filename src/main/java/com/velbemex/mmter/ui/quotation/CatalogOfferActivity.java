package com.velbemex.mmter.ui.quotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes;
import com.velbemex.mmter.domain.v2.order.models.Proposition;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The type Catalog offer activity.
 */
public class CatalogOfferActivity extends MonoFragmentActivity implements CatalogOfferFragment.Listener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is read on every creation, including recreation, so the launching intent must
        // always carry the Input extra.
        Input input = Input.from(getIntent());
        // The fragment is built only on first creation. After recreation the framework restores
        // the existing fragment with its own arguments.
        if (savedInstanceState == null) {
            CatalogOfferFragment.Input fragmentInput = CatalogOfferFragment.Input.builder()
                .wishes(input.getWishes())
                .proposition(input.getProposition())
                .build();
            setFragment(CatalogOfferFragment.newInstance(fragmentInput));
        }
    }

    /**
     * Intent intent.
     *
     * @param context the context
     * @param input   the input
     * @return the intent
     */
    public static Intent intent(Context context, Input input) {
        Intent intent = new Intent(context, CatalogOfferActivity.class);
        // The key is the Input class name and Input.from reads it with the same key, so both sides
        // follow a rename or move of the class.
        intent.putExtra(Input.class.getName(), input);
        return intent;
    }

    /**
     * This builds the same intent as intent(); only the start call differs.
     */
    private static Intent intentForResult(Context context, Input input) {
        Intent intent = new Intent(context, CatalogOfferActivity.class);
        intent.putExtra(Input.class.getName(), input);
        return intent;
    }

    /**
     * Start.
     *
     * @param from  the from
     * @param input the input
     */
    public static void start(Context from, Input input) {
        from.startActivity(intent(from, input));
    }

    /**
     * Start for result.
     *
     * @param from        the from
     * @param input       the input
     * @param requestCode the request code
     */
    public static void startForResult(Activity from, Input input, int requestCode) {
        // Because the activity is started for result, getCallingActivity() is non-null in the
        // fragment. The offer card then gets no select listener.
        from.startActivityForResult(intentForResult(from, input), requestCode);
    }

    @Override
    public void onSelectOffer() {
        // This is reached through CatalogOfferFragment.Listener when the fragment's
        // nextAddToBasket is called.
        mNavigationManager.goToBasket(this);
    }

    /**
     * The type Input.
     */
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder
    @EqualsAndHashCode
    @ToString
    public static final class Input implements Serializable {
        /**
         * Both fields may be null and are handed to the fragment unchanged. Both types must be
         * serializable, or writing the intent extra fails at runtime.
         */
        @Nullable
        private final CatalogTravelWishes wishes;
        @Nullable
        private final Proposition proposition;

        /**
         * From input.
         *
         * @param intent the intent
         * @return the input
         */
        public static Input from(Intent intent) {
            // This returns null when the extra is absent, and onCreate then fails on
            // input.getWishes().
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }

        /**
         * Gets wishes.
         *
         * @return the wishes
         */
        @Nullable
        public CatalogTravelWishes getWishes() {
            return wishes;
        }

        /**
         * Gets proposition.
         *
         * @return the proposition
         */
        @Nullable
        public Proposition getProposition() {
            return proposition;
        }
    }
}

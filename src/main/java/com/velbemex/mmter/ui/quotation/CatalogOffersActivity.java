package com.velbemex.mmter.ui.quotation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.mmter.data.remote.model.CatalogOfferUserWishes;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

public class CatalogOffersActivity extends MonoFragmentActivity
        implements CatalogOffersFragment.Listener {

    @Value
    @Builder
    public static class Input implements Serializable {

        private CatalogOfferUserWishes wishes;

        public static Input from(Intent i) {
            // Returns null when the intent carries no Input under this key. Launch through
            // intent() or start() so the extra is present.
            return (Input) i.getSerializableExtra(Input.class.getName());
        }
    }

    public static Intent intent(Context context, Input input) {
        Intent i = new Intent(context, CatalogOffersActivity.class);
        i.putExtra(Input.class.getName(), input);
        return i;
    }

    public static void start(Context context, Input input) {
        context.startActivity(intent(context, input));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Input input = Input.from(getIntent());
        // Add the fragment only on first creation. After recreation the framework restores the
        // existing fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            setFragment(
                    CatalogOffersFragment.newInstance(
                            CatalogOffersFragment.Input
                                    .builder()
                                    .catalogOfferUserWishes(input.wishes)
                                    .build()));
        }
    }

    @Override
    public void onMoreDetailOfOffer(CatalogOffersFragment.Output output) {
        mNavigationManager.goToCatalogOffer(this, output.getWishes());
    }

    @Override
    public void onSelectOffer() {
        mNavigationManager.goToBasket(this);
    }
}

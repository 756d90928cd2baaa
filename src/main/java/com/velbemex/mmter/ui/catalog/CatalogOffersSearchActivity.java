package com.velbemex.mmter.ui.catalog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velbemex.mmter.domain.model.CatalogProductReference;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

public class CatalogOffersSearchActivity extends MonoFragmentActivity implements CatalogOffersSearchFragment.Listener {

    // region creation
    public static Intent intent(Context context, @NonNull Input input) {
        // The extra key is the Input class name. Input.from reads the same key, so the two must
        // change together.
        Intent intent = new Intent(context, CatalogOffersSearchActivity.class);
        intent.putExtra(Input.class.getName(), input);
        return intent;
    }

    public static void start(Context context, @NonNull Input input) {
        context.startActivity(intent(context, input));
    }

    public static void startForResult(Fragment fragment, @NonNull Input input, int request) {
        // getActivity() supplies the Context, so the fragment must be attached when this is
        // called.
        fragment.startActivityForResult(intent(fragment.getActivity(), input), request);
    }
    // endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            Input input = Input.from(getIntent());
            setFragment(CatalogOffersSearchFragment.newInstance(new CatalogOffersSearchFragment.Input(input.getCatalogProductReference())));
        }
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK with an empty Output, so the caller cannot tell back apart
        // from a search by the result code alone.
        setResult(Activity.RESULT_OK, Output.intent(Output.builder().build()));
        super.onBackPressed();
    }

    @Override
    public void onSearchClicked(CatalogOffersSearchFragment.Output output) {
        mNavigationManager.goToCatalogOffers(this, output.getCatalogOfferUserWishes());
    }

    // region in/output
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    public static final class Input implements Serializable {

        private final CatalogProductReference catalogProductReference;

        public static Input from(Intent intent) {
            // Returns null when the intent has no Input. onCreate would then throw when it reads
            // the product reference.
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }
    }

    @Builder
    @EqualsAndHashCode
    @ToString
    public static final class Output implements Serializable {

        public static Intent intent(Output output) {
            Intent intent = new Intent();
            intent.putExtra(Output.class.getName(), output);
            return intent;
        }

        public static Output from(Intent intent) {
            return (Output) intent.getSerializableExtra(Output.class.getName());
        }
    }
    // endregion
}

package com.velbemex.mmter.ui.catalog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.mmter.ui.common.MonoFragmentActivity;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Hosts a single CatalogZonesMapFragment built from the Input carried by the launching intent.
 */
public class CatalogZonesMapActivity extends MonoFragmentActivity {

    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder
    @EqualsAndHashCode
    @Getter
    @ToString
    public static final class Input implements Serializable {

        private final String imageURL;
        private final String imageAlt;
        private final String productName;

        public static Input from(final Intent pIntent) {
            // The extra key is the Input class name, the same key intent() writes under.
            return (Input) pIntent.getSerializableExtra(Input.class.getName());
        }

    }

    public static Intent intent(final Context context, final Input input) {
        Intent intent = new Intent(context, CatalogZonesMapActivity.class);
        // A null input is replaced with an Input whose fields are all null, so intents built here
        // always carry one.
        intent.putExtra(Input.class.getName(), input != null ? input : Input.builder().build());
        return intent;
    }

    public static void start(final Context context, final Input input) {
        context.startActivity(intent(context, input));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the existing one. productName is passed on as the fragment's pageTitle.
        if (savedInstanceState == null) {
            final Input input = Input.from(getIntent());
            setFragment(CatalogZonesMapFragment.newInstance(new CatalogZonesMapFragment.Input.InputBuilder().imageURL(input.imageURL).imageAlt(input.imageAlt).pageTitle(input.productName).build()));
        }
    }

}

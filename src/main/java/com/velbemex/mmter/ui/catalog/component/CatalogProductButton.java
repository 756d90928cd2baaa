package com.velbemex.mmter.ui.catalog.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.CatalogProductReference;
import com.velbemex.mmter.ui.catalog.CatalogProductReferenceAdapter;
import com.velbemex.mmter.ui.catalog.viewmodel.ButtonViewModel;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;

import java.util.List;

/**
 * Call-to-action button that leads to a catalog product, or to a choice between several products.
 */
public class CatalogProductButton extends FrameLayout {

    private TextView mButton;

    public CatalogProductButton(final Context context) {
        this(context, null);
    }

    public CatalogProductButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogProductButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Sets this view's own FrameLayout params with bottom gravity. A FrameLayout parent that
        // adds it without params then docks it at the bottom edge.
        configureLayout();
        inflate(context, R.layout.view_catalog_button, this);
        bindView();
    }

    private void configureLayout() {
        final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        setLayoutParams(layoutParams);
    }

    private void bindView() {
        mButton = findViewById(R.id.iv_catalog_button);
    }

    /**
     * Exposes the inner text view so the sticky-button helper can attach to the actual button.
     */
    public TextView getButton() {
        return mButton;
    }

    public void setupView(ButtonViewModel button, Listener listener) {
        mButton.setText(button.getTitle());
        mButton.setOnClickListener(v -> {
            // The product list is read at click time. More than one product opens a chooser,
            // exactly one is reported directly, and none reports onNoProductAvailable.
            final List<CatalogProductReference> productReferences = button.getProducts();
            final int size = productReferences.size();
            if(size > 1) {
                // Announces the number of choices only when touch exploration is on. With 3
                // products the string is formatted with 3.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && AccessibilityHelper.isTouchExplorationEnabled(getContext())) {
                    announceForAccessibility(String.format(getResources().getString(R.string.accessible_catalog_choose_product), size));
                }

                final AlertDialog.Builder choosePromoDialogBuilder = new AlertDialog.Builder(getContext());
                choosePromoDialogBuilder.setTitle(getResources().getString(R.string.catalog_choose_product_title));

                final RecyclerView list = new RecyclerView(getContext());
                list.setLayoutManager(new LinearLayoutManager(getContext()));
                final CatalogProductReferenceAdapter catalogProductReferenceAdapter = new CatalogProductReferenceAdapter();
                catalogProductReferenceAdapter.setData(productReferences);
                list.setAdapter(catalogProductReferenceAdapter);

                choosePromoDialogBuilder.setView(list);
                // The dialog is created before the adapter callback is set, because that callback
                // has to dismiss it.
                final Dialog choosePromoDialog = choosePromoDialogBuilder.create();
                catalogProductReferenceAdapter.setCatalogProductReferenceListener(catalogReference -> {
                    // The selection is reported first, and then the chooser is closed.
                    listener.onProductSelected(catalogReference);
                    choosePromoDialog.dismiss();
                });

                choosePromoDialog.show();
            } else if (size == 1) {
                listener.onProductSelected(productReferences.get(0));
            } else {
                listener.onNoProductAvailable();
            }
        });
    }

    public interface Listener {

        void onProductSelected(CatalogProductReference mCatalogProductReference);

        void onNoProductAvailable();
    }
}

package com.velbemex.mmter.ui.catalog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.TaskStackBuilder;

import com.velbemex.mmter.domain.model.CatalogPageId;
import com.velbemex.mmter.domain.model.CatalogProductReference;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;

import java.io.Serializable;
import java.util.Objects;

/**
 * Hosts a single CatalogPageFragment and passes its callbacks on to navigation. Its Input travels
 * as a Serializable intent extra keyed by the Input class name.
 */
public class CatalogPageActivity extends MonoFragmentActivity implements CatalogPageFragment.Listener {
    /**
     * Builds the intent for the root page of the current catalog. The home page id keeps only the
     * current page's catalog code, and the deep-link flag is left false.
     */
    private Intent getCatalogHomeIntent() {
        Input pageInput = Input.from(getIntent());
        CatalogPageId catalogPageId = pageInput.catalogPageId;

        CatalogPageId homePageId = CatalogPageId.builder().catalogCode(
                catalogPageId.getCatalogCode()).build();
        return intent(this, Input.builder().catalogPageId(homePageId).build());
    }

    /**
     * The extra key is Input's class name, and Input.from reads the same key, so the two must
     * change together.
     */
    private static Intent intent(Context context, Input input) {
        Intent intent = new Intent(context, CatalogPageActivity.class);
        intent.putExtra(Input.class.getName(), input);
        return intent;
    }

    private boolean isHomePage() {
        Input input = Input.from(getIntent());
        return input.catalogPageId.isHomePage();
    }

    public static void start(Context activity, Input input) {
        activity.startActivity(intent(activity, input));
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing instance of this activity in the task is reused.
     * Activities above it are finished and the new intent is delivered to it rather than to a
     * fresh copy.
     */
    public static void startOrBackTo(Context context, Input input) {
        Intent intent = intent(context, input);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCatalogItemSelected(CatalogPageId catalogPageId) {
        mNavigationManager.goToCatalogPage(this, catalogPageId, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            Input pageInput = Input.from(getIntent());
            CatalogPageFragment fragment = CatalogPageFragment.newInstance(
                    CatalogPageFragment.Input.builder().catalogPageId(pageInput.getCatalogPageId()).build());
            setFragment(fragment);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        boolean isHomeAsUpClick = itemId == android.R.id.home;
        Input input = Input.from(getIntent());

        // When opened from a deep link, the task may lack the app's parent screens. Up therefore
        // rebuilds the stack as parent chain, then catalog home unless this page is already home,
        // then launches it.
        if (isHomeAsUpClick && input.isOpenedViaDeepLink()) {
            TaskStackBuilder taskStackBuilder = buildTaskStackBuilderWithParentIntent();

            if (!isHomePage()) {
                taskStackBuilder.addNextIntent(getCatalogHomeIntent());
            }

            taskStackBuilder.startActivities();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProductSelected(CatalogProductReference catalogProductReference) {
        mNavigationManager.goToCatalogOffersSearch(this, catalogProductReference);
    }

    @Override
    public void onTitleChanged(String title) {
        onToolbarTitleChange(title);
    }

    public static final class Input implements Serializable {
        private final CatalogPageId catalogPageId;
        private final boolean isOpenedViaDeepLink;

        Input(CatalogPageId catalogPageId, boolean isOpenedViaDeepLink) {
            this.catalogPageId = catalogPageId;
            this.isOpenedViaDeepLink = isOpenedViaDeepLink;
        }

        public static CatalogPageActivity.Input.InputBuilder builder() {
            return new CatalogPageActivity.Input.InputBuilder();
        }

        /**
         * Returns null when the intent has no such extra. Every caller in this class dereferences
         * the result at once, so each intent for this activity must carry an Input.
         */
        public static CatalogPageActivity.Input from(Intent intent) {
            return (CatalogPageActivity.Input) intent
                    .getSerializableExtra(CatalogPageActivity.Input.class.getName());
        }

        public CatalogPageId getCatalogPageId() {
            return this.catalogPageId;
        }

        public boolean isOpenedViaDeepLink() {
            return this.isOpenedViaDeepLink;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof CatalogPageActivity.Input)) {
                return false;
            } else {
                CatalogPageActivity.Input other = (CatalogPageActivity.Input) o;
                if (!Objects.equals(this.getCatalogPageId(), other.getCatalogPageId())) {
                    return false;
                } else {
                    return this.isOpenedViaDeepLink() == other.isOpenedViaDeepLink();
                }
            }
        }

        /**
         * Hashes the same two fields that equals compares. Example: a null page id without deep
         * link gives (1*59+43)*59+97 = 6115.
         */
        public int hashCode() {
            int result = 1;
            Object $catalogPageId = this.getCatalogPageId();
            result = result * 59 + ($catalogPageId == null ? 43 : $catalogPageId.hashCode());
            result = result * 59 + (this.isOpenedViaDeepLink() ? 79 : 97);
            return result;
        }

        public String toString() {
            return "CatalogPageActivity.Input(catalogPageId=" + this.getCatalogPageId() + ", isOpenedViaDeepLink=" + this.isOpenedViaDeepLink() + ")";
        }

        public static class InputBuilder {
            private CatalogPageId catalogPageId;
            private boolean isOpenedViaDeepLink;

            InputBuilder() {
            }

            public CatalogPageActivity.Input.InputBuilder catalogPageId(CatalogPageId catalogPageId) {
                this.catalogPageId = catalogPageId;
                return this;
            }

            public CatalogPageActivity.Input.InputBuilder isOpenedViaDeepLink(boolean isOpenedViaDeepLink) {
                this.isOpenedViaDeepLink = isOpenedViaDeepLink;
                return this;
            }

            public CatalogPageActivity.Input build() {
                return new CatalogPageActivity.Input(this.catalogPageId, this.isOpenedViaDeepLink);
            }

            public String toString() {
                return "CatalogPageActivity.Input.InputBuilder(catalogPageId=" + this.catalogPageId + ", isOpenedViaDeepLink=" + this.isOpenedViaDeepLink + ")";
            }
        }
    }
}

package com.velbemex.mmter.ui.itinerary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;
import com.velbemex.mmter.ui.quotation.ItineraryMode;

import java.io.Serializable;

/**
 * Hosts a single ItinerarySearchFragment. Search wishes come in as an Input stored in the intent
 * extras, and they go back as an Output in the result intent when the user presses back.
 */
public class ItinerarySearchActivity extends MonoFragmentActivity implements ItinerarySearchFragment.Listener  {

    /**
     * The extra key is Input's class name, and Input.from reads the same key, so both must change
     * together.
     */
    public static Intent intent(Context context, Input input) {
        Intent intent = new Intent(context, ItinerarySearchActivity.class);
        intent.putExtra(
                Input.class.getName(),
                input
        );
        return intent;
    }

    public static void start(Context context, Input input) {
        Intent intent = intent(context, input);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task has the activities above
        // it finished. That instance then receives onNewIntent instead of a new activity being
        // created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void startForResult(Fragment fragment, Input input, int requestCode) {
        // The result is delivered to the fragment's onActivityResult with this requestCode.
        Intent intent = intent(fragment.getActivity(), input);
        fragment.startActivityForResult(
                intent,
                requestCode
        );
    }

    /*
     * BUSINESS ACTIONS
     */

    @Override public void onBackPressed() {
        // The cast requires that the hosted fragment is an ItinerarySearchFragment. setResult must
        // run before super.onBackPressed(), which finishes the activity.
        ItinerarySearchFragment.Output output = ((ItinerarySearchFragment)getFragment()).getOutput();

        setResult(RESULT_OK, Output.intent(
                Output.builder()
                        .souhaitsRechercheOffres(output.getSouhaitsRechercheOffres())
                        .build()
        ));

        super.onBackPressed();
    }

    /*
     * LIFECYCLE
     */

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is created only on first launch. On recreation the saved state brings back
        // the existing fragment, and this check keeps it from being replaced.
        if (savedInstanceState == null) {
            final Input input = Input.from(getIntent());
            setFragment(ItinerarySearchFragment.newInstance(
                    ItinerarySearchFragment.Input.builder()
                            .souhaitsRechercheOffres(input.getSouhaitsRechercheOffres())
                            .build()
            ));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New wishes are forwarded to the fragment already shown. setIntent is never called, so
        // getIntent() still returns the launching intent, and onOptionsItemSelected reads the
        // deep-link flag from that first launch.
        final Input input = Input.from(intent);
        ItinerarySearchFragment.Input fragmentInput = ItinerarySearchFragment.Input.builder()
                .souhaitsRechercheOffres(input.getSouhaitsRechercheOffres())
                .build();
        ((ItinerarySearchFragment)getFragment()).onNewIntent(fragmentInput);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        final boolean isHomeItemSelected = item.getItemId() == android.R.id.home;
        final Input input = Input.from(getIntent());
        // Up from a deep link has no earlier screen in this task, so the parent stack is rebuilt.
        // For any other item, or without a deep link, default handling applies.
        final boolean shouldLaunchParentActivityStack = isHomeItemSelected && input.isOpenedViaDeepLink();
        if (shouldLaunchParentActivityStack) {
            buildTaskStackBuilderWithParentIntent().startActivities();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*
     * FRAGMENT LISTENER
     */
    @Override
    public void onSearch(SearchOffersWishes wishes) {
        // A new outward search is built. The first two TravelWishes arguments are set to null, and
        // only the travelers, itinerary wishes, promo code and supportsMat are carried over.
        SearchOffersWishes searchOffersSouhaitsRecherche = SearchOffersWishes.builder()
                .voyage(new TravelWishes(null, null, wishes.getVoyage().getTravelers()))
                .mode(SearchOffersWishes.Mode.OUTWARD)
                .souhaitsRechercheItineraire(wishes.getSouhaitsRechercheItineraire())
                .promoCode(wishes.getPromoCode())
                .supportsMat(wishes.getSupportsMat())
                .build();

        mNavigationManager.goToItineraryResult(
                this,
                ItineraryMode.OUTWARD,
                searchOffersSouhaitsRecherche);
    }

    /*
     * INPUT/OUTPUT
     */

    public static final class Input implements Serializable {

        @Nullable private final SearchOffersWishes souhaitsRechercheOffres;
        private final boolean isOpenedViaDeepLink;

        /**
         * Package-private constructor: instances are made through builder().
         */
        Input(SearchOffersWishes souhaitsRechercheOffres, boolean isOpenedViaDeepLink) {
            this.souhaitsRechercheOffres = souhaitsRechercheOffres;
            this.isOpenedViaDeepLink = isOpenedViaDeepLink;
        }

        public static Input.InputBuilder builder() {
            return new Input.InputBuilder();
        }

        /**
         * Returns null when the intent has no extra under this key. A different type stored under
         * the key throws ClassCastException.
         */
        public static Input from(Intent intent) {
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Input)) return false;
            final Input other = (Input) o;
            if (!java.util.Objects.equals(this.getSouhaitsRechercheOffres(), other.getSouhaitsRechercheOffres()))
                return false;
            // equals and hashCode compare the same two fields and must stay aligned.
            if (this.isOpenedViaDeepLink() != other.isOpenedViaDeepLink()) return false;
            return true;
        }

        @Nullable
        public SearchOffersWishes getSouhaitsRechercheOffres() {
            return this.souhaitsRechercheOffres;
        }

        @Override
        public int hashCode() {
            // Example: null wishes and no deep link give (1*59+43)*59+97 = 6115.
            final int PRIME = 59;
            int result = 1;
            final Object $souhaitsRechercheOffres = this.getSouhaitsRechercheOffres();
            result = result * PRIME + ($souhaitsRechercheOffres == null ? 43 : $souhaitsRechercheOffres.hashCode());
            result = result * PRIME + (this.isOpenedViaDeepLink() ? 79 : 97);
            return result;
        }

        public boolean isOpenedViaDeepLink() {
            return this.isOpenedViaDeepLink;
        }

        public String toString() {
            return "ItinerarySearchActivity.Input(souhaitsRechercheOffres=" + this.getSouhaitsRechercheOffres() + ", isOpenedViaDeepLink=" + this.isOpenedViaDeepLink() + ")";
        }

        public static class InputBuilder {
            private SearchOffersWishes souhaitsRechercheOffres;
            /**
             * When unset, wishes stay null and isOpenedViaDeepLink stays false.
             */
            private boolean isOpenedViaDeepLink;

            InputBuilder() {
            }

            public Input build() {
                return new Input(this.souhaitsRechercheOffres, this.isOpenedViaDeepLink);
            }

            public Input.InputBuilder isOpenedViaDeepLink(boolean isOpenedViaDeepLink) {
                this.isOpenedViaDeepLink = isOpenedViaDeepLink;
                return this;
            }

            public Input.InputBuilder souhaitsRechercheOffres(SearchOffersWishes souhaitsRechercheOffres) {
                this.souhaitsRechercheOffres = souhaitsRechercheOffres;
                return this;
            }

            public String toString() {
                return "ItinerarySearchActivity.Input.InputBuilder(souhaitsRechercheOffres=" + this.souhaitsRechercheOffres + ", isOpenedViaDeepLink=" + this.isOpenedViaDeepLink + ")";
            }
        }
    }

    public static final class Output implements Serializable {

        private final SearchOffersWishes souhaitsRechercheOffres;

        Output(SearchOffersWishes souhaitsRechercheOffres) {
            this.souhaitsRechercheOffres = souhaitsRechercheOffres;
        }

        public static ItinerarySearchActivity.Output.OutputBuilder builder() {
            return new ItinerarySearchActivity.Output.OutputBuilder();
        }

        /**
         * Returns null when the result intent has no extra under Output's class name.
         */
        public static ItinerarySearchActivity.Output from(Intent intent) {
            return (ItinerarySearchActivity.Output) intent.getSerializableExtra(ItinerarySearchActivity.Output.class.getName());
        }

        /**
         * The intent has no target component. It only carries the Output for setResult.
         */
        public static Intent intent(ItinerarySearchActivity.Output output) {
            Intent intent = new Intent();
            intent.putExtra(
                    ItinerarySearchActivity.Output.class.getName(),
                    output
            );
            return intent;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof ItinerarySearchActivity.Output)) return false;
            final ItinerarySearchActivity.Output other = (ItinerarySearchActivity.Output) o;
            if (!java.util.Objects.equals(this.getSouhaitsRechercheOffres(), other.getSouhaitsRechercheOffres()))
                return false;
            return true;
        }

        public SearchOffersWishes getSouhaitsRechercheOffres() {
            return this.souhaitsRechercheOffres;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $souhaitsRechercheOffres = this.getSouhaitsRechercheOffres();
            // Example: null wishes give 1*59+43 = 102.
            result = result * PRIME + ($souhaitsRechercheOffres == null ? 43 : $souhaitsRechercheOffres.hashCode());
            return result;
        }

        public String toString() {
            return "ItinerarySearchActivity.Output(souhaitsRechercheOffres=" + this.getSouhaitsRechercheOffres() + ")";
        }

        public static class OutputBuilder {
            private SearchOffersWishes souhaitsRechercheOffres;

            OutputBuilder() {
            }

            public ItinerarySearchActivity.Output build() {
                return new ItinerarySearchActivity.Output(this.souhaitsRechercheOffres);
            }

            public ItinerarySearchActivity.Output.OutputBuilder souhaitsRechercheOffres(SearchOffersWishes souhaitsRechercheOffres) {
                this.souhaitsRechercheOffres = souhaitsRechercheOffres;
                return this;
            }

            public String toString() {
                return "ItinerarySearchActivity.Output.OutputBuilder(souhaitsRechercheOffres=" + this.souhaitsRechercheOffres + ")";
            }
        }
    }
}

package com.quavinia.fusion.feature.delayreport.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.feature.delayreport.ui.details.DelayReportPdfLoaderDialogFragment;
import com.quavinia.fusion.feature.delayreport.ui.details.TERDelayReportDetailsFragment;
import com.quavinia.fusion.feature.delayreport.ui.result.TERDelayReportResultListFragment;
import com.quavinia.fusion.feature.delayreport.ui.search.TERDelayReportSearchFragment;
import com.quavinia.fusion.feature.ponctualityguarantee.ui.PonctualityGuaranteeInformationActivity;

import org.joda.time.DateTime;

/**
 * Hosts the delay-report flow in one placeholder: hub, then search, results, and details. The
 * subtitle follows the fragment on top.
 */
public class DelayReportActivity extends AbstractBaseActivity implements TERDelayReportSearchFragment.Callbacks,
        TERDelayReportResultListFragment.Callbacks,
        TERDelayReportDetailsFragment.Callbacks,
        DelayReportPdfLoaderDialogFragment.Callbacks,
        FragmentManager.OnBackStackChangedListener {

    /**
     * Tag of the PDF loading dialog. Both fetch callbacks look the dialog up by this tag to
     * dismiss it.
     */
    public static final String PDF_DELAY_TAG = "pdf-delay";

    @Override
    protected ScreenName getScreenName() {
        return ScreenName.DELAY_REPORT;
    }

    @Override
    public void onBackStackChanged() {
        updateSubtitle();
    }

    @Override
    public void onConsultPonctualityGuaranteeInformation() {
        startActivity(PonctualityGuaranteeInformationActivity.navigate(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.burger_menu_proofs_refunds));
        // On recreation the fragment manager restores the current fragment. Adding the hub again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, DelayReportHubFragment.newInstance())
                    .commit();
        }
        // The listener refreshes the subtitle on each back stack change. The direct call sets it
        // for the state present at creation.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        updateSubtitle();
    }

    @Override
    public void onDelayReportSelected(final ItineraryStep itineraryStep) {
        // The animations are set before replace so they apply to it. The pop pair runs when back
        // returns from details.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .setCustomAnimations(R.anim.fragment_enter_slide_left, R.anim.fragment_exit_slide_left,
                        R.anim.fragment_pop_enter_slide_right, R.anim.fragment_pop_exit_slide_right)
                .replace(R.id.fragment_placeholder, TERDelayReportDetailsFragment.newInstance(itineraryStep))
                .commit();
    }

    @Override
    public void onDownloadDelayPdf(ItineraryStep itineraryStep) {
        // The share event is tracked before the dialog opens.
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_DELAY_REPORT,
                Action.Partager,
                Label.None);

        DelayReportPdfLoaderDialogFragment.newInstance(itineraryStep).show(getSupportFragmentManager(), PDF_DELAY_TAG);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The up arrow behaves like back, so it pops the fragment back stack rather than leaving
        // at once.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPdfUrlFetchFailed(String errorMessage) {
        ((DialogFragment) getSupportFragmentManager().findFragmentByTag(PDF_DELAY_TAG)).dismissAllowingStateLoss();
        Toast.makeText(this, R.string.Delay_Report_Pdf_Failed, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onPdfUrlFetched(String url) {
        ((DialogFragment) getSupportFragmentManager().findFragmentByTag(PDF_DELAY_TAG)).dismissAllowingStateLoss();
        // The URL is handed to whatever app can view it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onSearchDelayReport(AutocompleteProposal from, AutocompleteProposal to, DateTime delayDate) {
        // Pushed onto the back stack so back returns to the search form.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .setCustomAnimations(R.anim.fragment_enter_slide_left, R.anim.fragment_exit_slide_left,
                        R.anim.fragment_pop_enter_slide_right, R.anim.fragment_pop_exit_slide_right)
                .replace(R.id.fragment_placeholder, TERDelayReportResultListFragment.newInstance(from, to, delayDate))
                .commit();
    }

    /**
     * Fragments that are not TitledFragment get an empty subtitle, so an earlier title is not left
     * showing.
     */
    private void updateSubtitle() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        if (fragment instanceof TitledFragment) {
            final TitledFragment titledFragment = (TitledFragment) fragment;
            getSupportActionBar().setSubtitle(titledFragment.getTitle());
        } else {
            getSupportActionBar().setSubtitle("");
        }
    }

    public static Intent navigate(Context context) {
        return new Intent(context, DelayReportActivity.class);
    }
}

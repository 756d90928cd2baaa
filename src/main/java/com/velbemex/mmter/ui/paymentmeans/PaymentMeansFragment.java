package com.velbemex.mmter.ui.paymentmeans;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.ErrorCode;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.error.ErrorAction;
import com.velbemex.mmter.ui.common.error.NoopAction;
import com.velbemex.mmter.ui.common.tracking.PaymentMeansFragmentTracker;
import com.velbemex.mmter.ui.common.widget.EmptyView;
import com.velbemex.mmter.ui.common.widget.YesNoDialogFragment;
import com.velbemex.mmter.ui.paymentmeans.models.PaymentMeanUi;
import com.velbemex.mmter.utils.Collections;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists saved payment means and deletes one only after a yes in a confirmation dialog. The list is
 * kept in State so a recreated fragment can redraw it without loading again.
 */
public class PaymentMeansFragment extends BaseFragment implements PaymentMeansView {

    @Inject
    PaymentMeansPresenter mPaymentMeansPresenter;
    @Inject
    PaymentMeansFragmentTracker mPaymentMeansFragmentTracker;

    private RecyclerView mRecyclerView;
    private EmptyView mEmptyView;
    private LinearLayout mPaymentMeansContainer;
    private State mState;

    private void bindViews(View view) {
        mPaymentMeansContainer = view.findViewById(R.id.payment_means_layout);
        mRecyclerView = view.findViewById(R.id.rv_payment_means);
        mEmptyView = view.findViewById(R.id.empty_view_payment_means);
    }

    public static PaymentMeansFragment newInstance() {
        return new PaymentMeansFragment();
    }

    /**
     * Exactly one of the empty view and the list container is visible: an empty list shows the
     * empty view and hides the container.
     */
    private void setupEmptyView(List<PaymentMeanUi> paymentMeansList) {
        mEmptyView.setText(getString(R.string.payment_means_empty));
        mEmptyView.setVisibility(Collections.isEmpty(paymentMeansList) ? View.VISIBLE : View.GONE);
        mPaymentMeansContainer.setVisibility(Collections.isEmpty(paymentMeansList) ? View.GONE : View.VISIBLE);
    }

    private void setupRecyclerView(List<PaymentMeanUi> paymentMeans) {
        // One column in portrait and two in any other orientation.
        int spanCount = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 1 : 2;
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false));
        // Delete taps go to the presenter, not straight to the dialog.
        PaymentMeansAdapter.Listener adapterListener = paymentMeanId -> mPaymentMeansPresenter.onDeleteClicked(paymentMeanId);
        mRecyclerView.setAdapter(new PaymentMeansAdapter(paymentMeans, adapterListener));
    }

    private void showDeleteDialogFragment(String paymentMeanId) {
        // The id travels in the dialog data and comes back in doPositiveClick, so the fragment
        // keeps no pending-delete field.
        YesNoDialogFragment fragment = YesNoDialogFragment.newInstance(YesNoDialogFragment.Input.builder()
                .message(getString(R.string.error_payment_means_delete))
                .yesLabelResId(R.string.error_payment_means_yes)
                .noLabelResId(R.string.error_payment_means_no)
                .data(paymentMeanId)
                .requestCode(YesNoDialogFragment.RequestCode.DELETE_PAYMENT_MEANS)
                .build());
        // The target fragment is how the yes answer reaches doPositiveClick here.
        fragment.setTargetFragment(this, 0);
        fragment.show(getParentFragmentManager());
    }

    private void trackPage(List<PaymentMeanUi> paymentMeans) {
        mPaymentMeansFragmentTracker.trackPage(paymentMeans);
    }

    @Override
    public void doPositiveClick(YesNoDialogFragment.RequestCode requestCode, Serializable data) {
        // Only delete confirmations are handled here, and data is the id set in
        // showDeleteDialogFragment. Other request codes go to the base class.
        if (requestCode == YesNoDialogFragment.RequestCode.DELETE_PAYMENT_MEANS) {
            mPaymentMeansPresenter.onDeletePayment((String) data);
        } else {
            super.doPositiveClick(requestCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_payment_means, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDeleteClicked(String paymentMeanId) {
        showDeleteDialogFragment(paymentMeanId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs before onDetach, so the presenter is destroyed before the reference is
        // dropped. Nothing may use it after onDetach.
        mPaymentMeansPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mPaymentMeansPresenter = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the last list given to setupView, so a recreated fragment can show it without
        // loading again.
        outState.putSerializable(State.class.getName(), mState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is set before either load path, so any callback from onLoadView or
        // onRefreshViews reaches this fragment.
        mPaymentMeansPresenter.setView(this);
        mState = State.from(savedInstanceState);
        // A fresh load runs when there is no saved state or the saved state has no list yet.
        // Otherwise the saved list is replayed.
        if (mState == null || mState.getPaymentMeansList() == null) {
            mState = State.builder().build();
            mPaymentMeansPresenter.onLoadView();
        } else {
            mPaymentMeansPresenter.onRefreshViews(mState.getPaymentMeansList());
        }
    }

    @Override
    public void setupView(List<PaymentMeanUi> paymentMeansList) {
        // The list is stored first so that state saved later matches the screen. Tracking also
        // runs on every call, including replays after recreation.
        mState.setPaymentMeansList(paymentMeansList);
        setupRecyclerView(paymentMeansList);
        setupEmptyView(paymentMeansList);
        trackPage(paymentMeansList);
    }

    @Override
    public void showError(ErrorCode errorCode, ErrorAction errorAction) {
        // Restores the default empty text, which showInlineMessage may have replaced.
        mEmptyView.setText(getString(R.string.payment_means_empty));
        super.showError(errorCode, errorAction);
    }

    @Override
    public void showInlineMessage(com.velbemex.mmter.domain.model.Error error, ErrorAction errorAction) {
        mEmptyView.setText(error.getMessage());
        // A NoopAction has nothing to retry, so no retry is offered for it.
        if (!(errorAction instanceof NoopAction)) {
            mEmptyView.enableRetry(errorAction::performAction);
        }
    }

    @Override
    public void showPaymentMeansDeleteConfirmation() {
        // A snackbar needs a view to attach to, so with no view the confirmation is dropped.
        if (getView() != null) {
            Snackbar.make(getView(), R.string.payment_means_delete_confirmation, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Serializable so it fits in the saved-instance Bundle. Every item in the list must be
     * serializable as well, or saving fails.
     */
    public static class State implements Serializable {
        private List<PaymentMeanUi> paymentMeansList;

        State(List<PaymentMeanUi> paymentMeansList) {
            this.paymentMeansList = paymentMeansList;
        }

        public static StateBuilder builder() {
            return new StateBuilder();
        }

        /**
         * Returns null for a null bundle and for a bundle without this key.
         */
        public static State from(Bundle bundle) {
            return bundle == null ? null : (State) bundle.getSerializable(State.class.getName());
        }

        protected boolean canEqual(Object other) {
            return other instanceof State;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof State)) return false;
            final State other = (State) o;
            // canEqual keeps equals symmetric if a subclass narrows it.
            if (!other.canEqual((Object) this)) return false;
            final Object this$paymentMeansList = this.getPaymentMeansList();
            final Object other$paymentMeansList = other.getPaymentMeansList();
            if (this$paymentMeansList == null ? other$paymentMeansList != null : !this$paymentMeansList.equals(other$paymentMeansList))
                return false;
            return true;
        }

        public List<PaymentMeanUi> getPaymentMeansList() {
            return this.paymentMeansList;
        }

        @Override
        public int hashCode() {
            // With one field this is 59 + the list hash. A null list gives 59 + 43 = 102.
            final int PRIME = 59;
            int result = 1;
            final Object $paymentMeansList = this.getPaymentMeansList();
            result = result * PRIME + ($paymentMeansList == null ? 43 : $paymentMeansList.hashCode());
            return result;
        }

        public void setPaymentMeansList(List<PaymentMeanUi> paymentMeansList) {
            this.paymentMeansList = paymentMeansList;
        }

        public String toString() {
            return "PaymentMeansFragment.State(paymentMeansList=" + this.getPaymentMeansList() + ")";
        }

        public static class StateBuilder {
            private List<PaymentMeanUi> paymentMeansList;

            StateBuilder() {
            }

            public State build() {
                return new State(paymentMeansList);
            }

            public StateBuilder paymentMeansList(List<PaymentMeanUi> paymentMeansList) {
                this.paymentMeansList = paymentMeansList;
                return this;
            }

            public String toString() {
                return "PaymentMeansFragment.State.StateBuilder(paymentMeansList=" + this.paymentMeansList + ")";
            }
        }
    }
}

package com.velbemex.mmter.ui.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.ErrorCode;
import com.velbemex.mmter.domain.model.enums.AppErrors;
import com.velbemex.mmter.domain.model.enums.FinalizationErrorReason;
import com.velbemex.mmter.domain.model.enums.NetworkErrors;
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus;
import com.velbemex.mmter.domain.v2.order.models.OrderEntity;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.error.NoopAction;
import com.velbemex.mmter.ui.common.tracking.WebPaymentFragmentTracker;
import com.velbemex.mmter.ui.common.widget.ProgressDialogFragment;
import com.velbemex.mmter.utils.DeviceHelper;

import java.util.Collections;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Shows the payment page in a WebView. When the page navigates to the success URL, the presenter
 * is told. Outcomes go to the host through Listener.
 */
public class WebPaymentFragment extends BaseFragment implements WebPaymentView {

    @Inject
    WebPaymentFragmentTracker mWebPaymentFragmentTracker;
    @Inject
    WebPaymentPresenter mWebPaymentPresenter;

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private Listener mListener;
    /**
     * This is set on the first page start. Every later page start is reported to the listener as a
     * reload.
     */
    private boolean mPaymentPageAlreadyLoaded;

    public static WebPaymentFragment newInstance(WebPaymentFragmentInOut.Input input) {
        final WebPaymentFragment fragment = new WebPaymentFragment();
        final Bundle bundle = WebPaymentFragmentInOut.Companion.toBundle(input);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the host does not implement Listener, mListener stays null, and every callback that
        // uses it will fail.
        if (context instanceof Listener) {
            this.mListener = (Listener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_web_payment, container, false);
        bindViews(root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed before the WebView. onDetach then nulls the presenter, so no
        // presenter call is valid after detach.
        mWebPaymentPresenter.destroy();
        mWebView.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mWebPaymentPresenter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebPaymentPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking runs on every resume, not only on the first display.
        WebPaymentFragmentInOut.Input input = WebPaymentFragmentInOut.Companion.from(requireArguments());
        mWebPaymentFragmentTracker.track(input.getOrderId(), input.getHasNfc());
        mWebPaymentPresenter.onResume();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeviceHelper.lockOrientation(requireActivity());
        mWebPaymentPresenter.setView(this);
        WebPaymentFragmentInOut.Input input = WebPaymentFragmentInOut.Companion.from(requireArguments());
        // The payment URL is loaded only on first creation. The order id and NFC flag are passed
        // to the presenter on every view creation.
        if (savedInstanceState == null) {
            mWebPaymentPresenter.onLoadView(input.getUrlIhmPayment());
        }
        mWebPaymentPresenter.setInputParams(input.getOrderId(), input.getHasNfc());
    }

    @Override
    public void setupView(String paymentUrl, String successUrl) {
        // The clients must be installed before loadUrl, so that the first navigation is already
        // intercepted.
        setupWebViews(successUrl);
        mWebView.loadUrl(paymentUrl);
    }

    @Override
    public void showLoading() {
        super.showLoading(requireActivity().getString(R.string.MSG_MMT_020));
    }

    @Override
    public void hideLoading() {
        ProgressDialogFragment.dismissCurrentDialog(requireFragmentManager());
    }

    @Override
    public void nextCallback(
      MaterializedOrderEntity materializedOrderEntity,
      @Nullable String paymentToken,
      @NotNull OrderGlobalStatus orderStatus,
      @Nullable PaymentEntity paymentEntity
    ) {
        final WebPaymentFragmentInOut.Output output = new WebPaymentFragmentInOut.Output(materializedOrderEntity, paymentEntity);
        // A user cancellation is only tracked. Every other status notifies the host application.
        // The listener receives the output in both cases.
        if (orderStatus == OrderGlobalStatus.ANNULATION_UTILISATEUR) {
            mWebPaymentFragmentTracker.trackCancelClicked();
        } else {
            manageHostAppNotification(materializedOrderEntity.getOrder(), paymentToken, orderStatus);
        }
        mListener.onCallback(output, orderStatus);
    }

    @Override
    public void onError(
      @Nullable ErrorCode errorCode,
      @Nullable FinalizationErrorReason finalizationErrorReason,
      @Nullable MaterializedOrderEntity materializedOrderEntity,
      @Nullable PaymentEntity paymentEntity
    ) {
        final WebPaymentFragmentInOut.Output output = new WebPaymentFragmentInOut.Output(materializedOrderEntity, paymentEntity);
        if (materializedOrderEntity != null) {

            // When an order exists, a bank refusal shows an error first. The listener is reached
            // only through that error's action, and the return keeps it from being called twice.
            if (finalizationErrorReason == FinalizationErrorReason.PAYMENT_REFUSED) {
                showError(AppErrors.PAYMENT_CANCELED_BY_BANK.toErrorCode(), () -> mListener.onCallback(output, errorCode, finalizationErrorReason));
                return;
            }

            // A timeout is matched by comparing error code strings. The host is notified with a
            // status built from that code, and the listener is still called below.
            if (errorCode != null && NetworkErrors.TIMEOUT.toErrorCode().getErrorCode().equals(errorCode.getErrorCode())) {
                manageHostAppNotification(materializedOrderEntity.getOrder(), null, OrderGlobalStatus.build(errorCode));
            }

        }

        // This is reached when there is no order, or for any failure other than a bank refusal.
        mListener.onCallback(output, errorCode, finalizationErrorReason);
    }

    @Override
    public void showEnableNfcDialog(Runnable runnable) {
    }

    private void bindViews(View root) {
        this.mWebView = root.findViewById(R.id.tv_payment_webview);
        this.mProgressBar = root.findViewById(R.id.progress_bar_payment_progress);
    }

    private void manageHostAppNotification(
      @Nullable OrderEntity orderEntity,
      String paymentToken,
      @NotNull OrderGlobalStatus orderGlobalStatus
    ) {
        // With no order, nothing is tracked or broadcast.
        if (orderEntity != null) {
            mWebPaymentFragmentTracker.trackHostAppNotification(orderEntity.getId());
            mListener.notifyHostApplication(orderEntity, paymentToken, orderGlobalStatus);
        }
    }

    private void onCallback() {
        mWebPaymentPresenter.onCallback();
    }

    private void setupWebViews(String successUrl) {
        final ChromeClientWithProgress webChromeClient = new ChromeClientWithProgress();
        mWebView.setWebChromeClient(webChromeClient);

        final ClientWithInterception loginWebViewClient = new ClientWithInterception(successUrl);
        mWebView.setWebViewClient(loginWebViewClient);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.setHorizontalScrollBarEnabled(true);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setSaveEnabled(true);
    }

    private void showPandoreLoadingError() {
        mWebPaymentPresenter.clearBasket();
        showError(ErrorCode.builder().kind(ErrorCode.Kind.UNEXPECTED).codes(Collections.emptyList()).build(), new NoopAction());
    }

    public interface Listener {
        void notifyHostApplication(OrderEntity order, String reference, @NotNull OrderGlobalStatus status);

        void onCallback(WebPaymentFragmentInOut.Output resultOut, OrderGlobalStatus status);

        void onPageReloaded();

        void onCallback(WebPaymentFragmentInOut.Output resultOut, @Nullable ErrorCode errorCode, @Nullable FinalizationErrorReason finalizationErrorReason);
    }

    private class ClientWithInterception extends WebViewClient {
        private final String mInterceptUrl;

        private ClientWithInterception(String interceptUrl) {
            mInterceptUrl = interceptUrl;
        }

        private void showError(WebView webView) {
            // A blank page replaces the failing content. showPandoreLoadingError then clears the
            // basket and shows an error whose action does nothing.
            webView.loadUrl("about:blank");
            showPandoreLoadingError();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mPaymentPageAlreadyLoaded) {
                mListener.onPageReloaded();
            } else {
                mPaymentPageAlreadyLoaded = true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Every reported load error takes this path; the error code, description and URL are
            // ignored.
            showError(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Timber.d("Loaded URL : %s", url);
            // Only an exact string match counts, so a success URL with extra query parameters
            // falls through. Returning true stops the WebView from loading it and hands control to
            // the presenter.
            if (url.equals(mInterceptUrl)) {
                onCallback();
                return true;
            } else {
                return false;
            }
        }
    }

    private class ChromeClientWithProgress extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            mProgressBar.setProgress(newProgress);
            // The bar hides at 100 and shows again for any lower value, so each new navigation
            // makes it visible.
            if (newProgress >= 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

}

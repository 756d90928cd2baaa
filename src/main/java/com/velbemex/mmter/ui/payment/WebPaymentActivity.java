package com.velbemex.mmter.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.mmter.domain.model.ErrorCode;
import com.velbemex.mmter.domain.model.Owner;
import com.velbemex.mmter.domain.model.enums.FinalizationErrorReason;
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus;
import com.velbemex.mmter.domain.v2.order.models.OrderEntity;
import com.velbemex.mmter.ui.common.FinalizationResultDto;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;
import com.velbemex.mmter.ui.common.utils.ImplicitIntents;
import com.velbemex.mmter.ui.common.utils.ImplicitIntentsMappingKt;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import org.jetbrains.annotations.NotNull;

public class WebPaymentActivity extends MonoFragmentActivity implements WebPaymentFragment.Listener {

    private void goToFinalizationResult(MaterializedOrderEntity materializedOrderEntity,
                                        final OrderGlobalStatus status,
                                        PaymentEntity paymentEntity) {
        final Input inputFromIntent = getInputFromIntent();
        final FinalizationResultDto finalizationResultDto = new FinalizationResultDto(
          inputFromIntent.getTitulaire(),
          materializedOrderEntity,
          status,
          paymentEntity
        );
        mNavigationManager.goToFinalizationResult(this, finalizationResultDto);
    }

    @NonNull
    public static Intent intent(@NonNull Context context, @NonNull Input input) {
        final Intent intent = new Intent(context, WebPaymentActivity.class);
        // CLEAR_TOP: if this activity is already in the task, the activities above it are closed
        // and that instance is reused instead of a second one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The class name is the extra key; Input.from reads the same key, so both must stay in
        // step.
        intent.putExtra(Input.class.getName(), input);
        return intent;
    }

    public static void start(@NonNull Context context, @NonNull Input input) {
        context.startActivity(intent(context, input));
    }

    Input getInputFromIntent() {
        return WebPaymentActivity.Input.from(getIntent());
    }

    @Override
    public void notifyHostApplication(
      OrderEntity order,
      String reference,
      @NotNull OrderGlobalStatus status
    ) {
        ImplicitIntents.broadcastOrder(this, ImplicitIntentsMappingKt.toOutput(order, reference, status));
    }

    @Override
    public void onBackPressed() {
        // Back navigation is swallowed while the payment page is open; the user only sees a toast.
        Toast.makeText(this, "Retour désactivé", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCallback(WebPaymentFragmentInOut.Output resultOut, OrderGlobalStatus status) {
        // A user cancellation closes this screen with no result page; every other status opens the
        // finalization result.
        if (status == OrderGlobalStatus.ANNULATION_UTILISATEUR) {
            finish();
        } else {
            goToFinalizationResult(resultOut.getMaterializedOrderEntity(), status, resultOut.getPaymentEntity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHomeAsUp(false);

        // The fragment is only added on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            final Input inputFromIntent = getInputFromIntent();
            setFragment(
                    WebPaymentFragment.newInstance(new WebPaymentFragmentInOut.Input(
                            inputFromIntent.getUrlIhmPayment(),
                            inputFromIntent.getOrderId(),
                            inputFromIntent.isNfc()
                    ))
            );
        }
    }

    @Override
    public void onPageReloaded() {
        this.invalidateOptionsMenu();
    }

    @Override
    public void onCallback(WebPaymentFragmentInOut.Output resultOut, @Nullable ErrorCode errorCode, @Nullable FinalizationErrorReason finalizationErrorReason) {
        // A cancelled or refused payment just closes the screen. Other failures open the result
        // page only when an error code is present; with a null code nothing happens.
        if (finalizationErrorReason == FinalizationErrorReason.PAYMENT_CANCELLED || finalizationErrorReason == FinalizationErrorReason.PAYMENT_REFUSED) {
            finish();
        } else if (errorCode != null) {
            goToFinalizationResult(resultOut.getMaterializedOrderEntity(), OrderGlobalStatus.build(errorCode), resultOut.getPaymentEntity());
        }
    }

    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Data
    public static final class Input implements Serializable {
        private final String urlIhmPayment;
        private final String orderId;
        private final boolean isNfc;
        private final Owner titulaire;

        public static Input from(Intent intent) {
            // This returns null when the extra is absent. It throws ClassCastException if another
            // type is stored under the key.
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }
    }
}

package com.velbemex.mmter.ui.refund.travelerselection;

import com.velbemex.mmter.ui.refund.domain.AskRefundQuotationUsecase;
import com.velbemex.mmter.ui.refund.domain.DownloadTitleProofUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Bundles the two refund use cases the traveler-selection view model depends on. Every get()
 * builds a new UseCases from whatever the two providers return at that moment.
 */
public final class RefundTravelerSelectionViewModel_UseCases_Factory implements Factory<RefundTravelerSelectionViewModel.UseCases> {
  private final Provider<AskRefundQuotationUsecase> askRefundQuotationUsecaseProvider;

  private final Provider<DownloadTitleProofUsecase> downloadTitleProofUsecaseProvider;

  public RefundTravelerSelectionViewModel_UseCases_Factory(
      Provider<AskRefundQuotationUsecase> askRefundQuotationUsecaseProvider,
      Provider<DownloadTitleProofUsecase> downloadTitleProofUsecaseProvider) {
    this.askRefundQuotationUsecaseProvider = askRefundQuotationUsecaseProvider;
    this.downloadTitleProofUsecaseProvider = downloadTitleProofUsecaseProvider;
  }

  @Override
  public RefundTravelerSelectionViewModel.UseCases get() {
    // Java evaluates arguments left to right, so the quotation use case is resolved before the
    // title-proof one. If the first throws, the second is never requested.
    return newInstance(askRefundQuotationUsecaseProvider.get(), downloadTitleProofUsecaseProvider.get());
  }

  public static RefundTravelerSelectionViewModel_UseCases_Factory create(
      Provider<AskRefundQuotationUsecase> askRefundQuotationUsecaseProvider,
      Provider<DownloadTitleProofUsecase> downloadTitleProofUsecaseProvider) {
    return new RefundTravelerSelectionViewModel_UseCases_Factory(askRefundQuotationUsecaseProvider, downloadTitleProofUsecaseProvider);
  }

  /**
   * Argument order follows the UseCases constructor. The two parameters have distinct types, so
   * swapping them fails to compile.
   */
  public static RefundTravelerSelectionViewModel.UseCases newInstance(AskRefundQuotationUsecase askRefundQuotationUsecase,
      DownloadTitleProofUsecase downloadTitleProofUsecase) {
    return new RefundTravelerSelectionViewModel.UseCases(askRefundQuotationUsecase, downloadTitleProofUsecase);
  }
}

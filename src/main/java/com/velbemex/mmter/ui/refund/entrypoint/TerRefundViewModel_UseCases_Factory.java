package com.velbemex.mmter.ui.refund.entrypoint;

import com.velbemex.mmter.data.migrator.MigrateTravelerToV2Usecase;
import com.velbemex.mmter.domain.ImportAccountUseCase;
import com.velbemex.mmter.ui.refund.domain.AskRefundQuotationUsecase;
import com.velbemex.mmter.ui.refund.domain.DownloadTitleProofUsecase;
import com.velbemex.mmter.ui.refund.domain.RefreshRefundableOrderUsecases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles the TerRefundViewModel.UseCases bundle from five providers: three refund use cases,
 * account import and traveler migration.
 */
public final class TerRefundViewModel_UseCases_Factory implements Factory<TerRefundViewModel.UseCases> {
  private final Provider<RefreshRefundableOrderUsecases> refreshRefundableOrderUseCaseProvider;

  private final Provider<AskRefundQuotationUsecase> askRefundQuotationUsecaseProvider;

  private final Provider<DownloadTitleProofUsecase> downloadTitleProofUsecaseProvider;

  private final Provider<ImportAccountUseCase> importAccountUseCaseProvider;

  private final Provider<MigrateTravelerToV2Usecase> migrateTravelerToV2UsecaseProvider;

  public TerRefundViewModel_UseCases_Factory(
      Provider<RefreshRefundableOrderUsecases> refreshRefundableOrderUseCaseProvider,
      Provider<AskRefundQuotationUsecase> askRefundQuotationUsecaseProvider,
      Provider<DownloadTitleProofUsecase> downloadTitleProofUsecaseProvider,
      Provider<ImportAccountUseCase> importAccountUseCaseProvider,
      Provider<MigrateTravelerToV2Usecase> migrateTravelerToV2UsecaseProvider) {
    this.refreshRefundableOrderUseCaseProvider = refreshRefundableOrderUseCaseProvider;
    this.askRefundQuotationUsecaseProvider = askRefundQuotationUsecaseProvider;
    this.downloadTitleProofUsecaseProvider = downloadTitleProofUsecaseProvider;
    this.importAccountUseCaseProvider = importAccountUseCaseProvider;
    this.migrateTravelerToV2UsecaseProvider = migrateTravelerToV2UsecaseProvider;
  }

  @Override
  public TerRefundViewModel.UseCases get() {
    // All five providers are resolved on every get(), in constructor order. If any one of them
    // throws, no bundle is built, and nothing is cached between calls.
    return newInstance(refreshRefundableOrderUseCaseProvider.get(), askRefundQuotationUsecaseProvider.get(), downloadTitleProofUsecaseProvider.get(), importAccountUseCaseProvider.get(), migrateTravelerToV2UsecaseProvider.get());
  }

  public static TerRefundViewModel_UseCases_Factory create(
      Provider<RefreshRefundableOrderUsecases> refreshRefundableOrderUseCaseProvider,
      Provider<AskRefundQuotationUsecase> askRefundQuotationUsecaseProvider,
      Provider<DownloadTitleProofUsecase> downloadTitleProofUsecaseProvider,
      Provider<ImportAccountUseCase> importAccountUseCaseProvider,
      Provider<MigrateTravelerToV2Usecase> migrateTravelerToV2UsecaseProvider) {
    return new TerRefundViewModel_UseCases_Factory(refreshRefundableOrderUseCaseProvider, askRefundQuotationUsecaseProvider, downloadTitleProofUsecaseProvider, importAccountUseCaseProvider, migrateTravelerToV2UsecaseProvider);
  }

  /**
   * Arguments must follow the UseCases constructor order. All five types differ, so a reordered
   * constructor fails to compile instead of silently swapping dependencies.
   */
  public static TerRefundViewModel.UseCases newInstance(
      RefreshRefundableOrderUsecases refreshRefundableOrderUseCase,
      AskRefundQuotationUsecase askRefundQuotationUsecase,
      DownloadTitleProofUsecase downloadTitleProofUsecase,
      ImportAccountUseCase importAccountUseCase,
      MigrateTravelerToV2Usecase migrateTravelerToV2Usecase) {
    return new TerRefundViewModel.UseCases(refreshRefundableOrderUseCase, askRefundQuotationUsecase, downloadTitleProofUsecase, importAccountUseCase, migrateTravelerToV2Usecase);
  }
}

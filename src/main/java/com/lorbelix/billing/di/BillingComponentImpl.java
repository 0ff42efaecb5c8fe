package com.lorbelix.billing.di;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.billing.BillingProcessorViewModel;
import com.lorbelix.billing.BillingSelectionActivity;
import com.lorbelix.billing.BillingSelectionActivity_MembersInjector;
import com.lorbelix.billing.PurchaseNotebookDialogFragment;
import com.lorbelix.billing.PurchaseNotebookDialogFragment_MembersInjector;
import com.lorbelix.billing.PurchaseNotebookPresenter;
import com.lorbelix.billing.data.BillingReceiptSubmitter_Factory;
import com.lorbelix.billing.domain.BillingReceiptRepository;
import com.lorbelix.billing.processor.BillingReceiptSubmission;
import com.lorbelix.billing.processor.BillingReceiptSubmission_Factory;
import com.lorbelix.billing.processor.BillingReceiptSubmission_MembersInjector;
import com.lorbelix.menu.data.point.BillingDataRepository;
import com.lorbelix.menu.data.point.datasource.RemoteBillingDataStore;
import com.lorbelix.menu.domain.point.BillingRepository;
import com.lorbelix.menu.domain.point.usecase.RequestPurchaseContent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * BillingComponent built by hand in the shape of the generated application graph (whose root is
 * not built): the screens' members come from the core component and from the receipt and billing
 * repositories, which the Factory holds once for the whole application.
 */
public final class BillingComponentImpl implements BillingComponent {
  private final BillingComponentImpl billingComponentImpl = this;

  private final Factory factory;

  private BillingComponentImpl(Factory factory) {
    this.factory = factory;
  }

  /**
   * Each call gives a new factory, so both screens get separate factory instances built on the
   * same application and receipt repository.
   */
  private BillingProcessorViewModel.Factory billingProcessorViewModelFactory() {
    return new BillingProcessorViewModel.Factory(Preconditions.checkNotNullFromComponent(factory.coreComponent.application()), factory.bindBillingReceiptRepositoryProvider.get());
  }

  private RequestPurchaseContent requestPurchaseContent() {
    return new RequestPurchaseContent(factory.bindBillingDataRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(factory.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(factory.coreComponent.postExecutionThread()));
  }

  private PurchaseNotebookPresenter purchaseNotebookPresenter() {
    return new PurchaseNotebookPresenter(requestPurchaseContent());
  }

  @Override
  public void inject(BillingSelectionActivity activity) {
    injectBillingSelectionActivity(activity);
  }

  @Override
  public void inject(PurchaseNotebookDialogFragment fragment) {
    injectPurchaseNotebookDialogFragment(fragment);
  }

  /**
   * The menu router slot is filled from mailAddressFormRouter(), which returns the MenuModuleRouter
   * binding.
   */
  private BillingSelectionActivity injectBillingSelectionActivity(BillingSelectionActivity instance) {
    BillingSelectionActivity_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(factory.coreComponent.mailAddressFormRouter()));
    BillingSelectionActivity_MembersInjector.injectViewModelFactory(instance, billingProcessorViewModelFactory());
    return instance;
  }

  private PurchaseNotebookDialogFragment injectPurchaseNotebookDialogFragment(
      PurchaseNotebookDialogFragment instance) {
    PurchaseNotebookDialogFragment_MembersInjector.injectViewModelFactory(instance, billingProcessorViewModelFactory());
    PurchaseNotebookDialogFragment_MembersInjector.injectPresenter(instance, purchaseNotebookPresenter());
    PurchaseNotebookDialogFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(factory.coreComponent.notebookRouter()));
    PurchaseNotebookDialogFragment_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(factory.coreComponent.mailAddressFormRouter()));
    return instance;
  }

  /**
   * Holds the application-wide billing bindings: one receipt repository and one billing
   * repository, both on the core component's Retrofit. The application keeps one Factory.
   */
  public static final class Factory implements BillingComponent.Factory {
    private final CoreComponent coreComponent;

    private final Provider<BillingReceiptRepository> bindBillingReceiptRepositoryProvider;

    private final Provider<BillingRepository> bindBillingDataRepositoryProvider;

    @SuppressWarnings("unchecked")
    public Factory(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      Provider<retrofit2.Retrofit> retrofitProvider = new Provider<retrofit2.Retrofit>() {
        @Override
        public retrofit2.Retrofit get() {
          return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
        }
      };
      this.bindBillingReceiptRepositoryProvider = DoubleCheck.provider((Provider) BillingReceiptSubmitter_Factory.create(retrofitProvider));
      this.bindBillingDataRepositoryProvider = DoubleCheck.provider((Provider) new Provider<BillingDataRepository>() {
        @Override
        public BillingDataRepository get() {
          return new BillingDataRepository(new RemoteBillingDataStore(retrofitProvider.get()));
        }
      });
    }

    @Override
    public BillingComponent create() {
      return new BillingComponentImpl(this);
    }

    /**
     * The application's one receipt repository.
     */
    public BillingReceiptRepository billingReceiptRepository() {
      return bindBillingReceiptRepositoryProvider.get();
    }

    /**
     * A new submission, which connects to the store at once and sends the receipts of the
     * purchases the store still holds.
     */
    public BillingReceiptSubmission billingReceiptSubmission() {
      BillingReceiptSubmission instance = BillingReceiptSubmission_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()));
      BillingReceiptSubmission_MembersInjector.injectSubmitter(instance, bindBillingReceiptRepositoryProvider.get());
      return instance;
    }
  }
}

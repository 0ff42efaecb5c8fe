/*
 * Wires the mail address form screen. The Builder collects a CoreComponent and a MailModule, then
 * inject() builds a presenter and sets it on the activity. The retrofit instance, the executors
 * and the application context come from CoreComponent. The data store, repository and view come
 * from MailModule. Nothing is cached, so each injection builds a new object graph.
 */
package com.lorbelix.menu.mail.di;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.menu.data.mail.datasource.MailDataStore;
import com.lorbelix.menu.domain.mail.MailRepository;
import com.lorbelix.menu.domain.mail.usecase.GetMailAddress;
import com.lorbelix.menu.domain.mail.usecase.UpdateMailAddress;
import com.lorbelix.menu.mail.ui.MailAddressFormActivity;
import com.lorbelix.menu.mail.ui.MailAddressFormActivity_MembersInjector;
import com.lorbelix.menu.mail.ui.MailAddressFormPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerMailComponent implements MailComponent {
  private final CoreComponent coreComponent;

  private final DaggerMailComponent mailComponent = this;

  /**
   * Reachable only through Builder.build(), which has already checked that both arguments are
   * non-null.
   */
  private DaggerMailComponent(MailModule mailModuleParam, CoreComponent coreComponentParam) {

    this.coreComponent = coreComponentParam;

    this.mailModule = mailModuleParam;
  }

  public static MailComponent.Builder builder() {
    return new Builder();
  }

  private final MailModule mailModule;

  /**
   * Builds a new data store on every call, so each use case below gets its own store. A null
   * retrofit from CoreComponent fails here with an exception instead of reaching the module.
   */
  private MailDataStore mailDataStore() {
    return MailModule_ProvideMailDataStoreFactory.provideMailDataStore(mailModule, Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  /**
   * Called once by getMailAddress and once by updateMailAddress, so the two use cases hold
   * separate repository and data store instances.
   */
  private MailRepository mailRepository() {
    return MailModule_ProvidesMailRepositoryFactory.providesMailRepository(mailModule, mailDataStore());
  }

  private GetMailAddress getMailAddress() {
    return new GetMailAddress(mailRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private UpdateMailAddress updateMailAddress() {
    return new UpdateMailAddress(mailRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private MailAddressFormPresenter mailAddressFormPresenter() {
    // The argument order must match the presenter's constructor: context, then view, then the read
    // use case, then the update use case.
    return new MailAddressFormPresenter(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), MailModule_ProvideMailAddressFormViewFactory.provideMailAddressFormView(mailModule), getMailAddress(), updateMailAddress());
  }

  @Override
  public void inject(MailAddressFormActivity activity) {
    injectMailAddressFormActivity(activity);
  }

  /**
   * Sets the presenter through its members injector. It returns the instance only so the call can
   * be chained; inject() ignores the return value.
   */
  private MailAddressFormActivity injectMailAddressFormActivity(MailAddressFormActivity instance) {
    MailAddressFormActivity_MembersInjector.injectPresenter(instance, mailAddressFormPresenter());
    return instance;
  }

  /**
   * Setters can be called in any order. Calling one twice keeps the last value.
   */
  private static final class Builder implements MailComponent.Builder {
    private CoreComponent coreComponent;

    private MailModule mailModule;

    @Override
    public Builder coreComponent(CoreComponent coreComponentParam) {
      // A null argument is rejected here with a NullPointerException, so build() only has to check
      // that each setter was called.
      this.coreComponent = Preconditions.checkNotNull(coreComponentParam);
      return this;
    }

    @Override
    public Builder mailModule(MailModule mailModuleParam) {
      this.mailModule = Preconditions.checkNotNull(mailModuleParam);
      return this;
    }

    @Override
    public MailComponent build() {
      // If either setter was never called, build() throws an IllegalStateException that names the
      // missing type, and no component is created.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(mailModule, MailModule.class);
      return new DaggerMailComponent(mailModule, coreComponent);
    }
  }
}

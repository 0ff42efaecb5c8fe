/*
 * Builds the support mail form's dependency chain and gives a SupportMailFormActivity its
 * presenter and legacy router. Nothing is cached, so each inject call walks presenter() down
 * through postSupportMail(), supportMailFormRepository() and supportMailFormDataStore(). Every
 * activity therefore gets its own presenter, use case, repository and data store. The Builder must
 * get both a CoreComponent and a SupportMailFormModule before build(). Each value taken from
 * CoreComponent is null-checked at the moment it is used.
 */
package com.lorbelix.menu.support.di;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.menu.data.support.datasource.SupportMailFormDataStore;
import com.lorbelix.menu.domain.support.SupportMailFormRepository;
import com.lorbelix.menu.domain.support.usecase.PostSupportMail;
import com.lorbelix.menu.support.ui.SupportMailFormActivity;
import com.lorbelix.menu.support.ui.SupportMailFormActivity_MembersInjector;
import com.lorbelix.menu.support.ui.SupportMailFormContract;

import dagger.internal.Preconditions;

public final class DaggerSupportMailFormComponent implements SupportMailFormComponent {
  private final CoreComponent coreComponent;

  private final SupportMailFormModule supportMailFormModule;

  private final DaggerSupportMailFormComponent supportMailFormComponent = this;

  /**
   * Private so that instances come only from Builder.build(), which has already rejected a missing
   * module or core component.
   */
  private DaggerSupportMailFormComponent(SupportMailFormModule supportMailFormModuleParam,
      CoreComponent coreComponentParam) {

    this.coreComponent = coreComponentParam;
    this.supportMailFormModule = supportMailFormModuleParam;
  }

  public static SupportMailFormComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SupportMailFormActivity activity) {
    injectSupportMailFormActivity(activity);
  }

  /**
   * Asks the module for a data store built on the core Retrofit; a null Retrofit from
   * CoreComponent throws NullPointerException here, before the module sees it.
   */
  private SupportMailFormDataStore supportMailFormDataStore() {
    return SupportMailFormModule_ProvideSupportMailFormDataStoreFactory.provideSupportMailFormDataStore(supportMailFormModule, Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private SupportMailFormRepository supportMailFormRepository() {
    return SupportMailFormModule_ProvideSupportMailFormRepositoryFactory.provideSupportMailFormRepository(supportMailFormModule, supportMailFormDataStore());
  }

  /**
   * The use case gets the core thread executor and post-execution thread, both null-checked each
   * time this runs.
   */
  private PostSupportMail postSupportMail() {
    return new PostSupportMail(supportMailFormRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  /**
   * The view comes from the module's view provider and goes into the presenter provider together
   * with a newly built PostSupportMail chain.
   */
  private SupportMailFormContract.Presenter presenter() {
    return SupportMailFormModule_ProvideSupportMailFormPresenterFactory.provideSupportMailFormPresenter(supportMailFormModule, postSupportMail(), SupportMailFormModule_ProvideSupportMailFormViewFactory.provideSupportMailFormView(supportMailFormModule));
  }

  private SupportMailFormActivity injectSupportMailFormActivity(SupportMailFormActivity instance) {
    SupportMailFormActivity_MembersInjector.injectPresenter(instance, presenter());
    SupportMailFormActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.legacyRouter()));
    return instance;
  }

  private static final class Builder implements SupportMailFormComponent.Builder {
    private CoreComponent coreComponent;

    private SupportMailFormModule supportMailFormModule;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder supportMailFormModule(SupportMailFormModule supportMailFormModule) {
      this.supportMailFormModule = Preconditions.checkNotNull(supportMailFormModule);
      return this;
    }

    @Override
    public SupportMailFormComponent build() {
      // A missing requirement throws IllegalStateException naming that class, so build() fails at
      // once instead of leaving a null to surface on inject.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(supportMailFormModule, SupportMailFormModule.class);
      return new DaggerSupportMailFormComponent(supportMailFormModule, coreComponent);
    }
  }
}

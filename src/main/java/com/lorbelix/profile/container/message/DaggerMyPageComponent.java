/*
 * Assembles the message fragment's dependencies from a CoreComponent passed through a Builder.
 * Retrofit and the application context feed remote and local my-page stores, which form a
 * MyPageDataRepository used by GetLatestMessages together with the core thread executor and
 * post-execution thread. The presenter comes from MyPageModule's companion provider applied to
 * that use case. inject sets the presenter first, then the router taken straight from the core
 * component.
 */
package com.lorbelix.profile.container.message;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.profile.data.MyPageDataRepository;
import com.lorbelix.profile.data.datastore.personal.LocalMyPageDataStore;
import com.lorbelix.profile.data.datastore.personal.RemoteMyPageDataStore;
import com.lorbelix.profile.domain.usecase.personal.GetLatestMessages;

import dagger.internal.Preconditions;

public final class DaggerMyPageComponent implements MyPageComponent {
  private final CoreComponent coreComponent;

  private final DaggerMyPageComponent myPageComponent = this;

  private DaggerMyPageComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;

  }

  /**
   * Callers must call coreComponent(...) on the returned builder before build(), or build throws.
   */
  public static MyPageComponent.Builder builder() {
    return new Builder();
  }

  private RemoteMyPageDataStore remoteMyPageDataStore() {
    return new RemoteMyPageDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private LocalMyPageDataStore localMyPageDataStore() {
    return new LocalMyPageDataStore(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()));
  }

  private MyPageDataRepository myPageDataRepository() {
    return new MyPageDataRepository(remoteMyPageDataStore(), localMyPageDataStore());
  }

  private GetLatestMessages getLatestMessages() {
    return new GetLatestMessages(myPageDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  /**
   * Calls the module's static provider directly instead of going through a Provider, so each
   * injection gets a new presenter chain.
   */
  private MyMessageContract.Presenter presenter() {
    return MyPageModule_Companion_ProvideMyMessagePresenterFactory.provideMyMessagePresenter(getLatestMessages());
  }

  @Override
  public void inject(MyMessageFragment target) {
    injectMyMessageFragment(target);
  }

  private MyMessageFragment injectMyMessageFragment(MyMessageFragment instance) {
    MyMessageFragment_MembersInjector.injectPresenter(instance, presenter());
    // Fails with NullPointerException if the core component supplies a null router.
    MyMessageFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.messageModuleRouter()));
    return instance;
  }

  private static final class Builder implements MyPageComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null immediately, so a null can never reach build's requirement check.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public MyPageComponent build() {
      // Throws IllegalStateException when coreComponent(...) was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerMyPageComponent(coreComponent);
    }
  }
}

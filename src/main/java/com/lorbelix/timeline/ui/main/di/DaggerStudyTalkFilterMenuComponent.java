/*
 * Dagger component that injects StudyTalkFilterMenuFragment using objects exposed by a
 * CoreComponent. The Builder must be given a non-null CoreComponent before build(). After that,
 * inject() gives the fragment a newly built presenter, made from the core component's account data
 * store and event publisher, and also the core component's profile router.
 */
package com.lorbelix.timeline.ui.main.di;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.timeline.ui.main.StudyTalkFilterMenuFragment;
import com.lorbelix.timeline.ui.main.StudyTalkFilterMenuFragment_MembersInjector;
import com.lorbelix.timeline.ui.main.StudyTalkFilterMenuPresenter;

import dagger.internal.Preconditions;

public final class DaggerStudyTalkFilterMenuComponent implements StudyTalkFilterMenuComponent {
  private final CoreComponent coreComponent;

  private final DaggerStudyTalkFilterMenuComponent studyTalkFilterMenuComponent = this;

  private DaggerStudyTalkFilterMenuComponent(CoreComponent coreComponentParam) {

    this.coreComponent = coreComponentParam;
  }

  public static StudyTalkFilterMenuComponent.Builder builder() {
    return new Builder();
  }

  /**
   * There is no scoping, so every call builds a new presenter and each injected fragment gets its
   * own instance.
   */
  private StudyTalkFilterMenuPresenter studyTalkFilterMenuPresenter() {
    return new StudyTalkFilterMenuPresenter(Preconditions.checkNotNullFromComponent(coreComponent.accountDataStore()), Preconditions.checkNotNullFromComponent(coreComponent.eventPublisher()));
  }

  @Override
  public void inject(StudyTalkFilterMenuFragment fragment) {
    injectStudyTalkFilterMenuFragment(fragment);
  }

  private StudyTalkFilterMenuFragment injectStudyTalkFilterMenuFragment(
      StudyTalkFilterMenuFragment instance) {
    // The presenter is injected before the profile router. Each checkNotNullFromComponent throws
    // if the core component returns null for that dependency.
    StudyTalkFilterMenuFragment_MembersInjector.injectPresenter(instance, studyTalkFilterMenuPresenter());
    StudyTalkFilterMenuFragment_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileRouter()));
    return instance;
  }

  private static final class Builder implements StudyTalkFilterMenuComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public StudyTalkFilterMenuComponent build() {
      // Throws IllegalStateException if coreComponent() was never called, because the component
      // cannot be created without it.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerStudyTalkFilterMenuComponent(coreComponent);
    }
  }
}

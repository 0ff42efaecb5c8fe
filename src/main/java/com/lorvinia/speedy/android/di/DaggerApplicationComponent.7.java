package com.lorvinia.speedy.android.di;

import com.lorbelix.banner.di.BannerViewComponent;
import com.lorbelix.banner.di.BannersComponent;
import com.lorbelix.banner.di.BannersViewComponent;
import com.lorbelix.banner.di.PromotionWebViewComponent;
import com.lorbelix.banner.pages.PromotionPageViewerActivity;
import com.lorbelix.banner.pages.PromotionPageViewerActivity_MembersInjector;
import com.lorbelix.banner.pages.PromotionPageViewerEventTracker;
import com.lorbelix.banner.pages.PromotionPageViewerViewModel;
import com.lorbelix.banner.view.BannerViewEventTracker;
import com.lorbelix.banner.view.PromotionWebViewActivity;
import com.lorbelix.banner.view.PromotionWebViewActivity_MembersInjector;
import com.lorbelix.banner.view.PromotionWebViewViewModel;
import com.lorbelix.base.analytics.advertizement.Screen;
import com.lorbelix.common.domain.entity.Country;
import com.lorbelix.common.domain.entity.Grade;
import com.lorbelix.common.domain.entity.SchoolYear;
import com.lorbelix.di.ChooseGradeComponent;
import com.lorbelix.di.ChooseRelatedSchoolComponent;
import com.lorbelix.di.ChooseSubjectComponent;
import com.lorbelix.di.ChooseTextBooksComponent;
import com.lorbelix.di.ChooseUnitsComponent;
import com.lorbelix.di.MakeNoteConfirmComponent;
import com.lorbelix.notebook.domain.entity.Subject;
import com.lorbelix.notebook.domain.entity.TextBook;
import com.lorbelix.notebook.domain.entity.Unit;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.notebook.domain.usecase.DeleteNotebookPage;
import com.lorbelix.notebook.domain.usecase.GetCompletedProcessingImageFilesObserver;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookCoverImage;
import com.lorbelix.notebook.domain.usecase.UpdateSortNotebooks;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetSchoolYears;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetSubjects;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetTextBooks;
import com.lorbelix.notebook.domain.usecase.exploresetting.OldGetUnits;
import com.lorbelix.notebook.domain.usecase.exploresetting.UpdateNotebookInfo;
import com.lorbelix.profile.domain.ProfileRepository;
import com.lorbelix.profile.domain.usecase.notebook.GetPublicContents;
import com.lorbelix.qa.domain.repository.QARepository;
import com.lorbelix.qa.domain.usecase.GetGrades;
import com.lorbelix.ui.create.cover.MakeNotebookPagesViewModel;
import com.lorbelix.ui.create.info.ChooseGradeFragment;
import com.lorbelix.ui.create.info.ChooseGradeFragment_MembersInjector;
import com.lorbelix.ui.create.info.ChooseSubjectFragment;
import com.lorbelix.ui.create.info.ChooseSubjectFragment_MembersInjector;
import com.lorbelix.ui.create.info.ChooseTextBooksFragment;
import com.lorbelix.ui.create.info.ChooseTextBooksFragment_MembersInjector;
import com.lorbelix.ui.create.info.ChooseUnitsFragment;
import com.lorbelix.ui.create.info.ChooseUnitsFragment_MembersInjector;
import com.lorbelix.ui.create.info.MakeNoteConfirmDialog;
import com.lorbelix.ui.create.info.MakeNoteConfirmDialog_MembersInjector;
import com.lorbelix.ui.related.RelatedNotebooksFragment;
import com.lorbelix.ui.related.RelatedNotebooksFragment_MembersInjector;
import com.lorbelix.ui.related.RelatedNotebooksViewModel;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Root component. Each nested Impl is a child scope that reads shared bindings (repository
 * providers, coreComponent) through its applicationComponent field, and holds only the values
 * passed in when it was created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Child scope for the make-note confirm dialog. Both view-model factories it builds share the
   * one notebookId fixed at construction.
   */
  private static final class MakeNoteConfirmComponentImpl implements MakeNoteConfirmComponent {
    private final MakeNoteConfirmComponentImpl makeNoteConfirmComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final Integer notebookId;

    /**
     * notebookComponentImpl is the parent scope. The delete-notebook use case comes from it rather
     * than being built here.
     */
    private MakeNoteConfirmComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, Integer notebookId) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.notebookId = notebookId;
    }

    /**
     * A new UpdateNotebookInfo is built on every call; nothing here caches it.
     * checkNotNullFromComponent throws a NullPointerException if coreComponent returns null, so a
     * missing executor fails at injection time, not when the use case runs.
     */
    private UpdateNotebookInfo updateNotebookInfo() {
      return new UpdateNotebookInfo((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Built fresh per call. The notebookId passed here is the same one handed to
     * makeNotebookPagesViewModelFactory, so the two factories always target the same notebook.
     */
    private MakeNoteConfirmDialog.MakeNoteConfirmViewModel.Factory makeNoteConfirmViewModelFactory() {
      return new MakeNoteConfirmDialog.MakeNoteConfirmViewModel.Factory(notebookId, notebookComponentImpl.deleteNotebook(), updateNotebookInfo(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    private DeleteNotebookPage deleteNotebookPage() {
      return new DeleteNotebookPage((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateSortNotebooks updateSortNotebooks() {
      return new UpdateSortNotebooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateNotebookCoverImage updateNotebookCoverImage() {
      return new UpdateNotebookCoverImage((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetCompletedProcessingImageFilesObserver getCompletedProcessingImageFilesObserver() {
      return new GetCompletedProcessingImageFilesObserver((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The four use cases are created fresh for this factory. None of them is the instance used by
     * makeNoteConfirmViewModelFactory, even where they share a repository provider.
     */
    private MakeNotebookPagesViewModel.Factory makeNotebookPagesViewModelFactory() {
      return new MakeNotebookPagesViewModel.Factory(notebookId, deleteNotebookPage(), updateSortNotebooks(), updateNotebookCoverImage(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()), getCompletedProcessingImageFilesObserver());
    }

    @Override
    public void inject(MakeNoteConfirmDialog dialog) {
      injectMakeNoteConfirmDialog(dialog);
    }

    /**
     * Order matters only in that both fields are set before the method returns. Each setter gets
     * its own newly built factory, so injecting the same dialog twice replaces both factories.
     */
    private MakeNoteConfirmDialog injectMakeNoteConfirmDialog(MakeNoteConfirmDialog instance) {
      MakeNoteConfirmDialog_MembersInjector.injectViewModelFactory(instance, makeNoteConfirmViewModelFactory());
      // The dialog gets a second factory for notebook pages, which is why this scope also
      // assembles page, sort, cover-image and processing-observer use cases.
      MakeNoteConfirmDialog_MembersInjector.injectPagesViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      return instance;
    }
  }

  /**
   * Child scope for grade selection. The keyword is fixed per scope instance and goes to the
   * view-model factory unchanged; no null check is made here.
   */
  private static final class ChooseGradeComponentImpl implements ChooseGradeComponent {
    private final ChooseGradeComponentImpl chooseGradeComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final String keyword;

    private ChooseGradeComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, String keyword) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.keyword = keyword;

    }

    /**
     * Grades come from the QA repository provider and school years from the notebook repository.
     * The two sources are independent, so either can change without touching the other.
     */
    private GetGrades getGrades() {
      return new GetGrades((QARepository) applicationComponent.bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetSchoolYears getSchoolYears() {
      return new GetSchoolYears((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private ChooseGradeFragment.ChooseGradeViewModel.Factory chooseGradeViewModelFactory() {
      return new ChooseGradeFragment.ChooseGradeViewModel.Factory(keyword, getGrades(), getSchoolYears());
    }

    @Override
    public void inject(ChooseGradeFragment fragment) {
      injectChooseGradeFragment(fragment);
    }

    /**
     * A new factory is created per injection. Any view-model state lives behind that factory, not
     * in this scope.
     */
    private ChooseGradeFragment injectChooseGradeFragment(ChooseGradeFragment instance) {
      ChooseGradeFragment_MembersInjector.injectViewModelFactory(instance, chooseGradeViewModelFactory());
      return instance;
    }
  }

  /**
   * Child scope for subject selection, keyed by the country and grade it was opened with. Both are
   * stored as given, with no null check.
   */
  private static final class ChooseSubjectComponentImpl implements ChooseSubjectComponent {
    private final ChooseSubjectComponentImpl chooseSubjectComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final Country country;

    private final Grade grade;

    private ChooseSubjectComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, Country country, Grade grade) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.country = country;
      this.grade = grade;

    }

    private GetSubjects getSubjects() {
      return new GetSubjects((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetTextBooks getTextBooks() {
      return new GetTextBooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The factory gets both a subjects lookup and a textbooks lookup, each backed by a fresh use
     * case instance built just above.
     */
    private ChooseSubjectFragment.ChooseSubjectViewModel.Factory chooseSubjectViewModelFactory() {
      return new ChooseSubjectFragment.ChooseSubjectViewModel.Factory(country, grade, getSubjects(), getTextBooks());
    }

    @Override
    public void inject(ChooseSubjectFragment fragment) {
      injectChooseSubjectFragment(fragment);
    }

    private ChooseSubjectFragment injectChooseSubjectFragment(ChooseSubjectFragment instance) {
      ChooseSubjectFragment_MembersInjector.injectViewModelFactory(instance, chooseSubjectViewModelFactory());
      return instance;
    }
  }

  /**
   * Child scope for textbook selection. It carries country, grade, subject and school year, and
   * all four reach the view-model factory in that order.
   */
  private static final class ChooseTextBooksComponentImpl implements ChooseTextBooksComponent {
    private final ChooseTextBooksComponentImpl chooseTextBooksComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final Country country;

    private final Grade grade;

    private final Subject subject;

    private final SchoolYear schoolYear;

    private ChooseTextBooksComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, Country country, Grade grade, Subject subject,
        SchoolYear schoolYear) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.country = country;
      this.grade = grade;
      this.subject = subject;
      this.schoolYear = schoolYear;

    }

    /**
     * This is a separate GetTextBooks from the one in ChooseSubjectComponentImpl. Each scope
     * builds its own on demand.
     */
    private GetTextBooks getTextBooks() {
      return new GetTextBooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private ChooseTextBooksFragment.ChooseTextBooksViewModel.Factory chooseTextBooksViewModelFactory() {
      return new ChooseTextBooksFragment.ChooseTextBooksViewModel.Factory(country, grade, subject, schoolYear, getTextBooks());
    }

    @Override
    public void inject(ChooseTextBooksFragment fragment) {
      injectChooseTextBooksFragment(fragment);
    }

    private ChooseTextBooksFragment injectChooseTextBooksFragment(ChooseTextBooksFragment instance) {
      ChooseTextBooksFragment_MembersInjector.injectViewModelFactory(instance, chooseTextBooksViewModelFactory());
      return instance;
    }
  }

  /**
   * Child scope for unit selection. It carries the full chain of earlier choices plus the current
   * units list.
   */
  private static final class ChooseUnitsComponentImpl implements ChooseUnitsComponent {
    private final ChooseUnitsComponentImpl chooseUnitsComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final Country country;

    private final Grade grade;

    private final Subject subject;

    private final TextBook textBook;

    private final SchoolYear schoolYear;

    private final List<Unit> units;

    private ChooseUnitsComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, Country country, Grade grade, Subject subject,
        TextBook textBook, SchoolYear schoolYear, List<Unit> units) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.country = country;
      this.grade = grade;
      this.subject = subject;
      this.textBook = textBook;
      this.schoolYear = schoolYear;
      // The list reference is kept, not copied. Changes the caller makes to it after this point
      // are visible to every factory built later by this scope.
      this.units = units;

    }

    private OldGetUnits oldGetUnits() {
      return new OldGetUnits((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Argument order mirrors the constructor fields: country, grade, subject, textBook,
     * schoolYear, units, then the use case.
     */
    private ChooseUnitsFragment.ChooseUnitsViewModel.Factory chooseUnitsViewModelFactory() {
      return new ChooseUnitsFragment.ChooseUnitsViewModel.Factory(country, grade, subject, textBook, schoolYear, units, oldGetUnits());
    }

    @Override
    public void inject(ChooseUnitsFragment fragment) {
      injectChooseUnitsFragment(fragment);
    }

    private ChooseUnitsFragment injectChooseUnitsFragment(ChooseUnitsFragment instance) {
      ChooseUnitsFragment_MembersInjector.injectViewModelFactory(instance, chooseUnitsViewModelFactory());
      return instance;
    }
  }

  /**
   * Child scope for the related-notebooks screen. Its content comes from the profile repository,
   * not the notebook repository.
   */
  private static final class ChooseRelatedSchoolComponentImpl
      implements ChooseRelatedSchoolComponent {
    private final ChooseRelatedSchoolComponentImpl chooseRelatedSchoolComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private ChooseRelatedSchoolComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;

    }

    private GetPublicContents getPublicContents() {
      return new GetPublicContents((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The view-model factory receives the application object from coreComponent. A null there
     * fails here through checkNotNullFromComponent.
     */
    private RelatedNotebooksViewModel.Factory relatedNotebooksViewModelFactory() {
      return new RelatedNotebooksViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), getPublicContents());
    }

    @Override
    public void inject(RelatedNotebooksFragment fragment) {
      injectRelatedNotebooksFragment(fragment);
    }

    private RelatedNotebooksFragment injectRelatedNotebooksFragment(
        RelatedNotebooksFragment instance) {
      RelatedNotebooksFragment_MembersInjector.injectViewModelFactory(instance, relatedNotebooksViewModelFactory());
      return instance;
    }
  }

  /**
   * Banner scope. It is the parent for the banner, banners-list and promotion web-view scopes, and
   * it passes itself to each of their factories.
   */
  private static final class BannersComponentImpl implements BannersComponent {
    private final BannersComponentImpl bannersComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private BannersComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Each tracker is built with both the analytics and the Firehose clients. Either one being
     * null aborts construction of the viewer's factory.
     */
    private PromotionPageViewerEventTracker promotionPageViewerEventTracker() {
      return new PromotionPageViewerEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()));
    }

    private PromotionPageViewerViewModel.Factory promotionPageViewerViewModelFactory() {
      return new PromotionPageViewerViewModel.Factory(promotionPageViewerEventTracker());
    }

    /**
     * A new factory object is returned on every call. All of them share this BannersComponentImpl
     * as their parent.
     */
    @Override
    public BannersViewComponent.Factory newBannersViewComponentFactory() {
      return new BannersViewComponentFactory(applicationComponent, bannersComponentImpl);
    }

    @Override
    public BannerViewComponent.Factory newBannerViewComponentFactory() {
      return new BannerViewComponentFactory(applicationComponent, bannersComponentImpl);
    }

    @Override
    public PromotionWebViewComponent.Factory newPromotionWebViewComponentFactory() {
      return new PromotionWebViewComponentFactory(applicationComponent, bannersComponentImpl);
    }

    @Override
    public void inject(PromotionPageViewerActivity activity) {
      injectPromotionPageViewerActivity(activity);
    }

    /**
     * Sets the view-model factory and both routers. All three come from this scope or
     * coreComponent at the moment of injection, not when the scope was created.
     */
    private PromotionPageViewerActivity injectPromotionPageViewerActivity(
        PromotionPageViewerActivity instance) {
      PromotionPageViewerActivity_MembersInjector.injectFactory(instance, promotionPageViewerViewModelFactory());
      PromotionPageViewerActivity_MembersInjector.injectBannerRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.bannerRouter()));
      PromotionPageViewerActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }
  }

  /**
   * Child scope for a single banner view, tied to one Screen. Its tracker tags events with that
   * screen.
   */
  private static final class BannerViewComponentImpl implements BannerViewComponent {
    private final BannerViewComponentImpl bannerViewComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final BannersComponentImpl bannersComponentImpl;

    private final Screen screen;

    private BannerViewComponentImpl(DaggerApplicationComponent applicationComponent,
        BannersComponentImpl bannersComponentImpl, Screen screen) {
      this.applicationComponent = applicationComponent;
      this.bannersComponentImpl = bannersComponentImpl;
      this.screen = screen;

    }

    /**
     * A new tracker is built per call, bound to this scope's screen and the shared Firehose
     * client.
     */
    private BannerViewEventTracker bannerViewEventTracker() {
      return new BannerViewEventTracker(screen, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()));
    }
  }

  /**
   * Child scope for the promotion web view. The Screen given at creation goes into every
   * view-model factory it builds.
   */
  private static final class PromotionWebViewComponentImpl implements PromotionWebViewComponent {
    private final PromotionWebViewComponentImpl promotionWebViewComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final BannersComponentImpl bannersComponentImpl;

    private final Screen screen;

    private PromotionWebViewComponentImpl(DaggerApplicationComponent applicationComponent,
        BannersComponentImpl bannersComponentImpl, Screen screen) {
      this.applicationComponent = applicationComponent;
      this.bannersComponentImpl = bannersComponentImpl;
      this.screen = screen;

    }

    private PromotionWebViewViewModel.Factory promotionWebViewViewModelFactory() {
      return new PromotionWebViewViewModel.Factory(screen, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()));
    }

    @Override
    public void inject(PromotionWebViewActivity activity) {
      injectPromotionWebViewActivity(activity);
    }

    /**
     * Only the view-model factory is set here. Unlike the page viewer, no routers are injected
     * into this activity.
     */
    private PromotionWebViewActivity injectPromotionWebViewActivity(
        PromotionWebViewActivity instance) {
      PromotionWebViewActivity_MembersInjector.injectViewModelFactory(instance, promotionWebViewViewModelFactory());
      return instance;
    }
  }
}

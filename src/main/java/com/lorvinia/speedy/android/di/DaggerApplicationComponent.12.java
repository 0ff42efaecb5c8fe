package com.lorvinia.speedy.android.di;
import com.lorbelix.banner.di.BannerViewComponent;
import com.lorbelix.banner.di.BannersComponent;
import com.lorbelix.banner.di.BannersViewComponent;
import com.lorbelix.banner.di.PromotionWebViewComponent;
import com.lorbelix.banner.top.BannersViewModel;
import com.lorbelix.base.analytics.advertizement.Screen;
import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.billing.di.BillingComponent;
import com.lorbelix.common.data.datasource.json.explore.TextbookJson;
import com.lorbelix.common.domain.entity.Banner;
import com.lorbelix.common.domain.entity.BookmarkId;
import com.lorbelix.common.domain.entity.Country;
import com.lorbelix.common.domain.entity.Grade;
import com.lorbelix.common.domain.entity.NoteBoxId;
import com.lorbelix.common.domain.entity.SchoolYear;
import com.lorbelix.common.domain.entity.SubjectId;
import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.di.ChooseGradeComponent;
import com.lorbelix.di.ChooseRelatedSchoolComponent;
import com.lorbelix.di.ChooseSubjectComponent;
import com.lorbelix.di.ChooseTextBooksComponent;
import com.lorbelix.di.ChooseUnitsComponent;
import com.lorbelix.di.MakeNoteConfirmComponent;
import com.lorbelix.di.MakeNotebookCoverComponent;
import com.lorbelix.di.MakeNotebookInformationComponent;
import com.lorbelix.di.NoteBoxComponent;
import com.lorbelix.di.NotebookComponent;
import com.lorbelix.di.SelectNoteBoxComponent;
import com.lorbelix.di.SelectNoteListComponent;
import com.lorbelix.initialize.di.InitializeComponent;
import com.lorbelix.legacy.di.ActivityComponent;
import com.lorbelix.legacy.di.ExploreSubjectFragmentComponent;
import com.lorbelix.legacy.di.FragmentComponent;
import com.lorbelix.legacy.di.FragmentModule;
import com.lorbelix.legacy.domain.notebook.usecase.GetExploreNotebooks;
import com.lorbelix.main.ui.di.MainComponent;
import com.lorbelix.main.ui.di.StartupAdComponent;
import com.lorbelix.main.ui.explore.TabData;
import com.lorbelix.notebook.domain.entity.Subject;
import com.lorbelix.notebook.domain.entity.TextBook;
import com.lorbelix.notebook.domain.entity.Unit;
import com.lorbelix.search.di.SearchComponent;
import com.lorbelix.timeline.di.TimelineComponent;
import com.lorbelix.timeline.ui.base.TimelineTab;
import com.lorbelix.timeline.ui.base.di.TimelineTabComponent;
import com.lorbelix.timeline.ui.main.StudyTalkFilterViewModel;
import com.lorbelix.timeline.ui.studytalk.StudyTalkTabs;
import com.lorbelix.timeline.ui.studytalk.di.TimelineStudyTalkTabComponent;
import com.lorbelix.ui.notebox.SelectNoteTabFragment;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Root implementation of ApplicationComponent. Every nested builder and factory below holds this
 * instance, so every child component built from one root shares that root's bindings. Instances
 * come only from Factory, which requires a CoreComponent.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference passed to every child builder and factory. It is final and set to this, so
   * children always reach the root that made them.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(CoreComponent coreComponent) {
      // A null CoreComponent fails here with a NullPointerException, before any root exists.
      Preconditions.checkNotNull(coreComponent);
      return new DaggerApplicationComponent(coreComponent);
    }
  }

  /**
   * Each build() call returns a new ActivityComponentImpl. Nothing is cached, so two calls give
   * two separate activity components over the same root.
   */
  private static final class ActivityComponentBuilder implements ActivityComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private ActivityComponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityComponentImpl(applicationComponent);
    }
  }

  /**
   * Fragment components are tied to the one activity component this builder was made from, as well
   * as to the root.
   */
  private static final class FragmentComponentBuilder implements FragmentComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentBuilder(DaggerApplicationComponent applicationComponent,
        ActivityComponentImpl activityComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    @Deprecated
    public FragmentComponentBuilder fragmentModule(FragmentModule fragmentModule) {
      // Only a null module is rejected. The method returns this builder so calls can chain before
      // build().
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentComponentImpl(applicationComponent, activityComponentImpl);
    }
  }

  /**
   * Holds the root, activity and fragment components, so an explore-subject component sees all
   * three ancestors' bindings.
   */
  private static final class ExploreSubjectFragmentComponentFactory implements ExploreSubjectFragmentComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private ExploreSubjectFragmentComponentFactory(DaggerApplicationComponent applicationComponent,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ExploreSubjectFragmentComponent create(TabData.ContentType contentType,
        GetExploreNotebooks.DefaultParams subjectParams, List<TextbookJson> newTextbook, SubjectId subjectId) {
      // All four arguments are required. They are checked in order, the first null throws, and in
      // that case no component is created.
      Preconditions.checkNotNull(contentType);
      Preconditions.checkNotNull(subjectParams);
      Preconditions.checkNotNull(newTextbook);
      Preconditions.checkNotNull(subjectId);
      return new ExploreSubjectFragmentComponentImpl(applicationComponent, activityComponentImpl, fragmentComponentImpl, contentType, subjectParams, newTextbook, subjectId);
    }
  }

  private static final class InitializeComponentFactory implements InitializeComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private InitializeComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InitializeComponent create() {
      return new InitializeComponentImpl(applicationComponent);
    }
  }

  private static final class MainComponentFactory implements MainComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MainComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MainComponent create() {
      return new MainComponentImpl(applicationComponent);
    }
  }

  /**
   * Startup-ad components are bound to the MainComponentImpl this factory was made from.
   */
  private static final class StartupAdComponentFactory implements StartupAdComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final MainComponentImpl mainComponentImpl;

    private StartupAdComponentFactory(DaggerApplicationComponent applicationComponent,
        MainComponentImpl mainComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public StartupAdComponent create(Banner banner, Screen screen) {
      // A banner and a screen are both required. A null in either throws before construction.
      Preconditions.checkNotNull(banner);
      Preconditions.checkNotNull(screen);
      return new StartupAdComponentImpl(applicationComponent, mainComponentImpl, banner, screen);
    }
  }

  private static final class BillingComponentFactory implements BillingComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BillingComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BillingComponent create() {
      return new BillingComponentImpl(applicationComponent);
    }
  }

  private static final class SearchComponentBuilder implements SearchComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private SearchComponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SearchComponent build() {
      return new SearchComponentImpl(applicationComponent);
    }
  }

  /**
   * The banner, banners-view and promotion-web-view factories all share one BannersComponentImpl,
   * so their components see the same parent instances.
   */
  private static final class BannersViewComponentFactory implements BannersViewComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final BannersComponentImpl bannersComponentImpl;

    private BannersViewComponentFactory(DaggerApplicationComponent applicationComponent,
        BannersComponentImpl bannersComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.bannersComponentImpl = bannersComponentImpl;
    }

    @Override
    public BannersViewComponent create(Screen screen, BannersViewModel.ScreenInfo screenInfo,
        boolean showHugeTopView) {
      Preconditions.checkNotNull(screen);
      Preconditions.checkNotNull(screenInfo);
      // The boolean is boxed for this check, so it can never fail. Both true and false are
      // accepted.
      Preconditions.checkNotNull(showHugeTopView);
      return new BannersViewComponentImpl(applicationComponent, bannersComponentImpl, screen, screenInfo, showHugeTopView);
    }
  }

  private static final class BannerViewComponentFactory implements BannerViewComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final BannersComponentImpl bannersComponentImpl;

    private BannerViewComponentFactory(DaggerApplicationComponent applicationComponent,
        BannersComponentImpl bannersComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.bannersComponentImpl = bannersComponentImpl;
    }

    @Override
    public BannerViewComponent create(Screen screen) {
      Preconditions.checkNotNull(screen);
      return new BannerViewComponentImpl(applicationComponent, bannersComponentImpl, screen);
    }
  }

  private static final class PromotionWebViewComponentFactory implements PromotionWebViewComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final BannersComponentImpl bannersComponentImpl;

    private PromotionWebViewComponentFactory(DaggerApplicationComponent applicationComponent,
        BannersComponentImpl bannersComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.bannersComponentImpl = bannersComponentImpl;
    }

    @Override
    public PromotionWebViewComponent create(Screen screen) {
      Preconditions.checkNotNull(screen);
      return new PromotionWebViewComponentImpl(applicationComponent, bannersComponentImpl, screen);
    }
  }

  private static final class BannersComponentFactory implements BannersComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BannersComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BannersComponent create() {
      return new BannersComponentImpl(applicationComponent);
    }
  }

  /**
   * The choose and make factories below are each bound to one NotebookComponentImpl. Components
   * from the same notebook component share its bindings.
   */
  private static final class ChooseGradeComponentFactory implements ChooseGradeComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private ChooseGradeComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    @Override
    public ChooseGradeComponent create(String country) {
      // The country arrives here as a String rather than a Country, and only null is rejected. An
      // empty string passes.
      Preconditions.checkNotNull(country);
      return new ChooseGradeComponentImpl(applicationComponent, notebookComponentImpl, country);
    }
  }

  private static final class ChooseSubjectComponentFactory implements ChooseSubjectComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private ChooseSubjectComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    @Override
    public ChooseSubjectComponent create(Country country, Grade grade) {
      Preconditions.checkNotNull(country);
      Preconditions.checkNotNull(grade);
      return new ChooseSubjectComponentImpl(applicationComponent, notebookComponentImpl, country, grade);
    }
  }

  private static final class ChooseTextBooksComponentFactory implements ChooseTextBooksComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private ChooseTextBooksComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    @Override
    public ChooseTextBooksComponent create(Country country, Grade grade, Subject subject,
        SchoolYear schoolYear) {
      // Only country, grade and subject are checked. schoolYear is passed through as given, so it
      // may be null.
      Preconditions.checkNotNull(country);
      Preconditions.checkNotNull(grade);
      Preconditions.checkNotNull(subject);
      return new ChooseTextBooksComponentImpl(applicationComponent, notebookComponentImpl, country, grade, subject, schoolYear);
    }
  }

  private static final class ChooseUnitsComponentFactory implements ChooseUnitsComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private ChooseUnitsComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    @Override
    public ChooseUnitsComponent create(Country country, Grade grade, Subject subject, TextBook textBook,
        SchoolYear schoolYear, List<Unit> units) {
      // country, grade, subject and the units list must be non-null. textBook and schoolYear are
      // not checked and may be null. An empty units list is accepted.
      Preconditions.checkNotNull(country);
      Preconditions.checkNotNull(grade);
      Preconditions.checkNotNull(subject);
      Preconditions.checkNotNull(units);
      return new ChooseUnitsComponentImpl(applicationComponent, notebookComponentImpl, country, grade, subject, textBook, schoolYear, units);
    }
  }

  private static final class ChooseRelatedSchoolComponentFactory implements ChooseRelatedSchoolComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private ChooseRelatedSchoolComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    @Override
    public ChooseRelatedSchoolComponent create() {
      return new ChooseRelatedSchoolComponentImpl(applicationComponent, notebookComponentImpl);
    }
  }

  private static final class MakeNoteConfirmComponentFactory implements MakeNoteConfirmComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private MakeNoteConfirmComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    @Override
    public MakeNoteConfirmComponent create(int price) {
      // The int is boxed for this check, so it never fails. Any price, including zero or a
      // negative value, is accepted.
      Preconditions.checkNotNull(price);
      return new MakeNoteConfirmComponentImpl(applicationComponent, notebookComponentImpl, price);
    }
  }

  private static final class MakeNotebookInformationComponentFactory implements MakeNotebookInformationComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private MakeNotebookInformationComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    @Override
    public MakeNotebookInformationComponent create(int price) {
      // As above, any int price passes this check unchanged.
      Preconditions.checkNotNull(price);
      return new MakeNotebookInformationComponentImpl(applicationComponent, notebookComponentImpl, price);
    }
  }

  private static final class MakeNotebookCoverComponentFactory implements MakeNotebookCoverComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private MakeNotebookCoverComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    @Override
    public MakeNotebookCoverComponent create(int price, BookmarkId bookmarkId) {
      // Only price is checked, and it cannot fail. bookmarkId is passed through unchecked and may
      // be null.
      Preconditions.checkNotNull(price);
      return new MakeNotebookCoverComponentImpl(applicationComponent, notebookComponentImpl, price, bookmarkId);
    }
  }

  /**
   * Each build() creates a new NotebookComponentImpl. The choose, make, note-box and select
   * factories take such an instance as their parent.
   */
  private static final class NotebookComponentBuilder implements NotebookComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private NotebookComponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotebookComponent build() {
      return new NotebookComponentImpl(applicationComponent);
    }
  }

  private static final class NoteBoxComponentFactory implements NoteBoxComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private NoteBoxComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    @Override
    public NoteBoxComponent create(NoteBoxId noteBoxId) {
      // noteBoxId is passed through without a null check, so a null id reaches the component.
      return new NoteBoxComponentImpl(applicationComponent, notebookComponentImpl, noteBoxId);
    }
  }

  /**
   * Select-note-list components depend on both a notebook component and a note-box component. Both
   * must come from the chain this factory was made in.
   */
  private static final class SelectNoteListComponentFactory implements SelectNoteListComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final NoteBoxComponentImpl noteBoxComponentImpl;

    private SelectNoteListComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, NoteBoxComponentImpl noteBoxComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.noteBoxComponentImpl = noteBoxComponentImpl;
    }

    @Override
    public SelectNoteListComponent create(SelectNoteTabFragment.Tab tab) {
      // A null tab throws before the component is built.
      Preconditions.checkNotNull(tab);
      return new SelectNoteListComponentImpl(applicationComponent, notebookComponentImpl, noteBoxComponentImpl, tab);
    }
  }

  private static final class SelectNoteBoxComponentFactory implements SelectNoteBoxComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private SelectNoteBoxComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    @Override
    public SelectNoteBoxComponent create(UserId userId) {
      // A null user id throws before the component is built.
      Preconditions.checkNotNull(userId);
      return new SelectNoteBoxComponentImpl(applicationComponent, notebookComponentImpl, userId);
    }
  }

  /**
   * Each build() creates a new TimelineTabComponentImpl. The timeline and study-talk factories
   * take it as their parent.
   */
  private static final class TimelineTabComponentBuilder implements TimelineTabComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private TimelineTabComponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TimelineTabComponent build() {
      return new TimelineTabComponentImpl(applicationComponent);
    }
  }

  private static final class TimelineComponentFactory implements TimelineComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final TimelineTabComponentImpl timelineTabComponentImpl;

    private TimelineComponentFactory(DaggerApplicationComponent applicationComponent,
        TimelineTabComponentImpl timelineTabComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.timelineTabComponentImpl = timelineTabComponentImpl;
    }

    @Override
    public TimelineComponent create(TimelineTab tab, StudyTalkFilterViewModel vm,
        StudyTalkTabs tabs) {
      // tab and vm are required. tabs is passed through unchecked and may be null.
      Preconditions.checkNotNull(tab);
      Preconditions.checkNotNull(vm);
      return new TimelineComponentImpl(applicationComponent, timelineTabComponentImpl, tab, vm, tabs);
    }
  }

  private static final class TimelineStudyTalkTabComponentFactory implements TimelineStudyTalkTabComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final TimelineTabComponentImpl timelineTabComponentImpl;

    private TimelineStudyTalkTabComponentFactory(DaggerApplicationComponent applicationComponent,
        TimelineTabComponentImpl timelineTabComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.timelineTabComponentImpl = timelineTabComponentImpl;
    }

    @Override
    public TimelineStudyTalkTabComponent create() {
      return new TimelineStudyTalkTabComponentImpl(applicationComponent, timelineTabComponentImpl);
    }
  }
}

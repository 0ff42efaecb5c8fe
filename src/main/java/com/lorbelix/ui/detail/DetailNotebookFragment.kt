/*
 * Shows one notebook's detail screen: a page viewer child fragment, the summary, tags, authors,
 * action buttons, related and recommended notebooks, banners, a floating button and two menus, the
 * toolbar and the bottom app bar. Two view models scoped to the notebook navigation graph hold the
 * state. In onViewCreated the fragment observes their LiveData, copies the values into views, and
 * turns their events into NavController destinations, activity intents, popups or snackbars.
 * Clicks go the other way, as view model calls. Injection in onAttach must come before the first
 * view model access, because the view model factories come from that injection.
 */
package com.lorbelix.ui.detail

import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels

import com.lorbelix.banner.top.BannersView
import com.lorbelix.base.analytics.advertizement.Screen
import com.lorbelix.base.listener.OnScrollEvent
import com.lorbelix.base.router.BannerRouter
import com.lorbelix.base.router.LegacyRouter
import com.lorbelix.base.router.MeetsRouter
import com.lorbelix.base.router.MenuModuleRouter
import com.lorbelix.base.router.MessageModuleRouter
import com.lorbelix.base.router.NotebookRouter
import com.lorbelix.base.router.ProfileModuleRouter
import com.lorbelix.base.router.VideoRouter
import com.lorbelix.base.ui.CoreFragment
import com.lorbelix.common.ApiParam
import com.lorbelix.common.GlideApp
import com.lorbelix.common.domain.entity.MyNoteScreen
import com.lorbelix.common.domain.entity.NotebookType
import com.lorbelix.common.extensions.combineLatest
import com.lorbelix.common.extensions.safeNavigate
import com.lorbelix.common.result.EventObserver
import com.lorbelix.common.utils.CommonUtil
import com.lorbelix.common.utils.DisplayUtils
import com.lorbelix.common.utils.RouterUtil
import com.lorbelix.di.NotebookComponentProvider
import com.lorbelix.notebook.BR
import com.lorbelix.notebook.R
import com.lorbelix.notebook.databinding.DetailNotebookLayoutBinding
import com.lorbelix.notebook.domain.entity.Summary
import com.lorbelix.notebook.domain.entity.User
import com.lorbelix.ui.ActionButton
import com.lorbelix.ui.BottomMenuType
import com.lorbelix.ui.comments.NotebookCommentListActivity
import com.lorbelix.ui.create.cover.MakeNotebookPagesViewModel
import com.lorbelix.ui.detail.viewer.NotebookPageViewerLayoutFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import retrofit2.HttpException

class DetailNotebookFragment : CoreFragment() {
    /**
     * Read from the fragment arguments. contentId feeds the injected component, the page viewer,
     * navigation directions and the violation report, so the arguments must exist before onAttach
     * runs.
     */
    private val args: DetailNotebookFragmentArgs by navArgs()

    /**
     * Filled by inject in onAttach. The navGraphViewModels lambda below calls create() on it only
     * when the graph's store has no instance yet, so later fragments in the same graph reuse the
     * existing view model.
     */
    @Inject
    lateinit var infoViewModelFactory: NotebookDetailViewModel.Factory

    @Inject
    lateinit var screenViewModelFactory: NotebookDetailScreenViewModel.Factory

    /**
     * Scoped to the back stack entry of notebook_nav_graph, so other destinations in that graph
     * share this instance and it outlives this fragment's view. The first access must come after
     * onAttach has injected the factory.
     */
    private val infoViewModel: NotebookDetailViewModel by navGraphViewModels(R.id.notebook_nav_graph) { infoViewModelFactory.create() }
    /**
     * Same graph scope as infoViewModel. Among other things it holds the interstitial ad that the
     * back and up paths read.
     */
    private val screenViewModel: NotebookDetailScreenViewModel by navGraphViewModels(R.id.notebook_nav_graph) { screenViewModelFactory.create() }

    @Inject
    lateinit var legacyRouter: LegacyRouter

    @Inject
    lateinit var profileRouter: ProfileModuleRouter

    @Inject
    lateinit var notebookRouter: NotebookRouter

    @Inject
    lateinit var videoRouter: VideoRouter

    @Inject
    lateinit var messageModuleRouter: MessageModuleRouter

    @Inject
    lateinit var menuModuleRouter: MenuModuleRouter

    @Inject
    lateinit var bannerRouter: BannerRouter

    @Inject
    lateinit var meetsRouter: MeetsRouter

    /**
     * Set from onCreateView until onDestroyView. The binding getter throws NullPointerException
     * outside that window, which is why every observer below is tied to viewLifecycleOwner.
     */
    private var _binding: DetailNotebookLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Toolbar menu state cached from LiveData. onPrepareOptionsMenu reads isLike, likeVisibility
     * and shareVisibility after each invalidateOptionsMenu, because the menu is rebuilt from these
     * fields and not from the view models.
     */
    private var isLike: Boolean = false
    private var likeVisibility: Boolean = false
    private var shareVisibility: Boolean = false
    /**
     * Edit menu and additional action values are stored by their observers, which also request a
     * menu rebuild.
     */
    private var editMenuVisibility: Boolean = false
    private var actionVisibility: BottomMenuType.AdditionalAction? = null
    /**
     * Back-press callback registered in onViewCreated. It is kept so onDestroyView can remove it;
     * otherwise each recreated view would add another callback tied to the fragment's longer
     * lifecycle.
     */
    private var cancelable: OnBackPressedCallback? = null

    /**
     * Shared by the back and up paths. Once the interstitial closes or fails to show, the host
     * activity finishes, so leaving does not depend on the ad succeeding.
     */
    private val fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            lifecycleActivity?.finish()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            lifecycleActivity?.finish()
        }

        override fun onAdShowedFullScreenContent() {
            // Tells screenViewModel that the interstitial was actually displayed.
            screenViewModel.showedInterstitialAd()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application object must implement NotebookComponentProvider, or this cast throws
        // ClassCastException. A component is built for this notebook's contentId and bookmarkId,
        // and it injects the factories and routers before any view model is touched.
        requireContext().applicationContext.let {
            (it as NotebookComponentProvider).notebookComponent
                .newMakeNotebookCoverComponent()
                .create(args.contentId, args.bookmarkId)
                .inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DetailNotebookLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)
        initScrollView()
        initNotebookPageViewerLayout(args.contentId)
        initNotebookViolationBtn()
        initNotebookAuthorView()
        // Must run before the menu observers below, because they look up items in the menu this
        // installs.
        initializeBottomAppBar()
        binding.notebooksSummaryLayout.relatedContainer.setOnClickedNotebookListener { contentId ->
            screenViewModel.onClickedRelatedNotebook(contentId)
        }
        binding.floatingActionButton.setOnClickListener {
            infoViewModel.onClickedFloatingActionBtn()
        }

        // An HttpException carries the HTTP status code, which is passed on to the error display;
        // any other throwable gets the generic network error.
        infoViewModel.actionNetworkError.observe(viewLifecycleOwner, EventObserver { throwable ->
            if (throwable is HttpException) {
                //ネットワークの問題
                CommonUtil.networkError(requireContext(), throwable.code())
            } else {
                CommonUtil.networkError(requireContext())
            }
        })
        // Only the missing bookmark page case shows a toast; every other error type is ignored
        // here.
        infoViewModel.actionErrorMessage.observe(viewLifecycleOwner, EventObserver { errorType ->
            if (errorType == MakeNotebookPagesViewModel.ErrorType.NotFoundBookmarkPage) {
                Toast.makeText(
                    requireContext(),
                    com.velvevo.common.ui.R.string.not_found_bookmark_page_warning,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        // Routes the info view model's navigation events. In-graph destinations go through
        // NavController via safeNavigate, other modules open through router intents, and snackbar
        // actions call back into screenViewModel. Actions not listed fall to the empty else branch
        // and do nothing.
        infoViewModel.navigateActions.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                is NotebookAction.NavigateToMenuDialog -> {
                    // The menu dialog gets this screen's contentId with the title carried by the
                    // action, while the edit menu below takes its args as one object.
                    val destination =
                        DetailNotebookFragmentDirections.actionDetailNotebookFragmentToNotebookMenuFragment(
                            args.contentId,
                            action.title
                        )
                    findNavController().safeNavigate(destination)
                }

                is NotebookAction.NavigateToMyMenuDialog -> {
                    val destination =
                        DetailNotebookFragmentDirections.actionDetailNotebookFragmentToNotebookEditMenuFragment(
                            action.args
                        )
                    findNavController().safeNavigate(destination)
                }

                is NotebookAction.NavigateToPromotionPages -> {
                    // Promotion, walkthrough, school, video and profile actions leave the
                    // navigation graph by starting activities built by the injected routers.
                    startActivity(
                        legacyRouter.getPromotionPageViewerActivityIntent(
                            action.args.screen,
                            action.args.adId,
                            action.args.pages
                        )
                    )
                }

                is NotebookAction.NavigateToWalkthrough -> {
                    startActivity(
                        legacyRouter.getWalkThroughActivityIntent(
                            action.args.linkUrl,
                            action.args.screen,
                            action.args.adId
                        )
                    )
                }

                is NotebookAction.NavigateToShowSchool -> {
                    startActivity(
                        meetsRouter.getActionValidationCheckerActivityIntent(
                            action.args.contentId,
                            action.args.action,
                            action.args.authorName,
                            action.args.authorId,
                        )
                    )
                }

                is NotebookAction.NavigateToShowVideo -> {
                    startActivity(videoRouter.getPlayerActivityIntent(action.url))
                }

                is NotebookAction.NavigateToShowPublicSharedPopup -> {
                    // Shown as a popup over the host activity, not as a navigation destination.
                    notebookRouter.showSharePopupWindow(
                        requireActivity(),
                        NotebookRouter.Popup.PublicShare(
                            action.contentId,
                            action.title
                        )
                    )
                }

                is NotebookAction.NavigateToShowPublicSubjectTab -> {
                    legacyRouter.sendShowPublicSubjectTab(action.subjectNumber, true)
                }

                is NotebookAction.NavigateToShowEditNotebook -> {
                    val destination =
                        DetailNotebookFragmentDirections.actionDetailNotebookFragmentToEditNotebookFragment(
                            action.contentId
                        )
                    findNavController().safeNavigate(destination)
                }

                is NotebookAction.NavigateToShowFullScreen -> {
                    val destination =
                        DetailNotebookFragmentDirections.actionDetailNotebookFragmentToFullScreenPageFragment(
                            action.contentId, action.position
                        )
                    findNavController().safeNavigate(destination)
                }

                is NotebookAction.NavigateToBlockScreen -> {
                    val destination =
                        DetailNotebookFragmentDirections.actionDetailNotebookFragmentToBlockFragment()
                    findNavController().safeNavigate(destination)
                }

                is NotebookAction.NavigateToShowProfile -> {
                    startActivity(
                        profileRouter.getProfileActivityIntent(
                            action.userId,
                            requireContext(), action.thumbnail
                        )
                    )
                }

                is NotebookAction.NavigateToArticleScreen -> {
                    // The article view takes the URL and like state from the action, but the
                    // contentId from this fragment's args.
                    val destination =
                        DetailNotebookFragmentDirections.actionDetailNotebookFragmentToArticleNotebookViewFragment(
                            action.url,
                            args.contentId,
                            action.isLike
                        )
                    findNavController().safeNavigate(destination)
                }

                is NotebookAction.NavigateToShowShareGroup -> {
                    // Started for a result tagged with SHARE_GROUP_REQUEST_CODE, so a reply from
                    // the share group screen can be told apart from other results.
                    startActivityForResult(
                        legacyRouter.getNotebookShareGroupActivityIntent(
                            requireContext(),
                            action.args.contentId,
                            action.args.title,
                            action.args.isAuthor,
                            action.args.users
                        ),
                        SHARE_GROUP_REQUEST_CODE
                    )
                }

                // Anchored to the floating action button so the snackbar sits above it. The action
                // button calls screenViewModel, and the green tint and action text color are
                // fixed.
                NotebookAction.ActionBookmarkSnackBar -> {
                    Snackbar.make(
                        binding.root,
                        com.velvevo.common.ui.R.string.snackbar_massage_bookmark,
                        Snackbar.LENGTH_LONG
                    ).setAnchorView(binding.floatingActionButton)
                        .setBackgroundTint(
                            ContextCompat.getColor(
                                requireContext(),
                                com.velvevo.common.ui.R.color.green
                            )
                        )
                        .setActionTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.velvevo.common.ui.R.color.snagbar_action_text
                            )
                        )
                        .setAction(com.velvevo.common.ui.R.string.bookmark) {
                            screenViewModel.onClickedBookmarkSnackBarAction()
                        }.show()
                }
                // Same styling as the bookmark snackbar; only the message, the action label and
                // the callback differ.
                NotebookAction.ActionLikeSnackBar -> {
                    Snackbar.make(
                        binding.root,
                        com.velvevo.common.ui.R.string.snackbar_massage_clicked_like_button,
                        Snackbar.LENGTH_LONG
                    ).setAnchorView(binding.floatingActionButton)
                        .setBackgroundTint(
                            ContextCompat.getColor(
                                requireContext(),
                                com.velvevo.common.ui.R.color.green
                            )
                        )
                        .setActionTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.velvevo.common.ui.R.color.snagbar_action_text
                            )
                        )
                        .setAction(com.velvevo.common.ui.R.string.header_my_notebook) {
                            screenViewModel.onClickedLikeSnackBarAction()
                        }.show()
                }

                is NotebookAction.NavigateToOpenUrl -> {
                    // With options, the URL opens in the in-app promotion web view; without them,
                    // it opens in an external browser.
                    if (action.options != null) {
                        startActivity(
                            bannerRouter.getPromotionWebViewActivityIntent(
                                action.url,
                                action.options
                            )
                        )
                    } else {
                        RouterUtil.openBrowser(requireContext(), action.url)
                    }
                }

                else -> {}
            }
        })

        // None hides the button. Any other value sets both icon and background tint, so the button
        // is fully restyled on each change.
        infoViewModel.floatingActionButton.observe(viewLifecycleOwner, { fab ->
            if (fab != BottomMenuType.Fab.None) {
                binding.floatingActionButton.setImageResource(fab.drawable)
                binding.floatingActionButton.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), fab.background)
                binding.floatingActionButton.visibility = View.VISIBLE
            } else {
                binding.floatingActionButton.visibility = View.GONE
            }
        })

        // Null values are skipped and leave the bottom like item as it was; a value both sets the
        // icon and reveals the item.
        infoViewModel.menuLike.observe(viewLifecycleOwner, { likeAction ->
            likeAction?.let {
                val item = binding.bottomAppBar.menu.findItem(R.id.like)
                item.setIcon(likeAction.drawable)
                item.isVisible = true
            }
        })

        // Each toolbar visibility value is cached and the options menu invalidated, which makes
        // onPrepareOptionsMenu run again with the new fields.
        infoViewModel.appbarLikeMenu.observe(viewLifecycleOwner, { visibility ->
            likeVisibility = visibility
            lifecycleActivity?.invalidateOptionsMenu()
        })

        infoViewModel.appbarShareMenu.observe(viewLifecycleOwner, { visibility ->
            shareVisibility = visibility
            lifecycleActivity?.invalidateOptionsMenu()
        })

        infoViewModel.appbarActionMenu.observe(viewLifecycleOwner, { visibility ->
            actionVisibility = visibility
            lifecycleActivity?.invalidateOptionsMenu()
        })

        infoViewModel.appbarEditMenu.observe(viewLifecycleOwner, { visibility ->
            editMenuVisibility = visibility
            lifecycleActivity?.invalidateOptionsMenu()
        })

        // The emitted value is used directly as a View visibility constant.
        infoViewModel.bottomAppBarVisibility.observe(viewLifecycleOwner, { visibility ->
            binding.bottomAppBar.visibility = visibility
        })
        // Bottom bar items are looked up again on each change; they exist only because
        // initializeBottomAppBar replaced the menu earlier in onViewCreated.
        infoViewModel.menuCommentVisibility.observe(viewLifecycleOwner, { visibility ->
            val item = binding.bottomAppBar.menu.findItem(R.id.comment)
            item.isVisible = visibility
        })
        infoViewModel.menuMessageVisibility.observe(viewLifecycleOwner, { visibility ->
            val item = binding.bottomAppBar.menu.findItem(R.id.message)
            item.isVisible = visibility
        })
        // Share visibility drives the bottom bar item directly and also invalidates the toolbar
        // menu.
        infoViewModel.menuShareVisibility.observe(viewLifecycleOwner, { visibility ->
            val item = binding.bottomAppBar.menu.findItem(R.id.share)
            item.isVisible = visibility
            lifecycleActivity?.invalidateOptionsMenu()
        })
        infoViewModel.relatedNotebooks.observe(viewLifecycleOwner, { notebooks ->
            binding.notebooksSummaryLayout.relatedContainer.setNotebooks(notebooks)
        })
        // Null means there is no tracking data yet. Once data arrives, the promotion banners start
        // for the note detail screen with native ads off, and country, grade and subject serve
        // both as the target and as the content description.
        infoViewModel.eventTrackData.observe(viewLifecycleOwner, { data ->
            if (data == null) return@observe
            binding.notebooksSummaryLayout.promotionBannersContainer.initialize(
                viewLifecycleOwner = this,
                screen = Screen.NoteDetail,
                target = BannersView.Target(
                    countryKey = data.countryKey,
                    gradeNumber = data.gradeNumber,
                    subjectNumber = data.subjectNumber,
                ),
                content = BannersView.ContentContext(
                    contentId = data.contentId,
                    countryKey = data.countryKey,
                    gradeNumber = data.gradeNumber,
                    subjectNumber = data.subjectNumber
                ),
                showNativeAd = false
            )
        })
        // Each summary refreshes the labels, the author area and the comment count, starts the
        // interstitial load and, on the first summary only, adds the recommend fragment.
        infoViewModel.summary.observe(viewLifecycleOwner, { summary ->
            binding.notebooksSummaryLayout.gradeLabel.visibility = summary.gradeVisibility()
            // Sets the data binding variable on the included summary layout, so its bound views
            // pick up the new summary.
            binding.notebooksSummaryLayout.setVariable(BR.summary, summary)
            binding.notebooksSummaryLayout.notebookFirstViewDescription.text = summary.description

            // Non-public notebooks skip this, so the published date text stays as the layout or an
            // earlier summary left it.
            if (summary.isPublic) {
                binding.notebooksSummaryLayout.notebookPublishedAt.text =
                    getString(com.velvevo.common.ui.R.string.notebook_published_at, summary.publishedAt)
            }
            updateNotebookGroupUsers(summary)
            // The comment count is only ever made visible here; for ProNotebook it keeps whatever
            // visibility it already had.
            if (summary.notebookType != NotebookType.ProNotebook) binding.notebooksSummaryLayout.contentCellCommentCount.visibility =
                View.VISIBLE
            // Starts loading the interstitial. Back and up show it only once
            // screenViewModel.interstitialAd is non-null.
            screenViewModel.loadInterstitialAd(requireContext(), summary)
            initNotebookRecommendView(summary)
        })

        // Pairs the like state with the current FAB mode. The bottom bar like icon and isLike
        // always follow the like state; the FAB follows it only in like modes. Example: like true
        // with fab UnLike puts the Like drawable and tint on the FAB, while with fab Edit only the
        // menu icon and isLike change.
        infoViewModel.isLike.combineLatest(infoViewModel.floatingActionButton)
            .observe(viewLifecycleOwner, { (like, fab) ->
                val menuLike = if (like) BottomMenuType.MenuLike.Like else BottomMenuType.MenuLike.UnLike
                binding.bottomAppBar.menu.findItem(R.id.like).setIcon(menuLike.drawable)
                isLike = like
                // Rebuilds the toolbar so its like icon, chosen from isLike, matches the bottom
                // bar.
                lifecycleActivity?.invalidateOptionsMenu()
                if (fab == BottomMenuType.Fab.Edit || fab == BottomMenuType.Fab.None) return@observe
                val floatingActionButton =
                    if (like) BottomMenuType.Fab.Like else BottomMenuType.Fab.UnLike
                binding.floatingActionButton.setImageResource(floatingActionButton.drawable)
                binding.floatingActionButton.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), floatingActionButton.background)

            })


        // Null is skipped. The container is cleared first, so this observer and the content
        // partner observer below each leave a single button, and whichever fires last wins.
        infoViewModel.proNotebookAction.observe(viewLifecycleOwner, { action ->
            action ?: return@observe

            binding.actionButtonContainer.removeAllViews()

            val button = ActionButton(requireContext(), null, 0, ActionButton.Style.ProfileIconWithText).apply {
                // Width 0 with weight 1 lets the button take the row's free width; the margins
                // convert 6dp on the sides and 16dp on top and bottom to pixels.
                layoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )

                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    DisplayUtils.convertDpToPixel(requireContext(), 6f),
                    DisplayUtils.convertDpToPixel(requireContext(), 16f),
                    DisplayUtils.convertDpToPixel(requireContext(), 6f),
                    DisplayUtils.convertDpToPixel(requireContext(), 16f)
                )
                setValue(action.name)
                setOnClickListener { infoViewModel.onClickedProNotebookActionButton(action) }
                // A missing color falls back to common_azure; otherwise the string goes to
                // Color.parseColor, which throws IllegalArgumentException for text it cannot
                // parse.
                val color =
                    if (action.color == null) ContextCompat.getColor(
                        requireContext(),
                        com.velvevo.common.ui.R.color.common_azure
                    )
                    else Color.parseColor(action.color)
                // Multiplying by black zeroes the drawable's own RGB, and the added color then
                // replaces it, so the background becomes a flat fill of that color at the
                // drawable's original alpha.
                this.background.colorFilter = LightingColorFilter(Color.BLACK, color)
            }
            // The icon loads asynchronously after the button is built; the request is tied to this
            // fragment's lifecycle.
            GlideApp.with(this).load(action.icon).into(button.iconView)
            binding.actionButtonContainer.addView(button)
            binding.actionButtonContainer.visibility = View.VISIBLE
        })

        infoViewModel.contentsPartnerButton.observe(viewLifecycleOwner, { contentPartnerName ->
            contentPartnerName ?: return@observe

            // Clearing here replaces any pro notebook button that is already shown.
            binding.actionButtonContainer.removeAllViews()

            val button = ActionButton(requireContext()).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )

                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    DisplayUtils.convertDpToPixel(requireContext(), 6f),
                    DisplayUtils.convertDpToPixel(requireContext(), 16f),
                    DisplayUtils.convertDpToPixel(requireContext(), 6f),
                    DisplayUtils.convertDpToPixel(requireContext(), 16f)
                )
                // The label is a formatted string containing the partner name; this default-styled
                // button gets no icon.
                setValue(getString(com.velvevo.common.ui.R.string.merit_of_learning_at_content_partner_school, contentPartnerName))
                setOnClickListener { infoViewModel.onClickedContentPartnerButton() }

            }
            binding.actionButtonContainer.addView(button)
            binding.actionButtonContainer.visibility = View.VISIBLE
        })

        // The violation report always targets this notebook's contentId from args; the event's
        // value is not used.
        screenViewModel.navigateToShowViolationReportMenu.observe(
            viewLifecycleOwner,
            EventObserver {
                startActivity(
                    menuModuleRouter.getViolationReportFormActivityIntent(
                        MenuModuleRouter.ViolationId.Notebook(args.contentId)
                    )
                )
            })

        // Tags are rebuilt on every emission: old chips are removed, one TextView is inflated per
        // string, and an empty list hides the container.
        infoViewModel.tags.observe(viewLifecycleOwner, { tags ->
            val container = binding.notebooksSummaryLayout.notebookWorkspaceTags
            val inflater = LayoutInflater.from(context)
            // One listener serves every chip and recovers the tag from the clicked view's text, so
            // that text must equal the tag string.
            val onTagClickListener = View.OnClickListener { v ->
                val tagText = (v as TextView).text.toString()
                screenViewModel.onClickedTag(tag = tagText)
            }
            container.removeAllViews()
            tags.forEach { text ->
                val tagView = inflater.inflate(
                    com.lorbelix.common.R.layout.notebook_tag_view,
                    null,
                    false
                ) as TextView
                // Inflated without a parent, so the container supplies layout params when the chip
                // is added.
                tagView.text = text
                tagView.setOnClickListener(onTagClickListener)
                container.addView(tagView)
            }
            if (tags.isNotEmpty()) {
                binding.notebooksSummaryLayout.notebookWorkspaceTags.visibility = View.VISIBLE

            } else {
                binding.notebooksSummaryLayout.notebookWorkspaceTags.visibility = View.GONE
            }
        })

        // Comments, messages, bookmarks, search and other notebooks open as separate activities on
        // top of this screen; my page is handled differently below.
        screenViewModel.navigateToShowNotebookCommentScreen.observe(
            viewLifecycleOwner,
            EventObserver {
                startActivity(NotebookCommentListActivity.newIntent(requireContext(), it))
            }
        )

        screenViewModel.navigateToShowNotebookMessageScreen.observe(
            viewLifecycleOwner,
            EventObserver {
                startActivity(messageModuleRouter.getNotebookMessageListActivity(it))
            }
        )

        screenViewModel.navigateToShowBookmarkScreen.observe(viewLifecycleOwner, EventObserver {
            val intent = notebookRouter.getBookmarkActivityIntent()
            startActivity(intent)
        })
        // Opens the Liked tab of my page and then finishes this activity, so back does not return
        // here.
        screenViewModel.navigateToShowMyPageScreen.observe(viewLifecycleOwner, EventObserver {
            legacyRouter.showMyPageNotebook(requireContext(), MyNoteScreen.Liked)
            lifecycleActivity?.finish()

        })
        screenViewModel.navigateToShowNotebookSearchScreen.observe(
            viewLifecycleOwner,
            EventObserver { searchWord ->
                startActivity(legacyRouter.getSearchActivityIntent(searchWord))
            }
        )
        screenViewModel.navigateToShowNotebook.observe(
            viewLifecycleOwner,
            EventObserver { contentId ->
                startActivity(notebookRouter.getNotebookIntent(contentId))
            }
        )

        // Registered with the fragment as lifecycle owner, so it takes back presses while the
        // fragment is started. With an interstitial loaded, the ad is shown and
        // fullScreenContentCallback finishes the activity later; without one, the activity
        // finishes at once instead of popping the navigation back stack.
        cancelable =
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                val ad = screenViewModel.interstitialAd
                if (ad != null) {
                    ad.fullScreenContentCallback = fullScreenContentCallback
                    ad.show(requireActivity())
                } else {
                    lifecycleActivity?.finish()
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelable?.remove()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // stays alive.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.detail_notebook_toolbar_menu, menu)
    }

    /**
     * Runs after each invalidateOptionsMenu. likeVisibility controls both visibility and enabled
     * state, and the icon is filled when liked and an outline otherwise.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val likeItem = menu.findItem(R.id.like)
        likeItem.isVisible = likeVisibility
        likeItem.isEnabled = likeVisibility
        val icon = if (isLike) {
            com.velvevo.common.ui.R.drawable.common_ic_favorite_azure_24px_vector
        } else {
            com.velvevo.common.ui.R.drawable.common_ic_favorite_border_azure_24dp
        }
        likeItem.setIcon(icon)
        menu.findItem(R.id.share).isVisible = shareVisibility
    }

    /**
     * Handles toolbar items only; bottom app bar clicks go through the listener in
     * initializeBottomAppBar, and like and share reach the same view model methods either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // With an interstitial loaded, up is consumed here and the ad's callback finishes the
        // activity; without one, super decides and normal up handling applies.
        android.R.id.home -> {
            val ad = screenViewModel.interstitialAd
            if (ad != null) {
                ad.fullScreenContentCallback = fullScreenContentCallback
                ad.show(requireActivity())
                true
            } else {
                super.onOptionsItemSelected(item)
            }
        }
        R.id.like -> {
            infoViewModel.onClickedLike()
            true
        }
        R.id.share -> {
            infoViewModel.onClickedShare()
            true
        }
        R.id.menu -> {
            infoViewModel.onClickedMenu()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * canScrollVertically(1) being false means no content is left below. Every scroll change at
     * that point notifies the recommend child fragment if it implements OnScrollEvent, so the
     * notification can arrive several times.
     */
    private fun initScrollView() {
        binding.nestScrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (!v.canScrollVertically(1)) { // check if we've reached the bottom
                val notebooksRecommendFragment =
                    childFragmentManager.findFragmentById(binding.notebooksRecommendLayout.id)
                if (notebooksRecommendFragment is OnScrollEvent) {
                    notebooksRecommendFragment.onReachPageBottom()
                }
            }
        })
    }

    private fun initNotebookPageViewerLayout(contentId: Int) {
        val notebooksGalleryFragment =
            childFragmentManager.findFragmentById(R.id.notebooks_gallery_layout)
        // Keeps a child fragment that the manager restored after recreation; replacing it would
        // discard that viewer's state.
        if (notebooksGalleryFragment != null) return
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.notebooks_gallery_layout,
                NotebookPageViewerLayoutFragment.newInstance(contentId)
            )
            .commit()
    }

    private fun initNotebookViolationBtn() {
        binding.notebooksSummaryLayout.violationReport.setOnClickListener {
            screenViewModel.onClickedViolationReport()
        }
    }

    private fun initNotebookAuthorView() {
        binding.notebooksSummaryLayout.contentAuthorArea.setOnClickListener {
            infoViewModel.onClickedAuthor()
        }
    }

    /**
     * Every click returns true, so any bottom bar item counts as handled even if its id matches no
     * branch.
     */
    private fun initializeBottomAppBar() {
        binding.bottomAppBar.replaceMenu(R.menu.detail_notebook_bottom_app_menu)
        binding.bottomAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.like -> infoViewModel.onClickedLike()
                R.id.comment -> screenViewModel.onClickedCommentButton()
                R.id.message -> screenViewModel.onClickedMessageButton()
                R.id.share -> infoViewModel.onClickedShare()
            }
            true
        }
    }

    /**
     * Called on each summary emission but builds the recommend fragment only once, from the first
     * summary; a null author name or thumbnail is passed as an empty string.
     */
    private fun initNotebookRecommendView(summary: Summary) {
        if (childFragmentManager.findFragmentById(binding.notebooksRecommendLayout.id) != null) return
        childFragmentManager.beginTransaction()
            .replace(
                binding.notebooksRecommendLayout.id,
                legacyRouter.getNotebookRecommendLayoutFragment(
                    contentId = args.contentId,
                    notebookType = summary.notebookType,
                    authorId = summary.authorId,
                    authorName = summary.authorName ?: "",
                    authorThumbnail = summary.authorThumbnail ?: "",
                    eventTrackData = summary.eventTrackData
                )
            )
            .commit()
    }

    private fun updateNotebookGroupUsers(summary: Summary) {
        // The single author area shows unless the notebook has group access and a non-empty group
        // list; in that case the group view lists the author first, followed by the other members.
        if (!summary.isGroupAccess || summary.groupUsers.isNullOrEmpty()) {
            binding.notebooksSummaryLayout.groupAuthors.visibility = View.GONE
            binding.notebooksSummaryLayout.contentAuthorArea.visibility = View.VISIBLE
        } else {
            binding.notebooksSummaryLayout.groupAuthors.visibility = View.VISIBLE
            binding.notebooksSummaryLayout.contentAuthorArea.visibility = View.GONE
            val users = arrayListOf<User>()
            users.add(
                User.Builder()
                    .setId(summary.authorId)
                    .setIcon(summary.authorThumbnail ?: "")
                    .setName(summary.authorName ?: "")
                    .setIsAuthor(true)
                    .build()
            )

            // The author is skipped because it was already added. Each remaining member is marked
            // as self when its id equals ApiParam's userIdInInt. Example: author 5, members 5, 8
            // and 9, with user id 9, gives 5 as author, then 8, then 9 marked as self.
            summary.groupUsers?.forEach { user ->
                if (user.id == summary.authorId) return@forEach
                val builder = User.Builder()
                if (user.id == ApiParam.getInstance(requireContext()).userIdInInt) {
                    builder.setIsSelf(true)
                } else {
                    builder.setIsSelf(false)
                }
                users.add(
                    builder
                        .setId(user.id)
                        .setIcon(user.thumbUrl)
                        .setName(user.name)
                        .setIsAuthor(false)
                        .build()
                )
            }
            // Taps on any group icon or the more button pass the full list to infoViewModel.
            binding.notebooksSummaryLayout.groupAuthors.setOnGroupClickListener(object :
                GroupAuthorsView.OnGroupClickListener {
                override fun onClickedSharedGroupIcon(groupUsers: List<User>) {
                    infoViewModel.onClickedSharedGroup(groupUsers)
                }
            })
            // Users are set first. If the view has not been measured yet, the following call does
            // nothing and the view's pre-draw listener lays out the icons later.
            binding.notebooksSummaryLayout.groupAuthors.setUsers(users)
            binding.notebooksSummaryLayout.groupAuthors.updateNotebookGroupUsers()
        }
    }

    companion object {
        /**
         * Request code for the share group activity started from navigateActions.
         */
        private const val SHARE_GROUP_REQUEST_CODE = 1
    }
}

/**
 * The grade label is hidden when _public is null or its gradeName is null or empty.
 */
fun Summary.gradeVisibility(): Int {
    return if (_public?.gradeName.isNullOrEmpty()) View.GONE else View.VISIBLE
}

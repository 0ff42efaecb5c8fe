/*
 * Shows a purchase dialog for a notebook, with options that depend on the notebook type in its
 * arguments: buying a premium notebook with points, buying points, buying one of two workbooks, or
 * buying a regular subscription. newInstance packs the values into the arguments bundle, and lazy
 * fields read them back. Clicks go three ways: to the presenter, which answers through
 * onFinishPurchasingNotebook or onErrorPurchasingNotebook; to BillingSelectionActivity, which
 * answers through onActivityResult; or to the view model's purchase flow, whose status LiveData
 * drives progress mode. Each success path notifies the parent listener and dismisses. Injection in
 * onAttach must come before onCreateDialog, which uses the presenter and the view model factory.
 */
package com.lorbelix.billing

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.velvevo.common.ui.R
import com.lorbelix.base.listener.PurchaseNotebookDialogListener
import com.lorbelix.base.router.MenuModuleRouter
import com.lorbelix.base.router.NotebookRouter
import com.lorbelix.base.ui.CoreDialogFragment
import com.lorbelix.billing.databinding.FragmentPurchaseNotebookBinding
import com.lorbelix.billing.di.BillingComponentProvider
import com.lorbelix.common.billing.BillableProduct
import com.lorbelix.common.domain.entity.NotebookType
import com.lorbelix.common.utils.CommonUtil
import com.lorbelix.common.utils.DisplayUtils
import com.lorbelix.notebook.domain.entity.Summary
import com.lorvinia.speedy.android.KVS.AppKeyValue
import javax.inject.Inject

class PurchaseNotebookDialogFragment : CoreDialogFragment(), PurchaseNotebookContract.View {

    companion object {
        private const val ARG_NOTEBOOK_ID = "notebook_id"
        private const val ARG_NOTEBOOK_PRICE = "notebook_price"
        private const val ARG_PURCHASABLE = "purchasable"
        private const val ARG_PURCHASE_POSITION = "purchase_position"
        private const val ARG_NOTEBOOK_TYPE = "notebook_type"
        private const val ARG_OTHER_WORKBOOK_NAMES = "notebook_other_workbook_names"
        /**
         * Tags results from BillingSelectionActivity in onActivityResult; both the buy-points
         * button and the insufficient-points error path launch it with this code.
         */
        private const val BILLING_SELECTION_REQUEST_CODE = 6410
        /**
         * HTTP 422 status, compared with the error code the presenter hands to
         * onErrorPurchasingNotebook.
         */
        private const val SC_UNPROCESSABLE_ENTITY = 422

        @JvmStatic
        fun newInstance(
            notebookID: Int,
            notebookPrice: Int,
            purchasable: Boolean,
            purchasePosition: Int,
            notebookType: NotebookType,
            otherWorkbookNames: List<Summary.WorkBook>
        ): PurchaseNotebookDialogFragment =
            PurchaseNotebookDialogFragment().apply {
                // Arguments survive fragment recreation, so the lazy fields and onCreate read
                // everything from here; the workbook list is wrapped in an ArrayList because
                // putParcelableArrayList takes one.
                arguments = Bundle().apply {
                    putInt(ARG_NOTEBOOK_ID, notebookID)
                    putInt(ARG_NOTEBOOK_PRICE, notebookPrice)
                    putBoolean(ARG_PURCHASABLE, purchasable)
                    putInt(ARG_PURCHASE_POSITION, purchasePosition)
                    putSerializable(ARG_NOTEBOOK_TYPE, notebookType)
                    putParcelableArrayList(
                        ARG_OTHER_WORKBOOK_NAMES,
                        ArrayList(otherWorkbookNames)
                    )
                }
            }
    }

    @Inject
    lateinit var presenter: PurchaseNotebookPresenter

    @Inject
    lateinit var notebookRouter: NotebookRouter

    @Inject
    lateinit var menuModuleRouter: MenuModuleRouter

    @Inject
    lateinit var viewModelFactory: BillingProcessorViewModel.Factory

    /**
     * Each lazy field reads the arguments on first access, so it throws if the arguments or the
     * key are missing.
     */
    private val notebookId: Int by lazy { arguments!![ARG_NOTEBOOK_ID] as Int }
    private val notebookPrice: Int by lazy { arguments!![ARG_NOTEBOOK_PRICE] as Int }
    private val purchasePosition: Int by lazy { arguments!![ARG_PURCHASE_POSITION] as Int }
    private val notebookType: NotebookType by lazy { arguments!![ARG_NOTEBOOK_TYPE] as NotebookType }
    /**
     * The workbook buttons index entries 0 and 1, so a Workbook-type dialog needs at least two
     * entries here.
     */
    private val workBookSets: ArrayList<Summary.WorkBook> by lazy { arguments!![ARG_OTHER_WORKBOOK_NAMES] as ArrayList<Summary.WorkBook> }

    private var _binding: FragmentPurchaseNotebookBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; any access outside that window throws.
     */
    private val binding: FragmentPurchaseNotebookBinding get() = _binding!!

    /**
     * Created on first access in prepareBillingProcessorFragment, using the factory injected in
     * onAttach.
     */
    private val viewModel: BillingProcessorViewModel by viewModels { viewModelFactory.create() }

    private var listener: PurchaseNotebookDialogListener? = null
    /**
     * Starts from the arguments in onCreate, and updatePurchasableStatus sets it to false after an
     * insufficient-points error.
     */
    private var purchasable: Boolean = false

    /**
     * One listener serves all six buttons and picks the action by view id.
     */
    private val onButtonClickListener = View.OnClickListener { view ->
        when (view.id) {
            com.lorbelix.billing.R.id.purchase_points_button -> {
                startActivityForResult(
                    Intent(context, BillingSelectionActivity::class.java),
                    BILLING_SELECTION_REQUEST_CODE
                )
            }
            com.lorbelix.billing.R.id.purchase_notebook_button -> {
                presenter.purchaseNotebook(notebookId)
            }
            com.lorbelix.billing.R.id.workbook_purchase_notebook_button -> {
                presenter.purchaseWorkbook(workBookSets[0].id)
            }
            com.lorbelix.billing.R.id.workbook_purchase_notebook_button2 -> {
                presenter.purchaseWorkbook(workBookSets[1].id)
            }
            com.lorbelix.billing.R.id.purchase_subscription_button -> {
                val context = requireContext()
                // A missing or empty stored login counts as unregistered, so the user is sent to
                // sign-up instead of starting the subscription purchase.
                if (TextUtils.isEmpty(AppKeyValue.getCommon(context, "user_login"))) {
                    Toast.makeText(
                        context,
                        requireContext().getString(R.string.message_info_purchase_unregistered),
                        Toast.LENGTH_LONG
                    ).show()
                    startActivity(menuModuleRouter.signUpActivityIntent)
                } else {
                    // If the fragment has no activity, nothing happens.
                    activity?.let { viewModel.startPurchaseFlowForProduct(it, BillableProduct.SUBSCRIPTION_REGULAR) }
                }
            }
            com.lorbelix.billing.R.id.premiumnotebook_help_button -> {
                startActivity(notebookRouter.premiumNotebookHelpActivityIntent)
            }
        }
    }

    /**
     * Injection must run here, before onCreateDialog uses the presenter and the view model
     * factory. The listener is set only when the parent fragment implements the interface;
     * otherwise it stays null and status notifications are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as BillingComponentProvider).getBillingComponent().inject(this)

        if (parentFragment is PurchaseNotebookDialogListener) {
            listener = parentFragment as PurchaseNotebookDialogListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        purchasable = requireArguments().getBoolean(ARG_PURCHASABLE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent because the root becomes the AlertDialog's custom view below.
        _binding = FragmentPurchaseNotebookBinding.inflate(layoutInflater, null, false)
        binding.billingPremiumHelp.text = getString(R.string.billing_premium_notebook_help, purchasePosition)
        setupButtonClickListener()
        updateButtonsAndLabelsVisibility()

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)

        // The presenter gets its view before any button can trigger a presenter purchase, so
        // results can come back to this dialog.
        presenter.setView(this)

        prepareBillingProcessorFragment()

        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes go to super. Any result other than RESULT_OK leaves the dialog open.
        if (requestCode == BILLING_SELECTION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                listener?.onPurchaseStatusChanged()
                dismiss()
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    private fun prepareBillingProcessorFragment() {
        // The observer is bound to the fragment's lifecycle. Preparing and StartPurchasing turn
        // progress mode on, FinishPurchasing notifies the listener and dismisses, and Error turns
        // progress off before showing a message.
        viewModel.getBillingStatus().observe(this) { status ->
            when {
                status == BillingProcessorViewModel.BillingStatus.Preparing -> setProgressMode(true)
                // Button labels get their prices and the button container becomes visible only
                // when this status arrives, so the purchase buttons stay hidden until then.
                status == BillingProcessorViewModel.BillingStatus.FinishUpdatingPrices -> {
                    binding.purchaseSubscriptionButton.text =
                        getString(R.string.billing_product_subscription_regular, BillableProduct.SUBSCRIPTION_REGULAR.priceTag)
                    if (notebookType == NotebookType.PremiumNotebook) {
                        binding.purchaseNotebookButton.text =
                            getString(R.string.billing_purchase_notebook, notebookPrice)
                    }
                    binding.purchaseButtonsContainer.visibility = View.VISIBLE
                    setProgressMode(false)
                }
                status is BillingProcessorViewModel.BillingStatus.StartPurchasing -> setProgressMode(true)
                status is BillingProcessorViewModel.BillingStatus.FinishPurchasing -> {
                    listener?.onPurchaseStatusChanged()
                    dismiss()
                }
                status is BillingProcessorViewModel.BillingStatus.Error -> {
                    setProgressMode(false)
                    // Every error type except CANCELED shows the billing purchase error toast;
                    // CANCELED shows the generic error instead.
                    if (status.type != BillingProcessorViewModel.ErrorType.CANCELED) {
                        val context = requireContext()
                        DisplayUtils.showLongToast(context, R.string.billing_purchase_error)
                    } else CommonUtil.showGenericError(context)
                }
            }
        }
    }

    private fun setupButtonClickListener() {
        binding.purchasePointsButton.setOnClickListener(onButtonClickListener)
        binding.purchaseNotebookButton.setOnClickListener(onButtonClickListener)
        binding.purchaseSubscriptionButton.setOnClickListener(onButtonClickListener)
        binding.premiumnotebookHelpButton.setOnClickListener(onButtonClickListener)
        binding.workbookPurchaseNotebookButton.setOnClickListener(onButtonClickListener)
        binding.workbookPurchaseNotebookButton2.setOnClickListener(onButtonClickListener)
    }

    /**
     * Called from onCreateDialog and from updatePurchasableStatus. Workbook reveals its section
     * and labels both workbook buttons with name and price. PremiumNotebook reveals its section
     * and shows exactly one of the notebook-purchase and buy-points buttons, depending on
     * purchasable. Other types change nothing.
     */
    private fun updateButtonsAndLabelsVisibility() {
        when (notebookType) {
            NotebookType.Workbook -> {
                binding.successNotebook.visibility = View.VISIBLE
                binding.workbookPurchaseNotebookButton.text =
                    getString(R.string.billing_workbook_purchase_button, workBookSets[0].name, workBookSets[0].price)
                binding.workbookPurchaseNotebookButton2.text =
                    getString(R.string.billing_workbook_purchase_button, workBookSets[1].name, workBookSets[1].price)
            }
            NotebookType.PremiumNotebook -> {
                binding.premiumNotebook.visibility = View.VISIBLE
                if (purchasable) {
                    binding.purchasePointsButton.visibility = View.GONE
                    binding.purchaseNotebookButton.visibility = View.VISIBLE
                } else {
                    binding.purchasePointsButton.visibility = View.VISIBLE
                    binding.purchaseNotebookButton.visibility = View.GONE
                }
            }
            else -> Unit
        }
    }

    /**
     * The new value is also written into the arguments, so onCreate restores it if the fragment is
     * recreated.
     */
    private fun updatePurchasableStatus(purchasable: Boolean) {
        this.purchasable = purchasable
        this.arguments?.putBoolean(ARG_PURCHASABLE, purchasable)
        setProgressMode(false)
        updateButtonsAndLabelsVisibility()
    }

    /**
     * INVISIBLE keeps the progress bar's layout space. All purchase buttons are disabled while in
     * progress, but the help button stays enabled.
     */
    private fun setProgressMode(inProgressMode: Boolean) {
        binding.progressBar.visibility = if (inProgressMode) View.VISIBLE else View.INVISIBLE
        binding.purchasePointsButton.isEnabled = !inProgressMode
        binding.purchaseNotebookButton.isEnabled = !inProgressMode
        binding.purchaseSubscriptionButton.isEnabled = !inProgressMode
        binding.workbookPurchaseNotebookButton.isEnabled = !inProgressMode
        binding.workbookPurchaseNotebookButton2.isEnabled = !inProgressMode
    }

    /**
     * Called by the presenter after a successful notebook or workbook purchase.
     */
    override fun onFinishPurchasingNotebook() {
        Toast.makeText(context, R.string.billing_purchase_notebook_success, Toast.LENGTH_LONG).show()
        listener?.onPurchaseStatusChanged()
        dismiss()
    }

    /**
     * 422 shows the insufficient-points toast, switches the layout to the buy-points button and
     * opens BillingSelectionActivity. Any other code goes to the shared network error handler.
     */
    override fun onErrorPurchasingNotebook(errorCode: Int) {
        setProgressMode(false)
        if (errorCode == SC_UNPROCESSABLE_ENTITY) {
            // Insufficient points
            Toast.makeText(context, R.string.billing_purchase_insufficient_points, Toast.LENGTH_LONG).show()
            // For example, a purchasable premium notebook that gets 422 hides its purchase button
            // and shows the buy-points button, and this state persists through recreation.
            updatePurchasableStatus(false)
            startActivityForResult(
                Intent(context, BillingSelectionActivity::class.java),
                BILLING_SELECTION_REQUEST_CODE
            )
        } else CommonUtil.networkError(context, errorCode, null)
    }
}

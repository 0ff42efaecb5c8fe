/*
 * Shows a screen where a registered user buys point packs, a subscription or a debug product.
 * onCreate injects dependencies and sends users with no stored login to sign-up. Otherwise it
 * wires every product button to one shared click listener and starts observing the view model's
 * billing status. That status stream drives the screen: a progress overlay while preparing or
 * purchasing, price labels and product sections once prices arrive, and RESULT_OK plus finish
 * after a purchase completes. While the view model reports a purchase in progress, back and up
 * navigation are blocked.
 */
package com.lorbelix.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.velvevo.common.ui.R as UiR
import com.lorbelix.base.router.MenuModuleRouter
import com.lorbelix.base.ui.CoreActivity
import com.lorbelix.billing.databinding.ActivityBillingSelectionBinding
import com.lorbelix.billing.di.BillingComponentProvider
import com.lorbelix.common.activity.SimpleWebViewActivity
import com.lorbelix.common.billing.BillableProduct
import com.lorbelix.common.utils.CommonUtil
import com.lorbelix.common.utils.DisplayUtils
import com.lorvinia.speedy.android.KVS.AppKeyValue
import javax.inject.Inject

class BillingSelectionActivity : CoreActivity() {

    companion object {
        /**
         * Relative page path handed to SimpleWebViewActivity when the terms button is tapped.
         */
        private const val SUBSCRIPTION_TERMS_URL = "/information/subscription_terms.html"

        fun newIntent(context: Context): Intent {
            return Intent(context, BillingSelectionActivity::class.java)
        }
    }

    private lateinit var binding: ActivityBillingSelectionBinding

    @Inject
    lateinit var menuModuleRouter: MenuModuleRouter

    @Inject
    lateinit var viewModelFactory: BillingProcessorViewModel.Factory

    /**
     * One listener serves all seven buttons, mapping each view id either to a product for the view
     * model's purchase flow or to the terms page; an id not listed does nothing. It reads
     * viewModel only on a click, after onCreate has run.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.purchase_points_button_1 -> {
                viewModel.startPurchaseFlowForProduct(this, BillableProduct.POINTS_REGULAR)
            }
            R.id.purchase_points_button_2 -> {
                viewModel.startPurchaseFlowForProduct(this, BillableProduct.POINTS_DOUBLE)
            }
            R.id.purchase_points_button_3 -> {
                viewModel.startPurchaseFlowForProduct(this, BillableProduct.POINTS_TALL)
            }
            R.id.purchase_points_button_4 -> {
                viewModel.startPurchaseFlowForProduct(this, BillableProduct.POINTS_GRANDE)
            }
            R.id.purchase_subscription_button -> {
                viewModel.startPurchaseFlowForProduct(this, BillableProduct.SUBSCRIPTION_REGULAR)
            }
            R.id.purchase_debug_button -> {
                viewModel.startPurchaseFlowForProduct(this, BillableProduct.DEBUG)
            }
            R.id.subscription_terms_button -> {
                startActivity(
                    SimpleWebViewActivity.newIntent(
                        baseContext, SUBSCRIPTION_TERMS_URL, null, false
                    )
                )
            }
        }
    }

    /**
     * The factory lambda runs on first access, so viewModelFactory must already be injected; that
     * first access comes from prepareBillingProcessorFragment, after inject.
     */
    private val viewModel: BillingProcessorViewModel by viewModels {
        viewModelFactory.create()
    }

    /**
     * A null or empty stored login value counts as unregistered.
     */
    private fun isUserUnregistered() =
        (TextUtils.isEmpty(
            AppKeyValue.getCommon(
                applicationContext,
                "user_login"
            )
        ))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as BillingComponentProvider).getBillingComponent().inject(this)

        if (isUserUnregistered()) {
            redirectToSignUpPage()
            // Returning here leaves binding uninitialized and registers no status observer, so
            // nothing below runs for an unregistered user.
            return
        }

        binding = ActivityBillingSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.purchaseDebugButton.setOnClickListener(onClickListener)
        binding.purchasePointsButton1.setOnClickListener(onClickListener)
        binding.purchasePointsButton2.setOnClickListener(onClickListener)
        binding.purchasePointsButton3.setOnClickListener(onClickListener)
        binding.purchasePointsButton4.setOnClickListener(onClickListener)
        binding.purchaseSubscriptionButton.setOnClickListener(onClickListener)
        binding.subscriptionTermsButton.setOnClickListener(onClickListener)

        prepareActionBar()
        prepareBillingProcessorFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // While a purchase runs, the up tap is reported as unhandled and the screen stays
                // open.
                if (viewModel.isPurchasingProcess()) {
                    return false
                }
                finish()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        // Back is swallowed while a purchase is in progress, matching the up button.
        if (viewModel.isPurchasingProcess()) {
            return
        }
        super.onBackPressed()
    }

    private fun prepareBillingProcessorFragment() {
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active and stop when it is destroyed.
        viewModel.getBillingStatus().observe(
            this
        ) { billingStatus ->
            when {
                // Preparing and FinishUpdatingPrices are compared by equality, while the states
                // matched with is carry data, such as the error type.
                billingStatus == BillingProcessorViewModel.BillingStatus.Preparing -> {
                    binding.progressOverlay.visibility = View.VISIBLE
                }
                billingStatus == BillingProcessorViewModel.BillingStatus.FinishUpdatingPrices -> {
                    onFinishUpdatingProductPrices()
                }
                billingStatus is BillingProcessorViewModel.BillingStatus.StartPurchasing -> {
                    binding.progressOverlay.visibility = View.VISIBLE
                }
                billingStatus is BillingProcessorViewModel.BillingStatus.FinishPurchasing -> {
                    // The result is set before finish so the caller receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    binding.progressOverlay.visibility = View.INVISIBLE
                    finish()
                }
                billingStatus is BillingProcessorViewModel.BillingStatus.Error -> {
                    // The overlay is hidden for every error type so the buttons can be tapped
                    // again.
                    binding.progressOverlay.visibility = View.INVISIBLE
                    if (billingStatus.type != BillingProcessorViewModel.ErrorType.CANCELED) {
                        DisplayUtils.showLongToast(this, UiR.string.billing_purchase_error)
                    } else {
                        CommonUtil.showGenericError(this)
                    }
                }
            }
        }
    }

    private fun prepareActionBar() {
        // Setting the toolbar first makes supportActionBar return it, so the up arrow appears
        // there and its taps arrive as android.R.id.home.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun redirectToSignUpPage() {
        Toast.makeText(
            this,
            getString(UiR.string.message_info_purchase_unregistered),
            Toast.LENGTH_LONG
        ).show()
        // Sign-up opens before this screen finishes, so the user lands there rather than back on
        // the previous screen.
        startActivity(menuModuleRouter.getSignUpActivityIntent())
        finish()
    }

    private fun onFinishUpdatingProductPrices() {
        binding.progressOverlay.visibility = View.INVISIBLE
        // Each label fills a string resource with the product's priceTag, read only after the view
        // model reports FinishUpdatingPrices.
        binding.purchasePointsButton1.text =
            getString(
                UiR.string.billing_product_points_regular,
                BillableProduct.POINTS_REGULAR.priceTag
            )
        binding.purchasePointsButton2.text =
            getString(
                UiR.string.billing_product_points_double,
                BillableProduct.POINTS_DOUBLE.priceTag
            )

        binding.purchasePointsButton3.text =
            getString(
                UiR.string.billing_product_points_tall,
                BillableProduct.POINTS_TALL.priceTag
            )
        binding.purchasePointsButton4.text =
            getString(
                UiR.string.billing_product_points_grande,
                BillableProduct.POINTS_GRANDE.priceTag
            )

        binding.purchaseDebugButton.text =
            getString(
                UiR.string.billing_product_debug,
                BillableProduct.DEBUG.priceTag
            )

        binding.purchaseSubscriptionButton.text =
            getString(
                UiR.string.billing_product_subscription_regular,
                BillableProduct.SUBSCRIPTION_REGULAR.priceTag
            )

        // The product sections and the terms button are made visible only here, once prices are
        // known.
        binding.pointsProductsTitle.visibility = View.VISIBLE
        binding.pointsProductsContainer.visibility = View.VISIBLE
        binding.purchaseSubscriptionButton.visibility = View.VISIBLE
        binding.subscriptionTermsButton.visibility = View.VISIBLE
    }
}

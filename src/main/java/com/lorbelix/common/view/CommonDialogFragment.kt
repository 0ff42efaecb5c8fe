/*
 * Builder collects each setting into an arguments Bundle and shows the dialog in the calling
 * fragment's child fragment manager. onCreateDialog rebuilds the AlertDialog from those arguments,
 * so the settings survive re-creation. An item tap or the positive button reports success. The
 * negative button or a cancel reports cancellation. Each report carries the stored request code
 * and params.
 */
package com.lorbelix.common.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * A message or item-list dialog that reports its answer, with its request code and params, to the
 * fragment that showed it (a [Callback]).
 */
class CommonDialogFragment : DialogFragment() {

    interface Callback {
        /** resultCode is the chosen item's index, or the pressed button (DialogInterface.BUTTON_*). */
        fun onDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?)

        fun onDialogCancelled(requestCode: Int, params: Bundle?)
    }

    class Builder(private val fragment: Fragment) {
        private val args = Bundle()

        fun positive(text: Int) = apply { args.putInt(KEY_POSITIVE, text) }

        fun negative(text: Int) = apply { args.putInt(KEY_NEGATIVE, text) }

        fun message(message: String) = apply { args.putString(KEY_MESSAGE, message) }

        fun items(items: List<String>) = apply { args.putStringArray(KEY_ITEMS, items.toTypedArray()) }

        fun params(params: Bundle) = apply { args.putBundle(KEY_PARAMS, params) }

        /**
         * Without a request code, the callbacks receive 0.
         */
        fun requestCode(requestCode: Int) = apply { args.putInt(KEY_REQUEST_CODE, requestCode) }

        /**
         * Using childFragmentManager makes the given fragment this dialog's parentFragment, which
         * is where callback looks.
         */
        fun show() {
            CommonDialogFragment().also { it.arguments = args }.show(fragment.childFragmentManager, TAG)
        }
    }

    /**
     * Read on each use. A parent that does not implement Callback gets no answer, and nothing
     * fails.
     */
    private val callback get() = parentFragment as? Callback
    private val requestCode get() = requireArguments().getInt(KEY_REQUEST_CODE)
    private val params get() = requireArguments().getBundle(KEY_PARAMS)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val succeeded = DialogInterface.OnClickListener { _, which ->
            callback?.onDialogSucceeded(requestCode, which, params)
        }
        val builder = AlertDialog.Builder(requireContext()).setMessage(args.getString(KEY_MESSAGE))
        args.getStringArray(KEY_ITEMS)?.let { builder.setItems(it, succeeded) }
        if (args.containsKey(KEY_POSITIVE)) builder.setPositiveButton(args.getInt(KEY_POSITIVE), succeeded)
        // The negative button reports cancellation itself. A button click dismisses rather than
        // cancels, so onCancel does not also fire.
        if (args.containsKey(KEY_NEGATIVE)) builder.setNegativeButton(args.getInt(KEY_NEGATIVE)) { _, _ ->
            callback?.onDialogCancelled(requestCode, params)
        }
        return builder.create()
    }

    /**
     * Runs when the dialog is cancelled rather than answered, for example by the back key.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onDialogCancelled(requestCode, params)
    }

    private companion object {
        const val TAG = "CommonDialogFragment"
        const val KEY_POSITIVE = "positive"
        const val KEY_NEGATIVE = "negative"
        const val KEY_MESSAGE = "message"
        const val KEY_ITEMS = "items"
        const val KEY_PARAMS = "params"
        const val KEY_REQUEST_CODE = "request_code"
    }
}

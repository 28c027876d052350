/*
 * Shows an error dialog built from an inflated layout that only its back button closes; pressing
 * that button reports the dismissal to the activity-scoped ArticleViewModel and then closes the
 * dialog.
 */
package com.cynevik.pinmachine.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.cynevik.pinmachine.R
import com.cynevik.pinmachine.databinding.ErrorDialogBinding
import com.cynevik.pinmachine.ui.articles.ArticleViewModel

class ErrorDialog : DialogFragment() {
    private var _binding: ErrorDialogBinding? = null
    /**
     * Scoped to the host activity, so the dismissal reaches the view model instance the activity
     * holds.
     */
    private val viewModel: ArticleViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The fragment's own flag overrides the builder's, so only the Back button closes it.
        isCancelable = false
        _binding = ErrorDialogBinding.inflate(layoutInflater)

        val dialogView = _binding!!.root

        val builder = AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setView(dialogView)

        val dialog = builder.create()

        // Set after create() so the listener can capture the dialog it dismisses.
        _binding!!.back.setOnClickListener {
            viewModel.onErrorDialogDismiss()
            dialog.dismiss()
        }

        // Applied only when the dialog has a window.
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_rounded)
        return dialog
    }
}

/*
 * Shows a dialog that cannot be dismissed, with body text taken from the required "emergencyMsg"
 * argument, and every exit it offers ends the whole app task instead of going back. onCreate sets
 * the style, onCreateView inflates the data-binding layout, and onViewCreated binds the injected
 * view model, fills in the message and wires the back and cancel handlers. onResume sizes the
 * dialog with a 0.9 factor.
 */
package com.lantalix.guardian.authenticator.presentation.view.version

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogUpdateCheck3Binding
import com.lantalix.guardian.authenticator.presentation.utils.dialogFragmentWidth
import org.koin.android.ext.android.inject

/**
 * 応急処置の文言を表示する画面.
 */
class VersionUpdate3DialogFragment : DialogFragment() {
    /** Viewmodel. */
    private val viewModel: VersionUpdateDialogViewModel by inject()
    /**
     * Set in onCreateView and first read in onViewCreated, which the framework calls after
     * onCreateView returns the root view.
     */
    private lateinit var binding: DialogUpdateCheck3Binding

    override fun onResume() {
        super.onResume()
        context?.let {
            // Runs on every resume, so the 0.9 size factor is applied again whenever the dialog
            // comes back to the foreground.
            dialogFragmentWidth(it, this, 0.9f)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Reacts only on ACTION_UP, so one back press finishes the task once, not on both down and
        // up; returning false leaves the event unconsumed.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // アプリ終了
                requireActivity().finishAndRemoveTask()
            }
            false
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set here, before onCreateDialog builds the dialog, or the style would not apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_update_check_3,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // fromBundle throws IllegalArgumentException if the argument is missing or null, so
        // opening this dialog without it fails here.
        binding.updateCheckDesc.text = VersionUpdate3DialogFragmentArgs.fromBundle(requireArguments()).emergencyMsg

        // Blocks dismissal by back or outside tap, so the handlers here are the only ways out.
        dialog?.setCancelable(false)
        // 戻るボタン押下時はアプリ終了
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Registered with viewLifecycleOwner, so it is removed when the dialog's view is
                // destroyed.
                override fun handleOnBackPressed() {
                    requireActivity().finishAndRemoveTask()
                }
            }
        )

        // キャンセルボタン押下時
        binding.updateCheckCancelBtn.setOnClickListener {
            // 終了
            requireActivity().finishAndRemoveTask()
        }

    }
}

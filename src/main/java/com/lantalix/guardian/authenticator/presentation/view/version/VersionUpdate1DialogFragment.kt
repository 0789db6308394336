/*
 * Shows a non-cancelable update dialog whose update button opens this app's store listing. The
 * cancel button, the hardware back key and the activity's back dispatcher all go through
 * closeDialog. It writes "cancel" under "updateResult" into the previous back stack entry's saved
 * state and then pops this destination, so the screen underneath can read the result.
 */
package com.lantalix.guardian.authenticator.presentation.view.version

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.GuardianApplication
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogUpdateCheck1Binding
import com.lantalix.guardian.authenticator.presentation.utils.dialogFragmentWidth
import org.koin.android.ext.android.inject

class VersionUpdate1DialogFragment : DialogFragment() {
  private val viewModel by inject<VersionUpdateDialogViewModel>()
  private lateinit var binding: DialogUpdateCheck1Binding

  override fun onResume() {
    super.onResume()

    context?.let {
      // Reapplied on each resume, passing a factor of 0.9f to dialogFragmentWidth.
      dialogFragmentWidth(it, this, 0.9f)
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      // Reacts only on ACTION_UP, so one press closes the dialog once rather than on both down and
      // up. Returning false leaves the event unconsumed.
      setOnKeyListener { _, i, keyEvent ->
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
          closeDialog()
        }
        false
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.Dialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_check_1, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.viewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner

    // Because the dialog is not cancelable, back presses and outside touches do not dismiss it on
    // their own, so back is routed to closeDialog explicitly.
    dialog?.setCancelable(false)

    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          closeDialog()
        }
      })

    binding.updateCheckUpdateBtn.setOnClickListener {
      // The URI is built from the application's package name, so it points at this app's own
      // listing.
      val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=${GuardianApplication.INSTANCE.packageName}")
      )
      startActivity(intent)
    }

    binding.updateCheckCancelBtn.setOnClickListener { closeDialog() }
  }

  private fun closeDialog() {
    // The result is set before popping, while previousBackStackEntry still refers to the screen
    // beneath this dialog.
    setNavResult(value = "cancel")
    findNavController().popBackStack()
  }

  private fun <T> Fragment.setNavResult(key: String = "updateResult", value: T) {
    // If there is no previous entry, the safe calls skip the write and no result is stored.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
  }
}

/*
 * Shows a non-cancelable update dialog that offers only the update path: its button opens this
 * app's store listing, and no control in the shown code dismisses it. The hardware back key and
 * the activity's back dispatcher both end the activity and remove its task instead of closing the
 * dialog.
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
import com.lantalix.guardian.authenticator.GuardianApplication
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogUpdateCheck2Binding
import com.lantalix.guardian.authenticator.presentation.utils.dialogFragmentWidth
import org.koin.android.ext.android.inject

class VersionUpdate2DialogFragment : DialogFragment() {
  private val viewModel by inject<VersionUpdateDialogViewModel>()
  private lateinit var binding: DialogUpdateCheck2Binding

  override fun onResume() {
    super.onResume()

    context?.let {
      dialogFragmentWidth(it, this, 0.9f)
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      // The key listener catches back while the dialog window has focus. The dispatcher callback
      // below covers back presses that reach the activity, and both finish the task.
      setOnKeyListener { _, i, keyEvent ->
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
          requireActivity().finishAndRemoveTask()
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
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_check_2, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.viewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner

    // Because the dialog is not cancelable, back and outside touches cannot dismiss it on their
    // own.
    dialog?.setCancelable(false)

    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          requireActivity().finishAndRemoveTask()
        }
      })

    binding.updateCheckUpdateBtn.setOnClickListener {
      // This is the same store intent as in the first dialog, built from this application's
      // package name. The dialog stays open after the intent is launched.
      val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=${GuardianApplication.INSTANCE.packageName}")
      )
      startActivity(intent)
    }


  }

}

/*
 * Shows a cancelable notice dialog that closes itself when its view model reports a cancel. The
 * view model is scoped to this fragment and bound to the layout. Each ConsumableValue posted on
 * action is unwrapped through consume, and a CancelAction dismisses the dialog.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogNoticePreparingBinding
import com.lantalix.guardian.authenticator.presentation.utils.dialogFragmentWidth

class NoticePreparingDialog : DialogFragment() {

    private lateinit var viewModel: NoticePreparingViewModel
    private lateinit var binding: DialogNoticePreparingBinding

    override fun onResume() {
        super.onResume()
        // Runs on every resume with a factor of 0.9f. context is null only while the fragment is
        // detached, and in that case nothing is done.
        context?.let { context -> dialogFragmentWidth(context, this, 0.9f) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.Dialog)
        AlertDialog.Builder(requireContext())
        // Unlike the biometric dialog, this one can be dismissed by the back key without going
        // through the view model.
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notice_preparing, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) returns the same instance for this fragment each time, so a
        // recreated view rebinds to the existing state.
        viewModel = ViewModelProvider(this).get(NoticePreparingViewModel::class.java)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.action.observe(viewLifecycleOwner) { value ->
            value.consume {
                when (it) {
                    is NoticePreparingViewModel.Action.CancelAction -> {
                        dialog?.dismiss()
                    }
                }
            }
        }
    }
}

/*
 * Shows a non-cancelable biometric check dialog and hands its outcome back through Navigation.
 * Layout events reach BiometricCheckedViewModel through data binding. This dialog observes its
 * action LiveData, writes true for Checked or false for Close into the previous back stack entry's
 * SavedStateHandle, then pops itself. Releasing the back key pops the dialog without writing any
 * result.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogBiometricCheckBinding
import org.koin.android.ext.android.inject
import timber.log.Timber

class BiometricCheckedDialog : DialogFragment() {

    private val viewModel: BiometricCheckedViewModel by inject()
    private lateinit var binding: DialogBiometricCheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before onCreateDialog builds the dialog, so it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
        AlertDialog.Builder(requireContext())
        // The back key and outside touches no longer dismiss the dialog on their own, so back is
        // routed through the key listener in onCreateDialog instead.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_biometric_check, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is BiometricCheckedViewModel.Action.Checked -> {
                    Timber.d("btnBiometric onClick")
                    // The result is written before popBackStack because after the pop
                    // previousBackStackEntry would point at a different entry.
                    setNavResult(this@BiometricCheckedDialog, data = true)
                    findNavController().popBackStack()
                }
                is BiometricCheckedViewModel.Action.Close -> {
                    Timber.d("btnBiometric cancel")
                    setNavResult(this@BiometricCheckedDialog, data = false)
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only ACTION_UP pops, so a single back press (down then up) pops once rather than twice.
        // Returning false leaves the key event unconsumed.
        dialog.setOnKeyListener { _: DialogInterface, keyCode: Int, keyEvent: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) when (keyEvent.action) {
                // 다이얼로그의 백버튼 이벤트
                KeyEvent.ACTION_UP -> findNavController().popBackStack()
            }
            false
        }
        return dialog
    }

    /**
     * Stores data under key on the entry below this one. If there is no previous entry, the ?.
     * chain makes the call a no-op.
     */
    private fun <T> setNavResult(fragment: Fragment, key: String = "BiometricChecked", data: T) {
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(key, data)
    }
}

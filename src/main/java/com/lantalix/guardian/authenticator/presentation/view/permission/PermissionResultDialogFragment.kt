/*
 * Base class of the two permission dialogs. It applies the shared style in onCreate and the width
 * on every resume, reads the type argument from the navigation arguments, and answers through
 * close. close writes the answer into the previous back stack entry's SavedStateHandle and then
 * pops, so the opening screen can read "permissionResult" when it comes back.
 */
package com.lantalix.guardian.authenticator.presentation.view.permission

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.dialogFragmentWidth

/**
 * What both permission dialogs share: the dialog style and width, the type argument, and the answer
 * they leave on the opening screen's entry under "permissionResult" ("back" when back is pressed).
 */
abstract class PermissionResultDialogFragment : DialogFragment() {

    /**
     * Both subclasses read their argument through RequirePermissionDialogFragmentArgs, so both
     * must be opened with a "type" argument in that form. requireArguments throws if the dialog
     * has no arguments at all.
     */
    protected val type: Constants.PermissionTypes
        get() = RequirePermissionDialogFragmentArgs.fromBundle(requireArguments()).type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, after the dialog has been shown in onStart; with no context
        // nothing is resized.
        context?.let { dialogFragmentWidth(it, this, 0.9f) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only ACTION_UP answers, so one back press, which sends both a down and an up event,
            // closes the dialog only once. Returning false leaves the key to the dialog's normal
            // handling.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) close("back")
                false
            }
        }
    }

    protected fun close(result: String) {
        // The answer is written before popping, while the previous entry is still reachable. If
        // there is no previous entry, nothing is written but the dialog is still popped.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("permissionResult", result)
        findNavController().popBackStack()
    }
}

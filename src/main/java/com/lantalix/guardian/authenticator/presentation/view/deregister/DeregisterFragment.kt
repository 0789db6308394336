/*
 * Shows the device deregistration screen and turns the ViewModel's actions into navigation and
 * snackbars. onCreateView inflates the data-binding layout. onViewCreated then attaches the
 * injected ViewModel, starts observing its actions and registers an observer on this fragment's
 * back stack entry. When that entry resumes with a "Deregister" key in its saved state, the
 * unregister call runs once and the key is removed. The Success or Failed action that follows
 * moves to the unregistered screen or shows an error snackbar.
 */
package com.lantalix.guardian.authenticator.presentation.view.deregister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentDeregisterDeviceBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject

/**
 * デバイスの登録解除Fragment
 */
class DeregisterFragment : Fragment() {
    private val viewModel: DeregisterViewModel by inject()
    /**
     * Set in onCreateView, so every use must come after view creation; reading it earlier throws.
     */
    lateinit var binding: FragmentDeregisterDeviceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_deregister_device, container, false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Using the view lifecycle means LiveData bound in the layout updates only while the view
        // exists.
        binding.lifecycleOwner = this.viewLifecycleOwner
        backPressCallBack()
        bindViewModelObserver()

        // Observing the back stack entry ties the result check to this destination resuming, for
        // example after a dialog shown on top of it is dismissed.
        val entry = findNavController().getBackStackEntry(R.id.deregisterFragment)
        val key = "Deregister"

        // Only the presence of the key matters: the stored String is read, but its value is
        // ignored before executeUnregisterDevice runs.
        val dialogNavObserver = LifecycleEventObserver { _, event ->
            // Only check savedStateHandle if we're on resume
            if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains(key)) {
                // handle result
                entry.savedStateHandle.get<String>(key)
                    .let { _ ->
                        //unregistered
                        viewModel.executeUnregisterDevice()

                        // Drop the result so it doesn't get handled again
                        entry.savedStateHandle.remove<String>(key)
                    }
            }
        }.also {
            entry.lifecycle.addObserver(it)
        }

        // The back stack entry outlives this view. Without this removal, each recreated view would
        // add another observer, and one result would trigger the unregister call several times.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                entry.lifecycle.removeObserver(dialogNavObserver)
            }
        })
    }

    private fun bindViewModelObserver() {
        // Bound to the view lifecycle, so the observer is dropped with the view and added again on
        // each onViewCreated.
        viewModel.action.observe(this.viewLifecycleOwner) {
            it.consume { action ->
                when (action) {
                    is DeregisterViewModel.Action.BackPress -> {
                        findNavController().popBackStack()
                    }
                    is DeregisterViewModel.Action.Dialog -> {
                        navigateSafe(
                            findNavController(),
                            DeregisterFragmentDirections.actionDeregisterToDialog()
                        )
                    }
                    is DeregisterViewModel.Action.Success -> {
                        navigateSafe(
                            findNavController(),
                            DeregisterFragmentDirections.actionDeregisterToUnregistered()
                        )
                    }
                    is DeregisterViewModel.Action.Failed -> {

                        // Codes 2105, 2106 and 2107 show the expired token message and then leave
                        // for the registered main screen. Any other code shows the unregister
                        // failure message and stays on this screen.
                        if (action.errorCode == 2105 || action.errorCode == 2106 || action.errorCode == 2107) {
                            showSnackBar(
                                requireContext(),
                                binding.layoutMain,
                                Constants.SnackBarTypes.Failed,
                                requireContext().getString(
                                    R.string.message_expiration_token
                                )
                            )
                            navigateSafe(
                                findNavController(),
                                DeregisterFragmentDirections.actionDeregisterToRegisteredMain()
                            )
                        } else {
                            showSnackBar(
                                requireContext(),
                                binding.layoutMain, Constants.SnackBarTypes.Failed,
                                requireContext().getString(
                                    R.string.message_unregister_failed
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    private fun backPressCallBack() {


    }

    /**
     * Generic form of the result handling in onViewCreated: on resume of the entry for navId, it
     * passes the value under key to onChanged and then removes it. Because of erasure the cast to
     * T is unchecked, so a value of another type fails only where onChanged uses it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Fragment.getDialogNavResult(
        navId: Int,
        key: String = "Deregister",
        onChanged: (T) -> Unit,
    ) {
        val navController = findNavController()

        val entry = navController.getBackStackEntry(navId)

        // Create our observer and add it to the NavBackStackEntry's lifecycle
        val dialogNavObserver = LifecycleEventObserver { _, event ->
            // Only check savedStateHandle if we're on resume
            if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains(key)) {
                // handle result
                onChanged(entry.savedStateHandle.get<T>(key) as T)
                // Drop the result so it doesn't get handled again
                entry.savedStateHandle.remove<T>(key)
            }
        }.also {
            entry.lifecycle.addObserver(it)
        }

        // As addObserver() does not automatically remove the observer, we
        // call removeObserver() manually when the view lifecycle is destroyed
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    entry.lifecycle.removeObserver(dialogNavObserver)
                }
            },
        )
    }
}

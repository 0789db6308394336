/*
 * Runs the last registration step. It hands the navigation argument to RegisterCompleteViewModel,
 * calls startRegister on every start, and turns the view model's actions into a completion
 * animation or a navigation to the splash screen or a permission screen. A screen shown on top can
 * leave a string under "permissionResult" in this destination's back stack entry. An observer on
 * that entry reads the string on resume, opens app or location settings or goes back to user or
 * device registration, and then deletes the key. That observer is detached when the view is
 * destroyed.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.complete

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterCompleteBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import org.koin.android.ext.android.inject
import timber.log.Timber

class RegisterCompleteFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRegisterCompleteBinding
    /**
     * Resolved lazily from Koin on first access, which happens in onViewCreated.
     */
    private val viewModel: RegisterCompleteViewModel by inject()

    /**
     * Parsed lazily from the fragment's arguments through RegisterCompleteFragmentArgs.fromBundle,
     * so a missing or null registerUser throws on first access.
     */
    private val args: RegisterCompleteFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register_complete,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // With the view lifecycle as owner, LiveData bound in the layout stops updating when the
        // view is destroyed, even if the fragment instance stays alive.
        binding.lifecycleOwner = viewLifecycleOwner

        val navId = R.id.registerCompleteFragment
        val key = "permissionResult"
        // Throws IllegalArgumentException if registerCompleteFragment is not on the back stack;
        // the result is read from this entry's saved state, not from the fragment's.
        val backStackEntry = findNavController().getBackStackEntry(navId)

        // The entry reaches ON_RESUME again when a screen on top of it is popped, so a pending
        // result is handled once this screen is visible again.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Without a stored key the resume does nothing, so ordinary resumes are ignored.
                if (backStackEntry.savedStateHandle.contains(key)) {
                    // get result
                    val result = backStackEntry.savedStateHandle.get<String>(key)
                    Timber.d("RegisterCompleteFragment getDialogNavResult : %s", result)
                    // A null value or an unknown string falls through the when, and the key is
                    // still removed afterwards, so it is not handled twice.
                    result?.let {
                        when (it) {
                            "settings" -> {
                                // Opens this app's system details page, addressed by a "package"
                                // URI built from this app's package name.
                                val intent = Intent().apply {
                                    action =
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    data = Uri.fromParts(
                                        "package",
                                        requireContext().packageName,
                                        null
                                    )
                                }
                                startActivity(intent)
                            }
                            "deviceSettings" -> {
                                val intent = Intent().apply {
                                    // Opens the system location settings screen; no data URI is
                                    // needed.
                                    action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                }
                                startActivity(intent)
                            }
                            "back" -> {
                                // A USER registration returns to the user registration screen; any
                                // other register type returns to device registration.
                                if(args.registerUser.registerType == Constants.RegisterType.USER) {
                                    navigateSafe(
                                        findNavController(),
                                        RegisterCompleteFragmentDirections.actionRegisterCompleteToRegisterUser()
                                    )
                                } else {
                                    navigateSafe(
                                        findNavController(),
                                        RegisterCompleteFragmentDirections.actionRegisterCompleteToRegisterDevice()
                                    )
                                }
                            }
                        }
                    }

                    // remove stored result
                    backStackEntry.savedStateHandle.remove<String>(key)
                }
            }
        }

        // Watching the entry rather than the view lets the result arrive when the entry resumes.
        backStackEntry.lifecycle.addObserver(observer)
        // Without this removal, each recreated view would add another observer to the same entry,
        // and a result could be acted on more than once.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStackEntry.lifecycle.removeObserver(observer)
                }
            }
        })
        
        // onViewCreated runs before onStart, so the argument is set before startRegister is first
        // called.
        viewModel.setArgument(args.registerUser)

        bindViewModelObserver()
    }

    override fun onStart() {
        super.onStart()

        // Called on every start, including after returning from settings or another activity, so
        // registration is started again each time the fragment becomes visible.
        viewModel.startRegister()
    }

    private fun bindViewModelObserver() {
        // Tied to the view lifecycle, so observation ends with the view and a recreated view
        // registers a single new observer.
        viewModel.action.observe(this.viewLifecycleOwner) {
            it.consume { action ->
                when(action){
                    is RegisterCompleteViewModel.RegisterCompleteAction.Complete -> {
                        binding.animationComplete.playAnimation()
                    }
                    is RegisterCompleteViewModel.RegisterCompleteAction.Close -> {
                        // Leaves the registration flow by navigating to the splash screen.
                        navigateSafe(
                            findNavController(),
                            RegisterCompleteFragmentDirections.actionRegisterCompleteToSplash()
                        )
                    }
                    is RegisterCompleteViewModel.RegisterCompleteAction.Permission -> {
                        // Both permission actions pass LOCATION; they differ only in the
                        // destination they navigate to.
                        navigateSafe(
                            findNavController(),
                            RegisterCompleteFragmentDirections.actionRegisterCompleteToRequirePermission(
                                Constants.PermissionTypes.LOCATION
                            )
                        )
                    }
                    is RegisterCompleteViewModel.RegisterCompleteAction.DevicePermission -> {
                        navigateSafe(
                            findNavController(),
                            RegisterCompleteFragmentDirections.actionRegisterCompleteToDevicePermission(
                                Constants.PermissionTypes.LOCATION
                            )
                        )
                    }
                    else -> { }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Fragment.getDialogNavResult(
        navId: Int,
        key: String = "permissionResult",
        callback: (result: T) -> Unit
    ) {
        val backStackEntry = findNavController().getBackStackEntry(navId)

        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (backStackEntry.savedStateHandle.contains(key)) {
                    // get result
                    val result = backStackEntry.savedStateHandle.get<T>(key)
                    callback.invoke(result as T)

                    // remove stored result
                    backStackEntry.savedStateHandle.remove<T>(key)
                }
            }
        }

        backStackEntry.lifecycle.addObserver(observer)

        // cleanup
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStackEntry.lifecycle.removeObserver(observer)
                }
            }
        })
    }
}

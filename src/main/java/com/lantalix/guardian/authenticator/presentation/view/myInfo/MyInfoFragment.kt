/*
 * Shows the fragment_my_info screen and turns the injected MyInfoViewModel's action events into
 * screen changes. onCreateView inflates the data-bound layout. onViewCreated then gives the
 * binding its view model, loads the info and subscribes to actions, so the binding exists before
 * any of these steps. Most actions navigate through MyInfoFragmentDirections, BackPress pops the
 * back stack, and ContactUs opens an e-mail chooser.
 */
package com.lantalix.guardian.authenticator.presentation.view.myInfo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentMyInfoBinding
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import org.koin.android.ext.android.inject

class MyInfoFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMyInfoBinding
    /**
     * Koin resolves the view model lazily, on the first access to this property.
     */
    private val viewModel by inject<MyInfoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_info, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding gets the view model before setMyInfo runs, so the layout's expressions can
        // reflect what that call sets.
        binding.viewModel = viewModel
        // Runs each time the view is recreated, for example when returning here from the back
        // stack.
        viewModel.setMyInfo()
        setupNavigation()
    }

    private fun setupNavigation() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second observer.
        viewModel.action.observe(viewLifecycleOwner) {
            // Each emitted event is unwrapped with consume before the when dispatches on its
            // concrete Action subtype.
            it.consume { action ->
                when (action) {
                    is MyInfoViewModel.Action.BackPress -> {
                        findNavController().popBackStack()
                    }

                    is MyInfoViewModel.Action.SiteLink -> findNavController()
                        .navigateSafe(MyInfoFragmentDirections.actionMyInfoToSiteLinkList())

                    is MyInfoViewModel.Action.AuthHistory -> findNavController()
                        .navigateSafe(MyInfoFragmentDirections.actionMyInfoToAuthHistory())

                    is MyInfoViewModel.Action.AuthLevel -> findNavController().navigateSafe(
                        MyInfoFragmentDirections.actionMyInfoToAuthType()
                    )

                    is MyInfoViewModel.Action.Deregister -> findNavController().navigateSafe(
                        MyInfoFragmentDirections.actionMyInfoToDeregister()
                    )

                    is MyInfoViewModel.Action.ScreenTheme -> findNavController().navigateSafe(
                        MyInfoFragmentDirections.actionMyInfoToTheme()
                    )

                    is MyInfoViewModel.Action.TermsOfService -> findNavController().navigateSafe(
                        MyInfoFragmentDirections.actionMyInfoToTerms()
                    )

                    is MyInfoViewModel.Action.Help -> findNavController()
                        .navigateSafe(MyInfoFragmentDirections.actionMyInfoToHelp())

                    is MyInfoViewModel.Action.ContactUs -> executeContactUs()

                    is MyInfoViewModel.Action.DeleteUser->{
                        findNavController().navigateSafe(MyInfoFragmentDirections.actionMyInfoToDeleteUser())
                    }
                }
            }
        }
    }

    // Opens an e-mail app chooser addressed to support, with the app name as subject
    private fun executeContactUs() {
        // The app name is wrapped in brackets, so an app_name of "X" gives the subject "[X]".
        val emailTitle: String = "[" + requireActivity().getString(R.string.app_name) + "]"
        val i = Intent(Intent.ACTION_SENDTO)
        i.type = "text/plain"
        // ACTION_SENDTO with a bare mailto: URI limits matches to apps that handle mailto, while
        // the recipient goes in EXTRA_EMAIL as a String array.
        i.data = Uri.parse("mailto:")
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
        i.putExtra(Intent.EXTRA_SUBJECT, emailTitle)
        // The chooser's title comes from the email_app string resource.
        val message = "" + getString(R.string.email_app)
        // If no app can handle the intent, startActivity throws and the catch only prints the
        // stack trace, so the user sees nothing.
        try {
            startActivity(
                Intent.createChooser(
                    i,
                    message
                )
            )
        } catch (e: kotlin.Exception) {
            e.printStackTrace()
        }
    }
}

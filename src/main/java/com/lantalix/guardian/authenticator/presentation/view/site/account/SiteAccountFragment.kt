/*
 * Shows a form for linking a website account. The layout is data-bound to a SiteAccountViewModel
 * injected by Koin, and the fragment hands the siteLink navigation argument to that view model. It
 * then reacts to each action the view model emits with a toast, a snackbar followed by a
 * back-stack pop, or a plain pop. The ID and password fields hide their hints while focused and
 * restore them when focus leaves.
 */
package com.lantalix.guardian.authenticator.presentation.view.site.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentSiteAccountBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject

class SiteAccountFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSiteAccountBinding
    private val viewModel by inject<SiteAccountViewModel>()
    /**
     * Parsed lazily from the fragment's arguments through SiteAccountFragmentArgs.fromBundle on
     * first access, which throws if "siteLink" is missing or null.
     */
    private val args by navArgs<SiteAccountFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_account, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner

        // This runs on every view creation, including a return from the back stack, so the view
        // model receives the argument again each time.
        viewModel.setArgument(args.siteLink)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // callback reaches a dead binding.
        viewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                is SiteAccountViewModel.SiteAccountAction.EmptyId -> {
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.message_empty_id),
                        Toast.LENGTH_LONG
                    ).show()
                }
                is SiteAccountViewModel.SiteAccountAction.EmptyPassword -> {
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.message_empty_password),
                        Toast.LENGTH_LONG
                    ).show()
                }
                is SiteAccountViewModel.SiteAccountAction.Success -> {
                    // The snackbar is anchored to layoutMain, which is about to leave the screen
                    // because of the pop that follows.
                    showSnackBar(
                        requireContext(),
                        binding.layoutMain,
                        Constants.SnackBarTypes.Success,
                        requireContext().getString(R.string.message_site_link_success)
                    )
                    // On success the form closes at once; the other failure actions leave the user
                    // on the form to retry.
                    this.findNavController().popBackStack()
                }
                is SiteAccountViewModel.SiteAccountAction.VerifyFailed -> {
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.message_linked_info_failed),
                        Toast.LENGTH_LONG
                    ).show()
                }
                is SiteAccountViewModel.SiteAccountAction.LinkFailed -> {
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.message_site_link_failed),
                        Toast.LENGTH_LONG
                    ).show()
                }
                is SiteAccountViewModel.SiteAccountAction.BackPress -> {
                    this.findNavController().popBackStack()
                }
            }
        }

        editTextFocusHintState()
    }

    private fun editTextFocusHintState() {
        // The focus flag b is true when the field gains focus; the hint is emptied then so it does
        // not show above typed text, and restored on blur.
        binding.editId.setOnFocusChangeListener { _, b ->
            when {
                b -> binding.editId.hint = ""
                else -> binding.editId.hint =
                    requireContext().getString(R.string.website_account_username)
            }
        }

        binding.editPassword.setOnFocusChangeListener { _, b ->
            when {
                b -> binding.editPassword.hint = ""
                else -> binding.editPassword.hint =
                    requireContext().getString(R.string.website_account_password)
            }
        }
    }
}

/*
 * Shows the screen for a user who has not yet registered. It wires its data-binding layout to
 * UnregisteredViewModel and turns the view model's actions into navigation to user or device
 * registration, or into closing the task. When the view is created it installs a back handler that
 * closes the app, adjusts the title colours by locale and theme, and builds the agreement text
 * with two clickable, underlined, coloured ranges that lead to the terms of service. It then
 * starts observing actions, while isNightTheme works out the effective dark state used for the
 * title colouring.
 */
package com.lantalix.guardian.authenticator.presentation.view.unregistered

import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentUnregisteredBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.utils.getLocalType
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel.Action
import org.koin.android.ext.android.inject
import timber.log.Timber

class UnregisteredFragment : Fragment() {

    /**
     * Both the view model and the resources provider come from Koin and are resolved lazily on
     * first use.
     */
    private val viewModel: UnregisteredViewModel by inject()
    private val resourcesProvider: ResourcesProvider by inject()
    private lateinit var binding: FragmentUnregisteredBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is only assigned here, so every other member must run after onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unregistered, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.unregisteredViewModel = viewModel
        // Binding to viewLifecycleOwner lets LiveData in the layout stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Registered with the view lifecycle, so the callback goes away with the view; back here
        // finishes the activity and removes it from recents instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Timber.d("UnregisteredFragment handleOnBackPressed")
                    requireActivity().finishAndRemoveTask()
                }
            })

        setTitleTextSpan()
        setAgreeTextSpan()
        setupNavigation()
    }

    private fun setupNavigation() {
        // Each emitted value is unwrapped with consume and mapped to one of three outcomes: the
        // register-user screen, the register-device screen, or closing the task.
        viewModel.action.observe(viewLifecycleOwner) { value ->
            value.consume { action ->
                when (action) {
                    is Action.ActionSingUp -> {
                        findNavController().navigateSafe(
                            UnregisteredFragmentDirections.actionUnregisteredToRegisterUser()
                        )
                    }
                    is Action.ActionDeviceRegister -> {
                        findNavController().navigateSafe(
                            UnregisteredFragmentDirections.actionUnregisteredToRegisterDevice()
                        )
                    }
                    is Action.Close -> {
                        requireActivity().finishAndRemoveTask()
                    }
                }
            }
        }
    }

    private fun setTitleTextSpan() {
        // Recolours the title and subtitle only for non-KR locales in a light theme; otherwise the
        // layout's own colours stay.
        if (requireContext().getLocalType() != Constants.LocaleTypes.KR.code && !isNightTheme()) {
            binding.title.setTextColor(
                AppCompatResources.getColorStateList(
                    requireContext(), R.color.colorUnregisterTitleSubText
                )
            )
            binding.titleSub.setTextColor(
                AppCompatResources.getColorStateList(
                    requireContext(), R.color.colorBaseText
                )
            )
        }
    }

    private fun isNightTheme(): Boolean {
        // Follow-system and auto-battery defer to the current configuration. For example, uiMode
        // 0x21 masked with 0x30 gives 0x20, which is UI_MODE_NIGHT_YES, so the result is true. An
        // explicit NO or YES answers directly, and any other mode counts as light.
        when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> {
                val uiMode = resourcesProvider.resources.configuration.uiMode
                return uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
            AppCompatDelegate.MODE_NIGHT_NO -> {
                return false
            }
            AppCompatDelegate.MODE_NIGHT_YES -> {
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Builds one SpannableString with a clickable, underlined and coloured range for each of two
     * terms; both links open the terms of service.
     */
    private fun setAgreeTextSpan() {
        val agreeFirstActiveSpan: Int
        val agreeFirstActiveSpanEnd: Int
        val agreeSecondActiveSpan: Int
        val agreeSecondActiveSpanEnd: Int

        // Character ranges of the two linked terms inside register_click_text, per locale
        if (requireContext().getLocalType() == Constants.LocaleTypes.KR.code) {
            agreeFirstActiveSpan = 13
            agreeFirstActiveSpanEnd = 19
            agreeSecondActiveSpan = 21
            agreeSecondActiveSpanEnd = 28
        } else {
            agreeFirstActiveSpan = 44
            agreeFirstActiveSpanEnd = 60
            agreeSecondActiveSpan = 66
            agreeSecondActiveSpanEnd = 80
        }

        // The offsets set above index into this string, so they must fall within its length or
        // setSpan throws, and they must be updated whenever the translation changes.
        val ss = SpannableString(getString(R.string.register_click_text))

        val clickFirstActionSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                findNavController().navigateSafe(
                    UnregisteredFragmentDirections.actionUnregisteredToTermsOfService()
                )
            }
        }

        ss.setSpan(clickFirstActionSpan, agreeFirstActiveSpan, agreeFirstActiveSpanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.webText.setText(ss, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod makes the ClickableSpan ranges respond to taps.
        binding.webText.movementMethod = LinkMovementMethod.getInstance()

        // Underline and colour cover the same range as the click target.
        ss.setSpan(UnderlineSpan(), agreeFirstActiveSpan, agreeFirstActiveSpanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAgreeActiveText)),
            agreeFirstActiveSpan,
            agreeFirstActiveSpanEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val clickSecondActionSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                findNavController().navigateSafe(
                    UnregisteredFragmentDirections.actionUnregisteredToTermsOfService()
                )
            }
        }

        ss.setSpan(clickSecondActionSpan, agreeSecondActiveSpan, agreeSecondActiveSpanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.webText.setText(ss, TextView.BufferType.SPANNABLE)
        binding.webText.movementMethod = LinkMovementMethod.getInstance()

        ss.setSpan(UnderlineSpan(), agreeSecondActiveSpan, agreeSecondActiveSpanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAgreeActiveText)),
            agreeSecondActiveSpan,
            agreeSecondActiveSpanEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Assigns ss again so the view shows the string carrying every span added above, including
        // the underline and colour ones.
        binding.webText.text = ss
    }
}

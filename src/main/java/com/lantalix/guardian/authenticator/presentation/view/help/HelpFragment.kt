/*
 * Shows a help screen of four question rows whose answers expand and collapse when tapped. It also
 * pops the navigation back stack when HelpViewModel emits BackPress. The layout is inflated first,
 * and the view model and lifecycle owner are set on the binding before observing. Only after that
 * are the click listeners attached.
 */
package com.lantalix.guardian.authenticator.presentation.view.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentHelpBinding
import org.koin.android.ext.android.inject

class HelpFragment : Fragment() {
    private val viewModel by inject<HelpViewModel>()
    private lateinit var binding: FragmentHelpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Every action other than BackPress is ignored, so a new action needs its own branch here.
        viewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                is HelpViewModel.Action.BackPress -> findNavController().popBackStack()
                else -> {}
            }
        }
        showClickEvent()
    }

    /**
     * Each row's listener follows the same steps. It loads the answer text, toggles the expand
     * container between VISIBLE and GONE, and animates the plus icon over 200 ms. For example, a
     * tap on a hidden row sets it to VISIBLE and turns the icon to 45 degrees. The next tap finds
     * it VISIBLE, hides it and turns the icon back to 0.
     */
    private fun showClickEvent() {
        binding.layoutNotification.setOnClickListener {
            // The answer text is set on every tap, collapsing ones included, and always from the
            // same string resource.
            binding.answerNotification.text = getString(R.string.notification_content)
            if (binding.notificationExpand.visibility == View.VISIBLE) {
                binding.notificationExpand.visibility = View.GONE
                // rotation animates to an absolute angle rather than adding to the current one, so
                // repeated taps always settle at 0 or 45.
                binding.notificationPlus.animate().setDuration(200).rotation(0f)
            } else {
                binding.notificationExpand.visibility = View.VISIBLE
                binding.notificationPlus.animate().setDuration(200).rotation(45f)
            }
        }
        // Same toggle as the row above, for the smartphone question's views.
        binding.layoutSmartphone.setOnClickListener {
            binding.answerSmartphone.text = getString(R.string.smartphone_content)
            if (binding.smartphoneExpand.visibility == View.VISIBLE) {
                binding.smartphoneExpand.visibility = View.GONE
                binding.smartphonePlus.animate().setDuration(200).rotation(0f)
            } else {
                binding.smartphoneExpand.visibility = View.VISIBLE
                binding.smartphonePlus.animate().setDuration(200).rotation(45f)
            }
        }
        // Same toggle, for the lost question's views.
        binding.layoutLost.setOnClickListener {
            binding.answerLost.text = getString(R.string.lost_content)
            if (binding.lostExpand.visibility == View.VISIBLE) {
                binding.lostExpand.visibility = View.GONE
                binding.lostPlus.animate().setDuration(200).rotation(0f)
            } else {
                binding.lostExpand.visibility = View.VISIBLE
                binding.lostPlus.animate().setDuration(200).rotation(45f)
            }
        }
        // Same toggle, for the mistake question's views.
        binding.layoutMistake.setOnClickListener {
            binding.answerMistake.text = getString(R.string.mistake_content)
            if (binding.mistakeExpand.visibility == View.VISIBLE) {
                binding.mistakeExpand.visibility = View.GONE
                binding.mistakePlus.animate().setDuration(200).rotation(0f)
            } else {
                binding.mistakeExpand.visibility = View.VISIBLE
                binding.mistakePlus.animate().setDuration(200).rotation(45f)
            }
        }
    }
}

/*
 * Binds AppThemeViewModel to the layout and watches its action LiveData, popping the back stack
 * only for BackPress.
 */
package com.lantalix.guardian.authenticator.presentation.view.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentAppThemeBinding
import org.koin.android.ext.android.inject

/** Lets the user pick the app theme: follow the system, light or dark. */
class AppThemeFragment : Fragment() {

    /**
     * Koin's inject is lazy, so the view model is first resolved in onViewCreated.
     */
    private val viewModel: AppThemeViewModel by inject()
    private lateinit var binding: FragmentAppThemeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_theme, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The observer follows viewLifecycleOwner, so it stops when the view is destroyed and is
        // added again with each new view; actions other than BackPress are ignored here.
        viewModel.action.observe(viewLifecycleOwner) { action ->
            if (action is AppThemeViewModel.AppThemeAction.BackPress) findNavController().popBackStack()
        }
    }
}

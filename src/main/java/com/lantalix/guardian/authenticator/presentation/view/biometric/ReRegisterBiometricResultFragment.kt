/*
 * Shows the outcome of biometric re-registration. The fragment inflates a data-bound layout, then
 * uses the success flag from the navigation argument to choose the button tint and whether the
 * animation plays. It then passes the same argument to the view model. The view model emits
 * actions through biometricAction, and the Close action navigates to the registered main screen.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentReRegisterBiometricResultBinding
import org.koin.android.ext.android.inject

class ReRegisterBiometricResultFragment : Fragment() {
  private lateinit var binding: FragmentReRegisterBiometricResultBinding

  private val viewModel: ReRegisterBiometricResultViewModel by inject()

  private val args: ReRegisterBiometricResultFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_re_register_biometric_result,
      container,
      false
    )

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Giving the binding the view's lifecycle owner ties any LiveData bound in the layout to the
    // view rather than to the fragment.
    binding.apply {
      viewModel = this@ReRegisterBiometricResultFragment.viewModel
      lifecycleOwner = viewLifecycleOwner
    }

    with(args.reBiometric) {
      // When result is true, the completion animation plays and the button is tinted blue. When it
      // is false, the animation is skipped and the button takes the cancel background color.
      if (result) {
        binding.animationComplete.playAnimation()
        binding.btnComplete.backgroundTintList = AppCompatResources.getColorStateList(
          requireContext(),
          R.color.colorHelpTextBlue
        )
      } else {
        binding.btnComplete.backgroundTintList = AppCompatResources.getColorStateList(
          requireContext(),
          R.color.colorCancelButtonBackground
        )
      }
    }

    with(viewModel) {
      startBiometricResult(args.reBiometric)

      // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so Close is
      // handled only while the view exists.
      biometricAction.observe(viewLifecycleOwner) { action ->
        action.consume {
          when (it) {
            is ReRegisterBiometricResultViewModel.ReRegisterBiometricAction.Close -> {
              findNavController().navigate(
                ReRegisterBiometricResultFragmentDirections
                  .actionReBiometricResultToRegisteredMain()
              )
            }
          }
        }
      }
    }
  }
}

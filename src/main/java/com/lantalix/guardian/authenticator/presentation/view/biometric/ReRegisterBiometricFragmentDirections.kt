/*
 * Builds the navigation request from biometric re-registration to its result screen and packs a
 * ReBiometricArgument into the Bundle under "reBiometric". The result fragment reads that value
 * back as args.reBiometric. The wrapper class is private, so callers only get NavDirections from
 * actionReBiometricToResult.
 */
package com.lantalix.guardian.authenticator.presentation.view.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.argument.ReBiometricArgument
import java.io.Serializable

class ReRegisterBiometricFragmentDirections private constructor() {
  private data class ActionReBiometricToResult(
    val reBiometric: ReBiometricArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_re_biometric_to_result

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. A class implementing neither throws when the
        // arguments are read.
        if (Parcelable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
          result.putParcelable("reBiometric", this.reBiometric as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
          result.putSerializable("reBiometric", this.reBiometric as Serializable)
        } else {
          throw UnsupportedOperationException(ReBiometricArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionReBiometricToResult(reBiometric: ReBiometricArgument): NavDirections =
        ActionReBiometricToResult(reBiometric)
  }
}

/*
 * Packs registration data into a Parcelable: OTP and contact fields, tokens, a key, a name, the
 * auth type, a sequence number, the register type and the biometric state. writeToParcel and
 * createFromParcel share one order of twelve values, so adding or moving a field means changing
 * both in step.
 */
package com.lantalix.guardian.authenticator.presentation.argument

import android.os.Parcel
import android.os.Parcelable
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants

data class RegisterArgument(
    var otpType: String = "",
    var email: String = "",
    var phoneNumber: String = "",
    var disposeToken: String = "",
    var userKey: String = "",
    var name: String = "",
    var authType: Int = 0,
    var seq: Int = 0,
    var secretKey: String = "",
    var registerType: Constants.RegisterType = Constants.RegisterType.DEVICE,
    var supportBiometric: Boolean = true,
    var biometric: ResultCode.Local = ResultCode.Local.BIOMETRIC_SUCCESS
) : Parcelable {
    /**
     * Returns the stored ResultCode.Local value, not a Boolean.
     */
    fun isBiometric(): ResultCode.Local = biometric

    /**
     * JvmName gives this setter its own JVM name, because the var authType already generates a
     * setAuthType(int) accessor and the two would clash.
     */
    @JvmName("setAuthTypeValue")
    fun setAuthType(value: Int) {
        authType = value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(otpType)
        writeString(email)
        writeString(phoneNumber)
        writeString(disposeToken)
        writeString(userKey)
        writeString(name)
        writeInt(authType)
        writeInt(seq)
        writeString(secretKey)
        // Enums are written by name, and createFromParcel turns them back with valueOf. valueOf
        // throws IllegalArgumentException if the name matches no constant, for example after a
        // constant is renamed.
        writeString(registerType.name)
        writeInt(if (supportBiometric) 1 else 0)
        writeString(biometric.name)
    }

    companion object CREATOR : Parcelable.Creator<RegisterArgument> {
        override fun createFromParcel(parcel: Parcel): RegisterArgument {
            return with(parcel) {
                RegisterArgument(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readInt(),
                    readString()!!,
                    Constants.RegisterType.valueOf(readString()!!),
                    readInt() != 0,
                    ResultCode.Local.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<RegisterArgument?> {
            return arrayOfNulls(size)
        }
    }
}

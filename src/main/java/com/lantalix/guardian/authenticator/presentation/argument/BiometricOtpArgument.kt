/*
 * Carries four strings (OTP type, OTP data, email and phone number) between Android components as
 * a Parcelable. The fields are read back by position, so writeToParcel and createFromParcel must
 * keep the same order.
 */
package com.lantalix.guardian.authenticator.presentation.argument

import android.os.Parcel
import android.os.Parcelable

data class BiometricOtpArgument(
    var otpType: String = "",
    var otpData: String = "",
    var email: String = "",
    var phoneNum: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(otpType)
        writeString(otpData)
        writeString(email)
        writeString(phoneNum)
    }

    companion object CREATOR : Parcelable.Creator<BiometricOtpArgument> {
        override fun createFromParcel(parcel: Parcel): BiometricOtpArgument {
            return with(parcel) {
                // Reads the strings in the order they were written. A null string in the parcel
                // throws here because of the non-null assertions.
                BiometricOtpArgument(readString()!!, readString()!!, readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<BiometricOtpArgument?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a boolean result with an error code and message as a Parcelable, written and read field
 * by field in one fixed order.
 */
package com.lantalix.guardian.authenticator.presentation.argument

import android.os.Parcel
import android.os.Parcelable

data class ReBiometricArgument(
    var result: Boolean = false,
    var errorCode: Int = 0,
    var errorMessage: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The Boolean is written as an int, with true as 1 and false as 0. Reading treats any
        // non-zero value as true.
        writeInt(if (result) 1 else 0)
        writeInt(errorCode)
        writeString(errorMessage)
    }

    companion object CREATOR : Parcelable.Creator<ReBiometricArgument> {
        override fun createFromParcel(parcel: Parcel): ReBiometricArgument {
            return with(parcel) {
                ReBiometricArgument(
                    readInt() != 0,
                    readInt(),
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<ReBiometricArgument?> {
            return arrayOfNulls(size)
        }
    }
}

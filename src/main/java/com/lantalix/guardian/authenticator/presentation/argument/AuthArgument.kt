/*
 * Holds one login's settings and outcome, and moves them between screens as a Parcel.
 * writeToParcel writes the eleven fields in constructor order, with enums as names and Booleans as
 * 1 or 0. CREATOR rebuilds the object by reading the fields back in that same order.
 */
package com.lantalix.guardian.authenticator.presentation.argument

import android.os.Parcel
import android.os.Parcelable
import com.lantalix.guardian.authenticator.domain.constants.Constants

/**
 * Carries one login through request, biometric and result screens. The foreground flag is one
 * field: written as foreground, read as isForeground.
 */
data class AuthArgument(
    var loginType: Constants.LoginTypes = Constants.LoginTypes.NORMAL,
    var clientKey: String = "",
    var qrId: String = "",
    var foreground: Boolean = false,
    var isRedirectAction: Boolean = false,
    var redirectAction: Constants.RedirectActionTypes = Constants.RedirectActionTypes.MyInfo,
    var forceMfa: Boolean = false,
    var viewType: Int = 0,
    var loginResult: Boolean = false,
    var errorCode: Int = 0,
    var errorMessage: String = ""
) : Parcelable {
    val isForeground: Boolean
        get() = foreground

    /**
     * Kotlin already gives the isRedirectAction and redirectAction properties JVM setters named
     * setRedirectAction, taking a Boolean and the enum. Without these JvmName values, both
     * functions would clash with those setters.
     */
    @JvmName("setRedirectActionFlag")
    fun setRedirectAction(value: Boolean) {
        isRedirectAction = value
    }

    @JvmName("setRedirectActionType")
    fun setRedirectAction(type: Constants.RedirectActionTypes) {
        redirectAction = type
    }

    override fun describeContents(): Int {
        // 0 declares that no file descriptors are among the written values.
        return 0
    }

    /**
     * Positional: the order and types must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Enums are written by name, so valueOf on the reading side needs the same entry names.
        // Reordering the entries does no harm.
        writeString(loginType.name)
        writeString(clientKey)
        writeString(qrId)
        writeInt(if (foreground) 1 else 0)
        writeInt(if (isRedirectAction) 1 else 0)
        writeString(redirectAction.name)
        writeInt(if (forceMfa) 1 else 0)
        writeInt(viewType)
        writeInt(if (loginResult) 1 else 0)
        writeInt(errorCode)
        writeString(errorMessage)
    }

    companion object CREATOR : Parcelable.Creator<AuthArgument> {
        override fun createFromParcel(parcel: Parcel): AuthArgument {
            return with(parcel) {
                // Each readString()!! throws on a null, but writeToParcel never writes one because
                // every String field is non-null. valueOf throws on an unknown enum name.
                AuthArgument(
                    Constants.LoginTypes.valueOf(readString()!!),
                    readString()!!,
                    readString()!!,
                    readInt() != 0,
                    readInt() != 0,
                    Constants.RedirectActionTypes.valueOf(readString()!!),
                    readInt() != 0,
                    readInt(),
                    readInt() != 0,
                    readInt(),
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<AuthArgument?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a single client key between screens as a Parcel, writing and reading one string.
 */
package com.lantalix.guardian.authenticator.presentation.argument

import android.os.Parcel
import android.os.Parcelable

data class SiteLinkArgument(
    var clientKey: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientKey)
    }

    companion object CREATOR : Parcelable.Creator<SiteLinkArgument> {
        override fun createFromParcel(parcel: Parcel): SiteLinkArgument {
            // The !! throws if it reads a null string, which the non-null clientKey never writes.
            return SiteLinkArgument(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SiteLinkArgument?> {
            return arrayOfNulls(size)
        }
    }
}

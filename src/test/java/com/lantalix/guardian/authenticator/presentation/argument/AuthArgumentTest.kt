package com.lantalix.guardian.authenticator.presentation.argument

import android.os.Bundle
import android.os.Parcel
import com.lantalix.guardian.authenticator.domain.constants.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login argument crosses screens as a Parcelable inside the navigation Bundle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthArgumentTest {

    @Test
    fun everyFieldSurvivesTheBundleParcel() {
        val argument = AuthArgument().apply {
            loginType = Constants.LoginTypes.OTP_VIEW
            clientKey = "client"
            qrId = "qr"
            foreground = true
            setRedirectAction(true)
            setRedirectAction(Constants.RedirectActionTypes.Notification)
            forceMfa = false
            viewType = 1
            loginResult = true
            errorCode = 10005
            errorMessage = "failed"
        }
        val bundle = Bundle().apply { putParcelable("authArgument", argument) }

        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = Bundle.CREATOR.createFromParcel(parcel)
        read.classLoader = AuthArgument::class.java.classLoader
        val back = read.getParcelable<AuthArgument>("authArgument")!!
        parcel.recycle()

        assertEquals(argument, back)
        assertTrue(back.isForeground)
        assertTrue(back.isRedirectAction)
        assertEquals(Constants.RedirectActionTypes.Notification, back.redirectAction)
    }
}

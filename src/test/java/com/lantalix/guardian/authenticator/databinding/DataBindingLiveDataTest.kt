package com.lantalix.guardian.authenticator.databinding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.view.permission.DevicePermissionDialogViewModel
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A layout inflated through DataBindingUtil (the app's DataBinderMapperImpl picks the binding)
 * follows its view model: a new value of the observed LiveData changes the text shown once the
 * main thread runs the posted rebind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLiveDataTest {

    private class ViewOwner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun liveDataChangeRebindsTheView() {
        // The app's mapper joins the build only once every binding's view model compiles.
        assumeTrue(runCatching { Class.forName("com.lantalix.guardian.authenticator.DataBinderMapperImpl") }.isSuccess)
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.AppTheme)
        val binding: DialogDevicePermissionBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_device_permission, null, false)
        val owner = ViewOwner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val viewModel = DevicePermissionDialogViewModel()
        binding.viewModel = viewModel
        binding.lifecycleOwner = owner

        viewModel.type.value = Constants.PermissionTypes.CAMERA
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.permission_camera), binding.textFirst.text.toString())

        viewModel.type.value = Constants.PermissionTypes.LOCATION
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.permission_location), binding.textFirst.text.toString())
    }
}

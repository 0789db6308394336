/*
 * Shows the first-run permission screen. Its button asks for several runtime permissions at once
 * through the Activity Result API, records that the question was answered, and leaves the screen.
 * The result callback ignores which permissions were granted, so the flow continues the same way
 * whether the user grants all, some or none.
 */
package com.lantalix.guardian.authenticator.presentation.view.permission

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentPermissionBinding
import org.koin.android.ext.android.inject

/**
 * First run: explains the camera, location and notification permissions and asks for them. Whatever
 * the answers, the start goes on (the jobs that need a permission ask again).
 */
class PermissionFragment : Fragment() {

    private val viewModel: PermissionViewModel by inject()
    private lateinit var binding: FragmentPermissionBinding

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, before it is started, as the Activity Result API requires. The grant map is not
     * read: any answer marks the question as answered and pops this screen off the back stack.
     */
    private val requestPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        viewModel.onPermissionAnswered()
        findNavController().popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permission, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.btnConfirm.setOnClickListener {
            // Fine and coarse location are asked for together in one request, so the system dialog
            // can offer the choice between precise and approximate location.
            val permissions = mutableListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // POST_NOTIFICATIONS is only a runtime permission from API 33 (TIRAMISU), so older
            // devices get the three permissions without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) permissions += Manifest.permission.POST_NOTIFICATIONS
            requestPermissions.launch(permissions.toTypedArray())
        }
    }
}

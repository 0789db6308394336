/*
 * Hosts a camera QR scanner screen that is driven by actions the view model posts to a LiveData.
 * Each start asks the view model to check permissions, and the actions that come back either open
 * permission dialogs, pop back or lead to scanning. Permission dialogs answer through the saved
 * state of this fragment's back stack entry, which is read on resume and then cleared. When the
 * view type argument is 1, a user check runs before scanning, and an unregistered user is shown a
 * dialog instead of the scanner. The scanner is created only when scanning begins, its preview
 * starts on resume and its resources are released on pause.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.qr

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogUnregisterUserBinding
import com.lantalix.guardian.authenticator.databinding.FragmentQrScanBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.google.zxing.BarcodeFormat

import org.koin.android.ext.android.inject

import timber.log.Timber

class QrScanFragment : Fragment() {

    /**
     * Injected through Koin; it receives decode results and emits the actions handled in
     * bindViewModelObserver.
     */
    private val viewModel: QrScanViewModel by inject()

    // QR 스캐너
    private var codeScanner: CodeScanner? = null

    /**
     * Set in onCreateView, before any other method here reads it.
     */
    private lateinit var binding: FragmentQrScanBinding

    // ----------------------------------------------
    // 뷰 이동 : QrScanFragmentArgs
    // ----------------------------------------------
    private val args: QrScanFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_qr_scan, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the layout's LiveData expressions to the view lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        // 권한 정보 받기
        // navigation back state observer setting
        getDialogNavResult<String>(this, R.id.qrScanFragment, onChanged = {
            Timber.d("QrScanFragment getDialogNavResult : %s", it)

            if (it == "settings") {
                // 권한 설정 페이지로 이동
                val intent = Intent()
                // A "settings" answer opens this app's own details page, found through a package
                // URI built from the app's package name, where the camera permission can be
                // granted.
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                startActivity(intent)
            } else if (it == "deviceSettings") {
                // 설정 페이지 이동
                val intent = Intent()
                // A "deviceSettings" answer opens the general privacy settings instead; any other
                // answer is ignored.
                intent.action = Settings.ACTION_PRIVACY_SETTINGS
                startActivity(intent)
            }
        })

        // The observers are in place before onStart triggers the first permission check.
        bindViewModelObserver()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including a return from a settings page, so a permission granted
        // there is picked up; the outcome arrives as an action.
        viewModel.checkPermissions()
    }

    /**
     * qr 스캔
     */
    private fun onScan() {
        // Builds a new CodeScanner on each call and replaces any earlier one; it is reached only
        // after an OnScan action, either directly or after a successful user check.
        val scannerView = binding.scannerView

        // Parameters (default values)
        val formats = listOf(BarcodeFormat.QR_CODE) // list of type BarcodeFormat,
        // ex. listOf(BarcodeFormat.QR_CODE)
        val autoFocusMode = AutoFocusMode.SAFE // or CONTINUOUS
        val scanMode = ScanMode.SINGLE // or ScanMode.CONTINUOUS or ScanMode.PREVIEW
        val autoFocusEnabled = true // Whether to enable auto focus or not
        val flashEnabled = false // Whether to enable flash or not

        val scanner = CodeScanner(requireActivity(), scannerView)
        scanner.camera = -1 // back camera
        scanner.formats = formats
        scanner.autoFocusMode = autoFocusMode
        scanner.scanMode = scanMode
        scanner.isAutoFocusEnabled = autoFocusEnabled
        scanner.isFlashEnabled = flashEnabled
        // Decoded results go to a callback supplied by the view model rather than being handled
        // here.
        scanner.decodeCallback = viewModel.setDecodeCallback()

        // Stored so that onResume and onPause can drive the camera; while it is null, those calls
        // do nothing.
        codeScanner = scanner
    }

    /**
     * @methodName bindViewModelObserver
     * @description viewModel observer 등록
     *
     * @return
     */
    private fun bindViewModelObserver() {
        // Unmatched action types fall through every branch and are ignored.
        viewModel.action.observe(viewLifecycleOwner) { value ->
            value.consume { action ->
                if (action is QrScanViewModel.QrScanAction.BackPress) {
                    findNavController().popBackStack()
                } else if (action is QrScanViewModel.QrScanAction.UserCheckResult) {
                    if (action.result) {
                        // The preview is started right away, because onResume may already have run
                        // while codeScanner was still null.
                        onScan()

                        codeScanner?.startPreview()
                    } else {
                        showUnregisterDialog()
                    }
                } else if (action is QrScanViewModel.QrScanAction.MoveUnregisterView) {
                    // The dialog's move button only notifies the view model; navigation to the
                    // unregister screen waits for this action.
                    navigateSafe(
                        findNavController(),
                        QrScanFragmentDirections.actionQrScanToUnregister()
                    )
                } else if (action is QrScanViewModel.QrScanAction.Navigate) {
                    // Forwards the QR login type code, the client key and QR id from the action, a
                    // true flag and the incoming view type.
                    navigateSafe(
                        findNavController(),
                        QrScanFragmentDirections.actionQrScanToRequestAuth(
                            Constants.LoginTypes.QR.code,
                            action.clientKey,
                            action.qrId, true, viewType = args.viewType
                        ),
                    )
                } else if (action is QrScanViewModel.QrScanAction.RequirePermissionCheck) {
                    // Both permission dialogs are given the camera type, and their answer comes
                    // back through getDialogNavResult.
                    navigateSafe(
                        findNavController(),
                        QrScanFragmentDirections.actionQrScanToRequirePermission(Constants.PermissionTypes.CAMERA)
                    )
                } else if (action is QrScanViewModel.QrScanAction.DevicePermissionCheck) {
                    navigateSafe(
                        findNavController(),
                        QrScanFragmentDirections.actionQrScanToDevicePermission(Constants.PermissionTypes.CAMERA)
                    )
                } else if (action is QrScanViewModel.QrScanAction.OnScan) {
                    checkViewType()
                }
            }
        }
    }

    /**
     * @methodName showUnregisterDialog
     * @description 계정 미등록 다이얼로그 팝업
     *
     * @return
     */
    private fun showUnregisterDialog() {
        val inflater =
            LayoutInflater.from(requireContext())
        val view: View = inflater.inflate(R.layout.dialog_unregister_user, null)
        // bind returns null when the view is not a data binding layout, so the listeners below use
        // safe calls and would then not be set.
        val dialogBinding: DialogUnregisterUserBinding? = DataBindingUtil.bind(view.rootView)

        // Not cancelable, so the user has to pick one of the two buttons to close it.
        val builder = AlertDialog.Builder(requireContext(), R.style.AuthNotificationDialog)
            .setView(view)
            .setCancelable(false)
        val dialog: AlertDialog = builder.create()
        dialog.show()

        dialogBinding?.btnCancel?.setOnClickListener {
            dialog.dismiss()

            // Cancel finishes the whole hosting activity, not only this fragment.
            activity?.finish()
        }

        dialogBinding?.btnMove?.setOnClickListener {
            dialog.dismiss()

            viewModel.setMoveUnregisterView()
        }
    }

    /**
     * @methodName getDialogNavResult
     * @description use navigation result from dialog
     *
     * @param set navigation, key, change function
     * @return
     */
    private fun <T> getDialogNavResult(
        frag: Fragment,
        navigationBackStackId: Int,
        key: String = "permissionResult",
        onChanged: (T) -> Unit
    ) {
        // A dialog stores its answer under key in this entry's saved state handle;
        // getBackStackEntry throws if the id is not on the back stack.
        val navBackStackEntry = frag.findNavController().getBackStackEntry(navigationBackStackId)
        // The entry reaches ON_RESUME again once a dialog on top of it closes, so a stored
        // "settings" fires onChanged at that point.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                navBackStackEntry.savedStateHandle.contains(key)
            ) {
                @Suppress("UNCHECKED_CAST")
                val result = navBackStackEntry.savedStateHandle.get<T>(key) as T
                onChanged(result)
                // Removed after handling so the same answer is not delivered again on the next
                // resume.
                navBackStackEntry.savedStateHandle.remove<T>(key)
            }
        }
        navBackStackEntry.lifecycle.addObserver(observer)
        // The back stack entry can outlive this view; without this removal, each recreated view
        // would add another observer and run onChanged more than once.
        frag.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    navBackStackEntry.lifecycle.removeObserver(observer)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Restarts the preview when the screen returns to the foreground, for example after a
        // settings page closes.
        codeScanner?.startPreview()
    }

    override fun onPause() {
        super.onPause()

        // Frees the camera whenever the screen is paused, such as while a settings page opened
        // from here is shown.
        codeScanner?.releaseResources()
    }

    /**
     * @methodName checkViewType
     * @description viewType 조건에 맞는 loginType 뷰 이동
     *
     * @return
     */
    private fun checkViewType() {
        Timber.d("viewType : %s", args.viewType)

        // A view type of 1 asks for a user check whose result comes back as UserCheckResult; any
        // other value, such as 0, creates the scanner at once.
        if (args.viewType == 1) {
            // 사용자 체크 (미등록시 갈길따로)
            viewModel.userCheck()
        } else {
            onScan()
        }
    }

}

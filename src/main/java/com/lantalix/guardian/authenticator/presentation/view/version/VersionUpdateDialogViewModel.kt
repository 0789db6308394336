/*
 * Holds two LiveData streams for the version-update dialogs: a location-permission flag and click
 * actions wrapped in ConsumableValue. Both setters use postValue, so they may be called from any
 * thread. Observers get the value once the main thread handles the post, and several posts made
 * before then deliver only the last.
 */
package com.lantalix.guardian.authenticator.presentation.view.version

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class VersionUpdateDialogViewModel: ViewModel() {
    /** 位置情報の利用可否 */
    private val _locationPermission = MutableLiveData<Boolean>()
    val locationPermission: LiveData<Boolean> get() = _locationPermission

    /** パーミッションの許可のTrue/False */
    fun setLocationPermission(type: Boolean) {
        _locationPermission.postValue(type)
    }

    /** クリックアクション */
    private val _clickAction = MutableLiveData<ConsumableValue<DialogAction>>()
    val clickAction: LiveData<ConsumableValue<DialogAction>> get() = _clickAction

    /** ダイアログ */
    fun setClickAction(action: DialogAction) {
        // Each click is wrapped in a new ConsumableValue, even when it repeats the previous
        // action.
        _clickAction.postValue(ConsumableValue(action))
    }

    /**
     * 位置情報許可ダイアログ選択時の時アクション.
     */
    sealed class DialogAction {
        object ClickLocationSetting : DialogAction()
        object ClickCameraSetting : DialogAction()
    }
}

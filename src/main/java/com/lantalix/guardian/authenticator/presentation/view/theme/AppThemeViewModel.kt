/*
 * Backs a three-option theme picker. At construction it reads the stored theme code once and marks
 * pos0, pos1 or pos2 as true. onSelected later moves that mark, applies the matching
 * AppCompatDelegate night mode and saves the choice. The three flags act like a radio group, so at
 * most one is true after init or any onSelected call. Light and dark labels are loaded once from
 * ResourcesProvider for the view to read, and back presses reach the view as an action through the
 * action LiveData.
 */
package com.lantalix.guardian.authenticator.presentation.view.theme

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAppThemeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveAppThemeUseCase
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick
import kotlinx.coroutines.launch

class AppThemeViewModel(
    private val saveAppThemeUseCase: SaveAppThemeUseCase,
    private val getAppThemeUseCase: GetAppThemeUseCase,
    private val resourcesProvider: ResourcesProvider
) :
    ViewModel() {

    /**
     * True when the first option (follow the system) is selected; pos1 and pos2 mark light and
     * night in the same way.
     */
    private val _pos0 = MutableLiveData<Boolean>()
    val pos0: LiveData<Boolean> get() = _pos0

    private val _pos1 = MutableLiveData<Boolean>()
    val pos1: LiveData<Boolean> get() = _pos1

    private val _pos2 = MutableLiveData<Boolean>()
    val pos2: LiveData<Boolean> get() = _pos2

    /**
     * Given to the view's back button; it only emits BackPress and leaves the navigation to
     * whoever observes action.
     */
    val backPress = object : OnBackPressClick {
        override fun backPress() {
            viewModelScope.launch {
                _action.value = AppThemeAction.BackPress
            }
        }
    }

    var firstTitle: String = ""
    var firstDescription: String = ""
    var secondTitle: String = ""
    var secondDescription: String = ""

    private var isInit = false

    sealed class AppThemeAction {
        object BackPress : AppThemeAction()
    }

    private val _action = MutableLiveData<AppThemeAction>()
    val action:LiveData<AppThemeAction> get()=_action

    /**
     * All flags start false, so an unknown stored code leaves no option marked.
     */
    init {
        _pos0.value = false
        _pos1.value = false
        _pos2.value = false

        firstTitle = resourcesProvider.getString(R.string.app_theme_light)
        firstDescription =
            resourcesProvider.getString(R.string.app_theme_light_description)
        secondTitle = resourcesProvider.getString(R.string.app_theme_dark)
        secondDescription =
            resourcesProvider.getString(R.string.app_theme_dark_description)

        when (getAppThemeUseCase.invoke()) {
            Constants.AppThemeTypes.SYSTEM.code -> {
                _pos0.value = true
            }
            Constants.AppThemeTypes.LIGHT.code -> {
                _pos1.value = true
            }
            Constants.AppThemeTypes.NIGHT.code -> {
                _pos2.value = true
            }
            else -> {
            }
        }
    }

    /**
     * Clears all three flags before setting one, so a position outside 0 to 2 leaves nothing
     * selected and neither saves nor changes the night mode. Example: position 2 sets pos2, stores
     * the NIGHT code and forces MODE_NIGHT_YES.
     */
    fun onSelected(position: Int) {
        _pos0.value = false
        _pos1.value = false
        _pos2.value = false

        when (position) {
            0 -> {
                _pos0.value = true
                // Follow-system is used from Android 10 (API 29) on; older versions get
                // auto-battery instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
                }
                saveAppThemeUseCase(Constants.AppThemeTypes.SYSTEM.code)
            }
            1 -> {
                _pos1.value = true
                saveAppThemeUseCase(Constants.AppThemeTypes.LIGHT.code)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            2 -> {
                _pos2.value = true
                saveAppThemeUseCase(Constants.AppThemeTypes.NIGHT.code)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

}

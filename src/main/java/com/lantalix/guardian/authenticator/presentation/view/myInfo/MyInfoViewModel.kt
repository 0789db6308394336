/*
 * Backs the my-info screen. setMyInfo fills the bindable LiveData fields from the stored user, the
 * saved theme code and a fixed version string, and these fields stay empty until it is called.
 * User gestures come from the navigation-menu listener, the back-press listener or the on*
 * methods. Each one posts an Action, wrapped in ConsumableValue, into _action. The view observes
 * it through action and decides what each Action does.
 */
package com.lantalix.guardian.authenticator.presentation.view.myInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.common.fullDateToDate
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAppThemeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick
import com.lantalix.guardian.authenticator.presentation.view.custom.OnNaviMenuIconClick

import kotlinx.coroutines.launch

import timber.log.Timber

class MyInfoViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val getAppThemeUseCase: GetAppThemeUseCase,
    private val resourcesProvider: ResourcesProvider,
): ViewModel() {
    /**
     * These are public var MutableLiveData fields, so the view can read and write them directly.
     */
    var userKey = MutableLiveData<String>()
    var name = MutableLiveData<String>()
    var date = MutableLiveData<String>()
    var appVersion = MutableLiveData<String>()
    var appThemeName = MutableLiveData<String>()

    /**
     * Only this class can post to this private backing field. LiveData keeps only the latest
     * value, so a new Action replaces one that was not yet observed.
     */
    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action : LiveData<ConsumableValue<Action>> get() = _action

    /**
     * Positions outside 0–3 match no branch and post nothing. For example, position 4 only logs.
     */
    val listener = object: OnNaviMenuIconClick {
        override fun onClick(position: Int) {
            Timber.d("OnNaviMenuIconClick position : %s", position)
            // viewModelScope runs on the main dispatcher, where setting LiveData.value is allowed.
            // Work launched here is dropped once the ViewModel is cleared.
            viewModelScope.launch {
                // Menu positions: site link, auth history, auth level, deregister
                when (position) {
                    0 -> _action.value = ConsumableValue(Action.SiteLink)
                    1 -> _action.value = ConsumableValue(Action.AuthHistory)
                    2 -> _action.value = ConsumableValue(Action.AuthLevel)
                    3 -> _action.value = ConsumableValue(Action.Deregister)
                }
            }
        }
    }

    val backPress = object : OnBackPressClick {
        override fun backPress() {
            viewModelScope.launch {
                _action.value = ConsumableValue(Action.BackPress)
            }
        }
    }

    /**
     * The use case is invoked synchronously on the caller's thread. uptDt is converted through
     * fullDateToDate before display.
     */
    fun setMyInfo() {
        val user =  getUserUseCase.invoke()
        userKey.value = user.userKey
        name.value = user.name
        date.value = user.uptDt.fullDateToDate()
        // This is a fixed literal and is not read from package info.
        appVersion.value = "v1.3.5"

        // Any code other than the three known ones falls back to the system label, the same as
        // SYSTEM.
        appThemeName.value = when(getAppThemeUseCase.invoke()) {
            Constants.AppThemeTypes.SYSTEM.code -> resourcesProvider.getString(R.string.app_theme_system)
            Constants.AppThemeTypes.LIGHT.code -> resourcesProvider.getString(R.string.app_theme_light)
            Constants.AppThemeTypes.NIGHT.code -> resourcesProvider.getString(R.string.app_theme_dark)
            else -> resourcesProvider.getString(R.string.app_theme_system)
        }
    }

    /**
     * Unlike backPress, this sets the value directly without a coroutine, so it must be called on
     * the main thread.
     */
    fun onBackPress() {
        _action.value = ConsumableValue(Action.BackPress)
    }

    /**
     * Returns the launched Job, whereas the other on* methods return Unit.
     */
    fun onScreenTheme() = viewModelScope.launch {
        _action.value = ConsumableValue(Action.ScreenTheme)
    }

    fun onTermsOfService() {
        _action.value = ConsumableValue(Action.TermsOfService)
    }

    fun onHelp() {
        _action.value = ConsumableValue(Action.Help)
    }

    fun onContactUs() {
        _action.value = ConsumableValue(Action.ContactUs)
    }

    fun onDeleteUser() {
        _action.value = ConsumableValue(Action.DeleteUser)
    }

    /**
     * The first four actions come from the menu listener by position. The rest come from the on*
     * methods and the back press.
     */
    sealed class Action {
        object SiteLink : Action()
        object AuthHistory : Action()
        object AuthLevel : Action()
        object Deregister : Action()

        object ScreenTheme : Action()
        object TermsOfService : Action()
        object Help : Action()
        object ContactUs : Action()
        object DeleteUser : Action()
        object BackPress : Action()
    }
}

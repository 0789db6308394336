/*
 * Shows a six-digit TOTP code, one digit per LiveData, with a countdown until the code is
 * refreshed. getTotpCode starts a java.util.Timer and loads the code from the stored secret key.
 * The timer ticks every second on a background thread and posts the remaining time as text. At
 * zero it calls stopTimer, which cancels the timer and calls getTotpCode again, so the cycle
 * repeats. mTimer holds the active timer so a restart or onCleared can cancel it, and back presses
 * reach the view as a TotpAction.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.totp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.common.getNowTimeSecond
import com.lantalix.guardian.authenticator.domain.usecase.auth.GetAuthTotpCodeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.view.custom.OnBackPressClick
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class TotpViewModel(
    private val getTotpSecretKeyUseCase: GetTotpSecretKeyUseCase,
    private val getAuthTotpCodeUseCase: GetAuthTotpCodeUseCase,
    internal var resourcesProvider: ResourcesProvider
) : ViewModel() {

    /**
     * Each of these holds one character of the current code, filled in order by getTotpCode.
     */
    val totpCode1 = MutableLiveData<String>()
    val totpCode2 = MutableLiveData<String>()
    val totpCode3 = MutableLiveData<String>()
    val totpCode4 = MutableLiveData<String>()
    val totpCode5 = MutableLiveData<String>()
    val totpCode6 = MutableLiveData<String>()

    internal val _time = MutableLiveData<String>()
    val time: LiveData<String>
        get() = _time
    private var mTimer = Timer()

    internal val _action = MutableLiveData<TotpAction>()
    val action: LiveData<TotpViewModel.TotpAction>
        get() = this._action

    val backPress: OnBackPressClick = object : OnBackPressClick {
        override fun backPress() {
            onBackPress()
        }
    }

    fun onBackPress() {
        viewModelScope.launch {
            _action.value = TotpAction.BackPress
        }
    }

    /**
     * Example: if getNowTimeSecond returns 45, remainTime starts at 15; the first tick runs at
     * once and shows 14, and the fifteenth tick reaches 0 and triggers a refresh.
     */
    private fun startTimer() {
        mTimer.cancel()

        var remainTime = 60 - getNowTimeSecond().toInt()

        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                remainTime--

                _time.let {
                    // postValue is needed because TimerTask runs off the main thread; minutes and
                    // seconds are each padded to two digits and joined with localized unit
                    // strings.
                    it.postValue(
                        ((remainTime / 60.0).toInt().toString()
                            .padStart(2, '0') + (resourcesProvider.getString(R.string.minute)) + (" ")
                                + (remainTime % 60).toString()
                            .padStart(2, '0') + (resourcesProvider.getString(R.string.sec)))
                    )
                }

                if (remainTime == 0) {
                    stopTimer()
                }
            }
        }, 0, 1000)

        mTimer = timer
    }

    internal fun stopTimer() {
        mTimer.cancel()

        getTotpCode()
    }

    fun getTotpCode() {

        startTimer()

        // The code must be at least six characters long, since substring throws on a shorter one.
        viewModelScope.launch {
            val totpCode = getAuthTotpCodeUseCase.invoke(getTotpSecretKeyUseCase.invoke())

            totpCode1.value = totpCode.substring(0, 1)
            totpCode2.value = totpCode.substring(1, 2)
            totpCode3.value = totpCode.substring(2, 3)
            totpCode4.value = totpCode.substring(3, 4)
            totpCode5.value = totpCode.substring(4, 5)
            totpCode6.value = totpCode.substring(5, 6)
        }
    }

    override fun onCleared() {
        mTimer.cancel()
        super.onCleared()
    }

    sealed class TotpAction {
        object BackPress : TotpAction()
    }
}

/*
 * setArgument must come before startAuth, which reads mArgument and ends the loading state. The
 * screen closes through navigateAction, sent either when the countdown reaches zero or by
 * invokeNavigateAction; each path cancels the timer, so only one close is sent.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.result

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import java.util.Timer
import java.util.TimerTask

/**
 * The auth result screen: shows success or failure from the argument and closes by itself after
 * CLOSE_SECONDS, or at once with the close button.
 */
class RequestAuthResultViewModel : ViewModel() {

    private lateinit var mArgument: AuthArgument
    private var mTimer: Timer? = null

    private val _isComplete = MutableLiveData<Boolean>()
    val isComplete: LiveData<Boolean> = _isComplete

    /**
     * Read once at construction; a later theme change doesn't update it.
     */
    private val _isModeNight = MutableLiveData(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
    val isModeNight: LiveData<Boolean> = _isModeNight

    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _timeAction = MutableLiveData<Int>()
    val timeAction: LiveData<Int> = _timeAction

    private val _navigateAction = MutableLiveData<ConsumableValue<Boolean>>()
    val navigateAction: LiveData<ConsumableValue<Boolean>> = _navigateAction

    fun setArgument(argument: AuthArgument) {
        mArgument = argument
    }

    fun startAuth() {
        _isLoading.value = false
        _isComplete.value = mArgument.loginResult
    }

    /** Counts down once a second from CLOSE_SECONDS, then closes the screen. */
    fun startTimer() {
        // Cancels any earlier countdown so a second call doesn't run two at once.
        mTimer?.cancel()
        var remain = CLOSE_SECONDS
        _timeAction.value = remain
        mTimer = Timer().apply {
            // Example: remain is 5 at once, then 4, 3, 2, 1, 0 at one-second steps; at 0 the task
            // cancels itself and posts the close after about five seconds.
            schedule(object : TimerTask() {
                override fun run() {
                    remain--
                    _timeAction.postValue(remain)
                    if (remain == 0) {
                        cancel()
                        _navigateAction.postValue(ConsumableValue(true))
                    }
                }
            }, 1000, 1000)
        }
    }

    fun invokeNavigateAction() {
        mTimer?.cancel()
        _navigateAction.value = ConsumableValue(true)
    }

    /**
     * Cancels the timer so it doesn't keep posting after the view model is gone.
     */
    override fun onCleared() {
        mTimer?.cancel()
    }

    companion object {
        const val CLOSE_SECONDS = 5
    }
}

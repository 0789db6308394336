/*
 * Callback for each push data map that PushObserverService delivers.
 */
package com.lantalix.guardian.authenticator.data.observer

interface PushObserver {
    fun onMessage(message: Map<String, String>)
}

package com.lantalix.guardian.authenticator.data.observer

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands push data maps to the registered observers. notifyObservers is called from the push
 * thread, while screens register and unregister on the main thread.
 */
object PushObserverService {
    /**
     * Iteration runs over a snapshot, so an observer may unregister inside onMessage without
     * breaking the loop.
     */
    private val observers = CopyOnWriteArrayList<PushObserver>()

    fun registerObserver(observer: PushObserver) {
        // Registering the same observer twice still yields one delivery per message.
        observers.addIfAbsent(observer)
    }

    fun unregisterObserver(observer: PushObserver) {
        observers.remove(observer)
    }

    fun notifyObservers(message: Map<String, String>) {
        // Each onMessage runs on the thread that called notifyObservers.
        observers.forEach { it.onMessage(message) }
    }
}

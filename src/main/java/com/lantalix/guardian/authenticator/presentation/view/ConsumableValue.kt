/*
 * The consumed flag lives in the wrapper, so a LiveData that delivers the same wrapper again to a
 * new observer runs nothing.
 */
package com.lantalix.guardian.authenticator.presentation.view

/**
 * A LiveData payload handled at most once: consume runs its block only the first time.
 */
class ConsumableValue<T>(private val value: T) {
    private var consumed = false

    fun consume(block: (T) -> Unit) {
        if (!consumed) {
            consumed = true
            block(value)
        }
    }
}

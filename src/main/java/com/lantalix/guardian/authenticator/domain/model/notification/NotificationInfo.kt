/*
 * Holds one notice, with nullable text fields and a separate expanded flag.
 */
package com.lantalix.guardian.authenticator.domain.model.notification

/**
 * One notice, with the page values (last, totalElements) of the reply it came in. The adapter sets
 * visible when the item is expanded; the item layout reads it as isVisible.
 */
data class NotificationInfo(
    var notificationTitle: String?,
    var notificationContent: String?,
    var notificationDate: String?,
    var patchType: String?,
    var last: Boolean,
    var totalElements: Int
) {
    /**
     * This property sits outside the constructor, so equals, hashCode and copy ignore it, and a
     * copy starts with it false.
     */
    var visible: Boolean = false
    val isVisible: Boolean
        get() = visible
}

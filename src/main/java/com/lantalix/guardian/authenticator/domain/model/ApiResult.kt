/*
 * Holds a return code and an optional message from one call.
 */
package com.lantalix.guardian.authenticator.domain.model

data class ApiResult(
    var rtCode: Int,
    var rtMsg: String?
)

/*
 * Holds an error code, message and optional HTTP status, each defaulting to zero or empty.
 */
package com.lantalix.guardian.authenticator.data.model.remote

data class ErrorDataResponse(
    var errorCode: Int = 0,
    var errorMsg: String? = "",
    var httpStatus: Int? = 0
) {
}

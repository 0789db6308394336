/*
 * Holds a country name, its code and a nullable checked state.
 */
package com.lantalix.guardian.authenticator.domain.model.register

data class CountryCode(
    var name: String?,
    var code: String?,
    var checked: Boolean?
)

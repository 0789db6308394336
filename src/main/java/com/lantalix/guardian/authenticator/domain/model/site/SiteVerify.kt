/*
 * Mutable pair of an integer rtCode and a token string, both required and non-null.
 */
package com.lantalix.guardian.authenticator.domain.model.site

data class SiteVerify (
    var rtCode : Int,
    var token : String
)

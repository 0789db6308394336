/*
 * Mutable site record where only seq and isLink must be supplied; every string property defaults
 * to empty.
 */
package com.lantalix.guardian.authenticator.domain.model.site

data class SiteInfo (
    var seq:Int,
    var clientKey : String = "",
    var clientName : String = "",
    var userStatus : String? = "",
    var clientExplain : String? = "",
    var siteUrl : String? = "",
    var isLink : Boolean,
    var verifyType : String? = ""
)

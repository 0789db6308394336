/*
 * Mutable version-check record whose properties are all nullable with no defaults, so every
 * constructor argument must be given, even as null.
 */
package com.lantalix.guardian.authenticator.domain.model.register

data class VersionCheck (
    var seq:Int?,
    var packageName:String?,
    var os:String?,
    var version:String?,
    var updateFlag:Int?,
    var storeUrl:String?,
    var regDt:String?,
    var emergencyMessage:String?
)

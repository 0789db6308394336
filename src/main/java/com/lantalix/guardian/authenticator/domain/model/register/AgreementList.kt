/*
 * Holds one entry of the agreement list: number, title and type.
 */
package com.lantalix.guardian.authenticator.domain.model.register

data class AgreementList(
    var seq: Int,
    var title: String?,
    var type: String?
)

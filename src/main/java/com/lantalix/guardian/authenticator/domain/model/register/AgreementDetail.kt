/*
 * Holds one agreement's number, title and content, where the text may be null.
 */
package com.lantalix.guardian.authenticator.domain.model.register

data class AgreementDetail(
    var seq: Int,
    var title: String?,
    var content: String?
)

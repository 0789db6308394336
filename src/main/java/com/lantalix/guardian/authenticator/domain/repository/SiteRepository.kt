/*
 * Declares the linked-site calls: listing or searching sites for an auth token, checking site
 * credentials, and linking or unlinking a site by client key. All are suspend functions with
 * nullable results, and verifyLinkSite is the only one that takes no auth token.
 */
package com.lantalix.guardian.authenticator.domain.repository

import com.lantalix.guardian.authenticator.domain.model.ApiResult
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo
import com.lantalix.guardian.authenticator.domain.model.site.SiteVerify
import java.util.ArrayList

interface SiteRepository {
    suspend fun getMyLinkSite(authToken: String): ArrayList<SiteInfo>?
    suspend fun getSearchLinkSite(authToken: String, clientName: String): ArrayList<SiteInfo>?
    suspend fun verifyLinkSite(clientKey: String, id: String, password: String): SiteVerify?
    suspend fun linkSite(authToken: String, clientKey: String, siteToken: String): ApiResult?
    suspend fun unlinkSite(authToken: String, clientKey: String): ApiResult?
}

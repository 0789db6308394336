/*
 * Registers the site-linking use cases and view models with Koin, so screens can get their view
 * models with dependencies supplied. The use cases are declared with factory, so every lookup
 * builds a new instance and none is shared. Koin resolves these definitions only when an instance
 * is requested, so declaration order does not matter.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.domain.usecase.site.GetMyLinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.GetSearchLinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.LinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.UnlinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.VerifyLinkSiteUseCase
import com.lantalix.guardian.authenticator.presentation.view.site.account.SiteAccountViewModel
import com.lantalix.guardian.authenticator.presentation.view.site.list.SiteLinkListViewModel
import com.lantalix.guardian.authenticator.presentation.view.site.search.SiteSearchViewModel
import com.lantalix.guardian.authenticator.presentation.view.site.unlink.UnlinkDialogViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val siteModule = module {
    factory { GetMyLinkSiteUseCase() }
    factory { GetSearchLinkSiteUseCase() }
    factory { VerifyLinkSiteUseCase() }
    factory { LinkSiteUseCase() }
    factory { UnlinkSiteUseCase() }

    // Each get() supplies one constructor argument, looked up by its parameter type.
    viewModel { SiteAccountViewModel(get(), get(), get()) }
    viewModel { SiteLinkListViewModel(get(), get(), get(), get()) }
    viewModel { SiteSearchViewModel(get(), get(), get()) }
    // Built with no injected dependencies.
    viewModel { UnlinkDialogViewModel() }
}

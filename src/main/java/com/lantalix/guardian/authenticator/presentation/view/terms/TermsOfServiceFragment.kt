/*
 * Shows the terms of service and the personal information policy in two WebViews, each filled with
 * HTML text supplied by the view model. Once the view exists, the fragment puts the app name into
 * the title and asks the view model for the agreements matching the device's locale type. It then
 * handles the actions the model posts: toggling screen touch while loading, loading either
 * document, or popping back. Each document is wrapped in a themed HTML shell from getBaseHtml.
 */
package com.lantalix.guardian.authenticator.presentation.view.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentTermsOfServiceBinding
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.lantalix.guardian.authenticator.presentation.utils.getAppName
import com.lantalix.guardian.authenticator.presentation.utils.getLocalType
import com.lantalix.guardian.authenticator.presentation.utils.isNightMode
import com.lantalix.guardian.authenticator.presentation.utils.setDisableScreenTouch
import org.koin.android.ext.android.inject

class TermsOfServiceFragment : Fragment() {
    private val viewModel: TermsOfServiceViewModel by inject()
    private val resourcesProvider: ResourcesProvider by inject()
    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    internal lateinit var binding: FragmentTermsOfServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_of_service, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Any %APPNAME% placeholder in the title text is replaced with the app name, and text
        // without one is left unchanged.
        binding.textTitle.text = binding.textTitle.text.toString().replace("%APPNAME%", requireActivity().getAppName())
        // The request goes out before setupNavigation attaches the observer. LiveData hands its
        // latest value to a new observer, so a result posted early is still received.
        viewModel.onAgreementView(requireContext().getLocalType())

        webViewSetup()

        setupNavigation()
    }

    private fun webViewSetup(){
        // Override the same webView Client to load and not open in the browser.
        binding.serviceWebView.webViewClient = WebViewClient()
        binding.myInfoWebView.webViewClient = WebViewClient()
    }

    private fun setupNavigation(){

        viewModel.action.observe(viewLifecycleOwner) { value ->
            value.consume { action ->
                when(action){
                    is TermsOfServiceViewModel.Action.IsLoading -> requireActivity().setDisableScreenTouch(action.loading)
                    is TermsOfServiceViewModel.Action.TermsService->{
                        binding.serviceWebView.apply {
                            // The content is placed between the shell's opening tags and a closing
                            // body and html pair. With a null base URL, relative links in the
                            // content have no page origin to resolve against.
                            loadDataWithBaseURL(null,getBaseHtml()+action.content+"</body></html>","text/html; charset=UTF-8", "utf8",null)
                            settings.javaScriptEnabled = true
                        }
                    }
                    is TermsOfServiceViewModel.Action.PersonalPolicy -> {
                        binding.myInfoWebView.apply {
                            loadDataWithBaseURL(null, getBaseHtml()+action.content+"</body></html>","text/html; charset=UTF-8", "utf8",null)
                            settings.javaScriptEnabled = true
                        }
                    }
                    is TermsOfServiceViewModel.Action.Close -> findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Returns the opening half of an HTML page whose paragraph and background colors depend on
     * night mode. For example, at night the text is #CAD3DF on a #1A1F28 background. The body tag
     * is left open for the caller to append the content and close it.
     */
    internal fun getBaseHtml() : String{
        return if(resourcesProvider.isNightMode()){
            "<html><head><style>p{ color:#CAD3DF; font-size:12px; line-height: 18px; font-weight: 400; word-break:keep-all;}</style></head><body style ='background-color:#1A1F28;padding:10px;'> "
        }else{
            "<html><head><style>p{ color:#8C909B; font-size:12px; line-height: 18px; font-weight: 400; word-break:keep-all;}</style></head><body style ='background-color:#F2F5F8;padding:10px;'> "
        }
    }

}

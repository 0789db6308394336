/*
 * Screen where the user types a site name, runs a search, picks one result and links that site.
 * onViewCreated binds the layout to the injected view model, builds the list adapter, wires the
 * click and keyboard handlers, then starts observing the view model. The keyboard's search key
 * calls viewModel.goSearch, and each list emitted by itemList hides the keyboard and fills the
 * adapter. The chosen row is kept in currentItem, which the link button reads to either link at
 * once or move to the account check screen. searchAction events clear or reset that choice and
 * report results in snack bars.
 */
package com.lantalix.guardian.authenticator.presentation.view.site.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentSiteSearchBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo
import com.lantalix.guardian.authenticator.presentation.argument.SiteLinkArgument
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar

import java.util.ArrayList

import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * サイト検索画面
 */
class SiteSearchFragment : Fragment() {

    private val viewModel: SiteSearchViewModel by inject()

    /**
     * Set in onCreateView, so every use in onViewCreated and the observers relies on that having
     * run first.
     */
    private lateinit var binding: FragmentSiteSearchBinding
    private lateinit var adapter: SiteSearchAdapter
    /**
     * Row chosen by the user; set by a row click and cleared by the TextEmpty, NotSearchData and
     * Search actions, and while null the link button does nothing.
     */
    private var currentItem: SiteInfo? = null
    /**
     * Holds the latest list from itemList only so it can be passed on to the adapter.
     */
    private val items: MutableLiveData<ArrayList<SiteInfo>> =
        MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_site_search, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The view's lifecycle is used so layout bindings stop updating once the view is
        // destroyed, even if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter =
            SiteSearchAdapter()
        binding.recyclerView.adapter = adapter

        // A row click only records the choice and tints the link button blue to show it is now
        // usable; nothing is linked yet.
        adapter.setOnItemClickListener(object :
            SiteSearchAdapter.OnItemClickListener {
            override fun onItemClick(v: View, item: SiteInfo) {
                Timber.d("adapter onItemClick")
                currentItem = item
                binding.btnLink.backgroundTintList =
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        R.color.colorHelpTextBlue
                    )
            }
        })
        binding.btnLink.setOnClickListener {
            if (currentItem == null) {
                Timber.d("currentItem null")
                return@setOnClickListener
            }
            val item = currentItem!!
            Timber.d("currentItem item : %s", item.toString())
            // With no verifyType the site is linked directly and the result comes back later as a
            // Linked action; otherwise the user must confirm an account first.
            if (item.verifyType == null) {
                viewModel.linkClientSite(item.clientKey)
            } else {
                // Only clientKey is passed on to the account check screen.
                val argument = SiteLinkArgument().apply {
                    clientKey = item.clientKey
                }
                navigateSafe(
                    findNavController(),
                    SiteSearchFragmentDirections.actionSiteSearchFragmentToAccountCheckFragment(siteLink = argument)
                )
            }
        }
        // Called after the adapter is assigned because the observers call into it.
        bindViewModelObserver()
        editTextFocusHintState()
    }

    /*********************************************************/
    /*************************EditText************************/
    /*********************************************************/
    /**
     * EditText フォーカス状態設定処理
     */
    private fun editTextFocusHintState() {
        // The hint is cleared while the field has focus and restored from resources when focus
        // leaves.
        binding.editSite.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.editSite.hint = ""
            } else {
                binding.editSite.hint = requireContext().getString(R.string.site_link_hint)
            }
        }
        binding.editSite.setOnEditorActionListener { _, actionId: Int, _ ->
            Timber.d("actionId Event %s", actionId)
            // Only the search key is consumed; returning false for any other action leaves it to
            // the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.goSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /*********************************************************/
    /************************ViewModel************************/
    /*********************************************************/
    private fun bindViewModelObserver() {
        viewModel.searchAction.observe(viewLifecycleOwner) {
            when (it) {
                is SiteSearchViewModel.SiteSearchAction.BackPress -> {
                    findNavController().popBackStack()
                }
                is SiteSearchViewModel.SiteSearchAction.TextEmpty -> {
                    showSnackBar(
                        requireContext(),
                        binding.layoutMain,
                        Constants.SnackBarTypes.Failed,
                        requireContext().getString(R.string.site_link_name_text_empty)
                    )
                    // An empty query clears the results and the choice, so a stale row cannot be
                    // linked.
                    adapter.clear()
                    currentItem = null
                }
                is SiteSearchViewModel.SiteSearchAction.NotSearchData -> {
                    showSnackBar(
                        requireContext(),
                        binding.layoutMain,
                        Constants.SnackBarTypes.Failed,
                        requireContext().getString(R.string.site_link_search_not_data)
                    )
                    adapter.clear()
                    currentItem = null
                }
                is SiteSearchViewModel.SiteSearchAction.Search -> {
                    // A new search turns the button back to the cancel colour and drops the
                    // choice, since the old row may not be in the new list.
                    binding.btnLink.backgroundTintList =
                        AppCompatResources.getColorStateList(
                            requireContext(),
                            R.color.colorCancelButtonBackground
                        )
                    viewModel.positionValue = false
                    currentItem = null
                }
                is SiteSearchViewModel.SiteSearchAction.Linked -> {
                    // rtCode 0 means success and any other value failure; in both cases the screen
                    // is closed afterwards.
                    if (it.rtCode == 0) {
                        showSnackBar(
                            requireContext(),
                            binding.layoutMain,
                            Constants.SnackBarTypes.Success,
                            requireContext().getString(R.string.message_site_link_success)
                        )
                    } else {
                        showSnackBar(
                            requireContext(),
                            binding.layoutMain,
                            Constants.SnackBarTypes.Failed,
                            requireContext().getString(R.string.message_site_link_failed)
                        )
                    }
                    findNavController().popBackStack()
                }
                else -> {}
            }
        }
        viewModel.itemList.observe(viewLifecycleOwner) {
            // The keyboard is hidden on every list emission, so results are not covered after a
            // search.
            val service =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            service.hideSoftInputFromWindow(binding.editSite.windowToken, 0)
            items.value = it
            Timber.d("items size %s", items.value!!.size)
            // items.value was set just above, so it holds the list just received.
            adapter.setData(items.value!!)
        }
    }
}

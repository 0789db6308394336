/*
 * Shows the linked sites in a RecyclerView and lets the user unlink one through a dialog
 * destination. Tapping a linked row stores its client key in mClientKey and asks the view model to
 * show the dialog. The view model's action stream then opens the dialog. When the dialog leaves a
 * result under the "Unlink" key on this fragment's back-stack entry, the stored key is passed to
 * siteUnLink. A successful unlink reloads the list, as every resume does, and itemList then pushes
 * the new rows into the adapter.
 */
package com.lantalix.guardian.authenticator.presentation.view.site.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentSiteListBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import com.lantalix.guardian.authenticator.presentation.view.site.list.SiteLinkListViewModel.SiteListAction
import org.koin.android.ext.android.inject

class SiteLinkListFragment : Fragment() {
    /**
     * Koin resolves the view model when it is first used, and onViewCreated then hands it to the
     * layout binding.
     */
    val viewModel: SiteLinkListViewModel by inject()

    /**
     * Holds the last list that itemList emitted, and the adapter is fed from it.
     */
    private val items = MutableLiveData<ArrayList<SiteInfo>>()

    private lateinit var adapter: SiteLinkListAdapter

    lateinit var binding: FragmentSiteListBinding

    // 連携解除するclientKeyを保持します
    lateinit var mClientKey: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here because onViewCreated reads it straight away, and
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // The view lifecycle owner lets LiveData expressions in the layout update only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        adapter = SiteLinkListAdapter()
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener(object : SiteLinkListAdapter.OnItemClickListener {
            override fun onItemClick(v: View, siteInfo: SiteInfo) {
                // 指定のclientKey以外かつ連携済みの場合(未連携はタップしても何もしない)
                if (siteInfo.clientKey != "YOUR_CLIENT_KEY" && siteInfo.isLink) {
                    // The key has to be stored before the dialog opens, because the dialog result
                    // handler reads it later; rows that are not linked, and the one excluded key,
                    // leave it untouched.
                    mClientKey = siteInfo.clientKey
                    viewModel.showDialog()
                }
            }
        })

        bindViewModelObserver()

        // Unlinkダイアログ
        getDialogNavResult<String?>(R.id.siteLinkListFragment) {
            // ダイアログからの連携解除
            viewModel.siteUnLink(mClientKey)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the rows after returning from search or from the
        // unlink dialog.
        viewModel.getSiteList()
    }

    private fun bindViewModelObserver() {
        viewModel.action.observe(viewLifecycleOwner) {
            // NotAuthToken and NotData are handled without any visible reaction, and so are errors
            // whose code is not one of the three listed below.
            it.consume { action ->
                when (action) {
                    is SiteListAction.NotAuthToken -> {}
                    is SiteListAction.NotData -> {}
                    is SiteListAction.BackPress -> findNavController().popBackStack()
                    is SiteListAction.Search -> findNavController().navigateSafe(
                        SiteLinkListFragmentDirections.actionSiteLinkListFragmentToSiteSearchFragment()
                    )
                    is SiteListAction.Dialog -> findNavController().navigateSafe(
                        SiteLinkListFragmentDirections.actionSiteLinkListFragmentToUnlink()
                    )
                    is SiteListAction.Unlinked -> viewModel.getSiteList()
                    is SiteListAction.FailedUnlinked -> requireContext().showSnackBar(
                        binding.layoutMain,
                        Constants.SnackBarTypes.Failed,
                        requireContext().getString(R.string.message_unknown_error)
                    )
                    is SiteListAction.Error -> {
                        // Token期限切れの場合は再登録画面へ遷移
                        if (action.errorCode == 2105 || action.errorCode == 2106 || action.errorCode == 2107) {
                            // The snackbar is raised on layoutMain before the navigation to the
                            // registered-main destination.
                            requireContext().showSnackBar(
                                binding.layoutMain,
                                Constants.SnackBarTypes.Failed,
                                requireContext().getString(R.string.message_expiration_token)
                            )
                            findNavController().navigateSafe(
                                SiteLinkListFragmentDirections.actionSiteLinkListToRegisteredMain()
                            )
                        }
                    }
                }
            }

        }

        // 連携一覧
        viewModel.itemList.observe(viewLifecycleOwner) { items ->
            this.items.value = items
            // The non-null assertion reads back the value assigned on the line above.
            adapter.setData(this.items.value!!)
            adapter.notifyItemChanged(1)
        }
    }

    /**
     * ダイアログからのアクションを受け取る
     * @param navId
     * @param key
     * @param onChanged
     */
    private inline fun <reified T> Fragment.getDialogNavResult(
        navId: Int,
        key: String = "Unlink",
        crossinline onChanged: (T) -> Unit
    ) {
        // getBackStackEntry throws if navId is not on the back stack, so this helper only works
        // while the site list destination is present.
        val navBackStackEntry = findNavController().getBackStackEntry(navId)

        // A dialog destination keeps the entry below it from being resumed, so ON_RESUME fires
        // once the dialog closes. That is when any stored result is delivered.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry.savedStateHandle.contains(
                    key
                )
            ) {
                val result = navBackStackEntry.savedStateHandle.get<T>(key)
                onChanged.invoke(result as T)
                // Removing the key stops the same result from triggering another unlink on a later
                // resume.
                navBackStackEntry.savedStateHandle.remove<T>(key)
            }
        }

        // The observer is attached to the back-stack entry, which outlives this fragment's view.
        navBackStackEntry.lifecycle.addObserver(observer)

        // When the effect is no longer needed. Stop listening for lifecycle events
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer is detached when the view is destroyed, so a recreated view
                    // does not leave older observers running their callbacks alongside the new
                    // one.
                    navBackStackEntry.lifecycle.removeObserver(observer)
                }
            }
        })
    }


}

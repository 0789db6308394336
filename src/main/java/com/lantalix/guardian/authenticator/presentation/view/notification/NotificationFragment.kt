/*
 * Shows a paged list of notifications and requests 10 items per page from NotificationViewModel.
 * Each page arrives through viewModel.itemList, is appended with setData and is announced as an
 * inserted range. When the loading footer becomes the last fully visible row, the scroll listener
 * removes it. Unless viewModel.last is set, it then advances mPage and asks for the next page.
 * BackPress actions pop the navigation stack, and the other actions do nothing.
 */
package com.lantalix.guardian.authenticator.presentation.view.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentNotificationBinding
import com.lantalix.guardian.authenticator.domain.model.notification.NotificationInfo
import com.lantalix.guardian.authenticator.presentation.view.authHistory.LinearLayoutManagerWrapper
import org.koin.android.ext.android.inject

/**
 * 공지사항 화면
 */
class NotificationFragment : Fragment() {
    private lateinit var binding: FragmentNotificationBinding
    private val viewModel: NotificationViewModel by inject()
    /**
     * Zero-based page index, advanced only by the scroll listener.
     */
    private var mPage = 0
    private val items: MutableLiveData<ArrayList<NotificationInfo>> = MutableLiveData()
    private lateinit var adapter: NotificationAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The scroll listener casts this manager to LinearLayoutManager, so the wrapper has to
        // remain a subclass of it.
        binding.recyclerView.layoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false)
        // Page 0 is requested here, and its result reaches the adapter through the itemList
        // observer.
        viewModel.getNotification(mPage, 10)
        adapter = NotificationAdapter()
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val itemCount = recyclerView.adapter?.itemCount
                val viewType = recyclerView.adapter?.getItemViewType(lastVisibleItemPosition)
                // This fires only when the fully visible last row is the loading footer.
                if(itemCount != null && lastVisibleItemPosition + 1 == itemCount && viewType != null && viewType == NotificationAdapter.VIEW_TYPE_LOADING){
                    // Example: with 10 items plus a footer, the footer at index 10 is removed, so
                    // the next page is appended at index 10.
                    adapter.deleteLoading()
                    adapter.notifyItemRemoved(lastVisibleItemPosition)
                    // When viewModel.last is true the footer is only dropped, and no further
                    // request is made.
                    if (!viewModel.last) {
                        mPage += 1
                        viewModel.getNotification(mPage, 10)
                    }
                }
            }
        })

        bindViewModelObserver()
    }

    private fun bindViewModelObserver(){
        viewModel.action.observe(viewLifecycleOwner){
            when(it) {
                is NotificationViewModel.NotificationAction.BackPress -> findNavController().popBackStack()
                is NotificationViewModel.NotificationAction.NotAuthToken -> {}
                is NotificationViewModel.NotificationAction.Empty -> {}
            }
        }
        viewModel.itemList.observe(viewLifecycleOwner){
            items.value = it
            // The count is taken before setData so that only the new rows are reported. For
            // example, with 10 rows and a non-last page of 10, start is 10 and the count is 11.
            val start = adapter.itemCount
            adapter.setData(items.value!!)
            // Reports the rows actually added by setData, including any loading footer.
            adapter.notifyItemRangeInserted(start, adapter.itemCount - start)
        }
    }
}

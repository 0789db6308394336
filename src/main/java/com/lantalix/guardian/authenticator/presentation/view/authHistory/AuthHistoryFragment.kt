/*
 * Shows the authentication history as a list that loads more rows as the user scrolls down.
 * onViewCreated binds the view model, requests the first page of 10 and installs a scroll
 * listener. When that listener finds a loading row at the very bottom, it removes the row and asks
 * for the next page. Observers copy every list the view model publishes into the adapter and react
 * to its actions: going back, or, for certain error codes, showing a message and leaving the
 * screen. mPage is the only paging state and is advanced only by the scroll listener.
 */
package com.lantalix.guardian.authenticator.presentation.view.authHistory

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
import com.lantalix.guardian.authenticator.databinding.FragmentAuthHistoryBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.user.AuthHistory
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import java.util.ArrayList
import org.koin.android.ext.android.inject
import timber.log.Timber

class AuthHistoryFragment : Fragment() {

    private lateinit var binding: FragmentAuthHistoryBinding

    private val viewModel: AuthHistoryViewModel by inject()

    private lateinit var adapter: AuthHistoryAdapter

    private val items = MutableLiveData<ArrayList<AuthHistory>>()

    /**
     * Next page index to request: page 0 is fetched in onViewCreated, so this starts at 1, and the
     * post-increment below sends 1, 2, 3 and so on.
     */
    private var mPage = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Ties the layout's LiveData bindings to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // The cast in onScrolled requires this manager to be a LinearLayoutManager.
        binding.recyclerView.layoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false)

        // Runs before the observers are registered; LiveData still hands the latest list to an
        // observer added later.
        viewModel.getAuthHistory(0, 10)

        adapter = AuthHistoryAdapter()

        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Example: 10 rows plus a loading row give a count of 11, so a last fully visible
                // position of 10 satisfies the check below.
                val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val adapterTotalCnt = recyclerView.adapter?.itemCount
                val viewType = recyclerView.adapter?.getItemViewType(lastPosition)

                if (adapterTotalCnt != null) {
                    if (lastPosition + 1 == adapterTotalCnt) {
                        Timber.d("RecyclerView last position")
                        // Only a trailing loading row starts a fetch, so reaching the bottom
                        // without one requests nothing.
                        if(viewType != null && viewType == AuthHistoryAdapter.VIEW_TYPE_LOADING){

                            // Removing the row and notifying its position keeps the adapter and
                            // RecyclerView in step before the next page arrives.
                            adapter.deleteLoading()
                            adapter.notifyItemRemoved(lastPosition)

                            // Once the view model reports the last page, the loading row is still
                            // removed but no further request is made.
                            if(!viewModel.last){
                                // 무한 스크롤
                                viewModel.getAuthHistory(mPage++, 10)
                            }
                        }
                    }
                }
            }
        })

        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is AuthHistoryViewModel.AuthHistoryAction.BackPress -> {
                    findNavController().popBackStack()
                }
                is AuthHistoryViewModel.AuthHistoryAction.NotAuthToken -> {

                }
                is AuthHistoryViewModel.AuthHistoryAction.Empty -> {

                }
                is AuthHistoryViewModel.AuthHistoryAction.Error -> {
                    // These three codes show the token-expiration message and then navigate to the
                    // registered main screen; all other errors are ignored here.
                    if(action.errorCode == 2105 || action.errorCode == 2106 || action.errorCode == 2107){
                        requireContext().showSnackBar(binding.layoutMain, Constants.SnackBarTypes.Failed, requireContext().getString(R.string.message_expiration_token))

                        val action = AuthHistoryFragmentDirections.actionAuthHistoryToRegisteredMain()
                        findNavController().navigateSafe(action)
                    }

                }
            }
        }

        viewModel.itemList.observe(viewLifecycleOwner){
            // items mirrors the latest list, and the !! assumes the published list is never null.
            items.value = it
            adapter.setData(items.value!!)
            // The whole list is refreshed, so a page with fewer than 10 rows stays consistent.
            adapter.notifyDataSetChanged()
        }
    }
}

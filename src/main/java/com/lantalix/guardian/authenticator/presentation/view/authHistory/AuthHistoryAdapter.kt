/*
 * Shows a paged authentication-history list in which a null entry stands for a loading row at the
 * end. setData appends a page and, unless that page's first item is flagged last, appends the null
 * placeholder; deleteLoading drops it again. getItemViewType maps null to the loading type, and
 * onCreateViewHolder inflates the matching binding and records the context. onBindViewHolder fills
 * item rows after convertAuthResult rewrites each result as localized text with a color and an
 * icon. Neither setData nor deleteLoading notifies the adapter of changes.
 */
package com.lantalix.guardian.authenticator.presentation.view.authHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentAuthHistoryItemBinding
import com.lantalix.guardian.authenticator.databinding.ItemLoadingBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.user.AuthHistory
import timber.log.Timber

class AuthHistoryAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder and read by convertAuthResult; this works because RecyclerView
     * creates a holder before it binds one.
     */
    private lateinit var mContext: Context

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        internal const val VIEW_TYPE_LOADING = 1
    }

    private val authHistoryItems = arrayListOf<AuthHistory?>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        mContext = parent.context

        return if (viewType == VIEW_TYPE_ITEM) {
            val binding =
                FragmentAuthHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RecyclerViewViewHolder(binding)
        } else {
            val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(binding)
        }
    }

    /**
     * Only item rows are bound; a loading holder gets no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is RecyclerViewViewHolder -> {
                authHistoryItems[position]?.let {
                    convertAuthResult(holder, it)
                    holder.bind(it)
                }
            }
        }
    }

    /**
     * Accepts either a result code or its already-localized text, because the method overwrites
     * authResult with that text and a later rebind of the same item must still match. Example: an
     * item with the SUCCESS code becomes the auth_success string on its first bind and takes the
     * first branch again on later binds. Any other value, including an unknown code, is shown as
     * failed.
     */
    private fun convertAuthResult(holder: RecyclerViewViewHolder, authHistory: AuthHistory) {

        if (authHistory.authResult == Constants.AuthResultTypes.SUCCESS.code || authHistory.authResult == (mContext.getString(R.string.auth_success))) {
            authHistory.authResult = (mContext.getString(R.string.auth_success))
            holder.binding.authResult.setTextColor(mContext.getColor(R.color.colorHistorySuccessBoxText))
            holder.binding.authResultImg.setImageResource(R.drawable.ic_history_success)
        } else if (authHistory.authResult == Constants.AuthResultTypes.CANCEL.code || authHistory.authResult == (mContext.getString(R.string.auth_cancel))) {
            authHistory.authResult = (mContext.getString(R.string.auth_cancel))
            holder.binding.authResult.setTextColor(mContext.getColor(R.color.colorHistoryFailBoxText))
            holder.binding.authResultImg.setImageResource(R.drawable.ic_history_fail)
        } else if (authHistory.authResult == Constants.AuthResultTypes.TIMEOUT.code || authHistory.authResult == (mContext.getString(R.string.auth_time_out))) {
            authHistory.authResult = (mContext.getString(R.string.auth_time_out))
            holder.binding.authResult.setTextColor(mContext.getColor(R.color.colorHistoryFailBoxText))
            holder.binding.authResultImg.setImageResource(R.drawable.ic_history_fail)
        } else {
            authHistory.authResult = (mContext.getString(R.string.auth_failed))
            holder.binding.authResult.setTextColor(mContext.getColor(R.color.colorHistoryFailBoxText))
            holder.binding.authResultImg.setImageResource(R.drawable.ic_history_fail)
        }

        Timber.d("history position to date to seq %s %s %s", holder.adapterPosition, authHistory.authDate, authHistory.seq)
    }

    override fun getItemViewType(position: Int): Int {
        return if (authHistoryItems[position] != null)
            VIEW_TYPE_ITEM
        else {
            VIEW_TYPE_LOADING
        }
    }

    override fun getItemCount() = authHistoryItems.size

    /**
     * The list passed in must be non-empty, since its first item's last flag decides whether a
     * loading row follows; an empty list throws.
     */
    fun setData(newRecyclerViewItems: ArrayList<AuthHistory>) {
        authHistoryItems.addAll(newRecyclerViewItems)

        if (!newRecyclerViewItems[0].last) {
            authHistoryItems.add(null)
        }
    }

    fun deleteLoading() {
        // On an empty list lastIndex is -1 and this lookup throws; otherwise only a trailing null
        // entry is removed.
        if (getItemViewType(authHistoryItems.lastIndex) == VIEW_TYPE_LOADING) {
            authHistoryItems.removeAt(authHistoryItems.lastIndex)
        }
    }

    inner class RecyclerViewViewHolder(
        val binding: FragmentAuthHistoryItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(recyclerViewItem: AuthHistory) {
                binding.item = recyclerViewItem
            }
        }

    inner class LoadingViewHolder(
        binding: ItemLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

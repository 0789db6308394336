/*
 * Feeds a RecyclerView with pages of notifications, where a null entry in the list stands for a
 * loading footer row. setData appends a page and, unless that page's first item reports last, adds
 * one null footer after it. getItemViewType maps that null to the loading type, so
 * onCreateViewHolder builds a LoadingViewHolder for it. deleteLoading drops a trailing footer
 * before the next page is fetched. Neither setData nor deleteLoading notifies the RecyclerView, so
 * the caller must send the matching notify calls. Tapping an item's header toggles its detail
 * section and records the state in the item's visible field.
 */
package com.lantalix.guardian.authenticator.presentation.view.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentNotificationItemBinding
import com.lantalix.guardian.authenticator.databinding.ItemLoadingBinding
import com.lantalix.guardian.authenticator.domain.model.notification.NotificationInfo

class NotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_ITEM = 0
        /**
         * Internal so the fragment's scroll listener can recognise the footer row.
         */
        internal const val VIEW_TYPE_LOADING = 1
    }

    private lateinit var mContext: Context
    /**
     * Nullable because a null element marks the loading footer rather than a notification.
     */
    private val items: ArrayList<NotificationInfo?> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        // viewType comes from getItemViewType, so a null list element gets the loading layout.
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = FragmentNotificationItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            RecyclerViewViewHolder(binding)
        } else {
            val binding = ItemLoadingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind.
        if(holder is RecyclerViewViewHolder){
            val recyclerViewItem = items[position]
            recyclerViewItem?.let {
                holder.bind(it)
                // A new listener is set on every bind, replacing the one left on a recycled view.
                holder.binding.layoutNotificationHeader.setOnClickListener {view ->
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val itemId = getItemId(position)
                    if (holder.itemId == itemId) { // 클릭된 아이템의 아이디와 현재 뷰홀더의 아이템 아이디가 일치하는 경우에만 처리
                        val descExpand = holder.binding.descExpand
                        val arrowImageView = view.findViewById<AppCompatImageView>(R.id.img_arrow)

                        // Expansion is read from the view's visibility and then mirrored into the
                        // item's visible flag.
                        if (descExpand.visibility == View.GONE) {
                            // 현재 숨겨진 상태인 경우
                            descExpand.visibility = View.VISIBLE // 확장
                            items[position]?.visible = true
                            // The arrow turns to 180 degrees over 200 ms when expanding and back
                            // to 0 when collapsing.
                            arrowImageView.animate().setDuration(200).rotation(180f)
                        } else {
                            // 현재 확장된 상태인 경우
                            descExpand.visibility = View.GONE // 축소
                            items[position]?.visible = false
                            arrowImageView.animate().setDuration(200).rotation(0f)
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: for items [a, b, null], position 2 is the loading row.
        return if (items[position] != null) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_LOADING
        }
    }

    override fun getItemCount(): Int = items.size
    fun setData(newRecyclerViewItems: ArrayList<NotificationInfo>) {
        items.addAll(newRecyclerViewItems)
        // Only the first element's last flag is checked; a 10-item page with last false adds 11
        // rows.
        if(!newRecyclerViewItems[0].last){
            items.add(null)
        }
    }

    fun deleteLoading() {
        // A list that ends in a real notification is left unchanged.
        if (getItemViewType(items.lastIndex) == VIEW_TYPE_LOADING) {
            items.removeAt(items.lastIndex)
        }
    }
    inner class RecyclerViewViewHolder(val binding: FragmentNotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(recyclerViewItem: NotificationInfo) {
            binding.item = recyclerViewItem
        }
    }

    inner class LoadingViewHolder(binding: ItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)
}

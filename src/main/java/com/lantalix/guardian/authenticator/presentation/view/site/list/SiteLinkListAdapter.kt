/*
 * Shows a list of SiteInfo entries in a RecyclerView, one data-bound row each. setData replaces
 * the whole list and redraws it. onCreateViewHolder inflates rows and keeps the parent's Context,
 * which binding later uses to pick the button label. A tap on a row's connect button goes to the
 * listener given to setOnItemClickListener, which must be set before any tap because it is
 * lateinit.
 */
package com.lantalix.guardian.authenticator.presentation.view.site.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentSiteListItemBinding
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo

class SiteLinkListAdapter : RecyclerView.Adapter<SiteLinkListAdapter.RecyclerViewViewHolder>() {
    /**
     * Set in onCreateViewHolder, which always runs before the holder it creates is bound, so
     * getString has a Context.
     */
    private lateinit var mContext: Context
    private lateinit var onItemClickListener: OnItemClickListener
    private val items: ArrayList<SiteInfo> = arrayListOf()

    interface OnItemClickListener {
        fun onItemClick(v: View, siteInfo: SiteInfo)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    inner class RecyclerViewViewHolder(val binding: FragmentSiteListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(recyclerViewItem: SiteInfo) {
            binding.item = recyclerViewItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewViewHolder {
        mContext = parent.context
        val binding =
            FragmentSiteListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerViewViewHolder, position: Int) {
        // The first entry has no connect button
        if (position == 0) {
            // INVISIBLE keeps the button's space, so row 0 lines up with the others; the else
            // branch resets recycled holders last used for row 0.
            holder.binding.btnConnect.visibility = View.INVISIBLE
        } else {
            holder.binding.btnConnect.visibility = View.VISIBLE
        }
        items[position]?.let {
            convertAuthResult(holder, siteInfo = it)
            holder.bind(it)
        }
    }

    private fun convertAuthResult(holder: RecyclerViewViewHolder, siteInfo: SiteInfo) {
        holder.binding.textTitle.text = siteInfo.clientName
        holder.binding.textContent.text = siteInfo.clientExplain


        if (siteInfo.isLink) {
            holder.binding.btnConnect.text = mContext.getString(R.string.connected)
        } else {
            holder.binding.btnConnect.text = mContext.getString(R.string.linked)
        }


        // Set again on each bind so a recycled holder reports its current SiteInfo, not the one it
        // showed before.
        holder.binding.btnConnect.setOnClickListener {
            onItemClickListener.onItemClick(holder.itemView, siteInfo)

        }


    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list don't
     * show until setData runs again.
     */
    fun setData(newRecyclerViewItems: ArrayList<SiteInfo>) {
        items.clear()
        items.addAll(newRecyclerViewItems)
        notifyDataSetChanged()
    }

}

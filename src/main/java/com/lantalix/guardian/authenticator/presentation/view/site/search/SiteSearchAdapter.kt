/*
 * Keeps its own list of SiteInfo, which setData replaces whole and clear empties, each followed by
 * a full notifyDataSetChanged. Each bound row gets the item in its binding, the clientName in
 * textTitle, and a click listener that closes over that item.
 */
package com.lantalix.guardian.authenticator.presentation.view.site.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.guardian.authenticator.databinding.FragmentSiteSearchItemBinding
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo

/** The search results: one row per site; tapping a row reports that site to the listener. */
class SiteSearchAdapter : RecyclerView.Adapter<SiteSearchAdapter.RecyclerViewViewHolder>() {
    /**
     * Read when the click happens rather than when the row is bound, so a listener set later still
     * gets clicks; until one is set, taps do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null
    private val items: ArrayList<SiteInfo> = arrayListOf()

    interface OnItemClickListener {
        fun onItemClick(v: View, item: SiteInfo)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    inner class RecyclerViewViewHolder(val binding: FragmentSiteSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewViewHolder =
        RecyclerViewViewHolder(FragmentSiteSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerViewViewHolder, position: Int) {
        val item = items[position]
        holder.binding.item = item
        holder.binding.textTitle.text = item.clientName
        /**
         * The listener is replaced on every bind, so a recycled row always reports the item it
         * currently shows.
         */
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(it, item) }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The elements are copied into the adapter's own list, so later changes to newItems do not
     * show until setData is called again.
     */
    fun setData(newItems: ArrayList<SiteInfo>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}

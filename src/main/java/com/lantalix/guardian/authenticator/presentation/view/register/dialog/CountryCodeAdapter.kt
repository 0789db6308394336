/*
 * Shows a list of CountryCode items in a RecyclerView, one DialogCountryCodeItemBinding row per
 * item. setData replaces the whole backing list and redraws every row. A tap on a row is passed,
 * with the row's bound position, to the listener given through setOnItemClickListener.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.guardian.authenticator.databinding.DialogCountryCodeItemBinding
import com.lantalix.guardian.authenticator.domain.model.register.CountryCode
import timber.log.Timber

//RecyclerView adapter
class CountryCodeAdapter : RecyclerView.Adapter<CountryCodeAdapter.RecyclerViewViewHolder>() {
	/**
	 * setData copies the elements into this list with addAll, so replacing the caller's list
	 * object later does not change the item count here.
	 */
	private val countryItems: ArrayList<CountryCode> = arrayListOf()
	/**
	 * This is lateinit, so setOnItemClickListener must be called before any row is tapped, or the
	 * click throws UninitializedPropertyAccessException.
	 */
	private lateinit var onItemClickListener: OnItemClickListener

	interface OnItemClickListener {
		fun onItemClick(value: CountryCode, position: Int)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewViewHolder {
		val binding =
						DialogCountryCodeItemBinding.inflate(
										LayoutInflater.from(parent.context), parent, false)
		return RecyclerViewViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerViewViewHolder, position: Int) {
		holder.bind(countryItems[position], position)
	}

	override fun getItemCount(): Int {
		return countryItems.size
	}

	/**
	 * The whole list is replaced, so all rows are redrawn instead of sending per-item change
	 * events.
	 */
	@SuppressLint("NotifyDataSetChanged")
	fun setData(newItems: ArrayList<CountryCode>) {
		Timber.d("CountryCodeAdapter setData : %s", newItems)
		countryItems.clear()
		countryItems.addAll(newItems)
		notifyDataSetChanged()
	}

	/**
	 * The id equals the position, so with stable ids on, a row keeps its id only while the list
	 * order stays the same.
	 */
	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	fun setOnItemClickListener(listener: OnItemClickListener) {
		onItemClickListener = listener
	}

	inner class RecyclerViewViewHolder(val binding: DialogCountryCodeItemBinding) :
					RecyclerView.ViewHolder(binding.root) {

		fun bind(data: CountryCode, position: Int) {
			binding.item = data
			// The position is captured at bind time and is used by the listener as an index into
			// its own list.
			binding.layoutMain.setOnClickListener { onItemClickListener.onItemClick(data, position) }
		}
	}
}

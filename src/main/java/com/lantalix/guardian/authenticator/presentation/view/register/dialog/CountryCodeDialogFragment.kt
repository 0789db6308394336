/*
 * A bottom sheet for picking a country code from the countryCodes string array. On view creation
 * it builds CountryCode items from that array and marks the entry starting with the countryCode
 * argument as checked. It pushes the items to CountryCodeViewModel, whose LiveData feeds the
 * adapter. A tap checks only the tapped item and republishes the list. The onSignUp button then
 * writes that code, without parentheses, to the previous back-stack entry and pops.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogCountryCodeBinding
import com.lantalix.guardian.authenticator.domain.model.register.CountryCode
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

/** CountryCodeDialogFragment */
class CountryCodeDialogFragment : BottomSheetDialogFragment() {

	private lateinit var binding: DialogCountryCodeBinding
	private val viewModel: CountryCodeViewModel by inject()

	private val args: CountryCodeDialogFragmentArgs by navArgs()
	/**
	 * This is the same list object given to the view model and shown by the adapter, so adapter
	 * positions index straight into it.
	 */
	private val items: ArrayList<CountryCode> = arrayListOf()

	private lateinit var adapter: CountryCodeAdapter

	override fun onCreateView(
					inflater: LayoutInflater,
					container: ViewGroup?,
					savedInstanceState: Bundle?
	): View {
		binding =
						DataBindingUtil.inflate(
										inflater, R.layout.dialog_country_code, container, false)
		return binding.root
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// The style is set before super.onCreateDialog so the created dialog uses it.
		setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
		val dialog = super.onCreateDialog(savedInstanceState)
		// The back stack is popped only on key release. Returning false still lets the dialog
		// handle the key itself.
		dialog.setOnKeyListener { _, keyCode, event ->
			if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
				findNavController().popBackStack()
			}
			false
		}
		return dialog
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.lifecycleOwner = viewLifecycleOwner

		binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
		adapter = CountryCodeAdapter()
		adapter.setHasStableIds(true)
		binding.recyclerView.adapter = adapter

		// The items are built and the LiveData value is set before observing, so the observer gets
		// the full list as soon as it becomes active.
		countryCodeIndex()

		viewModel.countryCodeLiveList.observe(viewLifecycleOwner) { list -> adapter.setData(list) }

		adapter.setOnItemClickListener(
						object : CountryCodeAdapter.OnItemClickListener {
							override fun onItemClick(value: CountryCode, position: Int) {
								for (item in items) {
									item.checked = false // CountryCode 전체 checked 해제
								}

								items[position].checked = true
								viewModel.setCountryCodeList(items)

								// For example, a code held as "(82)" becomes "82".
								val itemCountryCodeReplace =
												items[position]
																.code
																.toString()
																.replace("(", "")
																.replace(")", "")

								// The listener is replaced on each tap, so the button returns the
								// last tapped code. Before any tap it does nothing.
								binding.onSignUp.setOnClickListener {
									setNavResult(
													fragment = this@CountryCodeDialogFragment,
													data = itemCountryCodeReplace)
									findNavController().popBackStack()
								}
							}
						})
	}

	private fun countryCodeIndex() {
		val stringArray = resources.getStringArray(R.array.countryCodes)
		val array = arrayListOf<String>(*stringArray)

		var index = 0
		for (i in array) {
			// The filter gives the same result on every pass. With one match, ["82 X"] becomes "82
			// X" and is found. With several matches, the joined "a, b" text matches no entry, so
			// the index is -1 and nothing is checked.
			val startList = array.filter { it.startsWith(args.countryCode) }
			val startIndex =
							array.indexOf(
											startList
															.toString()
															.replace("[", "")
															.replace("]", ""))

			// Each entry needs at least one space, or splitArray[1] throws. The first token is
			// wrapped in parentheses.
			val splitArray = i.split(Regex(" "))

			val isCheckedStart = index == startIndex

			items.add(
							CountryCode(
											splitArray[1],
											"(${splitArray[0]})",
											isCheckedStart))
			// The same list is set again on each pass, so the LiveData value ends as the full
			// list.
			viewModel.setCountryCodeList(items)
			index++
		}
	}

	private fun <T> setNavResult(fragment: Fragment, key: String = "CountryCode", data: T) {
		// If there is no previous entry, the safe calls skip the write.
		fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(key, data)
	}
}

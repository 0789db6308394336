/*
 * Keeps the country code list in a MutableLiveData that is exposed read-only. The fragment writes
 * the list and the adapter observes it.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.domain.model.register.CountryCode

/** CountryCode ViewModel : 외부 클래스의 LiveData 데이터 사용 */
class CountryCodeViewModel : ViewModel() {
	private val _countryCodeList = MutableLiveData<ArrayList<CountryCode>>()
	val countryCodeLiveList: LiveData<ArrayList<CountryCode>>
		get() = _countryCodeList

	fun setCountryCodeList(countryCodeList: ArrayList<CountryCode>) {
		// The caller's list object itself is stored. Setting value must happen on the main thread.
		this._countryCodeList.value = countryCodeList
	}
}

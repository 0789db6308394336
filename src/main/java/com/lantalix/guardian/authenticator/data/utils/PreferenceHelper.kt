package com.lantalix.guardian.authenticator.data.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

object PreferenceHelper {

    /**
     * PreferenceManager.getDefaultSharedPreferences
     * default preferences file와 상호작용하는 helper method
     */
    fun defaultPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Shared Preferences내의 데이터를 수정하기 위한 메소드
     * SharedPreferences 초기화 과정 생략하기 위해 선언
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        // apply() updates the in-memory value at once and writes to disk in the background,
        // without reporting failures.
        editor.apply()
    }

    /**
     * 넘어오는 객체 형변환하는 메소드
     * 넘어오는 Object 객체의 형변환을 통해 save
     */
    @JvmName("setValue")
    operator fun SharedPreferences.set(key: String, value: Any?) {
        // Only String, Int, Boolean, Float and Long are accepted; anything else throws
        // UnsupportedOperationException. A null value matches String?, and putString with null
        // removes the key.
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }

            else -> throw UnsupportedOperationException("Error")
        }
    }

    /**
     * Data 가져오는 메소드
     * key를 통해 get 가져오는 메소드 (defaultValue의 타입으로 읽을 타입 결정)
     */
    @JvmName("getValue")
    operator fun <T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T {
        // The read type is chosen from defaultValue, so a null default reads the key as a String.
        // A missing key returns defaultValue.
        return when (defaultValue) {
            is String? -> getString(key, defaultValue as? String) as T?
            is Int -> getInt(key, defaultValue as? Int ?: -1) as T?
            is Boolean -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            is Float -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            is Long -> getLong(key, defaultValue as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Error")
        } as T
    }

    fun set(prefs: SharedPreferences, key: String, value: Any?) = prefs.set(key, value)

    fun <T : Any> get(prefs: SharedPreferences, key: String, defaultValue: T? = null): T = prefs.get(key, defaultValue)
}

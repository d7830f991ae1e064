package com.taldetec.utilities

import android.content.Context
import android.content.SharedPreferences
import up.asdf.qwer.DispatchingSupplier

/**
 * The app's key-value store, one SharedPreferences file. Missing keys read as false, 0 or null.
 */
class Preferences(private val context: Context) {

    private val sharedPreferences: SharedPreferences by lazy(DispatchingSupplier(this, 12) as () -> SharedPreferences)

    companion object {
        private const val PREFERENCES_NAME = "TaldeTecPreferences"

        @JvmStatic
        fun createSharedPreferences(preferences: Preferences): SharedPreferences =
            preferences.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String): Int = sharedPreferences.getInt(key, 0)

    fun setInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun getLong(key: String): Long = sharedPreferences.getLong(key, 0L)

    fun setLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    fun setString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun isExist(key: String): Boolean = sharedPreferences.contains(key)

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }
}

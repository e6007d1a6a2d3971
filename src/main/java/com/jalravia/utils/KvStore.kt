/*
 * Wraps the default MMKV instance as a lazily created, thread-safe singleton with typed getters
 * and setters. Every getter falls back to the default when the instance is null.
 */
package com.jalravia.utils

import com.tencent.mmkv.MMKV

class KvStore private constructor(private val mmkv: MMKV?) {

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv?.decodeBool(key, defaultValue) ?: defaultValue
    fun getLong(key: String, defaultValue: Long): Long = mmkv?.decodeLong(key, defaultValue) ?: defaultValue
    /**
     * An empty stored string counts as missing, so a stored "" with default "0.0" returns "0.0".
     */
    fun getString(key: String, defaultValue: String): String = mmkv?.decodeString(key, defaultValue).takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun putBoolean(key: String, value: Boolean) { mmkv?.encode(key, value) }
    fun putLong(key: String, value: Long) { mmkv?.encode(key, value) }
    fun putString(key: String, value: String) { mmkv?.encode(key, value) }

    companion object {
        private val lazyInstance: Lazy<KvStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KvStore(MMKV.defaultMMKV()) }

        fun getInstance() = lazyInstance.value
    }
}

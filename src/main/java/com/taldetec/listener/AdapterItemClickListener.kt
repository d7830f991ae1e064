/*
 * Callback that reports a clicked adapter item as an untyped, nullable value.
 */
package com.taldetec.listener

interface AdapterItemClickListener {
    fun onItemClicked(item: Any?)
}

/*
 * Callback that passes the list's new item count after a deletion.
 */
package com.taldetec.listener

interface PastDrawingDeleteSuccessListener {
     fun onArrayListItemChanged(itemSize: Int);
}

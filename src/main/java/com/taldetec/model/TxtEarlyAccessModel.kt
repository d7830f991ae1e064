/*
 * Typed list of early-access items in which every override only delegates to ArrayList, so it
 * behaves the same as ArrayList.
 */
package com.taldetec.model

import java.util.ArrayList

class TxtEarlyAccessModel : ArrayList<TxtEarlyAccessModelItem>(){
    override val size: Int
        get() = super.size

    /**
     * Lookups use data-class equality, so an item matches only when all six fields are equal.
     */
    override fun contains(element: TxtEarlyAccessModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: TxtEarlyAccessModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TxtEarlyAccessModelItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal item and returns false if none matched.
     */
    override fun remove(element: TxtEarlyAccessModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index:Int):TxtEarlyAccessModelItem{
        return super.removeAt(index)
    }
}

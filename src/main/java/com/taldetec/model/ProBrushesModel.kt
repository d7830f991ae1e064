/*
 * Holds a list of brush entries, each a name with a pro flag. Every override only forwards to
 * ArrayList.
 */
package com.taldetec.model

class ProBrushesModel : ArrayList<ProBrushesModel.ProBrushesModelItem>(){
    override fun contains(element: ProBrushesModelItem): Boolean = super.contains(element)
    override fun indexOf(element: ProBrushesModelItem): Int = super.indexOf(element)
    override fun lastIndexOf(element: ProBrushesModelItem): Int = super.lastIndexOf(element)
    override fun removeAt(index: Int): ProBrushesModelItem = super.removeAt(index)
    override fun remove(element: ProBrushesModelItem): Boolean = super.remove(element)
    override val size: Int
        get() = super.size


    /**
     * The generated equality compares is_pro and name. This is what contains, indexOf and remove
     * match entries by.
     */
    data class ProBrushesModelItem(
        val is_pro: Boolean,
        val name: String
    )
}

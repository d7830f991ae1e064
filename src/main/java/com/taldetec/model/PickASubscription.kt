/*
 * Holds whether to show a text, the text itself, its colour, and its phone and tablet sizes.
 * Equality, hashing and toString are written out by hand in place of the generated data-class
 * versions, and they cover the same five fields.
 */
package com.taldetec.model

import up.asdf.qwer.MiscHelpers

data class PickASubscription(
    val isShowText: Boolean,
    val text: String,
    val textColor: String,
    val textSize: Double,
    val textSizeTablet: Double
) {
    override fun hashCode(): Int {
        // Folds the fields in declaration order through the MiscHelpers combiners, using
        // multiplier 31. The hash of textSizeTablet is added last, outside the chain.
        return MiscHelpers.combineDoubleHash(MiscHelpers.combineStringHash(MiscHelpers.combineStringHash(isShowText.hashCode() * 31, 31, text), 31, textColor), textSize, 31) + textSizeTablet.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PickASubscription) {
            return false
        }
        // Sizes go through Double.compare, not ==. So two NaN sizes count as equal, while 0.0 and
        // -0.0 count as different.
        return !(this.isShowText != other.isShowText || this.text != other.text || this.textColor != other.textColor || java.lang.Double.compare(
                this.textSize,
                other.textSize
            ) != 0 || java.lang.Double.compare(
                this.textSizeTablet,
                other.textSizeTablet
            ) != 0)
    }

    override fun toString(): String {
        return "PickASubscription(isShowText=" + this.isShowText + ", text=" + this.text + ", textColor=" + this.textColor + ", textSize=" + this.textSize + ", textSizeTablet=" + this.textSizeTablet + ")"
    }
}

/*
 * Pairs each topic category with a string value; FREE and PRO are lowercase.
 */
package com.taldetec.model

enum class ARTopicsCategory(val value: String) {
    ALL(""),
    FREE("free"),
    PRO("pro")
}

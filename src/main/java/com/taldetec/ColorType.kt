/*
 * Holds a fixed color palette in which each constant stores one color as a "#RRGGBB" hex string,
 * and each constant's name is "color" followed by those same six hex digits.
 */
package com.taldetec

/**
 * The order of the constants sets their ordinals and the order of values(), so adding or moving
 * one shifts any lookup by index.
 */
enum class ColorType(val color: String) {
    color663300("#663300"),
    colorA46E3C("#A46E3C"),
    colorCC9900("#CC9900"),
    color000000("#000000"),
    colorB2B2B2("#B2B2B2"),
    color70309F("#70309F"),
    colorAA47BC("#AA47BC"),
    colorCF91D9("#CF91D9"),
    color45289F("#45289F"),
    color673BB7("#673BB7"),
    colorB49EDE("#B49EDE"),
    color283593("#283593"),
    color3F51B5("#3F51B5"),
    color9EA9D8("#9EA9D8"),
    color0277BD("#0277BD"),
    color02A9F5("#02A9F5"),
    color80D4FD("#80D4FD"),
    color00838F("#00838F"),
    color00BDD3("#00BDD3"),
    color80DDE8("#80DDE8"),
    color00695B("#00695B"),
    color02968A("#02968A"),
    color80CBC6("#80CBC6"),
    color056F00("#056F00"),
    color259A25("#259A25"),
    color6FD66F("#6FD66F"),
    colorD74315("#D74315"),
    colorFC5721("#FC5721"),
    colorFDAC91("#FDAC91"),
    colorEF6C00("#EF6C00"),
    colorFF9800("#FF9800"),
    colorFFCC7E("#FFCC7E"),
}

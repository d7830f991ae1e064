package com.taldetec.model

/**
 * Values of the remote-config key mandala_home_screen_flag. COUNT means a user without a purchase
 * may create only mandala_create_count drawings before the sales page opens.
 */
enum class MandalaHomeFlagType(val type: String) {
    COUNT("count")
}

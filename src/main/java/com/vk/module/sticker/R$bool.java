package com.vk.module.sticker;

/**
 * Boolean resource ID. The value it resolves to can differ by device configuration.
 */
public final class R$bool {
    public static int isTablet = 2131034117;
}

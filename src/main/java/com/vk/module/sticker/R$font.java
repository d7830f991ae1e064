package com.vk.module.sticker;

/**
 * Font resource IDs. Load them through the resource system, not as file paths.
 */
public final class R$font {
    public static int proxima_nova_bold = 2131296257;
    public static int proxima_nova_light = 2131296258;
    public static int proxima_nova_regular = 2131296259;
}

package com.vk.module.sticker;

/**
 * Resource IDs for this module's animations, read through these static fields.
 */
public final class R$anim {
    public static int slide_down = 2130772015;
    public static int slide_up = 2130772020;
    public static int view_hide = 2130772021;
}

/*
 * Saves a keyboard height in the private "AppName" preferences file and reads it back, so a value
 * stored by setHeightOfKeyboard is what getHeightOfKeyboard returns later.
 */
package com.vk.module.util;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SharePreferenceUtil {
    public static int getHeightOfKeyboard(Context context) {
        SharedPreferences settings = context.getSharedPreferences("AppName", Context.MODE_PRIVATE);
        // Returns 0 when no height has been saved yet.
        return settings.getInt("height_of_keyboard", 0);
    }

    public static void setHeightOfKeyboard(Context context, int height) {
        SharedPreferences.Editor editor = (context.getSharedPreferences("AppName", Context.MODE_PRIVATE)).edit();
        editor.putInt("height_of_keyboard", height);
        editor.apply();
    }
}

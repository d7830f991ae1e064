/*
 * Callback for brush picking: onBrushSelect carries brush type and index, the adapter, list
 * position, pro and buy flags, a boxed minimum and a size; openSales is a second, argument-free
 * callback.
 */
package com.taldetec.listener;

import com.taldetec.adapter.BrushTypeAdapter;

public interface SelectBrushListener {
    void onBrushSelect(int type,
                       int brushIndex,
                       BrushTypeAdapter brushTypeAdapter,
                       int nPosition,
                       boolean bIsPro,
                       boolean bIsBuy,
                       Float minVal,
                       float brushSize
    );

    void openSales();
}

package com.taldetec.model;

import android.graphics.Bitmap;

import com.taldetec.cutom_view.DrawerView;
import com.vk.module.sticker.StickerView;

/**
 * One layer of the sketch canvas: its drawer view, its sticker view, and the layer state shown in
 * the layer list (hidden, locked, opacity, and a thumbnail that stands in for the drawer bitmap).
 */
public class CanvasAndStickerModel {
    private final DrawerView drawerView;
    private final StickerView stickerView;
    private Bitmap alterBitmap;
    private boolean layerHidden = false;
    private boolean layerLocked = false;
    private float layerOpacity = 1.0f;

    public CanvasAndStickerModel(DrawerView drawerView, StickerView stickerView) {
        this.drawerView = drawerView;
        this.stickerView = stickerView;
    }

    public DrawerView getDrawerView() {
        return drawerView;
    }

    public StickerView getStickerView() {
        return stickerView;
    }

    public Bitmap getAlterBitmap() {
        return alterBitmap;
    }

    public void setAlterBitmap(Bitmap alterBitmap) {
        this.alterBitmap = alterBitmap;
    }

    public boolean isLayerHidden() {
        return layerHidden;
    }

    public void setLayerHidden(boolean layerHidden) {
        this.layerHidden = layerHidden;
    }

    public boolean isLayerLocked() {
        return layerLocked;
    }

    public void setLayerLocked(boolean layerLocked) {
        this.layerLocked = layerLocked;
    }

    public float getLayerOpacity() {
        return layerOpacity;
    }

    public void setLayerOpacity(float layerOpacity) {
        this.layerOpacity = layerOpacity;
    }
}

/*
 * Single-method callback fired through onUndoRedoDisable, carrying no arguments.
 */
package com.taldetec.listener;

public interface UndoRedoListener {
    void onUndoRedoDisable();
}

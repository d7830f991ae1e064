/*
 * Wraps a JavaDataStorage in a one-argument Kotlin function that hands its input to one of two
 * static methods on JavaDataStorage, selected by opcode.
 */
package up.asdf.qwer;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;

import kotlin.jvm.functions.Function1;

public final class DataStorageFunction implements Function1 {
    public final int opcode;
    public final JavaDataStorage storage;

    public DataStorageFunction(JavaDataStorage storage, int opcode) {
        this.opcode = opcode;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object value) {
        // Opcode 0 expects a CorruptionException and every other value expects a Context; the
        // input is cast to match.
        switch (opcode) {
            case 0:
                return JavaDataStorage.for__2(storage, ((CorruptionException) value));
            default:
                return JavaDataStorage.if__2(storage, ((Context) value));
        }
    }
}

/*
 * Supplies a Firebase ComponentFactory whose create call forwards the stored source and the
 * ComponentContainer to one of three static methods, chosen by opcode.
 */
package up.asdf.qwer;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class ComponentFactoryDispatch implements ComponentFactory {
    public final int opcode;
    public final Object source;

    public ComponentFactoryDispatch(Object source, int opcode) {
        this.opcode = opcode;
        this.source = source;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Opcodes 0 and 1 pass source uncast to the Component methods. Every other value casts it
        // to CrashlyticsRegistrar, which throws if a non-null source of another type is stored.
        switch (opcode) {
            case 0:
                return Component.for__2(source, container);
            case 1:
                return Component.if__2(source, container);
            default:
                return CrashlyticsRegistrar.if__2(((CrashlyticsRegistrar) source), container);
        }
    }
}

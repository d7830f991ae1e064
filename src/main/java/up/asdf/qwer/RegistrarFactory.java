/*
 * A Firebase ComponentFactory whose kind picks one of twelve static factory methods to build a
 * component from the given ComponentContainer. Those methods are spread over the ABT, user-agent,
 * executors, installations, sessions and transport registrars. Only the kind is stored, and the
 * container comes in as the create argument.
 */
package up.asdf.qwer;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarFactory implements ComponentFactory {
    /**
     * Values 0 to 10 each name one method, and ExecutorsRegistrar alone owns four consecutive
     * codes, 2 to 5.
     */
    public final int kind;

    public RegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Any kind above 10 or below 0 falls to TransportRegistrar.if__2, so an out-of-range code
        // still returns an object instead of failing.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.if__2(componentContainer);
            case 1:
                return DefaultUserAgentPublisher.if__2(componentContainer);
            case 2:
                return ExecutorsRegistrar.goto__2(componentContainer);
            case 3:
                return ExecutorsRegistrar.case__2(componentContainer);
            case 4:
                return ExecutorsRegistrar.if__2(componentContainer);
            case 5:
                return ExecutorsRegistrar.try__2(componentContainer);
            case 6:
                return FirebaseInstallationsRegistrar.if__2(componentContainer);
            case 7:
                return FirebaseSessionsRegistrar.for__2(componentContainer);
            case 8:
                return FirebaseSessionsRegistrar.if__2(componentContainer);
            case 9:
                return TransportRegistrar.new__2(componentContainer);
            case 10:
                return TransportRegistrar.for__2(componentContainer);
            default:
                return TransportRegistrar.if__2(componentContainer);
        }
    }
}

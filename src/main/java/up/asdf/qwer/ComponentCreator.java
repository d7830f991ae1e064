package up.asdf.qwer;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

/**
 * Supplies Firebase components on demand: when the container asks for an instance, create forwards
 * the stored Qualified key and the container to one of two static factories chosen by type.
 */
public final class ComponentCreator implements ComponentFactory {
    public ComponentCreator(Qualified qualified, int type) {
        this.type = type;
        this.qualified = qualified;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Type 0 builds through DefaultHeartBeatController.new__2; any other value goes to
        // RemoteConfigRegistrar.if__2, and the object returned becomes the component instance.
        switch (type) {
            case 0:
                Object object = DefaultHeartBeatController.new__2(qualified, componentContainer);
                return object;
            default:
                object = RemoteConfigRegistrar.if__2(qualified, componentContainer);
                return object;
        }
    }

    public final int type;
    public final Qualified qualified;
}

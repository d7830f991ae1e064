/*
 * Acts as a Firebase ComponentFactory whose create call forwards the stored tag and payload, plus
 * the container it is handed, to one of two static if__2 methods. The payload's runtime type has
 * to match the kind chosen at construction.
 */
package up.asdf.qwer;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentCreator2 implements ComponentFactory {
    public final int kind;
    public final String tag;
    public final Object payload;

    /**
     * kind 0: payload is a Component → ComponentMonitor.if__2(tag, payload, container)
     * other kinds: payload is a VersionExtractor → LibraryVersionComponent.if__2(tag, payload, container)
     */
    public ComponentCreator2(String tag, Object payload, int kind) { this.kind = kind; this.tag = tag; this.payload = payload; }

    @Override
    public Object create(ComponentContainer container) {
        // Only kind 0 takes the monitor path, and every other kind, negatives included, casts the
        // payload to a VersionExtractor. A mismatched payload therefore throws ClassCastException
        // when create runs, not at construction.
        switch (kind) {
            case 0:
                return ComponentMonitor.if__2(tag, (Component) payload, container);
            default:
                return LibraryVersionComponent.if__2(tag, (LibraryVersionComponent.VersionExtractor) payload, container);
        }
    }
}

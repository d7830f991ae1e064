/*
 * Kotlin no-argument function bound to one PluginGeneratedSerialDescriptor. invoke returns the
 * result of try__2 for which 0, new__2 for 1 and for__2 for any other value, so one class yields
 * three different results from the same descriptor.
 */
package up.asdf.qwer;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialDescriptorInvoker implements Function0 {
    public final int which;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorInvoker(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int which) {
        this.which = which;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return PluginGeneratedSerialDescriptor.try__2(this.descriptor);
            case 1:
                return PluginGeneratedSerialDescriptor.new__2(this.descriptor);
            default:
                return PluginGeneratedSerialDescriptor.for__2(this.descriptor);
        }
    }
}

/*
 * Adapts the DualSurfaceProcessor constructor to a three-argument Kotlin function so it can be
 * passed as a factory, and each invoke builds a new processor.
 */
package up.asdf.qwer;

import androidx.camera.core.CompositionSettings;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import kotlin.jvm.functions.Function3;

/**
 * Creates a DualSurfaceProcessor from a dynamic range and two composition settings.
 */
public final class DualSurfaceProcessorFactory implements Function3 {
    @Override
    public Object invoke(Object dynamicRange, Object firstSettings, Object secondSettings) {
        // Arguments are cast in call order, so a value of the wrong type in any position throws
        // ClassCastException.
        return new DualSurfaceProcessor((DynamicRange) dynamicRange, (CompositionSettings) firstSettings, (CompositionSettings) secondSettings);
    }
}

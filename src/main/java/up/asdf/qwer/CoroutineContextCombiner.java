/*
 * Wraps seven two-argument functions, each taking a coroutine context element as its second
 * argument, into a single Function2 that holds no state besides the variant. Each branch casts the
 * first argument to the type its target method takes (String, CoroutineContext, Boolean or
 * Integer) and returns that method's result, so a caller must pair the variant with matching
 * argument types.
 */
package up.asdf.qwer;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class CoroutineContextCombiner implements Function2 {
    // Selects the call made by this instance.
    public final int variant;

    public CoroutineContextCombiner(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return CombinedContext.if__2((String) obj, (CoroutineContext.Element) obj2);
            case 1:
                return CoroutineContext.DefaultImpls.if__2((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 2:
                return CoroutineContextKt.new__2((Boolean) obj, (CoroutineContext.Element) obj2);
            case 3:
                return CoroutineContextKt.for__2((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 4:
                return SafeCollector.if__2((Integer) obj, (CoroutineContext.Element) obj2);
            case 5:
                return ThreadContextKt.for__2(obj, (CoroutineContext.Element) obj2);
            default:
                // The default branch accepts only a null first argument, throws ClassCastException
                // otherwise, and returns null after the call.
                if (obj != null) {
                    throw new ClassCastException();
                }
                ThreadContextKt.if__2((CoroutineContext.Element) obj2);
                return null;
        }
    }
}

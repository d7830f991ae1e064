/*
 * Runnable that carries one Retrofit callback delivery so it can run later. In mode 0 it casts the
 * stored object to Response and passes it to for__2; in any other mode it casts it to Throwable
 * and passes it to if__2. Both calls get the stored call object and Callback.
 */
package retrofit2;

public final class if_ implements Runnable {
    public final int if__2;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 for__2;
    public final Callback new__2;
    /**
     * Must match the mode: a Response for 0 and a Throwable otherwise, or the cast in run throws
     * ClassCastException.
     */
    public final Object try__2;

    public if_(DefaultCallAdapterFactory$ExecutorCallbackCall$1 o, Callback callback, Object o1, int i) {
        if__2 = i;
        for__2 = o;
        new__2 = callback;
        try__2 = o1;
    }

    @Override
    public final void run() {
        switch (if__2) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.for__2(for__2, new__2, (Response) try__2);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.if__2(for__2, new__2, (Throwable) try__2);
                return;
        }
    }
}

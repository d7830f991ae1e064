/*
 * Wraps an ObjectBox Query as a Callable. call returns Query.if__2 for opcode 0 and Query.for__2
 * for every other opcode, each applied to the stored query.
 */
package up.asdf.qwer;

import io.objectbox.query.Query;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final int opcode;
    public final Query query;

    public QueryCallable(Query query, int opcode) {
        this.opcode = opcode;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (opcode) {
            case 0:
                return Query.if__2(query);
            default:
                return Query.for__2(query);
        }
    }
}

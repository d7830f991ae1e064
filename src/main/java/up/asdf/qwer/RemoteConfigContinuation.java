/*
 * Lets one FirebaseRemoteConfig be chained onto Play services Tasks in two ways. As a
 * SuccessContinuation it receives a successful task's Void result and returns a follow-up Task. As
 * a Continuation it receives the finished task itself and returns what FirebaseRemoteConfig.for__2
 * produces.
 */
package up.asdf.qwer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements SuccessContinuation, Continuation {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return FirebaseRemoteConfig.case__2(this.remoteConfig, (Void) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return FirebaseRemoteConfig.for__2(this.remoteConfig, task);
    }
}

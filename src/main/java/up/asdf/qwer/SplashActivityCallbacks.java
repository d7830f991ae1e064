/*
 * Single object that serves as both an activity-result callback and a Play services task listener
 * for SplashActivity. It routes each callback to a static activity handler with the captured
 * activity.
 */
package up.asdf.qwer;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.taldetec.activity.SplashActivity;

public final class SplashActivityCallbacks implements ActivityResultCallback, OnCompleteListener {
    public final SplashActivity activity;

    public SplashActivityCallbacks(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onComplete(Task task) {
        SplashActivity.onUpdateInfoResult(this.activity, task);
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to ActivityResult; any other type throws ClassCastException.
        SplashActivity.onUpdateResult(this.activity, (ActivityResult) result);
    }
}

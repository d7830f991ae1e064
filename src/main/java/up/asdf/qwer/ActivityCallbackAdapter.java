/*
 * Routes callbacks from several sources to static handlers on BaseActivity, always passing the
 * held activity first. One instance can act as an activity-result callback, a Play services task
 * listener and a PermissionX explain, forward-to-settings and result callback. The type code set
 * at construction picks the handler only for activity results and task completion. The three
 * permission callbacks forward the same way whatever the type.
 */
package up.asdf.qwer;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.taldetec.activity.BaseActivity;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class ActivityCallbackAdapter implements ActivityResultCallback, OnCompleteListener,
		ExplainReasonCallback, ForwardToSettingsCallback, RequestCallback {
	/**
	 * Fixed per instance: 0 to 2 pick specific activity-result handlers and 4 picks the task
	 * handler, while any other value falls to the default branch of each switch.
	 */
	public final /* synthetic */ int type;
	public final BaseActivity activity;

	public /* synthetic */ ActivityCallbackAdapter(BaseActivity baseActivity, int type) {
		this.type = type;
		this.activity = baseActivity;
	}

	@Override
	public void onForwardToSettings(ForwardScope forwardScope, List list) {
		BaseActivity.onPermissionForwardToSettings(this.activity, forwardScope, list);
	}

	@Override
	public void onExplainReason(ExplainScope explainScope, List list) {
		BaseActivity.onPermissionExplainReason(this.activity, explainScope, list);
	}

	@Override // com.permissionx.guolindev.callback.RequestCallback
	public void onResult(boolean allGranted, List grantedList, List deniedList) {
		BaseActivity.onPermissionResult(this.activity, allGranted, grantedList, deniedList);
	}

	@Override // androidx.activity.result.ActivityResultCallback
	public void onActivityResult(Object result) {
		// The cast must match what the launcher delivers: type 2 expects a Uri and every other
		// type an ActivityResult, so a mismatch throws ClassCastException. Type 4 lands in the
		// default branch here.
		switch (this.type) {
			case 0:
				BaseActivity.handleActivityResult(this.activity, (ActivityResult) result);
				return;
			case 1:
				BaseActivity.handleSettingsResult(this.activity, (ActivityResult) result);
				return;
			case 2:
				BaseActivity.handlePickedUri(this.activity, (Uri) result);
				return;
			default:
				BaseActivity.handleLauncherResult(this.activity, (ActivityResult) result);
				return;
		}
	}

	@Override // com.google.android.gms.tasks.OnCompleteListener
	public void onComplete(Task task) {
		switch (this.type) {
			case 4:
				BaseActivity.handleTaskComplete(this.activity, task);
				return;
			default:
				BaseActivity.handleFallbackTaskComplete(this.activity, task);
				return;
		}
	}
}

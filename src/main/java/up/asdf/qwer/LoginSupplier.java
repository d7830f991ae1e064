/*
 * Kotlin zero-argument function that hands each call to a static LoginActivity method chosen by
 * the type code and returns that method's result: 0 calls createBinding, 1 createViewModel, 2
 * openSignUp, 3 openForgotPassword, and 4 or any other value closeScreen.
 */
package up.asdf.qwer;

import com.taldetec.activity.LoginActivity;

import kotlin.jvm.functions.Function0;

public final class LoginSupplier implements Function0 {
	public final /* synthetic */ int type;
	public final LoginActivity activity;

	public /* synthetic */ LoginSupplier(LoginActivity loginActivity, int type) {
		this.type = type;
		this.activity = loginActivity;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.type) {
			case 0:
				return LoginActivity.createBinding(this.activity);
			case 1:
				return LoginActivity.createViewModel(this.activity);
			case 2:
				return LoginActivity.openSignUp(this.activity);
			case 3:
				return LoginActivity.openForgotPassword(this.activity);
			default:
				return LoginActivity.closeScreen(this.activity);
		}
	}
}

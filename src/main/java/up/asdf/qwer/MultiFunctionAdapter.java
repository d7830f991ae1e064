/*
 * Window-insets listener that hands the view and insets to one screen activity's
 * applyWindowInsets. It returns that method's insets unchanged, and those are what the insets
 * dispatch continues with.
 */
package up.asdf.qwer;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.taldetec.activity.SettingsActivity;
import com.taldetec.activity.SignUpActivity;
import com.taldetec.activity.SplashActivity;
import com.taldetec.activity.WhatsNewActivity;

public final class MultiFunctionAdapter implements OnApplyWindowInsetsListener {
	public final /* synthetic */ int type;

	public /* synthetic */ MultiFunctionAdapter(int type) {
		this.type = type;
	}

	@Override // androidx.core.view.OnApplyWindowInsetsListener
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
		// Only 4, 5 and 6 are matched explicitly. Any other value, including 0 to 3, goes to
		// WhatsNewActivity.
		switch (this.type) {
			case 4:
				return SettingsActivity.applyWindowInsets(view, windowInsetsCompat);
			case 5:
				return SignUpActivity.applyWindowInsets(view, windowInsetsCompat);
			case 6:
				return SplashActivity.applyWindowInsets(view, windowInsetsCompat);
			default:
				return WhatsNewActivity.applyWindowInsets(view, windowInsetsCompat);
		}
	}
}

package up.asdf.qwer;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor;
import androidx.camera.core.impl.utils.RedirectableLiveData;
import androidx.camera.core.internal.utils.RingBuffer;
import androidx.camera.video.internal.OutputStorage;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.taldetec.activity.SettingsActivity;
import com.taldetec.activity.SignUpActivity;
import com.taldetec.activity.SplashActivity;
import com.taldetec.activity.WhatsNewActivity;

import java.util.List;

/**
 * One type value is shared by every interface, but each method tests its own values. An instance
 * behaves as intended only for the interface its type was chosen for.
 */
public final class MultiFunctionAdapter implements EncoderFactory, OutputStorage.Factory, Function, OnApplyWindowInsetsListener, TextInputLayout.LengthCounter, RingBuffer.OnRemoveCallback {
	public final /* synthetic */ int type;

	public /* synthetic */ MultiFunctionAdapter(int i) {
		this.type = i;
	}

	@Override // androidx.arch.core.util.Function
	public Object apply(Object obj) {
		// Only type 2 maps through the live-data path; any other value treats the input as a List.
		switch (this.type) {
			case 2:
				return RedirectableLiveData.try__2(obj);
			default:
				return RequestMonitor.for__2((List) obj);
		}
	}

	@Override // androidx.core.view.OnApplyWindowInsetsListener
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
		// Types 4 to 6 each pick a screen. Every other value, including 2, applies the what's-new
		// insets.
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

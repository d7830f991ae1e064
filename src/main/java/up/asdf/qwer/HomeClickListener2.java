/*
 * Stateless click listener that passes each clicked view to HomeActivity.onHomeClick.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.HomeActivity;

public final class HomeClickListener2 implements View.OnClickListener {
    public HomeClickListener2() {
    }

    @Override
    public final void onClick(View view) {
        HomeActivity.onHomeClick(view);
    }
}

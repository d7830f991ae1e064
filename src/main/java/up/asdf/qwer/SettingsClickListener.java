/*
 * Click listener for a SettingsActivity that routes each click, with its view, to one of fourteen
 * static handlers on the activity, selected by kind. One class serves every settings control, so
 * the kind given at construction decides which handler a view reaches.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The cases map as 0 back, 1 rate, 2 share, 3 privacy policy, 4 terms, 5 more apps, 6
        // feedback, 7 sound, 8 music, 9 vibration, 10 language, 11 restore purchase and 12 remove
        // ads. Any other value, such as 13 or -1, toggles notifications.
        switch (kind) {
            case 0:
                SettingsActivity.onBackClicked(activity, view);
                break;
            case 1:
                SettingsActivity.onRateAppClicked(activity, view);
                break;
            case 2:
                SettingsActivity.onShareAppClicked(activity, view);
                break;
            case 3:
                SettingsActivity.onPrivacyPolicyClicked(activity, view);
                break;
            case 4:
                SettingsActivity.onTermsClicked(activity, view);
                break;
            case 5:
                SettingsActivity.onMoreAppsClicked(activity, view);
                break;
            case 6:
                SettingsActivity.onFeedbackClicked(activity, view);
                break;
            case 7:
                SettingsActivity.onSoundToggleClicked(activity, view);
                break;
            case 8:
                SettingsActivity.onMusicToggleClicked(activity, view);
                break;
            case 9:
                SettingsActivity.onVibrationToggleClicked(activity, view);
                break;
            case 10:
                SettingsActivity.onLanguageClicked(activity, view);
                break;
            case 11:
                SettingsActivity.onRestorePurchaseClicked(activity, view);
                break;
            case 12:
                SettingsActivity.onRemoveAdsClicked(activity, view);
                break;
            default:
                SettingsActivity.onNotificationsToggleClicked(activity, view);
                break;
        }
    }
}

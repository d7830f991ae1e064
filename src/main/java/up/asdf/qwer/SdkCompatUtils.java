/*
 * Static wrappers around two platform calls: requesting checksums of an installed package through
 * PackageManager, and setting the player version on a PlaybackMetrics builder.
 */
package up.asdf.qwer;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;

import com.google.android.gms.internal.ads.zzats;
import com.google.android.gms.internal.ads.zzaxq;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

/**
 * Abstract with only static members, so it is used without creating an instance.
 */
public abstract class SdkCompatUtils {
	public static void requestChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers,
			zzats callback)
			throws PackageManager.NameNotFoundException, CertificateEncodingException {
		// Passing false for includeSplits limits the request to the base APK; results reach the
		// callback listener rather than being returned.
		packageManager.requestChecksums(packageName, false, 8, trustedInstallers, callback);
	}

	public static void requestChecksumsAlt(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzaxq callback)
			throws PackageManager.NameNotFoundException, CertificateEncodingException {
		packageManager.requestChecksums(packageName, false, 8, trustedInstallers, callback);
	}

	public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
		return builder.setPlayerVersion("1.6.0");
	}
}

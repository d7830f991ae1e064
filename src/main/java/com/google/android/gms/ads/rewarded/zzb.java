/*
 * Builds a Runnable that holds a context, an ad unit id and a load callback, and when run creates
 * a zzbwm for that context and ad unit. If that constructor throws IllegalStateException, the
 * error is reported through zzbtv for the context, tagged "RewardedAd.loadAdManager", and run
 * returns.
 */
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.internal.ads.zzbtv;
import com.google.android.gms.internal.ads.zzbwm;

public final class zzb implements Runnable {

  public final Context zza;
  public final String zzb;
  public final RewardedAdLoadCallback zzd;

  public zzb(Context context, String adUnitId, AdManagerAdRequest adRequest,
      RewardedAdLoadCallback callback) {
    this.zza = context;
    this.zzb = adUnitId;
    this.zzd = callback;
  }

  @Override
  public final void run() {
    Context context = this.zza;
    String adUnitId = this.zzb;
    try {
      zzbwm unused = new zzbwm(context, adUnitId);
    } catch (IllegalStateException e) {
      zzbtv.zza(context).zzh(e, "RewardedAd.loadAdManager");
      return;
    }
    // Once the loader has been created, this path always ends in a NullPointerException.
    throw null;
  }
}

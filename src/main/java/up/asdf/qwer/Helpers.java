/*
 * Static integer helpers: four add b and c to a library function of a, two do plain int
 * arithmetic, and one builds a BillingResult.
 */
package up.asdf.qwer;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.ads.zzgxa;
import com.google.android.gms.internal.measurement.zzlm;
import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.recaptcha.internal.zzln;

public abstract class Helpers {

   /**
    * Integer division truncates, so inputs 7, 2, 1 give 3 + 3 + 1 = 7; a b of 0 throws
    * ArithmeticException.
    */
   public static int halveAndAdd(int a, int b, int c) {
      return a / b + a / b + c;
   }

   public static int sumOfThree(int a, int b, int c) {
      return zzlm.zzz(a) + b + c;
   }

   /**
    * a * b is computed in int before dividing by c, so it wraps on overflow; inputs 3, 4, 5, 1, 0
    * give max(2 + 1, 0) = 3.
    */
   public static int max(int a, int b, int c, int d, int e) {
      return Math.max(a * b / c + d, e);
   }

   public static int recaptchaSum(int a, int b, int c) {
      return zzln.zzA(a) + b + c;
   }

   public static int billingSum(int a, int b, int c) {
      return zzby.zzw(a) + b + c;
   }

   public static BillingResult buildBillingResult(int value, String msg) {
      BillingResult.Builder builder = BillingResult.newBuilder();
      builder.setResponseCode(value);
      builder.setDebugMessage(msg);
      return builder.build();
   }

   public static int adsSum(int a, int b, int c) {
      return zzgxa.zzD(a) + b + c;
   }
}

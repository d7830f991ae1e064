/*
 * HostnameVerifier that keeps no state and hands every TLS hostname check to a static
 * RetrofitClient method, returning its verdict unchanged.
 */
package up.asdf.qwer;

import com.taldetec.api.RetrofitClient;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class RetrofitHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        return RetrofitClient.verifyHostname(hostname, session);
    }
}

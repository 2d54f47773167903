package com.greedygame.android.core.reporting.crash;

import bb.f_2;
import bb.l_2;
import bb.n_2;
import bb.p_2;
import bb.t_2;

import cb.e_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Crash upload request. Its listener must be a CrashReporterService, since both outcomes cast to
 * it.
 */
public class CrashRequest extends n_2<byte[]> {
    public static final String CONTENT_TYPE_JSON =
            String.format("application/json; charset=%s", "utf-8");

    public final HashMap<String, String> headers;
    public n_2.c_2 priority = n_2.c_2.NORMAL;
    public final String body;

    public CrashListener listener;

    public CrashRequest(final String body, final HashMap<String, String> params, CrashListener listener) {
        // On error the service is stopped; a listener of another type fails here with
        // ClassCastException.
        super(1, "http://api.adsdk.example/v1.6/signals/sdk/crash", new p_2.a_2() {
            @Override
            public void a(t_2 error) {
                ((CrashReporterService) listener).stopSelf();
            }
        });

        // The params map is kept as the headers field and returned unchanged from j().
        this.body = body;
        z = new f_2(30000, 3, 1.2f);
        x = false;
        this.headers = params;
        this.listener = listener;


    }

    @Override
    public p_2<byte[]> b(l_2 response) {
        byte[] responseData = response.a;

        bb.b_2.a_2 cacheEntry = e_2.b(response);

        return new p_2<>(responseData, cacheEntry);
    }

    @Override
    public void e(byte[] response) {
        ((CrashReporterService) listener).stopSelf();
    }

    @Override
    public n_2.c_2 i() {
        return priority;
    }

    @Override
    public Map<String, String> j() throws bb.a_2 {
        return headers;
    }

    @Override
    public byte[] k() {
        return l();
    }

    @Override
    public byte[] l() {
        // Encoded with the platform default charset, which is UTF-8 on Android and matches the
        // declared content type.
        return body.getBytes();
    }

    @Override
    public String n() {
        // The JSON content type is used only when q is 1.
        return q == 1 ? CONTENT_TYPE_JSON : "application/x-www-form-urlencoded; charset=UTF-8";
    }

    // Implemented by the service that is stopped once the request finishes
    public interface CrashListener {
    }

}

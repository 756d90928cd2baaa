package co.ixbenia.sdk.internal;

import androidx.annotation.Nullable;

import java.util.List;

import co.ixbenia.sdk.IxbeNiaEvent;

/**
 * What one protection request says about the client: its stored cookie id, key and app version,
 * the request it protects and the events seen since the last one.
 */
public class ClientConfig {
    final String cid;
    final String ddk;
    final String ddvc;
    final String request;
    final String userAgent;
    @Nullable final List<IxbeNiaEvent> events;

    public ClientConfig(String cid, String ddk, String ddvc, String request, String userAgent,
                        @Nullable List<IxbeNiaEvent> events) {
        this.cid = cid;
        this.ddk = ddk;
        this.ddvc = ddvc;
        this.request = request;
        this.userAgent = userAgent;
        this.events = events;
    }
}

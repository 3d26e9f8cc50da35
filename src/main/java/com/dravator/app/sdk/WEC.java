/*
 * Supplies two lazily built WEClient objects: an encryptor keyed with the client private key and
 * the server public key, and a decryptor keyed with the client public key and the server private
 * key. Keys are read from CommonData once, on first use, so later key changes in CommonData are
 * not picked up. The interface methods delegate to these clients.
 */
package com.dravator.app.sdk;

import com.dravator.common.data.CommonData;
import com.dravator.params.encryption.WEClient;

import java.util.Map;

public class WEC implements com.dravator.sdk.gc.api.WEC.ED {

    private static volatile WEClient encryptClient;

    /**
     * The client gets its keys while still local and is published to the volatile field only
     * afterwards, so other threads never see an unkeyed encryptor.
     */
    public static WEClient getE() {
        if (encryptClient == null) {
            synchronized (WEC.class) {
                if (encryptClient == null) {
                    WEClient client = new WEClient();
                    client.setClientPrivateKey(CommonData.get().getCLIENT_PRIVATE_KEY());
                    client.setServerPublicKey(CommonData.get().getSERVER_PUBLIC_KEY());
                    encryptClient = client;
                }
            }
        }
        return encryptClient;
    }

    private static volatile WEClient decryptClient;

    /**
     * Synchronized as a whole, so only one decryptor is ever built.
     */
    public synchronized static WEClient getD() {
        if (decryptClient == null) {
            synchronized (WEC.class) {
                decryptClient = new WEClient();
                decryptClient.setClientPublicKey(CommonData.get().getCLIENT_PUBLIC_KEY());
                decryptClient.setServerPrivateKey(CommonData.get().getSERVER_PRIVATE_KEY());
            }
        }
        return decryptClient;
    }

    @Override
    public Map<String, String> encryption(Map<String, String> params) {
        return getE().encryption(params);
    }


    @Override
    public Map<String, Object> decrypt(Map<String, String> params) {
        return getD().decrypt(params);
    }


}

// Stand-in for Bytedance AppLog's IOaidObserver (com.bytedance.applog.**, not served).
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}

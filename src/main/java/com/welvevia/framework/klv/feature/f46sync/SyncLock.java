/*
 * Sync message under key 3 that carries an 8-bit sync index and an 8-bit lock state mapped onto
 * the Lock enum.
 */
package com.welvevia.framework.klv.feature.f46sync;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(3)
public class SyncLock extends SyncFeature {

    @Unsigned(seq=1, bits=8)
    public int syncIndex;

    @Unsigned(seq=2, bits=8)
    public Lock lock;

    /**
     * Two states, LOCKING and LOCKED, each holding a display label that getDescription returns.
     */
    public enum Lock {

        LOCKING("Locking"),
        LOCKED("Locked");

        public String description;

        Lock(String description) {
            this.description =description;
        }

        public String getDescription() {
            return description;
        }
    }

}

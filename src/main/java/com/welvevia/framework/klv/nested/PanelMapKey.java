/*
 * Pairs an AdvKey with a PathId and supplies a default path.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Nested;

public class PanelMapKey {
    @Nested(seq = 1)
    public AdvKey key;

    /**
     * The int-only and no-arg constructors keep this default.
     */
    @Nested(seq = 2)
    public PathId path = new PathId(0x00FFFF00L);

    /**
     * Leaves key null.
     */
    public PanelMapKey() {

    }

    public PanelMapKey(int key) {
        this.key = new AdvKey(key);
    }

    public PanelMapKey(int key, PathId path) {
        this.key = new AdvKey(key);
        this.path = path;
    }
}

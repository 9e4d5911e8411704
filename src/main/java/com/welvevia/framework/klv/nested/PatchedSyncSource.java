package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Unsigned;

/**
 * One sync source entry; both indices are 8 bits, range 0..255.
 */
public class PatchedSyncSource {

    /** Index of the sync source that is availble to be patched to */
    @Unsigned(seq = 1, bits = 8)
    public int syncSourceIndex;

    /** The video source number that this sync source is patched to */
    @Unsigned(seq = 2, bits = 8)
    public int videoSourceNumber;

    /** Description of the video source this sync source is/can be patched to */
    @AdvString(seq = 3)
    public String description;
}

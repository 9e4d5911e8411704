/*
 * Describes an IoBox by its portless address, three text fields, a state, a sample rate and a
 * session identifier string, in seq order 1 to 7.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class IoBox {
    /**
     * Typed as HidNoPort, so when written through that class's adapter the address always carries
     * ":0" as its port.
     */
    @Nested(seq = 1)
    public HidNoPort hid;

    @AdvString(seq = 2)
    public String name;

    @AdvString(seq = 3)
    public String org;

    @AdvString(seq = 4)
    public String description;

    @Unsigned(seq = 5, bits = 32)
    public State state;

    @Unsigned(seq = 6, bits = 32)
    public SampleRate sampleRate;

    @AdvString(seq = 7)
    public String uniqueSessionId;

    public enum State {
        OFFLINE,
        NORMAL,
        REQUIRED
    }

    public enum SampleRate {
        SAMPLE_RATE_48,
        SAMPLE_RATE_96,
        SAMPLE_RATE_441,
        SAMPLE_RATE_882
    }
}

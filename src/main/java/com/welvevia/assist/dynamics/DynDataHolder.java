/*
 * Collects the settings of the dynamics sections: expander/gate, two compressors and console data.
 * Each stays null until its setter runs, and the getters return that null. The has* and
 * isComplete* checks let callers such as DynCalc.getCoords confirm which sections are present
 * before reading them.
 */
package com.welvevia.assist.dynamics;

import com.welvevia.assist.dynamics.datatypes.CompressorData;
import com.welvevia.assist.dynamics.datatypes.ConsoleData;
import com.welvevia.assist.dynamics.datatypes.ExpanderGateData;

public class DynDataHolder {
    private ExpanderGateData expanderGateData;
    private CompressorData compressor1Data;
    private CompressorData compressor2Data;
    private ConsoleData consoleData;

    public void DynDataHolder() {
    }

    public ExpanderGateData getExpanderGateData() {
        return expanderGateData;
    }

    public void setExpanderGateData(ExpanderGateData expanderGateData) {
        this.expanderGateData = expanderGateData;
    }

    public CompressorData getCompressor1Data() {
        return compressor1Data;
    }

    public CompressorData getCompressor2Data() {
        return compressor2Data;
    }

    public void setCompressor1Data(CompressorData compressor1Data) {
        this.compressor1Data = compressor1Data;
    }

    public void setCompressor2Data(CompressorData compressor2Data) {
        this.compressor2Data = compressor2Data;
    }

    public ConsoleData getConsoleData() {
        return consoleData;
    }

    public void setConsoleData(ConsoleData consoleData) {
        this.consoleData = consoleData;
    }

    public boolean hasConsoleData() {
        return consoleData != null;
    }

    public boolean hasExpanderData() {
        return expanderGateData != null;
    }

    public boolean hasCompressor1Data() {
            return compressor1Data != null;
    }

    public boolean hasCompressor2Data() {
            return compressor2Data != null;
    }

    /**
     * Block 1 needs both compressor 1 and expander/gate data. DynCalc relies on this check before
     * reading both for an expander/gate unit.
     */
    public boolean isCompleteForDyn1() {
        return getCompressor1Data() != null && getExpanderGateData() != null;
    }

    /**
     * Block 2 needs only compressor 2 data.
     */
    public boolean isCompleteForDyn2() {
        return getCompressor2Data() != null;
    }

}

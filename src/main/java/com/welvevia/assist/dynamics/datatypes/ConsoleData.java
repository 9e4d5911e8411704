/*
 * Copies console-wide settings from a Console record into a holder read through getters. The
 * copied settings are the sample rate, PFL and AFL modes for up to three systems, reference
 * levels, fader and VCA behaviour flags, delay defaults, brightness, meter style, loudness and
 * redundancy-watch settings. The no-argument constructor leaves every field at its Java default.
 * write always throws, so data only flows in from a Console.
 */
package com.welvevia.assist.dynamics.datatypes;

import com.welvevia.framework.klv.feature.f36studiosetup.Console;
import com.welvevia.framework.klv.nested.ConsoleSetting;
import com.welvevia.framework.klv.nested.Fader;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class ConsoleData {
    private int sampleRate;
    private int auxResetOption;
    private boolean faderCancelsPFL;

    /**
     * Sizes the three mode arrays; the constructor indexes them by the console list sizes, so a
     * list longer than three throws ArrayIndexOutOfBoundsException and a shorter one leaves the
     * trailing entries at 0.
     */
    private static final int MAX_APFL_SYSTEMS = 3;
    private int[] pflMode = new int[MAX_APFL_SYSTEMS];
    private int[] directOutputAFLMode = new int[MAX_APFL_SYSTEMS];
    private int[] aFLMode = new int[MAX_APFL_SYSTEMS];

    private int zerocBFSAnalogueLevel;
    private int lineUpcBFSDigital;
    private int micImpedance;
    private int micHeadroom;
    /**
     * Null when the no-argument constructor was used.
     */
    private Fader.Format audioFormat;

    private boolean isCutButtonActive;
    private boolean doVcaSlavesMove;
    private boolean vcaEditEnabled;
    private boolean faderLevelActive;
    private boolean isPFLOverpress;
    private boolean faderNotchActive;
    private boolean accessFollowsLink;

    private int defaultDelayUnit;
    private int defaultDelayFrameRate;
    private int defaultDelayStep;
    private int timeOut;
    private int ledBrightness;
    private int tftBrightness;
    private int largeTftBrightness;

    private boolean faderCutOn;

    private int defaultMeterStyle;

    private List<ConsoleSetting> consoleSettings;

    private int loudnessMode;
    private int loudnessScale;

    private boolean systemStatusWatchRedundantMcs;
    private boolean systemStatusWatchRedundantDSP;
    private boolean systemStatusWatchRedundantRouter;

    private boolean doTon;

    public ConsoleData(Console console)
    {
        sampleRate = console.sampleRate;
        auxResetOption = console.auxResetOption;
        faderCancelsPFL = console.faderCancelsPfl;

        // Copies each entry's value by position, so pflMode[i] corresponds to the console's i-th
        // PFL entry.
        for(int i = 0; i < console.pfls.size(); i++)
        {
            pflMode[i] = console.pfls.get(i).value;
        }

        for(int i = 0; i < console.directOuts.size(); i++)
        {
            directOutputAFLMode[i] = console.directOuts.get(i).value;
        }

        for(int i = 0; i < console.afls.size(); i++)
        {
            aFLMode[i] = console.afls.get(i).value;
        }

        zerocBFSAnalogueLevel = console.zeroCbFsAnalogueLevel;
        lineUpcBFSDigital = console.lineUpCbFsDigital;
        micImpedance = console.micImpedance;
        micHeadroom = console.micHeadroom;
        audioFormat = console.format;
        isCutButtonActive = console.isCutActive;
        doVcaSlavesMove = console.doVcaSlavesMove;
        vcaEditEnabled = console.isVcaEditEnabled;
        faderLevelActive = console.isFaderLevelActive;
        isPFLOverpress = console.isPFLOverpress;
        faderNotchActive = console.isFaderNotchActive;
        accessFollowsLink = console.doesAccessFollowsLink;
        defaultDelayUnit = console.defaultDelayUnit;
        defaultDelayFrameRate = console.defaultDelayFrameRate;
        defaultDelayStep = console.defaultDelayStep;
        timeOut = console.timeout;
        ledBrightness = console.ledBrightness;
        tftBrightness = console.tftBrightness;
        largeTftBrightness = console.largeTftBrightness;
        faderCutOn = console.faderCutOn;
        defaultMeterStyle = console.defaultMeterStyle;
        // Keeps the console record's own List reference, so later changes to that list show
        // through here.
        consoleSettings = console.consoleSettings;
        loudnessMode = console.loudnessMode;
        loudnessScale = console.loudnessScale;
        systemStatusWatchRedundantMcs = console.watchRedundantMcs;
        systemStatusWatchRedundantDSP = console.watchRedundantDsp;
        systemStatusWatchRedundantRouter = console.watchRedundantRouter;
    }

    /**
     * Every number is 0, every flag false, the three mode arrays hold zeros, and audioFormat and
     * consoleSettings are null.
     */
    public ConsoleData()
    {}

    /**
     * Throws an unchecked RuntimeException on every call without touching the stream; the declared
     * IOException is never raised.
     */
    public void write(OutputStream outputStream) throws IOException
    {
        throw new RuntimeException("Not yet implemented");
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getAuxResetOption() {
        return auxResetOption;
    }

    public boolean getFaderCancelsPFL() {
        return faderCancelsPFL;
    }

    public int getZerocBFSAnalogueLevel() {
        return zerocBFSAnalogueLevel;
    }

    public int getLineUpcBFSDigital() {
        return lineUpcBFSDigital;
    }

    public int getMicImpedance() {
        return micImpedance;
    }

    public int getMicHeadroom() {
        return micHeadroom;
    }

    public Fader.Format getAudioFormat() {
        return audioFormat;
    }

    /**
     * Returns the internal array itself, as do the other two mode getters, so writing into the
     * result changes this object.
     */
    public int[] getPflMode() {
        return pflMode;
    }

    public int[] getDirectOutputAFLMode() {
        return directOutputAFLMode;
    }

    public int[] getAFLMode() {
        return aFLMode;
    }

    public boolean isCutButtonActive() {
        return isCutButtonActive;
    }

    public boolean doVcaSlavesMove() {
        return doVcaSlavesMove;
    }

    public boolean isPFLOverpress() {
        return isPFLOverpress;
    }

    public boolean faderNotchActive() {
        return faderNotchActive;
    }

    public boolean getAccessFollowsLink() {
        return accessFollowsLink;
    }

    public boolean vcaEditEnabled() {
        return vcaEditEnabled;
    }

    public boolean getFaderLevelActive() {
        return faderLevelActive;
    }

    /**
     * Integer division by 60 truncates; a stored value of 150 gives 2, and any value below 60
     * gives 0.
     */
    public int getTimeOut() {
        return timeOut / 60;
    }

    public int getLedBrightness(){
        return ledBrightness;
    }

    public int getTftBrightness(){
        return tftBrightness;
    }

    public boolean isfaderCutOn()
    {
        return faderCutOn;
    }

    public int getDefaultMeterStyle()
    {
        return defaultMeterStyle;
    }

    public int getDefaultDelayUnit()
    {
        return defaultDelayUnit;
    }

    public int getDefaultDelayFrameRate() {
        return defaultDelayFrameRate;
    }

    public int getDefaultDelayStep() {
        return defaultDelayStep;
    }

    public int getLargeTftBrightness() {
        return largeTftBrightness;
    }

}

/*
 * Serves EQ display setup and routes EQ band updates for one browser session. A GetEqSetup request
 * receives a JSON of frequency-scale steps, gain grid size, label positions and fixed ranges for
 * drawing the EQ. Each EqBand KLV message goes to the standard or the side-chain processor by band
 * id. An EqAlternate message switches the alternate mode on both processors.
 */
package com.welvevia.assist.actor.delegate;

import com.welvevia.assist.eq.DynamicsSideChainEQProcessor;
import com.welvevia.assist.eq.EQConstants;
import com.welvevia.assist.eq.EqualiserBand;
import com.welvevia.assist.eq.FrequencyTools;
import com.welvevia.assist.eq.StandardEQProcessor;
import com.welvevia.assist.jsoncommand.GetEqSetup;
import com.welvevia.assist.misc.WrappedSessionSpecificMessage;
import com.welvevia.framework.actor.SessionActor;
import com.welvevia.framework.annotation.KLVDelegateActor;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.klv.pathmemory.f00eq.EqAlternate;
import com.welvevia.framework.klv.pathmemory.f00eq.EqBand;
import com.welvevia.framework.message.TracingOff;
import com.welvevia.framework.message.TracingOn;
import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.klv.KlvSession;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@KLVDelegateActor(values = {
        EqBand.class,
        EqAlternate.class})
public class EQActor extends SessionActor implements EQConstants
{
    // One processor for each EQ kind, held for the actor's life, so every band message and
    // alternate switch reaches the same instance.
    private final StandardEQProcessor standardEQProcessor = new StandardEQProcessor();
    private final DynamicsSideChainEQProcessor sideChainEQProcessor = new DynamicsSideChainEQProcessor();

    private boolean isTracing;

    public EQActor(UUID aBrowserUUID, int anMcsSession)
    {
        super(aBrowserUUID, anMcsSession);
    }

    @SubscribeGlobal
    public void onMessage(GetEqSetup sc) throws IOException
    {
        Json result = new Json().add("cmd", "eqSetup");

        // The scale spans 10 to 24000, the same range sent below as minFreq and maxFreq.
        FrequencyTools.FrequencyScale frequencyScale = FrequencyTools.getFrequencyScale(10, 24000);
        int[] stepValues = frequencyScale.getFrequencySteps();
        float[] stepDistances = frequencyScale.getFrequencyDistances();
        // (30 - (-30)) / 3 gives 20 gain cells, so centerLine is 10, the row midway between -30
        // and 30.
        int gainStepsCount = getGainSteps(30.0F, -30.0F, 3.0F);
        int centerLine = gainStepsCount / 2;

        ArrayList<Boolean> isMajorSteps = new ArrayList<>();

        // The major flags are built only when both arrays exist and have equal length. Otherwise
        // isMajorSteps is sent empty while stepValues and stepDistances are still sent.
        if (stepValues != null && stepDistances != null && stepDistances.length == stepValues.length)
        {
            for (int stepValue : stepValues)
            {
                boolean isMajorStep = stepValue == 20 || stepValue == 100 || stepValue == 1000 || stepValue == 10000;
                isMajorSteps.add(isMajorStep);
            }
        }

        ArrayList<Float> frequencyLabelProgress = new ArrayList<>();

        // Converts each label frequency from EQConstants into its position on the scale, in the
        // same order as frequencyLabelSteps.
        for(int LABEL_FREQUENCY_STEP : LABEL_FREQUENCY_STEPS)
        {
            frequencyLabelProgress.add(frequencyScale.getProgressFromFrequency(LABEL_FREQUENCY_STEP));
        }

        Map<String, Object> map = new HashMap<>();
        map.put("stepValues", stepValues);
        map.put("stepDistances", stepDistances);
        map.put("isMajorSteps", isMajorSteps);
        map.put("centerLine", centerLine);
        map.put("gainStepsCount", gainStepsCount);
        map.put("frequencyLabelSteps", LABEL_FREQUENCY_STEPS);
        map.put("frequencyLabelProgress", frequencyLabelProgress);
        map.put("frequencyLabelText", LABEL_FREQUENCY_TEXT);
        map.put("frequencyGainText", LABEL_GAIN_TEXT);
        map.put("minGain", -30);
        map.put("maxGain", 30);
        map.put("minFreq", 10);
        map.put("maxFreq", 24000);
        map.put("minQ", 3);
        map.put("maxQ", 100);
        // The band counts and altEQStartIndex agree with the routing below: standard bands 0 to 5,
        // side-chain bands 6 and 7, and alternate bands from 8 up.
        map.put("bandCountEQ", 6);
        map.put("bandCountSidechain", 2);
        map.put("minSliderFrequency", 20);
        map.put("maxSliderFrequency", 20000);
        map.put("altEQStartIndex", 8);
        map.put("frequencyIncrementSteps",FREQUENCY_INCREMENT_STEPS);
        map.put("frequencyIncrementValues",FREQUENCY_INCREMENT_VALUES);
        result.add("data", new Json(map));

        if (isTracing)
        {
            trace(Color.CYAN.darker(), "%s %s", "eqSetup", result);
        }

        this.sender().tell(result, self());
    }

    private int getGainSteps(float gainDbMax, float gainDbMin, float gainCellDb)
    {
        // Rounds the number of cells to the nearest int; for 30, -30 and 3 this gives 20.
        return Math.round((gainDbMax - gainDbMin) / gainCellDb);
    }

    // Bands 0-5 and 8 upwards belong to the standard EQ
    private boolean isStandardEQ(EqualiserBand band)
    {
        return band.getBandId() < 6 || band.getBandId() >= 8;
    }

    // Bands 6 and 7 belong to the dynamics side chain EQ
    private boolean isSideChainEQ(EqualiserBand band)
    {
        return band.getBandId() >= 6 && band.getBandId() < 8;
    }


    @WrappedSessionSpecificMessage
    public void onMessage(EqBand eqBand, KlvSession klvSession)
    {
        try
        {
            EqualiserBand band = new EqualiserBand(eqBand);

            // The two checks cover every int id between them, so each band reaches exactly one
            // processor. Negative ids count as standard.
            if (isStandardEQ(band))
            {
                this.standardEQProcessor.processMessage(eqBand);
            }
            else if (isSideChainEQ(band))
            {
                this.sideChainEQProcessor.processMessage(eqBand);
            }
        }
        catch (Exception e)
        {
            error(e);
        }
        finally
        {
            // The session goes back to the sender after success or after a caught error.
            this.sender().tell(klvSession, self());
        }
    }

    @WrappedSessionSpecificMessage
    public void onMessage(EqAlternate eqAlternate, KlvSession klvSession)
    {
        try
        {
            // isAltCh drives the standard EQ and isAltDyn the side-chain EQ.
            standardEQProcessor.setAlternateEq(eqAlternate.isAltCh);
            sideChainEQProcessor.setAlternateEq(eqAlternate.isAltDyn);
        }
        catch (Exception e)
        {
            error(e);
        }
    }


    @SubscribeGlobal
    public void onMessage(TracingOn t) { isTracing = true; }

    @SubscribeGlobal
    public void onMessage(TracingOff t)
    {
        isTracing = false;
    }
}

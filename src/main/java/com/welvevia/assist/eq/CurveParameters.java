/*
 * Mutable record of one band's handle position and settings, filled in by AbstractEQBand. The
 * constructor fixes only the band id; the record starts as a bell at EQ_MIN_FREQ with a level of
 * 0.
 */
package com.welvevia.assist.eq;

class CurveParameters implements EQConstants {
    private final int bandId;
    double handleFreq;
    double handleLevel;
    boolean eqIn;
    EqualiserBand.ResponseType responseType;
    int paramQ;
    boolean bypassed;

    CurveParameters(int index) {
        this.bandId = index;
        responseType = EqualiserBand.ResponseType.BELL;
        handleFreq = EQ_MIN_FREQ;
    }

    public int getBandId() {
        return bandId;
    }

    public EqualiserBand.ResponseType getResponseType() {
        return responseType;
    }

    public int getParamQ() {
        return paramQ;
    }

    public double getHandleLevel() {
        return handleLevel;
    }

    double getHandleFreq() {
        return handleFreq;
    }
}

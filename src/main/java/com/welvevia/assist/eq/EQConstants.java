/*
 * Shared numeric limits, label tables and band id layout for the EQ classes, which implement this
 * interface to use the names unqualified.
 */
package com.welvevia.assist.eq;

public interface EQConstants {
    int EQ_MIN_FREQ = 10;
    int EQ_MAX_FREQ = 24000;
    int EQ_MIN_GAIN = -30;
    int EQ_MAX_GAIN = 30;
    int EQ_MIN_Q = 3;
    int EQ_MAX_Q = 100;
    int NOTCH_HANDLE_POS = -150;
    int MAJOR_STEP_1 = 20;
    int MAJOR_STEP_2 = 100;
    int MAJOR_STEP_3 = 1000;
    int MAJOR_STEP_4 = 10000;
    String[] LABEL_FREQUENCY_TEXT = {"20", "100", "1k", "10k"};
    int[] LABEL_FREQUENCY_STEPS = {MAJOR_STEP_1,
            MAJOR_STEP_2,
            MAJOR_STEP_3,
            MAJOR_STEP_4};
    String[] LABEL_GAIN_TEXT = {"+24", "+18", "+12", "+6", "0", "-6", "-12", "-18", "-24"};

    /**
     * Main EQ ids start at 0 and the alternate bank at 8, while sidechain bands take ids 6 and 7.
     * AbstractEQProcessor tells the banks apart by comparing ids with EQ_ALT_START_INDEX.
     */
    int EQ_START_INDEX = 0;

    int EQ_ALT_START_INDEX = 8;
    int EQ_NUMBER_OF_BANDS = 6;

    int SIDECHAIN_START_INDEX = 6;
    int SIDECHAIN_NUMBER_OF_BANDS = 2;
    /**
     * The frequency slider percentage in AbstractEQBand is measured between these bounds, which
     * are narrower than the 10 Hz to 24 kHz curve range.
     */
    int EQ_MIN_SLIDER_FREQUENCY = 20;
    int EQ_MAX_SLIDER_FREQUENCY = 20000;
    int[] FREQUENCY_INCREMENT_STEPS = {50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000};
    int[] FREQUENCY_INCREMENT_VALUES = {1, 2, 5, 10, 20, 50, 100, 200, 500};

    /**
     * AbstractEQBand divides this by |EQ_MIN_GAIN| to give a gain scale factor of 0.2 / 30.
     */
    float HANDLE_GAIN_ADJUST = 0.2f;
    int DEFAULT_GAIN_CELL_DB = 3;
    String INVALID_RESPONSE_TYPE = "Invalid response type : ";
}

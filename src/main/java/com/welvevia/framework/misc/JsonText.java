package com.welvevia.framework.misc;

/**
 * JSON that is already text, sent to a browser as it is.
 */
public class JsonText {
    private final String text;

    public JsonText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

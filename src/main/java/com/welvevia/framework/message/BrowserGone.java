package com.welvevia.framework.message;

/**
 * Tells an actor that its browser has gone away.
 */
public class BrowserGone {}

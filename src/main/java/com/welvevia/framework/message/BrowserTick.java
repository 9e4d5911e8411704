/*
 * Message class with no fields; a receiver can act only on its type.
 */
package com.welvevia.framework.message;

public class BrowserTick {}

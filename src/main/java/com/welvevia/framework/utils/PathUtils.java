/*
 * True only when the whole string is letters, slash, digits, slash, digits.
 */
package com.welvevia.framework.utils;

public class PathUtils
{

    public static boolean isPath(String incoming)
    {
        return incoming.matches("^[a-zA-Z]*/\\d+/\\d+");
    }

}

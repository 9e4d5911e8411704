/*
 * Carries the id of a closed status entry and its closing time as text, which is parsed on request
 * with SystemStatusMessage's shared date pattern.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.Date;

public class SystemStatusClosed
{
    @Unsigned(seq = 1, bits = 32)
    int id;

    @AdvString(seq = 2)
    String dateClosed;

    public int getId()
    {
        return id;
    }

    public Date getDateClosed()
    {
        try
        {
            // A string that fails to parse, or any other exception, gives the epoch Date(0) rather
            // than an error.
            return SystemStatusMessage.DATE_FORMAT.parse(dateClosed);
        }
        catch (Exception e)
        {
            return new Date(0);
        }
    }
}

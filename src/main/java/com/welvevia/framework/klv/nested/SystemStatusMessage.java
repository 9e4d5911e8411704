/*
 * Holds one system status entry: ids, a severity type, a target user, date and text fields, and
 * open and sent flags, each tagged with a sequence number and a bit width. Dates are kept as
 * strings in the DATE_FORMAT pattern. getDateRaised parses them back, and setDateClosed writes
 * one, which also changes what isClosed reports.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Unsigned;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SystemStatusMessage
{
    /**
     * SystemStatusClosed uses the same formatter, so changing this pattern changes how both
     * classes read and write dates.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    public enum Type
    {
        INFO,
        WARNING,
        ERROR,
        UNKNOWN;
    }

    public enum User
    {
        USER_1,
        USER_2,
        USER_3,
        ALL_USERS;
    }

    @Unsigned(seq = 1, bits = 32)
    public int id;

    @Unsigned(seq = 2, bits = 8)
    public Type type;

    @Unsigned(seq = 3, bits = 8)
    public User user;

    @Unsigned(seq = 4, bits = 8)
    public int errorId;

    @Unsigned(seq = 5, bits = 32)
    public int watchId;

    @AdvString(seq = 6)
    public String dateRaised;

    @AdvString(seq = 7)
    public String dateClosed;

    @AdvString(seq = 8)
    public String source;

    @AdvString(seq = 9)
    public String summary;

    @AdvString(seq = 10)
    public String description;

    @Unsigned(seq = 11, bits = 8)
    public boolean open;

    @Unsigned(seq = 12, bits = 8)
    public boolean sentToPc;

    public String getDescription()
    {
        return description;
    }

    public int getId()
    {
        return id;
    }

    public Type getType()
    {
        return type;
    }

    public Date getDateRaised()
    {
        try
        {
            // Text in another pattern, or any other failure, gives the epoch Date(0) instead of
            // throwing.
            return DATE_FORMAT.parse(dateRaised);
        }
        catch (Exception e)
        {
            return new Date(0);
        }
    }
    public boolean isClosed()
    {
        // Any non-empty closing text counts as closed; the string is not parsed here, so only an
        // empty string marks the entry open.
        return dateClosed.length() > 0;
    }
    public String getSource()
    {
        return source;
    }

    public String getSummary()
    {
        return summary;
    }

    public void setDateClosed(Date dateClosed)
    {
        // A formatted date is never empty, so isClosed returns true after this call.
        this.dateClosed = DATE_FORMAT.format(dateClosed);
    }
}

package com.welvevia.framework.message;

/**
 * Reports a published message together with its publisher and whether sending it failed.
 */
public class PublishStatusMessage {

    /**
     * The message is stored as a plain Object, so the receiver must test its type before using it.
     */
    private final String publisherId;
    private final Object message;
    private final boolean isFailed;


    /**
     * Pass true in isFailedToSend only when sending failed.
     */
    public PublishStatusMessage(String aPublisherId, Object aMessage, boolean isFailedToSend) {
        publisherId = aPublisherId;
        message = aMessage;
        isFailed = isFailedToSend;
    }


    public Object getMessage() {
        return message;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public boolean isFailed() {
        return isFailed;
    }
}

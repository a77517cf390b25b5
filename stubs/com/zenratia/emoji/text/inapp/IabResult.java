package com.zenratia.emoji.text.inapp;

/**
 * Part of the plain stand-in for Play billing (see IabHelper): a response code and its message.
 */
public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    @Override
    public String toString() {
        return message + " (response: " + response + ")";
    }
}

package com.zenratia.emoji.text.inapp;

/**
 * Part of the plain stand-in for Play billing (see IabHelper): a purchase, which this stand-in
 * never makes.
 */
public class Purchase {
}

package com.zenratia.emoji.text.firebase;

/**
 * Receives HomeActivity's daily 18:00 alarm and posts the same reminder as MorningReceiver.
 */
public class EveningReceiver extends MorningReceiver {
}

package com.irozon.alertview.objects;

import com.irozon.alertview.AlertActionStyle;

/**
 * Stand-in for AlertView's action (the library is not served): a title and what a tap on it runs.
 */
public class AlertAction {
    public final String title;
    public final Listener action;

    public AlertAction(String title, AlertActionStyle style, Listener action) {
        this.title = title;
        this.action = action;
    }

    public interface Listener {
        void onActionClick(AlertAction action);
    }
}

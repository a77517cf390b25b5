package com.irozon.alertview;

import android.app.Activity;
import android.app.AlertDialog;

import com.irozon.alertview.objects.AlertAction;

import java.util.ArrayList;

/**
 * Stand-in for the AlertView library, which is not served: a dialog with the title that lists the
 * actions; a tap runs that action and closes the dialog.
 */
public class AlertView {
    private final String title;
    private final ArrayList<AlertAction> actions = new ArrayList<>();
    private AlertTheme theme = AlertTheme.LIGHT;

    public AlertView(String title, String message, AlertStyle style) {
        this.title = title;
    }

    public void addAction(AlertAction action) {
        actions.add(action);
    }

    public void setTheme(AlertTheme theme) {
        this.theme = theme;
    }

    public void show(Activity activity) {
        String[] titles = new String[actions.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = actions.get(i).title;
        }
        new AlertDialog.Builder(activity, theme.style)
                .setTitle(title)
                .setItems(titles, (dialog, which) -> actions.get(which).action.onActionClick(actions.get(which)))
                .show();
    }
}

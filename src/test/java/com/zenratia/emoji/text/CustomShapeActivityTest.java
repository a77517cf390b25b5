/*
 * Robolectric tests of the custom shape screen as the editor opens it. openShapes goes through the
 * real editor button, takes the intent the editor started for a result and builds the shape screen
 * from it. The editor and that intent are kept, so a test can hand the screen's result back to the
 * editor or open the screen a second time.
 */
package com.zenratia.emoji.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zenratia.emoji.text.classes.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomShapeActivityTest {
    /**
     * Both lie above U+FFFF, so each takes two chars in a string.
     */
    private static final String TOMATO = new String(Character.toChars(0x1F345));
    private static final String WATERMELON = new String(Character.toChars(0x1F349));
    private EditorActivity editor;
    private Intent shapesIntent;

    private CustomShapeActivity openShapes() {
        editor = EditorActivityTest.openEditor();
        editor.findViewById(R.id.btn_custom_shape).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // receiveResult later matches the result to this request through the same intent.
        assertEquals(0, started.requestCode);
        shapesIntent = started.intent;
        return Robolectric.buildActivity(CustomShapeActivity.class, shapesIntent).setup().get();
    }

    /**
     * Every row includes the same layout, so the field is looked up inside the row; an
     * activity-wide search would find only the first row's field.
     */
    private static EditText row(Activity shapes, int rowId) {
        return shapes.findViewById(rowId).findViewById(R.id.CCeditText);
    }

    @Test
    public void rowsShowTheActiveShapesAndResetPutsTheDefaultBack() {
        CustomShapeActivity shapes = openShapes();
        // Rows map to indexes of the active shapes: CCa is 0, CCh is 7 and CC2 is 27.
        assertEquals(EditorActivity.active_emoji_text[0], row(shapes, R.id.CCa).getText().toString());
        assertEquals(EditorActivity.active_emoji_text[27], row(shapes, R.id.CC2).getText().toString());

        row(shapes, R.id.CCh).setText("H");
        shapes.findViewById(R.id.CCh).findViewById(R.id.CCresetBtn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's button click is delivered through the main looper, so it is drained before
        // the row shows the default again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CustomShapeActivity.emojiText[7], row(shapes, R.id.CCh).getText().toString());
    }

    @Test
    public void insertPutsTheEmojiAtTheCursorOfTheFocusedRow() {
        CustomShapeActivity shapes = openShapes();
        EditText c = row(shapes, R.id.CCc);
        c.setText("ab");
        // Focus picks the row and the selection the place: "ab" with the cursor at 1 becomes "a",
        // TOMATO, "b".
        c.requestFocus();
        c.setSelection(1);
        shapes.findViewById(R.id.btn_insert_emoji).performClick();
        assertEquals("a" + TOMATO + "b", c.getText().toString());
    }

    @Test
    public void applyStoresTheRowsAndTheEditorRendersWithThem() {
        CustomShapeActivity shapes = openShapes();
        row(shapes, R.id.CCh).setText(TOMATO + " -h");
        shapes.findViewById(R.id.btn_apply).performClick();
        assertEquals(TOMATO + " -h", new DBHelper(shapes).getActiveShapes()[7]);
        assertEquals(Activity.RESULT_OK, shadowOf(shapes).getResultCode());
        assertTrue(shapes.isFinishing());

        // Shape "TOMATO -h" renders with WATERMELON in place of both TOMATO and the dash, keeping
        // the space and the letter, then a newline; the share text is a newline followed by every
        // cell of rv_1 and rv_2.
        shadowOf(editor).receiveResult(shapesIntent, Activity.RESULT_OK, shadowOf(shapes).getResultIntent());
        List<String> hi = EditorActivityTest.cells(editor.rv_1);
        assertEquals(WATERMELON + " " + WATERMELON + "h\n", hi.get(0));
        assertEquals("\n" + String.join("", hi) + String.join("", EditorActivityTest.cells(editor.rv_2)), editor.str_share_text);
    }

    @Test
    public void cancelAndBackStoreNothing() {
        CustomShapeActivity shapes = openShapes();
        String[] stored = new DBHelper(shapes).getActiveShapes();
        row(shapes, R.id.CCa).setText("changed");
        shapes.findViewById(R.id.btn_cancel).performClick();
        assertTrue(shapes.isFinishing());

        CustomShapeActivity again = Robolectric.buildActivity(CustomShapeActivity.class, shapesIntent).setup().get();
        row(again, R.id.CCa).setText("changed");
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // Neither cancel nor back wrote the edited row, so the stored shapes equal the snapshot.
        assertArrayEquals(stored, new DBHelper(shapes).getActiveShapes());
    }
}

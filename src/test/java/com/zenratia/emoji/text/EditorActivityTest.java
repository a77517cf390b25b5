/*
 * Robolectric tests of the editor as Home opens it. Each line of letter_text renders into its own
 * row, rv_1 to rv_10, one cell per character, and each cell is a SingleShape shape for the picked
 * emoji plus a newline; with nothing picked the tests expect WATERMELON. cells reads every cell
 * through the adapter, and the tests compare those texts with SingleShape output for the same
 * emoji. openEditor and cells are package-visible so CustomShapeActivityTest reuses them.
 */
package com.zenratia.emoji.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenratia.emoji.text.classes.DBHelper;
import com.zenratia.emoji.text.classes.SingleShape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {
    private static final int WATERMELON = 0x1F349, TOMATO = 0x1F345, APPLE = 0x1F34E;

    /**
     * Going through Home's start entry gives the editor the same intent it gets in the app.
     */
    static EditorActivity openEditor() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.ll_start).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
    }

    /**
     * Binds each position to a fresh holder of view type 0 instead of reading laid-out children,
     * so cells that would be off screen are read too; each item view must be a TextView.
     */
    static List<String> cells(RecyclerView row) {
        RecyclerView.Adapter adapter = row.getAdapter();
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(row, 0);
            adapter.bindViewHolder(holder, i);
            cells.add(((TextView) holder.itemView).getText().toString());
        }
        return cells;
    }

    private static String shape(String letterShape) {
        return letterShape + "\n";
    }

    /**
     * Keeps only code points above U+FFFF, which here are the emoji, so letters, spaces and
     * newlines drop out; as a set, order and repeats do not count.
     */
    private static Set<Integer> emojis(String text) {
        Set<Integer> found = new HashSet<>();
        text.codePoints().filter(c -> c > 0xFFFF).forEach(found::add);
        return found;
    }

    private static void create(EditorActivity editor, String text) {
        editor.letter_text.setText(text);
        editor.findViewById(R.id.btn_create).performClick();
    }

    private static void pickEmoji(EditorActivity editor, int position) {
        // No view is passed, so only the position reaches the grid's item listener.
        editor.grid_sub_emoji.performItemClick(null, position, 0);
    }

    private static void chooseStyle(EditorActivity editor, int action) {
        editor.findViewById(R.id.btn_emoji_style).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
    }

    @Test
    public void opensWithHiAndUserFromTheStoredShapes() {
        // Stored before the editor opens, so its first render already uses them.
        String[] shapes = CustomShapeActivity.emojiText.clone();
        shapes[7] = "\n" + new String(Character.toChars(TOMATO)) + " H";
        new DBHelper(RuntimeEnvironment.getApplication()).setActiveShapes(shapes);

        EditorActivity editor = openEditor();
        List<String> hi = cells(editor.rv_1);
        assertEquals(3, hi.size());
        // Stored shape "\n" + TOMATO + " H" comes back with WATERMELON in place of TOMATO, so
        // custom shapes are drawn with the current emoji.
        assertEquals(shape("\n" + new String(Character.toChars(WATERMELON)) + " H"), hi.get(0));
        assertEquals(shape(SingleShape.iShape(new int[]{WATERMELON}, 0)), hi.get(1));
        List<String> user = cells(editor.rv_2);
        // The second row holds five cells, and cell 3 is the r of User.
        assertEquals(5, user.size());
        assertEquals(shape(SingleShape.uShape(new int[]{WATERMELON}, 0)), user.get(0));
        assertEquals(shape(SingleShape.rShape(new int[]{WATERMELON}, 0)), user.get(3));
    }

    @Test
    public void createRendersEachLineAndTrimsAnEleventh() {
        EditorActivity editor = openEditor();
        // "ab\nz" puts a and b into rv_1, so cell 1 is b, and z into rv_2.
        create(editor, "ab\nz");
        assertEquals(shape(SingleShape.bShape(new int[]{WATERMELON}, 0)), cells(editor.rv_1).get(1));
        assertEquals(shape(SingleShape.zShape(new int[]{WATERMELON}, 0)), cells(editor.rv_2).get(0));

        editor.letter_text.setText("a\nb\nc\nd\ne\nf\ng\nh\ni\nj\nk");
        // The field drops the eleventh line as soon as the text is set, before create is pressed.
        assertEquals("a\nb\nc\nd\ne\nf\ng\nh\ni\nj", editor.letter_text.getText().toString());
        editor.findViewById(R.id.btn_create).performClick();
        assertEquals(shape(SingleShape.jShape(new int[]{WATERMELON}, 0)), cells(editor.rv_10).get(0));
    }

    @Test
    public void categoryTabsSwapTheGridAndPickedEmojisRenderUntilCleared() {
        EditorActivity editor = openEditor();
        editor.findViewById(R.id.btn_fruit_emoji).performClick();
        // The fruit tab fills the grid with 52 emoji, and the transport tab below with 35.
        assertEquals(52, editor.grid_sub_emoji.getAdapter().getCount());
        int selected = ContextCompat.getColor(editor, R.color.ghost_white);
        // The chosen tab turns ghost_white while the others keep the emoji colour.
        assertEquals(selected, ((ColorDrawable) editor.btn_fruit_emoji.getBackground()).getColor());
        assertEquals(ContextCompat.getColor(editor, R.color.emoji), ((ColorDrawable) editor.btn_emot_emoji.getBackground()).getColor());

        pickEmoji(editor, 8);
        // Position 8 of the fruit grid is APPLE; picking it re-renders the rows at once, with no
        // create.
        assertEquals(new String(Character.toChars(APPLE)), editor.emoji_text.getText().toString());
        assertEquals(shape(SingleShape.hShape(new int[]{APPLE}, 0)), cells(editor.rv_1).get(0));

        editor.findViewById(R.id.btn_transport_emoji).performClick();
        assertEquals(35, editor.grid_sub_emoji.getAdapter().getCount());
        // Clear still empties the pick after a tab switch, and the rows fall back to WATERMELON.
        editor.findViewById(R.id.btn_clear).performClick();
        assertEquals("", editor.emoji_text.getText().toString());
        assertEquals(shape(SingleShape.hShape(new int[]{WATERMELON}, 0)), cells(editor.rv_1).get(0));
    }

    @Test
    public void emojiStylesRenderInTheirModes() {
        EditorActivity editor = openEditor();
        chooseStyle(editor, 0);
        assertEquals("No Emoji selected!", ShadowToast.getTextOfLatestToast());
        // Resetting makes the next check see a second toast, not the first one again.
        ShadowToast.reset();
        chooseStyle(editor, 2);
        assertEquals("No Emoji selected!", ShadowToast.getTextOfLatestToast());

        editor.findViewById(R.id.btn_fruit_emoji).performClick();
        pickEmoji(editor, 8);
        pickEmoji(editor, 0);
        Set<Integer> picked = new HashSet<>();
        picked.add(APPLE);
        picked.add(TOMATO);

        chooseStyle(editor, 0);
        // Mode 0 mixes every picked emoji within one letter: the H cell holds both APPLE and
        // TOMATO.
        assertEquals(picked, emojis(cells(editor.rv_1).get(0)));

        chooseStyle(editor, 2);
        assertEquals(shape(SingleShape.hShape(new int[]{APPLE}, 0)), cells(editor.rv_1).get(0));
        assertEquals(shape(SingleShape.iShape(new int[]{TOMATO}, 0)), cells(editor.rv_1).get(1));

        chooseStyle(editor, 1);
        // Mode 1 uses more than the two picked emoji within one letter.
        assertTrue(emojis(cells(editor.rv_1).get(0)).size() > 2);

        editor.findViewById(R.id.btn_clear).performClick();
        chooseStyle(editor, 0);
        picked.remove(TOMATO);
        // Clear removes only the last pick, TOMATO, so mode 0 then draws H with APPLE alone.
        assertEquals(picked, emojis(cells(editor.rv_1).get(0)));
    }

    @Test
    public void theColourChosenOnOkBecomesTheRowsBackground() {
        EditorActivity editor = openEditor();
        editor.findViewById(R.id.btn_color).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(4);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The OK click runs through the main looper, so it is drained before the background is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF00FF00, ((ColorDrawable) editor.ll_recyclerview.getBackground()).getColor());
    }

    @Test
    public void copyPutsTheRenderedTextOnTheClipboard() {
        EditorActivity editor = openEditor();
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        create(editor, "Hi");
        editor.findViewById(R.id.img_copy).performClick();
        // The copy is ".\n\n" followed by the cells; with one line of text only rv_1 is expected.
        assertEquals(".\n\n" + String.join("", cells(editor.rv_1)), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        chooseStyle(editor, 1);
        editor.findViewById(R.id.img_copy).performClick();
        // After mode 1 the copy still equals the current cells, so copy takes the rendering as
        // shown.
        assertEquals(".\n\n" + String.join("", cells(editor.rv_1)), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        create(editor, "");
        editor.findViewById(R.id.img_copy).performClick();
        assertEquals("Please enter text!", ShadowToast.getTextOfLatestToast());
    }

    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), "Emoji_Text_Maker");
    }

    /**
     * Share as image and save both write into the folder above, so these tests grant storage
     * first.
     */
    private static void grantStorage(EditorActivity editor) {
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Compares the first four bytes with the start of the PNG file signature.
     */
    private static void assertPng(File file) throws Exception {
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(4, in.read(head));
        }
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
    }

    @Test
    public void shareSendsTheTextOrAPngImage() throws Exception {
        EditorActivity editor = openEditor();
        grantStorage(editor);
        create(editor, "Hi");
        editor.findViewById(R.id.img_share).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        // Item 1 shares text; the chooser carries the real intent under EXTRA_INTENT.
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", text.getType());
        assertEquals(".\n" + editor.str_share_text, text.getStringExtra(Intent.EXTRA_TEXT));

        // Runs the AsyncTask's background work inline so the image is written during the click;
        // idling the looper then runs the step that starts the chooser.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor.findViewById(R.id.img_share).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent image = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());
        File png = new File(((Uri) image.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(folder(), png.getParentFile());
        assertPng(png);
    }

    @Test
    public void saveWritesAPngAndOpensMyWorkOnlyOnYes() throws Exception {
        EditorActivity editor = openEditor();
        grantStorage(editor);
        editor.findViewById(R.id.img_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rltv_btn_no).performClick();
        // After No the folder does not exist, as File.list gives null for a missing directory, and
        // nothing is started.
        assertNull(folder().list());
        assertNull(shadowOf(editor).getNextStartedActivity());

        editor.findViewById(R.id.img_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rltv_btn_yes).performClick();
        File[] saved = folder().listFiles();
        // Yes writes exactly one PNG, then opens MyWork and finishes the editor.
        assertEquals(1, saved.length);
        assertPng(saved[0]);
        assertEquals(MyWorkActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }
}

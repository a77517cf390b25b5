/*
 * Lets the user edit 28 text rows and save them, one row per entry of emojiText. onCreate binds
 * each row's EditText and reset button by index and seeds the text from
 * EditorActivity.active_emoji_text. A reset button's tag carries its row index into onClick, which
 * asks for confirmation and then restores that row from emojiText. doSome inserts the emoji into
 * the focused row. applyBtn hands all 28 texts to DBHelper.updateActiveShapes and finishes with
 * RESULT_OK, while back and cancel finish without saving.
 */
package com.zenratia.emoji.text;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.zenratia.emoji.text.classes.DBHelper;
import com.zenratia.emoji.text.classes.SingleShape;

public class CustomShapeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sized 50, but only indices 0–27 are ever filled, because CCids and every loop stop at 28;
     * the same holds for CCeditText and CCresetBtn.
     */
    private RelativeLayout[] CC = new RelativeLayout[50];
    private EditText[] CCeditText = new EditText[50];
    /**
     * activateEditText is the row doSome last found focused, and activeResetBtn is the row of the
     * last reset button tapped; both start at 0 and keep their old value when no row matches.
     */
    private int activateEditText, activeResetBtn;
    /**
     * Row container ids in row order; index i here is the same index used in emojiText,
     * EditorActivity.active_emoji_text and the array saved by applyBtn, so reordering it shifts
     * which default and saved text each row gets.
     */
    private int[] CCids = new int[]{R.id.CCa, R.id.CCb, R.id.CCc, R.id.CCd, R.id.CCe, R.id.CCf, R.id.CCg, R.id.CCh, R.id.CCi, R.id.CCj, R.id.CCk, R.id.CCl, R.id.CCm, R.id.CCn, R.id.CCo, R.id.CCp, R.id.CCq, R.id.CCr, R.id.CCs, R.id.CCt, R.id.CCu, R.id.CCv, R.id.CCw, R.id.CCx, R.id.CCy, R.id.CCz, R.id.CC1, R.id.CC2};
    private Button[] CCresetBtn = new Button[50];
    //Emoji
    private static int[] emoji = {
            0x1F345
    };
    private String rawStr = "", text = "";
    /**
     * Default text for each row, built once when the class loads, in the same order as CCids. The
     * emoji field is declared above, so Java's textual static initialisation order has filled it
     * before these SingleShape calls read it; if it were moved below, they would receive null.
     */
    public static String[] emojiText = {
            SingleShape.aShape(emoji, 0), SingleShape.bShape(emoji, 0), SingleShape.cShape(emoji, 0), SingleShape.dShape(emoji, 0), SingleShape.eShape(emoji, 0),
            SingleShape.fShape(emoji, 0), SingleShape.gShape(emoji, 0), SingleShape.hShape(emoji, 0), SingleShape.iShape(emoji, 0), SingleShape.jShape(emoji, 0),
            SingleShape.kShape(emoji, 0), SingleShape.lShape(emoji, 0), SingleShape.mShape(emoji, 0), SingleShape.nShape(emoji, 0), SingleShape.oShape(emoji, 0),
            SingleShape.pShape(emoji, 0), SingleShape.qShape(emoji, 0), SingleShape.rShape(emoji, 0), SingleShape.sShape(emoji, 0), SingleShape.tShape(emoji, 0),
            SingleShape.uShape(emoji, 0), SingleShape.vShape(emoji, 0), SingleShape.wShape(emoji, 0), SingleShape.xShape(emoji, 0), SingleShape.yShape(emoji, 0),
            SingleShape.zShape(emoji, 0), SingleShape.heartShape(emoji, 0), SingleShape.spaceShape()
    };

    /**
     * Each row container holds children with the shared ids CCeditText and CCresetBtn, so the
     * lookups are scoped to CC[i] rather than the whole activity, which would return the first
     * match every time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_shape);
        // 28 equals the length of CCids and of emojiText; a larger value would index past CCids.
        int max = 28;

        for (int i = 0; i < max; i++) {
            CC[i] = findViewById(CCids[i]);
            CCeditText[i] = CC[i].findViewById(R.id.CCeditText);
            CCresetBtn[i] = CC[i].findViewById(R.id.CCresetBtn);
            // The tag stores the row index as a string for onClick, e.g. row 3 gets "3".
            CCresetBtn[i].setTag(String.valueOf(i));
            CCeditText[i].setText(EditorActivity.active_emoji_text[i]);
            CCresetBtn[i].setOnClickListener(this);
        }
    }

    /**
     * Maps the tapped reset button's string tag back to its row index, e.g. tag "12" sets
     * activeResetBtn to 12, then shows a cancellable YES/NO dialog; a tag outside "0"–"27" leaves
     * the previous index in place.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag().equals("0")) {
            activeResetBtn = 0;
        } else if (v.getTag().equals("1")) {
            activeResetBtn = 1;
        } else if (v.getTag().equals("2")) {
            activeResetBtn = 2;
        } else if (v.getTag().equals("3")) {
            activeResetBtn = 3;
        } else if (v.getTag().equals("4")) {
            activeResetBtn = 4;
        } else if (v.getTag().equals("5")) {
            activeResetBtn = 5;
        } else if (v.getTag().equals("6")) {
            activeResetBtn = 6;
        } else if (v.getTag().equals("7")) {
            activeResetBtn = 7;
        } else if (v.getTag().equals("8")) {
            activeResetBtn = 8;
        } else if (v.getTag().equals("9")) {
            activeResetBtn = 9;
        } else if (v.getTag().equals("10")) {
            activeResetBtn = 10;
        } else if (v.getTag().equals("11")) {
            activeResetBtn = 11;
        } else if (v.getTag().equals("12")) {
            activeResetBtn = 12;
        } else if (v.getTag().equals("13")) {
            activeResetBtn = 13;
        } else if (v.getTag().equals("14")) {
            activeResetBtn = 14;
        } else if (v.getTag().equals("15")) {
            activeResetBtn = 15;
        } else if (v.getTag().equals("16")) {
            activeResetBtn = 16;
        } else if (v.getTag().equals("17")) {
            activeResetBtn = 17;
        } else if (v.getTag().equals("18")) {
            activeResetBtn = 18;
        } else if (v.getTag().equals("19")) {
            activeResetBtn = 19;
        } else if (v.getTag().equals("20")) {
            activeResetBtn = 20;
        } else if (v.getTag().equals("21")) {
            activeResetBtn = 21;
        } else if (v.getTag().equals("22")) {
            activeResetBtn = 22;
        } else if (v.getTag().equals("23")) {
            activeResetBtn = 23;
        } else if (v.getTag().equals("24")) {
            activeResetBtn = 24;
        } else if (v.getTag().equals("25")) {
            activeResetBtn = 25;
        } else if (v.getTag().equals("26")) {
            activeResetBtn = 26;
        } else if (v.getTag().equals("27")) {
            activeResetBtn = 27;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(true);
        alertDialog.setMessage("Are you sure! you want to reset...");
        // activeResetBtn is read when YES is pressed, not when the dialog is built, so the row
        // that is reset is whichever index the field holds at that moment.
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CCeditText[activeResetBtn].setText(emojiText[activeResetBtn]);
            }
        });
        //NO button
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        //Showing the alert dialog
        alertDialog.create().show();
    }

    /**
     * Has the public void (View) shape that a layout android:onClick handler needs. Every focus
     * check runs, so if more than one field reported focus the highest index would win; with none
     * focused, the previous activateEditText, initially 0, is used.
     */
    public void doSome(View v) {
        if (CCeditText[0].hasFocus()) {
            activateEditText = 0;
        }
        if (CCeditText[1].hasFocus()) {
            activateEditText = 1;
        }
        if (CCeditText[2].hasFocus()) {
            activateEditText = 2;
        }
        if (CCeditText[3].hasFocus()) {
            activateEditText = 3;
        }
        if (CCeditText[4].hasFocus()) {
            activateEditText = 4;
        }
        if (CCeditText[5].hasFocus()) {
            activateEditText = 5;
        }
        if (CCeditText[6].hasFocus()) {
            activateEditText = 6;
        }
        if (CCeditText[7].hasFocus()) {
            activateEditText = 7;
        }
        if (CCeditText[8].hasFocus()) {
            activateEditText = 8;
        }
        if (CCeditText[9].hasFocus()) {
            activateEditText = 9;
        }
        if (CCeditText[10].hasFocus()) {
            activateEditText = 10;
        }
        if (CCeditText[11].hasFocus()) {
            activateEditText = 11;
        }
        if (CCeditText[12].hasFocus()) {
            activateEditText = 12;
        }
        if (CCeditText[13].hasFocus()) {
            activateEditText = 13;
        }
        if (CCeditText[14].hasFocus()) {
            activateEditText = 14;
        }
        if (CCeditText[15].hasFocus()) {
            activateEditText = 15;
        }
        if (CCeditText[16].hasFocus()) {
            activateEditText = 16;
        }
        if (CCeditText[17].hasFocus()) {
            activateEditText = 17;
        }
        if (CCeditText[18].hasFocus()) {
            activateEditText = 18;
        }
        if (CCeditText[19].hasFocus()) {
            activateEditText = 19;
        }
        if (CCeditText[20].hasFocus()) {
            activateEditText = 20;
        }
        if (CCeditText[21].hasFocus()) {
            activateEditText = 21;
        }
        if (CCeditText[22].hasFocus()) {
            activateEditText = 22;
        }
        if (CCeditText[23].hasFocus()) {
            activateEditText = 23;
        }
        if (CCeditText[24].hasFocus()) {
            activateEditText = 24;
        }
        if (CCeditText[25].hasFocus()) {
            activateEditText = 25;
        }
        if (CCeditText[26].hasFocus()) {
            activateEditText = 26;
        }
        if (CCeditText[27].hasFocus()) {
            activateEditText = 27;
        }
        // getEmo turns the supplementary code point into a two-char surrogate pair, which is
        // inserted at the cursor of the chosen field rather than appended to it.
        CCeditText[activateEditText].getText().insert(CCeditText[activateEditText].getSelectionStart(), CustomShapeActivity.getEmo(0x1F345));
    }

    public void doneBtn(View v) {
    }

    /**
     * Back finishes with no result set, discarding edits just as cancelBtn does; only applyBtn
     * saves.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    public void cancelBtn(View v) {
        finishActivity();
    }

    public void finishActivity() {
        finish();
    }

    /**
     * Copies rows 0–27 into a 50-slot array, leaving slots 28–49 null, passes it to
     * DBHelper.updateActiveShapes, then returns RESULT_OK to the caller before finishing.
     */
    public void applyBtn(View v) {
        DBHelper db = new DBHelper(this);
        int max = 28;
        String[] array = new String[50];
        for (int index = 0; index < max; index++) {
            array[index] = CCeditText[index].getText().toString();
        }
        db.updateActiveShapes(array);
        // The result intent only names EditorActivity and carries no extras, so the caller learns
        // of the change only through RESULT_OK and the database.
        setResult(RESULT_OK, new Intent(CustomShapeActivity.this, EditorActivity.class));
        finish();
    }

    /**
     * Character.toChars yields one char for code points up to 0xFFFF and a surrogate pair above
     * that, so the returned String has length 1 or 2.
     */
    private static String getEmo(int code) {
        return new String(Character.toChars(code));
    }
}

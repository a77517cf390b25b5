/*
 * Builds emoji art from multi-line text: each letter a to z in either case, the digit 1 and the
 * space are drawn from a shape template filled with emojis the user picks from a category grid.
 * Every render splits letter_text on newlines and turns each of the first ten lines into shape
 * text through Function_Emoji_Text or Function_Emoji_selectedRandom. That text is cut on "1111"
 * into cells, and setData binds the cells to one horizontal RecyclerView row. setData also appends
 * every cell to str_share_text, which copy and text share read, so render entry points reset it to
 * "\n" first. The rows can be copied, shared as text or image, or saved as a PNG before moving to
 * the work list.
 */
package com.zenratia.emoji.text;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.irozon.alertview.AlertActionStyle;
import com.irozon.alertview.AlertStyle;
import com.irozon.alertview.AlertTheme;
import com.irozon.alertview.AlertView;
import com.irozon.alertview.objects.AlertAction;
import com.zenratia.emoji.text.adapter.EmojisAdapter;
import com.zenratia.emoji.text.adapter.OutputAdapter;
import com.zenratia.emoji.text.classes.DBHelper;
import com.zenratia.emoji.text.classes.ShapeText;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements OutputAdapter.ItemClickListener, but onItemClick further down has an empty body, so
 * taps on output cells change nothing here.
 */
public class EditorActivity extends AppCompatActivity implements OutputAdapter.ItemClickListener {
    /**
     * Static handle to the running editor, set in onCreate. MyWorkScreen finishes the editor
     * through it, and AdMobConsent passes it to the consent process.
     */
    public static Activity editor_activity;
    /**
     * Multi-line input. Every render splits its text on "\n", and letter_text_click keeps it to at
     * most ten layout lines.
     */
    EditText letter_text;
    Button btn_create;
    Button btn_emoji_style;
    Button btn_color;
    Button btn_clear;
    ImageView img_copy;
    ImageView img_share;
    ImageView img_save;
    Button btn_fruit_emoji;
    Button btn_transport_emoji;
    Button btn_flower_emoji;
    Button btn_nature_emoji;
    Button btn_emot_emoji;
    TextView tv_title;
    RecyclerView rv_1;
    RecyclerView rv_2;
    RecyclerView rv_3;
    RecyclerView rv_4;
    RecyclerView rv_5;
    RecyclerView rv_6;
    RecyclerView rv_7;
    RecyclerView rv_8;
    RecyclerView rv_9;
    RecyclerView rv_10;
    /**
     * Container of the ten rows. add_background colours it, and takeScreenShot draws it into the
     * saved PNG.
     */
    LinearLayout ll_recyclerview;
    /**
     * Shows the picked emojis as text. It grows by one emoji in sub_emoji_click and shrinks by two
     * chars in clear_emoji. The style actions treat an empty emoji_text as no pick.
     */
    TextView emoji_text;
    Typeface font_bold;
    Typeface font_normal;
    // GridView
    GridView grid_sub_emoji;
    /**
     * Shape templates, one per drawable character: indexes 0 to 25 for a to z, 26 for the digit 1
     * and 27 for the space. onCreate replaces this 51-slot array with db.getActiveShapes(), so the
     * real length comes from DBHelper.
     */
    public static String[] active_emoji_text = new String[51];
    /**
     * Picked emojis as a plain array for Function_Emoji_selectedRandom. It is rebuilt from
     * emoji_list on every grid tap, loses its last entry on Clear, and holds one default entry
     * until the first tap.
     */
    public static int[] emojiList_random_selected = {0x1F349};
    /**
     * Supplies the active shapes in onCreate, and again in onActivityResult after the shape editor
     * returns RESULT_OK.
     */
    DBHelper db;
    HorizontalScrollView horizontal_scroll_recycler;
    /**
     * Holds only the adapter from the latest setData call. Each row gets a new adapter of its own
     * on every render.
     */
    OutputAdapter adapter_data;
    /**
     * Last bitmap built by takeScreenShot, kept until the next screenshot replaces it.
     */
    Bitmap screenBitmap;
    /**
     * Pool for the All Emojis Per Letter style: 52 fruit, 37 emoticon and 25 flower code points in
     * that order, 114 entries, so the index passed in that mode is 113. Nature and transport code
     * points are not in it. In the default mode, Function_Emoji_Text writes the current pick into
     * entry 0, so after a render that slot no longer holds its starting value.
     */
    private int[] emoji_all_list = {
            0x1F345, 0x1F346, 0x1F347, 0x1F348, 0x1F349, 0x1F34A, 0x1F34C, 0x1F34D, 0x1F34E, 0x1F34F,
            0x1F351, 0x1F352, 0x1F353, 0x1F354, 0x1F355, 0x1F356, 0x1F357, 0x1F35A, 0x1F35B, 0x1F35C,
            0x1F35D, 0x1F35E, 0x1F35F, 0x1F360, 0x1F361, 0x1F362, 0x1F363, 0x1F364, 0x1F365, 0x1F366,
            0x1F367, 0x1F368, 0x1F369, 0x1F36A, 0x1F36B, 0x1F36C, 0x1F36D, 0x1F36E, 0x1F36F, 0x1F370,
            0x1F371, 0x1F372, 0x1F373, 0x1F374, 0x1F375, 0x1F376, 0x1F377, 0x1F378, 0x1F379, 0x1F37A,
            0x1F37B, 0x1F382,
            0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B, 0x1F60C, 0x1F60D,
            0x1F60F, 0x1F612, 0x1F613, 0x1F614, 0x1F616, 0x1F618, 0x1F61A, 0x1F61C, 0x1F61D, 0x1F61E, 0x1F620,
            0x1F621, 0x1F622, 0x1F623, 0x1F624, 0x1F625, 0x1F628, 0x1F629, 0x1F62A, 0x1F62B, 0x1F62D, 0x1F630,
            0x1F631, 0x1F632, 0x1F633, 0x1F635,
            0x1F331, 0x1F334, 0x1F335, 0x1F337, 0x1F338, 0x1F339, 0x1F33A, 0x1F33B, 0x1F33C, 0x1F33D,
            0x1F33E, 0x1F33F, 0x1F340, 0x1F341, 0x1F342, 0x1F343, 0x1F344,
            0x1F490, 0x1F493, 0x1F494, 0x1F495, 0x1F496, 0x1F497, 0x1F498, 0x1F499
    };
    /**
     * Grid contents per category. sub_emoji_click indexes these arrays by grid position, and
     * change_emoji hands the same array to EmojisAdapter, so reordering one changes which emoji a
     * tap picks. This emoticon list has 37 entries, indexes 0 to 36.
     */
    private int[] emoji_emot_icon_list = {
            0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B, 0x1F60C, 0x1F60D,
            0x1F60F, 0x1F612, 0x1F613, 0x1F614, 0x1F616, 0x1F618, 0x1F61A, 0x1F61C, 0x1F61D, 0x1F61E, 0x1F620,
            0x1F621, 0x1F622, 0x1F623, 0x1F624, 0x1F625, 0x1F628, 0x1F629, 0x1F62A, 0x1F62B, 0x1F62D, 0x1F630,
            0x1F631, 0x1F632, 0x1F633, 0x1F635
    };
    /**
     * 25 flower entries, grid positions 0 to 24. These are the same values as the flower part of
     * emoji_all_list.
     */
    private int[] emoji_flower_list = {
            0x1F331, 0x1F334, 0x1F335, 0x1F337, 0x1F338, 0x1F339, 0x1F33A, 0x1F33B, 0x1F33C, 0x1F33D,
            0x1F33E, 0x1F33F, 0x1F340, 0x1F341, 0x1F342, 0x1F343, 0x1F344,
            0x1F490, 0x1F493, 0x1F494, 0x1F495, 0x1F496, 0x1F497, 0x1F498, 0x1F499
    };
    /**
     * 52 fruit entries, grid positions 0 to 51. These are the same values as the first part of
     * emoji_all_list. selected_emoji starts from index 8 of this list.
     */
    private int[] emoji_fruit_list = {
            0x1F345, 0x1F346, 0x1F347, 0x1F348, 0x1F349, 0x1F34A, 0x1F34C, 0x1F34D, 0x1F34E, 0x1F34F,
            0x1F351, 0x1F352, 0x1F353, 0x1F354, 0x1F355, 0x1F356, 0x1F357, 0x1F35A, 0x1F35B, 0x1F35C,
            0x1F35D, 0x1F35E, 0x1F35F, 0x1F360, 0x1F361, 0x1F362, 0x1F363, 0x1F364, 0x1F365, 0x1F366,
            0x1F367, 0x1F368, 0x1F369, 0x1F36A, 0x1F36B, 0x1F36C, 0x1F36D, 0x1F36E, 0x1F36F, 0x1F370,
            0x1F371, 0x1F372, 0x1F373, 0x1F374, 0x1F375, 0x1F376, 0x1F377, 0x1F378, 0x1F379, 0x1F37A,
            0x1F37B, 0x1F382,
    };
    /**
     * 45 nature entries, grid positions 0 to 44. None of them are in emoji_all_list.
     */
    private int[] emoji_nature_list = {
            0x1F40C, 0x1F40D, 0x1F40E, 0x1F411, 0x1F412, 0x1F414, 0x1F417, 0x1F418, 0x1F419, 0x1F41A,
            0x1F41B, 0x1F41C, 0x1F41D, 0x1F41E, 0x1F41F, 0x1F420, 0x1F421, 0x1F422, 0x1F423, 0x1F424,
            0x1F425, 0x1F426, 0x1F427, 0x1F428, 0x1F429, 0x1F42B, 0x1F42C, 0x1F42D, 0x1F42E, 0x1F42F,
            0x1F430, 0x1F431, 0x1F432, 0x1F433, 0x1F434, 0x1F435, 0x1F436, 0x1F437, 0x1F438, 0x1F439,
            0x1F43A, 0x1F43B, 0x1F43C, 0x1F43D, 0x1F43E
    };
    /**
     * 35 transport entries, grid positions 0 to 34. None of them are in emoji_all_list.
     */
    private int[] emoji_transport_list = {
            0x1F680, 0x1F681, 0x1F682, 0x1F683, 0x1F684, 0x1F685, 0x1F686, 0x1F687, 0x1F688, 0x1F68A, 0x1F68C,
            0x1F68D, 0x1F68E, 0x1F68F, 0x1F690, 0x1F691, 0x1F692, 0x1F693, 0x1F694, 0x1F695, 0x1F696, 0x1F697,
            0x1F698, 0x1F699, 0x1F69A, 0x1F69B, 0x1F69C, 0x1F69D, 0x1F69E, 0x1F69F, 0x1F6A4, 0x1F6A5, 0x1F6B2,
            0x1F6B4, 0x1F6B5
    };
    /**
     * Names the category currently in the grid. It starts as Emoticons to match the adapter built
     * in onCreate, and each category handler updates it together with the grid.
     */
    private emojiset emoji_set = emojiset.Emoticons;
    /**
     * allEmoji_perLetter sets this before each line. Function_Emoji_Text reads it for every
     * character and resets it to false when it returns.
     */
    private Boolean isRandom_all = false;
    /**
     * selected_allEmoji_perLetter sets this before each line. Function_Emoji_selectedRandom reads
     * it for every character and resets it to false when it returns.
     */
    private Boolean isRandom_selected = false;
    /**
     * Working value. A grid tap stores the tapped code point here. Each render loop then
     * overwrites it per character from emoji_list, or with 0x1F349 when emoji_list is empty.
     */
    private int selected_emoji = emoji_fruit_list[8];
    /**
     * Picked code points in tap order, duplicates allowed. sub_emoji_click appends to it and
     * clear_emoji removes the last entry. Renders cycle through it by character index.
     */
    ArrayList<Integer> emoji_list = new ArrayList<>();
    /**
     * Cells of row n: the shape text of line n split on "1111". setData binds list n to rv_n and
     * appends its cells to str_share_text.
     */
    ArrayList<String> wordArrayList_1 = new ArrayList<String>();
    ArrayList<String> wordArrayList_2 = new ArrayList<String>();
    ArrayList<String> wordArrayList_3 = new ArrayList<String>();
    ArrayList<String> wordArrayList_4 = new ArrayList<String>();
    ArrayList<String> wordArrayList_5 = new ArrayList<String>();
    ArrayList<String> wordArrayList_6 = new ArrayList<String>();
    ArrayList<String> wordArrayList_7 = new ArrayList<String>();
    ArrayList<String> wordArrayList_8 = new ArrayList<String>();
    ArrayList<String> wordArrayList_9 = new ArrayList<String>();
    ArrayList<String> wordArrayList_10 = new ArrayList<String>();
    /**
     * Raw shape text of line n, before it is split into cells.
     */
    private String selectedShape_1 = "";
    private String selectedShape_2 = "";
    private String selectedShape_3 = "";
    private String selectedShape_4 = "";
    private String selectedShape_5 = "";
    private String selectedShape_6 = "";
    private String selectedShape_7 = "";
    private String selectedShape_8 = "";
    private String selectedShape_9 = "";
    private String selectedShape_10 = "";
    /**
     * Lines of letter_text from the latest render. String.split drops trailing empty strings, so
     * "Hi\nUser\n" still gives two lines.
     */
    ArrayList<String> letters = new ArrayList<String>();
    /**
     * Concatenated text of all cells rendered since the last reset. The onCreate render appends to
     * the initial " ". Every other render entry point resets it to "\n" first, and copy_text_click
     * reads exactly "\n" as nothing rendered.
     */
    String str_share_text = " ";
    /**
     * Press feedback started on the tapped view by create, share, save and copy.
     */
    Animation push_animation;
    /**
     * Tags the category shown in the grid, so sub_emoji_click knows which array a position belongs
     * to.
     */
    public enum emojiset {
        Flower,
        Fruit,
        Nature,
        Transport,
        Emoticons
    }
    /**
     * Holds the last cell string read in setData.
     */
    String characters;
    /**
     * Replaced by each setData call, so only the manager of the last bound row stays here.
     */
    LinearLayoutManager mLayoutManager;
    EmojisAdapter adapter_emoji;

    /**
     * Binds views and fonts, shows the emoticon grid and loads the active shapes. It then prefills
     * "Hi\nUser" and renders those two lines before any emoji is picked, so every character uses
     * the fallback 0x1F349. The grid and text listeners are attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        // Published so MyWorkScreen and the ad consent process can reach this instance.
        editor_activity = this;
        push_animation = AnimationUtils.loadAnimation(EditorActivity.this, R.anim.viewpush);


        // Both faces come from the app's assets. The bold one goes to the title and the save
        // dialog heading, the regular one to the input, the buttons and the dialog answers.
        font_normal = Typeface.createFromAsset(this.getAssets(), "Lato-Regular.ttf");
        font_bold = Typeface.createFromAsset(this.getAssets(), "Lato-Bold.ttf");

        tv_title = findViewById(R.id.tv_title);
        letter_text = findViewById(R.id.letter_text);
        btn_create = findViewById(R.id.btn_create);
        btn_emoji_style = findViewById(R.id.btn_emoji_style);
        btn_color = findViewById(R.id.btn_color);
        btn_clear = findViewById(R.id.btn_clear);
        img_copy = findViewById(R.id.img_copy);
        img_share = findViewById(R.id.img_share);
        img_save = findViewById(R.id.img_save);
        rv_1 = findViewById(R.id.rv_1);
        rv_2 = findViewById(R.id.rv_2);
        rv_3 = findViewById(R.id.rv_3);
        rv_4 = findViewById(R.id.rv_4);
        rv_5 = findViewById(R.id.rv_5);
        rv_6 = findViewById(R.id.rv_6);
        rv_7 = findViewById(R.id.rv_7);
        rv_8 = findViewById(R.id.rv_8);
        rv_9 = findViewById(R.id.rv_9);
        rv_10 = findViewById(R.id.rv_10);
        ll_recyclerview = findViewById(R.id.ll_recyclerview);

        horizontal_scroll_recycler = findViewById(R.id.horizontal_scroll_recycler);

        emoji_text = findViewById(R.id.emoji_text);
        grid_sub_emoji = findViewById(R.id.grid_sub_emoji);

        btn_fruit_emoji = findViewById(R.id.btn_fruit_emoji);
        btn_transport_emoji = findViewById(R.id.btn_transport_emoji);
        btn_flower_emoji = findViewById(R.id.btn_flower_emoji);
        btn_nature_emoji = findViewById(R.id.btn_nature_emoji);
        btn_emot_emoji = findViewById(R.id.btn_emot_emoji);

        tv_title.setTypeface(font_bold);
        letter_text.setTypeface(font_normal);
        btn_create.setTypeface(font_normal);
        btn_emoji_style.setTypeface(font_normal);
        btn_color.setTypeface(font_normal);
        btn_clear.setTypeface(font_normal);

        // The grid starts on emoticons, matching the initial value of emoji_set.
        adapter_emoji = new EmojisAdapter(this, emoji_emot_icon_list);
        grid_sub_emoji.setAdapter(adapter_emoji);
        // Each category button uses one code point from its own category as its label.
        btn_transport_emoji.setText(getEmo(0x1F698));
        btn_fruit_emoji.setText(getEmo(0x1F34E));
        btn_flower_emoji.setText(getEmo(0x1F33C));
        btn_nature_emoji.setText(getEmo(0x1F43C));
        btn_emot_emoji.setText(getEmo(0x1F601));


        db = new DBHelper(this);
        // Writes CustomShapeActivity.emojiText to the database before reading, so the first render
        // uses active shapes that include that value.
        db.setActiveShapes(CustomShapeActivity.emojiText);
        active_emoji_text = db.getActiveShapes();
        // ShapeText.string is shared static state. Every line render in this class clears it just
        // before calling into ShapeText.
        ShapeText.string = "";
        // The append runs before addTextChangedListener at the end of onCreate, so the ten-line
        // watcher does not see this prefill.
        letter_text.append("Hi\nUser");
        letters.clear();
        String[] linesArray = letter_text.getText().toString().split("\n");
        for (String s : linesArray) {
            letters.add(s);
        }
        int len = letters.size();
        for (int i = 0; i < len; i++) {
            if (i == 0) {
                ShapeText.string = "";
                selectedShape_1 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_1.clear();
                // Each "1111" in the shape text ends one cell: "a1111b" gives cells "a" and "b",
                // and "a1111" gives just "a" because split drops the trailing empty string. Text
                // without "1111" becomes one cell.
                String[] words = selectedShape_1.split("1111");
                for (String word : words) {
                    wordArrayList_1.add(word);
                }
                setData(rv_1, wordArrayList_1);

            } else if (i == 1) {
                ShapeText.string = "";
                selectedShape_2 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_2.clear();
                String[] words = selectedShape_2.split("1111");
                for (String word : words) {
                    wordArrayList_2.add(word);
                }
                setData(rv_2, wordArrayList_2);

            }
        }
        // Attached after the prefill and the first render, so neither one triggers the listeners.
        grid_sub_emoji.setOnItemClickListener(new sub_emoji_click());
        letter_text.addTextChangedListener(new letter_text_click());
    }

    /**
     * Re-renders the input in the default style: each character gets its emoji from emoji_list,
     * cycling by character index. All ten row lists are emptied up front, and str_share_text is
     * reset, so it ends up holding only this render's cells.
     */
    public void btn_create(View view) {
        view.startAnimation(push_animation);
        str_share_text = "\n";
        wordArrayList_1.clear();
        wordArrayList_2.clear();
        wordArrayList_3.clear();
        wordArrayList_4.clear();
        wordArrayList_5.clear();
        wordArrayList_6.clear();
        wordArrayList_7.clear();
        wordArrayList_8.clear();
        wordArrayList_9.clear();
        wordArrayList_10.clear();

        letters.clear();
        String[] linesArray = letter_text.getText().toString().split("\n");
        for (String s : linesArray) {
            letters.add(s);
        }
        int len = letters.size();
        // At most ten lines are drawn, one per row; a line index above 9 matches no branch and is
        // skipped.
        for (int i = 0; i < len; i++) {
            if (i == 0) {
                ShapeText.string = "";
                // isRandom_all is false here, since Function_Emoji_Text clears it on return and
                // only allEmoji_perLetter sets it.
                selectedShape_1 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_1.clear();
                String[] words = selectedShape_1.split("1111");
                for (String word : words) {
                    wordArrayList_1.add(word);
                }
                setData(rv_1, wordArrayList_1);

            } else if (i == 1) {
                ShapeText.string = "";
                selectedShape_2 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_2.clear();
                String[] words = selectedShape_2.split("1111");
                for (String word : words) {
                    wordArrayList_2.add(word);
                }
                setData(rv_2, wordArrayList_2);

            } else if (i == 2) {
                ShapeText.string = "";
                selectedShape_3 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_3.clear();
                String[] words = selectedShape_3.split("1111");
                for (String word : words) {
                    wordArrayList_3.add(word);
                }
                setData(rv_3, wordArrayList_3);

            } else if (i == 3) {
                ShapeText.string = "";
                selectedShape_4 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_4.clear();
                String[] words = selectedShape_4.split("1111");
                for (String word : words) {
                    wordArrayList_4.add(word);
                }
                setData(rv_4, wordArrayList_4);

            } else if (i == 4) {
                ShapeText.string = "";
                selectedShape_5 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_5.clear();
                String[] words = selectedShape_5.split("1111");
                for (String word : words) {
                    wordArrayList_5.add(word);
                }
                setData(rv_5, wordArrayList_5);

            } else if (i == 5) {
                ShapeText.string = "";
                selectedShape_6 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_6.clear();
                String[] words = selectedShape_6.split("1111");
                for (String word : words) {
                    wordArrayList_6.add(word);
                }
                setData(rv_6, wordArrayList_6);

            } else if (i == 6) {
                ShapeText.string = "";
                selectedShape_7 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_7.clear();
                String[] words = selectedShape_7.split("1111");
                for (String word : words) {
                    wordArrayList_7.add(word);
                }
                setData(rv_7, wordArrayList_7);

            } else if (i == 7) {
                ShapeText.string = "";
                selectedShape_8 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_8.clear();
                String[] words = selectedShape_8.split("1111");
                for (String word : words) {
                    wordArrayList_8.add(word);
                }
                setData(rv_8, wordArrayList_8);
            } else if (i == 8) {
                ShapeText.string = "";
                selectedShape_9 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_9.clear();
                String[] words = selectedShape_9.split("1111");
                for (String word : words) {
                    wordArrayList_9.add(word);
                }
                setData(rv_9, wordArrayList_9);

            } else if (i == 9) {
                ShapeText.string = "";
                selectedShape_10 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_10.clear();
                String[] words = selectedShape_10.split("1111");
                for (String word : words) {
                    wordArrayList_10.add(word);
                }
                setData(rv_10, wordArrayList_10);

            }
        }
    }

    /**
     * Offers the three render styles in an AlertView dialog. Each action re-renders every line
     * with its own method; the selected and one-per-letter styles refuse with an error toast when
     * nothing is picked.
     */
    public void emoji_style(View view) {
        final AlertView alert = new AlertView("Emoji Style", "", AlertStyle.DIALOG);
        alert.addAction(new AlertAction("Selected Emoji Per Letter", AlertActionStyle.DEFAULT, action -> {
            selected_allEmoji_perLetter();

        }));
        alert.addAction(new AlertAction("All Emojis Per Letter", AlertActionStyle.DEFAULT, action -> {
            allEmoji_perLetter();
        }));

        alert.addAction(new AlertAction("One Emoji Per Letter", AlertActionStyle.DEFAULT, action -> {
            oneEmoji_perLetter();
        }));
        alert.setTheme(AlertTheme.LIGHT);
        alert.show(EditorActivity.this);

    }

    /**
     * Default-style render, like displayData, plus the picked-emoji check and a reset of
     * str_share_text. Each character gets one emoji from emoji_list, cycling by character index:
     * with picks p0, p1 and "HELLO", the letters use p0, p1, p0, p1, p0.
     */
    private void oneEmoji_perLetter() {

        // An empty emoji_text means no pick, since it and emoji_list grow and shrink together.
        if (emoji_text.getText().toString().equals("")) {
            PPNClass.ShowErrorToast(this, "No Emoji selected!");
        } else {
            str_share_text = "\n";
            letters.clear();
            String[] linesArray = letter_text.getText().toString().split("\n");
            for (String s : linesArray) {
                letters.add(s);
            }
            int len = letters.size();
            for (int i = 0; i < len; i++) {
                if (i == 0) {
                    // Empties the next row's list first. When this is the last line, a list left
                    // over from a longer earlier text is cleared; only rows that get a line are
                    // rebound through setData.
                    wordArrayList_2.clear();
                    ShapeText.string = "";
                    selectedShape_1 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                    wordArrayList_1.clear();
                    String[] words = selectedShape_1.split("1111");
                    for (String word : words) {
                        wordArrayList_1.add(word);
                    }
                    setData(rv_1, wordArrayList_1);

                } else if (i == 1) {
                    wordArrayList_3.clear();
                    ShapeText.string = "";
                    selectedShape_2 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                    wordArrayList_2.clear();
                    String[] words = selectedShape_2.split("1111");
                    for (String word : words) {
                        wordArrayList_2.add(word);
                    }
                    setData(rv_2, wordArrayList_2);

                } else if (i == 2) {
                    wordArrayList_4.clear();
                    ShapeText.string = "";
                    selectedShape_3 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                    wordArrayList_3.clear();
                    String[] words = selectedShape_3.split("1111");
                    for (String word : words) {
                        wordArrayList_3.add(word);
                    }
                    setData(rv_3, wordArrayList_3);

                } else if (i == 3) {
                    wordArrayList_5.clear();
                    ShapeText.string = "";
                    selectedShape_4 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                    wordArrayList_4.clear();
                    String[] words = selectedShape_4.split("1111");
                    for (String word : words) {
                        wordArrayList_4.add(word);
                    }
                    setData(rv_4, wordArrayList_4);

                } else if (i == 4) {
                    wordArrayList_6.clear();
                    ShapeText.string = "";
                    selectedShape_5 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                    wordArrayList_5.clear();
                    String[] words = selectedShape_5.split("1111");
                    for (String word : words) {
                        wordArrayList_5.add(word);
                    }
                    setData(rv_5, wordArrayList_5);

                } else if (i == 5) {
                    wordArrayList_7.clear();
                    ShapeText.string = "";
                    selectedShape_6 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                    wordArrayList_6.clear();
                    String[] words = selectedShape_6.split("1111");
                    for (String word : words) {
                        wordArrayList_6.add(word);
                    }
                    setData(rv_6, wordArrayList_6);

                } else if (i == 6) {
                    wordArrayList_8.clear();
                    ShapeText.string = "";
                    selectedShape_7 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                    wordArrayList_7.clear();
                    String[] words = selectedShape_7.split("1111");
                    for (String word : words) {
                        wordArrayList_7.add(word);
                    }
                    setData(rv_7, wordArrayList_7);

                } else if (i == 7) {
                    wordArrayList_9.clear();
                    ShapeText.string = "";
                    selectedShape_8 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                    wordArrayList_8.clear();
                    String[] words = selectedShape_8.split("1111");
                    for (String word : words) {
                        wordArrayList_8.add(word);
                    }
                    setData(rv_8, wordArrayList_8);
                } else if (i == 8) {
                    wordArrayList_10.clear();
                    ShapeText.string = "";
                    selectedShape_9 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                    wordArrayList_9.clear();
                    String[] words = selectedShape_9.split("1111");
                    for (String word : words) {
                        wordArrayList_9.add(word);
                    }
                    setData(rv_9, wordArrayList_9);

                } else if (i == 9) {
                    ShapeText.string = "";
                    selectedShape_10 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                    wordArrayList_10.clear();
                    String[] words = selectedShape_10.split("1111");
                    for (String word : words) {
                        wordArrayList_10.add(word);
                    }
                    setData(rv_10, wordArrayList_10);

                }
            }
        }

    }

    /**
     * Renders every line with isRandom_all on, so Function_Emoji_Text passes the whole 114-entry
     * emoji_all_list with index 113 and leaves entry 0 alone. Unlike the other two styles, this
     * has no picked-emoji check and runs with an empty emoji_list.
     */
    private void allEmoji_perLetter() {
        str_share_text = "\n";
        letters.clear();
        String[] linesArray = letter_text.getText().toString().split("\n");
        for (String s : linesArray) {
            letters.add(s);
        }
        int len = letters.size();
        for (int i = 0; i < len; i++) {
            // Set on every pass, not once before the loop, because Function_Emoji_Text clears it
            // on return; set only once, just the first line would get this style.
            isRandom_all = true;
            if (i == 0) {
                wordArrayList_2.clear();
                ShapeText.string = "";
                selectedShape_1 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_1.clear();
                String[] words = selectedShape_1.split("1111");
                for (String word : words) {
                    wordArrayList_1.add(word);
                }
                setData(rv_1, wordArrayList_1);

            } else if (i == 1) {
                wordArrayList_3.clear();
                ShapeText.string = "";
                selectedShape_2 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_2.clear();
                String[] words = selectedShape_2.split("1111");
                for (String word : words) {
                    wordArrayList_2.add(word);
                }
                setData(rv_2, wordArrayList_2);

            } else if (i == 2) {
                wordArrayList_4.clear();
                ShapeText.string = "";
                selectedShape_3 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_3.clear();
                String[] words = selectedShape_3.split("1111");
                for (String word : words) {
                    wordArrayList_3.add(word);
                }
                setData(rv_3, wordArrayList_3);

            } else if (i == 3) {
                wordArrayList_5.clear();
                ShapeText.string = "";
                selectedShape_4 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_4.clear();
                String[] words = selectedShape_4.split("1111");
                for (String word : words) {
                    wordArrayList_4.add(word);
                }
                setData(rv_4, wordArrayList_4);

            } else if (i == 4) {
                wordArrayList_6.clear();
                ShapeText.string = "";
                selectedShape_5 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_5.clear();
                String[] words = selectedShape_5.split("1111");
                for (String word : words) {
                    wordArrayList_5.add(word);
                }
                setData(rv_5, wordArrayList_5);

            } else if (i == 5) {
                wordArrayList_7.clear();
                ShapeText.string = "";
                selectedShape_6 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_6.clear();
                String[] words = selectedShape_6.split("1111");
                for (String word : words) {
                    wordArrayList_6.add(word);
                }
                setData(rv_6, wordArrayList_6);

            } else if (i == 6) {
                wordArrayList_8.clear();
                ShapeText.string = "";
                selectedShape_7 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_7.clear();
                String[] words = selectedShape_7.split("1111");
                for (String word : words) {
                    wordArrayList_7.add(word);
                }
                setData(rv_7, wordArrayList_7);

            } else if (i == 7) {
                wordArrayList_9.clear();
                ShapeText.string = "";
                selectedShape_8 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_8.clear();
                String[] words = selectedShape_8.split("1111");
                for (String word : words) {
                    wordArrayList_8.add(word);
                }
                setData(rv_8, wordArrayList_8);
            } else if (i == 8) {
                wordArrayList_10.clear();
                ShapeText.string = "";
                selectedShape_9 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_9.clear();
                String[] words = selectedShape_9.split("1111");
                for (String word : words) {
                    wordArrayList_9.add(word);
                }
                setData(rv_9, wordArrayList_9);

            } else if (i == 9) {
                ShapeText.string = "";
                selectedShape_10 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_10.clear();
                String[] words = selectedShape_10.split("1111");
                for (String word : words) {
                    wordArrayList_10.add(word);
                }
                setData(rv_10, wordArrayList_10);
            }
        }
    }

    /**
     * Renders every line from the picks alone. Function_Emoji_selectedRandom passes
     * emojiList_random_selected and its last index to ShapeText instead of emoji_all_list.
     */
    private void selected_allEmoji_perLetter() {

        // This check keeps the render from running with no picks. After Clear removes the last
        // pick, emojiList_random_selected has length 0, and the index computed for it would be -1.
        if (emoji_text.getText().toString().equals("")) {
            PPNClass.ShowErrorToast(this, "No Emoji selected!");
        } else {
            str_share_text = "\n";
            letters.clear();
            String[] linesArray = letter_text.getText().toString().split("\n");
            for (String s : linesArray) {
                letters.add(s);
            }
            int len = letters.size();
            for (int i = 0; i < len; i++) {
                // Set again on every pass for the same reason as isRandom_all:
                // Function_Emoji_selectedRandom clears it on return.
                isRandom_selected = true;
                if (i == 0) {
                    wordArrayList_2.clear();
                    ShapeText.string = "";
                    selectedShape_1 = Function_Emoji_selectedRandom(letters.get(i), letters.get(i).length());
                    wordArrayList_1.clear();
                    String[] words = selectedShape_1.split("1111");
                    for (String word : words) {
                        wordArrayList_1.add(word);
                    }
                    setData(rv_1, wordArrayList_1);

                } else if (i == 1) {
                    wordArrayList_3.clear();
                    ShapeText.string = "";
                    selectedShape_2 = Function_Emoji_selectedRandom(letters.get(i), letters.get(i).length());
                    wordArrayList_2.clear();
                    String[] words = selectedShape_2.split("1111");
                    for (String word : words) {
                        wordArrayList_2.add(word);
                    }
                    setData(rv_2, wordArrayList_2);

                } else if (i == 2) {
                    wordArrayList_4.clear();
                    ShapeText.string = "";
                    selectedShape_3 = Function_Emoji_selectedRandom(letters.get(i), letters.get(i).length());
                    wordArrayList_3.clear();
                    String[] words = selectedShape_3.split("1111");
                    for (String word : words) {
                        wordArrayList_3.add(word);
                    }
                    setData(rv_3, wordArrayList_3);

                } else if (i == 3) {
                    wordArrayList_5.clear();
                    ShapeText.string = "";
                    selectedShape_4 = Function_Emoji_selectedRandom(letters.get(i), letters.get(i).length());
                    wordArrayList_4.clear();
                    String[] words = selectedShape_4.split("1111");
                    for (String word : words) {
                        wordArrayList_4.add(word);
                    }
                    setData(rv_4, wordArrayList_4);

                } else if (i == 4) {
                    wordArrayList_6.clear();
                    ShapeText.string = "";
                    selectedShape_5 = Function_Emoji_selectedRandom(letters.get(i), letters.get(i).length());
                    wordArrayList_5.clear();
                    String[] words = selectedShape_5.split("1111");
                    for (String word : words) {
                        wordArrayList_5.add(word);
                    }
                    setData(rv_5, wordArrayList_5);

                } else if (i == 5) {
                    wordArrayList_7.clear();
                    ShapeText.string = "";
                    selectedShape_6 = Function_Emoji_selectedRandom(letters.get(i), letters.get(i).length());
                    wordArrayList_6.clear();
                    String[] words = selectedShape_6.split("1111");
                    for (String word : words) {
                        wordArrayList_6.add(word);
                    }
                    setData(rv_6, wordArrayList_6);

                } else if (i == 6) {
                    wordArrayList_8.clear();
                    ShapeText.string = "";
                    selectedShape_7 = Function_Emoji_selectedRandom(letters.get(i), letters.get(i).length());
                    wordArrayList_7.clear();
                    String[] words = selectedShape_7.split("1111");
                    for (String word : words) {
                        wordArrayList_7.add(word);
                    }
                    setData(rv_7, wordArrayList_7);

                } else if (i == 7) {
                    wordArrayList_9.clear();
                    ShapeText.string = "";
                    selectedShape_8 = Function_Emoji_selectedRandom(letters.get(i), letters.get(i).length());
                    wordArrayList_8.clear();
                    String[] words = selectedShape_8.split("1111");
                    for (String word : words) {
                        wordArrayList_8.add(word);
                    }
                    setData(rv_8, wordArrayList_8);
                } else if (i == 8) {
                    wordArrayList_10.clear();
                    ShapeText.string = "";
                    selectedShape_9 = Function_Emoji_selectedRandom(letters.get(i), letters.get(i).length());
                    wordArrayList_9.clear();
                    String[] words = selectedShape_9.split("1111");
                    for (String word : words) {
                        wordArrayList_9.add(word);
                    }
                    setData(rv_9, wordArrayList_9);

                } else if (i == 9) {
                    ShapeText.string = "";
                    selectedShape_10 = Function_Emoji_selectedRandom(letters.get(i), letters.get(i).length());
                    wordArrayList_10.clear();
                    String[] words = selectedShape_10.split("1111");
                    for (String word : words) {
                        wordArrayList_10.add(word);
                    }
                    setData(rv_10, wordArrayList_10);

                }
            }
        }
    }

    /**
     * Builds one line's shape text from emojiList_random_selected. Each letter a to z in either
     * case, the digit 1 or a space picks its template from active_emoji_text; any other character
     * leaves str as it was. A matched call replaces str rather than adding to it, and a newline
     * follows every character. So "ab?" returns the call for b followed by two newlines.
     */
    private String Function_Emoji_selectedRandom(String text, int length) {
        String str = "";
        for (int i = 0; i < length; i++) {

            int emojiList_size = emoji_list.size();
            if (emojiList_size > 0) {
                selected_emoji = emoji_list.get(i % emojiList_size);
            } else {
                selected_emoji = 0x1F349;
            }


            if (text.charAt(i) == 'a' || text.charAt(i) == 'A') {
                // With isRandom_selected on, the index is the last slot of the picks array, for
                // example 2 for three picks; with it off, the index is 0.
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[0]);
            } else if (text.charAt(i) == 'b' || text.charAt(i) == 'B') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[1]);
            } else if (text.charAt(i) == 'c' || text.charAt(i) == 'C') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[2]);
            } else if (text.charAt(i) == 'd' || text.charAt(i) == 'D') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[3]);
            } else if (text.charAt(i) == 'e' || text.charAt(i) == 'E') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[4]);
            } else if (text.charAt(i) == 'f' || text.charAt(i) == 'F') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[5]);
            } else if (text.charAt(i) == 'g' || text.charAt(i) == 'G') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[6]);
            } else if (text.charAt(i) == 'h' || text.charAt(i) == 'H') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[7]);
            } else if (text.charAt(i) == 'i' || text.charAt(i) == 'I') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[8]);
            } else if (text.charAt(i) == 'j' || text.charAt(i) == 'J') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[9]);
            } else if (text.charAt(i) == 'k' || text.charAt(i) == 'K') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[10]);
            } else if (text.charAt(i) == 'l' || text.charAt(i) == 'L') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[11]);
            } else if (text.charAt(i) == 'm' || text.charAt(i) == 'M') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[12]);
            } else if (text.charAt(i) == 'n' || text.charAt(i) == 'N') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[13]);
            } else if (text.charAt(i) == 'o' || text.charAt(i) == 'O') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[14]);
            } else if (text.charAt(i) == 'p' || text.charAt(i) == 'P') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[15]);
            } else if (text.charAt(i) == 'q' || text.charAt(i) == 'Q') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[16]);
            } else if (text.charAt(i) == 'r' || text.charAt(i) == 'R') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[17]);
            } else if (text.charAt(i) == 's' || text.charAt(i) == 'S') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[18]);
            } else if (text.charAt(i) == 't' || text.charAt(i) == 'T') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[19]);
            } else if (text.charAt(i) == 'u' || text.charAt(i) == 'U') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[20]);
            } else if (text.charAt(i) == 'v' || text.charAt(i) == 'V') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[21]);
            } else if (text.charAt(i) == 'w' || text.charAt(i) == 'W') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[22]);
            } else if (text.charAt(i) == 'x' || text.charAt(i) == 'X') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[23]);
            } else if (text.charAt(i) == 'y' || text.charAt(i) == 'Y') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[24]);
            } else if (text.charAt(i) == 'z' || text.charAt(i) == 'Z') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[25]);
            } else if (text.charAt(i) == '1' || text.charAt(i) == '1') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[26]);
            } else if (text.charAt(i) == ' ') {
                str = ShapeText.customShape(emojiList_random_selected, isRandom_selected ? emojiList_random_selected.length - 1 : 0, active_emoji_text[27]);
            }
            // Added after every character, matched or not, so unmatched characters still add a
            // line break.
            str = str + "\n";
        }
        // Cleared here, so callers must set it again before each line.
        isRandom_selected = false;
        return str;
    }

    /**
     * Builds one line's shape text with the same character-to-template mapping as
     * Function_Emoji_selectedRandom, but takes emojis from emoji_all_list. In the default mode it
     * writes the current character's pick into slot 0 and passes index 0; with isRandom_all it
     * passes the array as it stands with index 113. An empty line has length 0 and returns "",
     * which later becomes one empty cell.
     */
    private String Function_Emoji_Text(String text, int length) {
        String str = "";
        for (int i = 0; i < length; i++) {
            int emojiList_size = emoji_list.size();

            if (emojiList_size > 0) {
                // Cycles through the picked emojis by character position. With 3 picked emojis and
                // "HELLO", the indexes are 0,1,2,0,1.
                selected_emoji = emoji_list.get(i % emojiList_size);
            } else {
                // Fallback when nothing is picked, as in the first render in onCreate.
                selected_emoji = 0x1F349;
            }

            // Slot 0 is overwritten only in the default mode; the all-emoji mode passes the pool
            // untouched.
            if (!isRandom_all) {
                emoji_all_list[0] = selected_emoji;
            }
            if (text.charAt(i) == 'a' || text.charAt(i) == 'A') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[0]);
            } else if (text.charAt(i) == 'b' || text.charAt(i) == 'B') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[1]);
            } else if (text.charAt(i) == 'c' || text.charAt(i) == 'C') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[2]);
            } else if (text.charAt(i) == 'd' || text.charAt(i) == 'D') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[3]);
            } else if (text.charAt(i) == 'e' || text.charAt(i) == 'E') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[4]);
            } else if (text.charAt(i) == 'f' || text.charAt(i) == 'F') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[5]);
            } else if (text.charAt(i) == 'g' || text.charAt(i) == 'G') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[6]);
            } else if (text.charAt(i) == 'h' || text.charAt(i) == 'H') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[7]);
            } else if (text.charAt(i) == 'i' || text.charAt(i) == 'I') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[8]);
            } else if (text.charAt(i) == 'j' || text.charAt(i) == 'J') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[9]);
            } else if (text.charAt(i) == 'k' || text.charAt(i) == 'K') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[10]);
            } else if (text.charAt(i) == 'l' || text.charAt(i) == 'L') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[11]);
            } else if (text.charAt(i) == 'm' || text.charAt(i) == 'M') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[12]);
            } else if (text.charAt(i) == 'n' || text.charAt(i) == 'N') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[13]);
            } else if (text.charAt(i) == 'o' || text.charAt(i) == 'O') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[14]);
            } else if (text.charAt(i) == 'p' || text.charAt(i) == 'P') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[15]);
            } else if (text.charAt(i) == 'q' || text.charAt(i) == 'Q') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[16]);
            } else if (text.charAt(i) == 'r' || text.charAt(i) == 'R') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[17]);
            } else if (text.charAt(i) == 's' || text.charAt(i) == 'S') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[18]);
            } else if (text.charAt(i) == 't' || text.charAt(i) == 'T') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[19]);
            } else if (text.charAt(i) == 'u' || text.charAt(i) == 'U') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[20]);
            } else if (text.charAt(i) == 'v' || text.charAt(i) == 'V') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[21]);
            } else if (text.charAt(i) == 'w' || text.charAt(i) == 'W') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[22]);
            } else if (text.charAt(i) == 'x' || text.charAt(i) == 'X') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[23]);
            } else if (text.charAt(i) == 'y' || text.charAt(i) == 'Y') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[24]);
            } else if (text.charAt(i) == 'z' || text.charAt(i) == 'Z') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[25]);
            } else if (text.charAt(i) == '1' || text.charAt(i) == '1') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[26]);
            } else if (text.charAt(i) == ' ') {
                str = ShapeText.customShape(emoji_all_list, isRandom_all ? emoji_all_list.length - 1 : 0, active_emoji_text[27]);
            }
            // Added after every character, matched or not, so the returned text ends with one
            // newline per character after the last matched one.
            str = str + "\n";
        }
        isRandom_all = false;
        return str;
    }

    /**
     * Drops the last pick from emoji_text, emoji_list and emojiList_random_selected, then
     * re-renders. Nothing happens when emoji_text is already empty.
     */
    public void clear_emoji(View view) {
        str_share_text = "\n";
        if (emoji_text.getText().length() > 0) {
            String old = emoji_text.getText().toString();
            // Every code point in the category arrays is above 0xFFFF, so getEmo gives two chars
            // (a surrogate pair) per pick, and cutting two chars removes exactly one emoji. For
            // example, three picks make six chars, which are cut to four.
            emoji_text.setText(old.substring(0, old.length() - 2));

            // emoji_text and emoji_list grow together in sub_emoji_click, so a non-empty
            // emoji_text means emoji_list has an entry to drop. emojiList_random_selected mirrors
            // emoji_list, so it loses its last entry too.
            emoji_list.remove(emoji_list.size() - 1);
            // Arrays.copyOf to the shorter length keeps the leading entries in order, so the array
            // still matches emoji_list.
            emojiList_random_selected = Arrays.copyOf(emojiList_random_selected, emoji_list.size());
            // displayData uses the default style, whatever style was chosen before.
            displayData();
        }
    }

    /**
     * Opens a flower-style colour wheel that starts at opaque white. Only the OK button applies a
     * colour: it sets the rows container's background, which getBitmapFromView then draws under
     * the rows in saved images. Picking a colour on the wheel without OK changes nothing.
     */
    public void add_background(View v) {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(0xffffffff)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int selectedColor, Integer[] allColors) {
                        ll_recyclerview.setBackgroundColor(selectedColor);
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }


    /**
     * Binds one row. Each call creates a new horizontal LinearLayoutManager and a new
     * OutputAdapter over wordArrayList, which replace the row's previous ones.
     */
    private void setData(RecyclerView recyclerView, ArrayList<String> wordArrayList) {
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter_data = new OutputAdapter(getApplicationContext(), wordArrayList);
        recyclerView.setAdapter(adapter_data);

        // Appends every cell to str_share_text without resetting it. Callers that start a fresh
        // render set it to "\n" first.
        for (int i = 0, n = wordArrayList.size(); i < n; ++i) {
            // Cells are joined with no separator; line breaks come only from the cell text. For
            // example, cells "x\n" and "y\n" add "x\ny\n".
            characters = wordArrayList.get(i);
            str_share_text += characters;
        }
    }

    /**
     * Cell taps are ignored.
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * Asks for both external storage permissions through TedPermission before offering image or
     * text share. The choice dialog appears only when they are granted, and PPNHelper.is_ad_closed
     * is set to false in both outcomes.
     */
    public void share_click(View view) {
        view.startAnimation(push_animation);
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                Log.e("Permission:", "Permission Granted!");
                PPNHelper.is_ad_closed = false;
                final AlertView alert = new AlertView("Share", "", AlertStyle.DIALOG);
                alert.addAction(new AlertAction("Share Image", AlertActionStyle.DEFAULT, action -> {
                    share_image_click();
                }));
                alert.addAction(new AlertAction("Share Text", AlertActionStyle.DEFAULT, action -> {
                    share_text_click();
                }));
                alert.setTheme(AlertTheme.LIGHT);
                alert.show(EditorActivity.this);
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                Log.e("Permission:", "Permission Denied!");
                PPNHelper.is_ad_closed = false;
            }

        };
        // check() starts the request, and the listener receives the result later, so code after
        // this call cannot rely on the outcome.
        TedPermission.with(this)
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setPermissionListener(permissionlistener)
                .check();


    }

    /**
     * Runs through AsyncTaskRunner, so the screenshot is written before the chooser opens.
     */
    private void share_image_click() {
        new AsyncTaskRunner().execute();

    }

    /**
     * Sends the rendered text as plain text with a fixed subject. The body is "." plus a line
     * break plus str_share_text, which begins with its own "\n". So str_share_text "\nX" gives
     * ".\n\nX", the same text copy_text_click puts on the clipboard.
     */
    private void share_text_click() {
        String word = "\n" + str_share_text;
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = ".";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + word);
        startActivity(Intent.createChooser(sharingIntent, "Share Using"));
    }

    /**
     * Target file of the latest screenshot. AsyncTaskRunner.onPostExecute reads it to build the
     * share stream.
     */
    File myPath;
    /**
     * Path string of myPath, set together with it.
     */
    String imagesUri;
    /**
     * Full size of the scroll view's content, not only its visible part, so wide rows are captured
     * whole.
     */
    int totalHeight;
    int totalWidth;

    /**
     * Renders the rows container to a PNG named by the current time in milliseconds, in the
     * Emoji_Text_Maker folder of external storage. It then asks the media scanner to index the
     * file and shows a success toast. An exception while writing is printed, and then no toast
     * appears.
     */
    private void takeScreenShot() {
        // creating folder to store file
        File folder1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Emoji_Text_Maker/");
        // mkdir creates only the last path level, which is enough here because the storage root
        // already exists.
        if (!folder1.exists()) {
            folder1.mkdir();
        }
        View v1 = findViewById(R.id.ll_recyclerview);
        HorizontalScrollView sv = findViewById(R.id.horizontal_scroll_recycler);
        // A HorizontalScrollView holds one direct child, and getChildAt(0) returns it; its size
        // covers every row, even the parts scrolled out of view.
        totalHeight = sv.getChildAt(0).getHeight();
        totalWidth = sv.getChildAt(0).getWidth();

        // Names the same folder as folder1; this is the path the PNG is written under.
        String path = Environment.getExternalStorageDirectory() + "/Emoji_Text_Maker/";

        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdir();
        }

        Long tsLong = System.currentTimeMillis();

        String filename = String.valueOf(tsLong) + ".png";
        myPath = new File(path, filename);
        imagesUri = myPath.getPath();

        // Arguments go height first and then width, matching the parameter order of
        // getBitmapFromView.
        screenBitmap = getBitmapFromView(v1, totalHeight, totalWidth);

        try {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            FileOutputStream fos = new FileOutputStream(myPath);
            screenBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // Scanning the new file lets gallery apps list it.
            RefreshGallery(String.valueOf(myPath));
            PPNClass.ShowSuccessToast(EditorActivity.this, "Image successfully saved in gallery!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the given size: first the view's background
     * drawable, or white when there is none, then the view itself. The parameters take height
     * before width, while Bitmap.createBitmap takes width first. A zero width or height makes
     * createBitmap throw.
     */
    public Bitmap getBitmapFromView(View view, int totalHeight, int totalWidth) {
        Bitmap returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(getResources().getColor(R.color.white));
        }
        view.draw(canvas);

        return returnedBitmap;
    }

    /**
     * On KitKat and later, sends a media-scanner broadcast for the single file; on older releases,
     * sends a media-mounted broadcast with the file URI.
     */
    public void RefreshGallery(String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(path);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);

        } else {
            File file = new File(path);
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file)));

        }
    }

    /**
     * Same permission request as share_click. When permission is granted, SaveProcess opens the
     * confirmation dialog.
     */
    public void save_click(View view) {
        view.startAnimation(push_animation);
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                Log.e("Permission:", "Permission Granted!");
                PPNHelper.is_ad_closed = false;
                SaveProcess();
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                Log.e("Permission:", "Permission Denied!");
                PPNHelper.is_ad_closed = false;
            }

        };
        TedPermission.with(this)
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setPermissionListener(permissionlistener)
                .check();

    }

    /**
     * Shows a yes/no dialog from R.layout.dialog that cannot be cancelled, on a transparent window
     * background, so only its two buttons close it. Yes saves the PNG and moves to MyWorkActivity.
     */
    private void SaveProcess() {

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        final TextView txt_dilog;
        TextView tv_yes, tv_no;
        RelativeLayout rltv_btn_yes, rltv_btn_no;

        txt_dilog = dialog.findViewById(R.id.txt_dilog);
        tv_yes = dialog.findViewById(R.id.tv_yes);
        tv_no = dialog.findViewById(R.id.tv_no);
        rltv_btn_yes = dialog.findViewById(R.id.rltv_btn_yes);
        rltv_btn_no = dialog.findViewById(R.id.rltv_btn_no);

        txt_dilog.setTypeface(font_bold);
        tv_yes.setTypeface(font_normal);
        tv_no.setTypeface(font_normal);

        txt_dilog.setText("Are you sure want to Save ?");

        rltv_btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screenshot reads this activity's views, so it runs before MyWorkScreen
                // finishes the activity.
                takeScreenShot();
                MyWorkScreen();
                dialog.dismiss();
            }
        });
        rltv_btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Finishes the editor through editor_activity, plus MyWorkActivity and ShowImageActivity where
     * their static handles are not null, then starts a new MyWorkActivity.
     */
    private void MyWorkScreen() {

        if (EditorActivity.editor_activity != null) {
            EditorActivity.editor_activity.finish();
        }

        if (MyWorkActivity.my_work_activity != null) {
            MyWorkActivity.my_work_activity.finish();
        }
        if (ShowImageActivity.show_image_activity != null) {
            ShowImageActivity.show_image_activity.finish();
        }

        startActivity(new Intent(EditorActivity.this, MyWorkActivity.class));
        finish();
    }

    /**
     * Copies "." plus a line break plus the rendered text to the clipboard, then confirms in a
     * dialog. If str_share_text is exactly "\n", a toast is shown instead. Empty input leads
     * there: it renders as one empty cell, which adds nothing after the reset.
     */
    @SuppressLint("WrongConstant")
    public void copy_text_click(View view) {
        view.startAnimation(push_animation);
        if (str_share_text.equals("\n")) {
            PPNClass.ShowErrorToast(this, "Please enter text!");
        } else {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The label "Emoji" is the clip's description; the copied text is the same as the body
            // share_text_click sends.
            ClipData clip = ClipData.newPlainText("Emoji", "." + "\n" + str_share_text);
            clipboard.setPrimaryClip(clip);
            AlertDialog.Builder d = new AlertDialog.Builder(this);
            d.setCancelable(true);
            String txt = "Text Successfully Copied to Clipboard";
            d.setMessage(txt);
            d.setPositiveButton("OK", new copy_clipboard_ok());
            d.create().show();
        }
    }

    /**
     * OK button of the copy confirmation; it only closes the dialog.
     */
    class copy_clipboard_ok implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    /**
     * Orders the image share: onPreExecute writes the screenshot, doInBackground returns
     * immediately, and onPostExecute opens a chooser for the PNG.
     */
    private class AsyncTaskRunner extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {

            return null;
        }

        @Override
        protected void onPreExecute() {
            // The views are drawn and the toast shown on the main thread. This runs before
            // onPostExecute, so myPath is already set when the share intent is built.
            takeScreenShot();
        }

        @Override
        protected void onPostExecute(Void result) {
            // The stream extra is a file Uri built from myPath, the file onPreExecute just wrote.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(String.valueOf(myPath))));
            startActivity(Intent.createChooser(shareIntent, "My Photo"));
        }
    }

    /**
     * Handles a grid tap. The position indexes the array named by emoji_set, and the code point is
     * appended to emoji_text and emoji_list. emojiList_random_selected is then rebuilt to match,
     * and every line is re-rendered. For example, tapping the fourth flower cell adds 0x1F337.
     */
    class sub_emoji_click implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // Reset before displayData, which appends through setData without resetting.
            str_share_text = "\n";
            if (emojiset.Emoticons == emoji_set) {
                selected_emoji = emoji_emot_icon_list[position];
            } else if (emojiset.Fruit == emoji_set) {
                selected_emoji = emoji_fruit_list[position];
            } else if (emojiset.Flower == emoji_set) {
                selected_emoji = emoji_flower_list[position];
            } else if (emojiset.Transport == emoji_set) {
                selected_emoji = emoji_transport_list[position];
            } else if (emojiset.Nature == emoji_set) {
                selected_emoji = emoji_nature_list[position];
            }
            // getEmo gives the two-char string that clear_emoji later removes by length.
            emoji_text.append(getEmo(selected_emoji));
            emoji_list.add(selected_emoji);
            int list_size = emoji_list.size();
            emojiList_random_selected = new int[list_size];
            for (int i = 0; i < list_size; i++) {
                emojiList_random_selected[i] = emoji_list.get(i);
            }
            // displayData uses the default style, so a pick after an all-emoji or selected render
            // switches back to one emoji per character.
            displayData();
        }
    }

    /**
     * Turns a code point into a String. Character.toChars gives one char up to 0xFFFF and a
     * surrogate pair above that, so each emoji in this class is two chars long.
     */
    private static String getEmo(int codePoints) {
        return new String(Character.toChars(codePoints));
    }

    /**
     * Caps letter_text at ten layout lines by trimming text after each change.
     */
    class letter_text_click implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // getLayout() is null until the view has been laid out, so no cap applies before then.
            if (letter_text.getLayout() != null) {
                // Layout lines include wrapped lines, so one long line can reach the cap. The char
                // removed is the last one in the text, not the one at the cursor. Editing the text
                // here re-enters this watcher, which checks the count again.
                if (letter_text.getLayout().getLineCount() > 10) {
                    letter_text.getText().delete(letter_text.getText().length() - 1, letter_text.getText().length());
                }
            }
        }

    }

    /**
     * Default-style render of all lines, used after a pick, after Clear and when the shape editor
     * returns. It does not reset str_share_text, so each caller resets it first. As in the style
     * methods, the next row's list is emptied before each row is built.
     */
    public void displayData() {
        ShapeText.string = "";
        letters.clear();
        String[] linesArray = letter_text.getText().toString().split("\n");
        for (String s : linesArray) {
            letters.add(s);
        }
        int len = letters.size();
        for (int i = 0; i < len; i++) {
            if (i == 0) {
                wordArrayList_2.clear();
                ShapeText.string = "";
                selectedShape_1 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_1.clear();
                String[] words = selectedShape_1.split("1111");
                for (String word : words) {
                    wordArrayList_1.add(word);
                }
                setData(rv_1, wordArrayList_1);

            } else if (i == 1) {
                wordArrayList_3.clear();
                ShapeText.string = "";
                selectedShape_2 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_2.clear();
                String[] words = selectedShape_2.split("1111");
                for (String word : words) {
                    wordArrayList_2.add(word);
                }
                setData(rv_2, wordArrayList_2);

            } else if (i == 2) {
                wordArrayList_4.clear();
                ShapeText.string = "";
                selectedShape_3 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_3.clear();
                String[] words = selectedShape_3.split("1111");
                for (String word : words) {
                    wordArrayList_3.add(word);
                }
                setData(rv_3, wordArrayList_3);

            } else if (i == 3) {
                wordArrayList_5.clear();
                ShapeText.string = "";
                selectedShape_4 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_4.clear();
                String[] words = selectedShape_4.split("1111");
                for (String word : words) {
                    wordArrayList_4.add(word);
                }
                setData(rv_4, wordArrayList_4);

            } else if (i == 4) {
                wordArrayList_6.clear();
                ShapeText.string = "";
                selectedShape_5 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_5.clear();
                String[] words = selectedShape_5.split("1111");
                for (String word : words) {
                    wordArrayList_5.add(word);
                }
                setData(rv_5, wordArrayList_5);

            } else if (i == 5) {
                wordArrayList_7.clear();
                ShapeText.string = "";
                selectedShape_6 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_6.clear();
                String[] words = selectedShape_6.split("1111");
                for (String word : words) {
                    wordArrayList_6.add(word);
                }
                setData(rv_6, wordArrayList_6);

            } else if (i == 6) {
                wordArrayList_8.clear();
                ShapeText.string = "";
                selectedShape_7 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_7.clear();
                String[] words = selectedShape_7.split("1111");
                for (String word : words) {
                    wordArrayList_7.add(word);
                }
                setData(rv_7, wordArrayList_7);

            } else if (i == 7) {
                wordArrayList_9.clear();
                ShapeText.string = "";
                selectedShape_8 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_8.clear();
                String[] words = selectedShape_8.split("1111");
                for (String word : words) {
                    wordArrayList_8.add(word);
                }
                setData(rv_8, wordArrayList_8);
            } else if (i == 8) {
                wordArrayList_10.clear();
                ShapeText.string = "";
                selectedShape_9 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_9.clear();
                String[] words = selectedShape_9.split("1111");
                for (String word : words) {
                    wordArrayList_9.add(word);
                }
                setData(rv_9, wordArrayList_9);

            } else if (i == 9) {
                ShapeText.string = "";
                selectedShape_10 = Function_Emoji_Text(letters.get(i), letters.get(i).length());
                wordArrayList_10.clear();
                String[] words = selectedShape_10.split("1111");
                for (String word : words) {
                    wordArrayList_10.add(word);
                }
                setData(rv_10, wordArrayList_10);

            }
        }
    }

    /**
     * Swaps the grid to a new EmojisAdapter over the given array. Each category handler sets
     * emoji_set right after this call; the two must change together for sub_emoji_click to index
     * the right array.
     */
    private void change_emoji(int list[]) {
        adapter_emoji = new EmojisAdapter(this, list);
        adapter_emoji.notifyDataSetChanged();
        grid_sub_emoji.setAdapter(adapter_emoji);
    }

    /**
     * Highlights the fruit button in ghost_white, sets the other four to the emoji colour, then
     * swaps the grid to fruit. After this, a tap at position p picks emoji_fruit_list[p], with p
     * from 0 to 51.
     */
    public void fruitEmoji(View view) {
        btn_fruit_emoji.setBackgroundResource(R.color.ghost_white);
        btn_flower_emoji.setBackgroundResource(R.color.emoji);
        btn_nature_emoji.setBackgroundResource(R.color.emoji);
        btn_emot_emoji.setBackgroundResource(R.color.emoji);
        btn_transport_emoji.setBackgroundResource(R.color.emoji);
        change_emoji(emoji_fruit_list);
        emoji_set = emojiset.Fruit;
    }


    /**
     * Same switch for flowers: a tap at position p then picks emoji_flower_list[p], with p from 0
     * to 24.
     */
    public void flowerEmoji(View view) {
        btn_fruit_emoji.setBackgroundResource(R.color.emoji);
        btn_flower_emoji.setBackgroundResource(R.color.ghost_white);
        btn_nature_emoji.setBackgroundResource(R.color.emoji);
        btn_emot_emoji.setBackgroundResource(R.color.emoji);
        btn_transport_emoji.setBackgroundResource(R.color.emoji);
        change_emoji(emoji_flower_list);
        emoji_set = emojiset.Flower;
    }

    /**
     * Same switch for nature: a tap at position p then picks emoji_nature_list[p], with p from 0
     * to 44.
     */
    public void natureEmoji(View view) {
        btn_fruit_emoji.setBackgroundResource(R.color.emoji);
        btn_flower_emoji.setBackgroundResource(R.color.emoji);
        btn_nature_emoji.setBackgroundResource(R.color.ghost_white);
        btn_emot_emoji.setBackgroundResource(R.color.emoji);
        btn_transport_emoji.setBackgroundResource(R.color.emoji);
        change_emoji(emoji_nature_list);
        emoji_set = emojiset.Nature;
    }

    /**
     * Same switch for emoticons, the grid and category onCreate starts with: positions 0 to 36.
     */
    public void emoticonsEmoji(View view) {
        btn_fruit_emoji.setBackgroundResource(R.color.emoji);
        btn_flower_emoji.setBackgroundResource(R.color.emoji);
        btn_nature_emoji.setBackgroundResource(R.color.emoji);
        btn_emot_emoji.setBackgroundResource(R.color.ghost_white);
        btn_transport_emoji.setBackgroundResource(R.color.emoji);
        change_emoji(emoji_emot_icon_list);
        emoji_set = emojiset.Emoticons;
    }

    /**
     * Same switch for transport: a tap at position p then picks emoji_transport_list[p], with p
     * from 0 to 34.
     */
    public void transportEmoji(View view) {
        btn_fruit_emoji.setBackgroundResource(R.color.emoji);
        btn_flower_emoji.setBackgroundResource(R.color.emoji);
        btn_nature_emoji.setBackgroundResource(R.color.emoji);
        btn_emot_emoji.setBackgroundResource(R.color.emoji);
        btn_transport_emoji.setBackgroundResource(R.color.ghost_white);
        change_emoji(emoji_transport_list);
        emoji_set = emojiset.Transport;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Opens the shape editor; onActivityResult reloads the shapes when it returns RESULT_OK.
     */
    public void custom_shape_click(View view) {
        startActivityForResult(new Intent(EditorActivity.this, CustomShapeActivity.class), 0);
    }

    /**
     * Any result that reaches this activity re-renders every line in the default style. Shapes
     * reload from the database only for request code 0 with RESULT_OK, the code custom_shape_click
     * uses, so a cancelled editor redraws with the shapes already loaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            active_emoji_text = db.getActiveShapes();
        }
        str_share_text = "\n";
        displayData();
    }

//ads code

    AdRequest interstitial_adRequest;
    /**
     * Built by LoadAd. It stays null until LoadAd reaches the line that creates it, which is why
     * ShowInterstitialAd checks it for null.
     */
    InterstitialAd ad_mob_interstitial;

    /**
     * Runs the ad and consent check on every resume, not only on first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AdMobConsent();
    }

    /**
     * Reads the REMOVE_ADS preference. In the branch where ads are allowed and the device is
     * online, users not flagged EEA_USER get an ad load right away. Users flagged EEA_USER get one
     * only once ADS_CONSENT_SET is stored; otherwise PPNClass runs its consent process.
     */
    private void AdMobConsent() {
        Boolean REMOVE_ADS = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
        REMOVE_ADS = true;
        if (!REMOVE_ADS) {
            if (PPNClass.isOnline(this)) {
                Boolean EEA_USER = FastSave.getInstance().getBoolean("EEA_USER", false);
                if (EEA_USER) {
                    Boolean ADS_CONSENT_SET = FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false);
                    if (ADS_CONSENT_SET) {
                        //load ad
                        LoadAd();
                    } else {
                        //ask for consent
                        PPNClass.DoConsentProcess(EditorActivity.this, editor_activity);
                    }
                } else {
                    //load ad
                    LoadAd();
                }
            }
        }
    }

    /**
     * Builds the ad request and attaches the "npa" = "1" network extra only when
     * SHOW_NON_PERSONALIZE_ADS is stored; the Google Mobile Ads SDK reads that extra as a request
     * for non-personalized ads. The listener finishes this activity when the ad is closed, so an
     * ad shown from onBackPressed still ends with the editor closed. Exceptions are printed and
     * leave the ad unloaded.
     */
    private void LoadAd() {
        try {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            Boolean SHOW_NON_PERSONALIZE_ADS = FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false);
            if (SHOW_NON_PERSONALIZE_ADS) {
                interstitial_adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                interstitial_adRequest = new AdRequest.Builder()
                        .build();
            }
            ad_mob_interstitial = new InterstitialAd(EditorActivity.this);
            ad_mob_interstitial.setAdUnitId(PPNHelper.ad_mob_interstitial_id);
            ad_mob_interstitial.loadAd(interstitial_adRequest);
            ad_mob_interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    BackScreen();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                }

                @Override
                public void onAdLoaded() {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * After the normal back handling, reads REMOVE_ADS and either tries the interstitial or goes
     * straight to BackScreen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Boolean REMOVE_ADS = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
        REMOVE_ADS = true;
        if (!REMOVE_ADS) {
            ShowInterstitialAd();
        } else {
            BackScreen();
        }
    }

    /**
     * Shows the interstitial only when it exists and has loaded; in either other case it calls
     * BackScreen, so back does not wait on a missing or unloaded ad.
     */
    private void ShowInterstitialAd() {
        if (ad_mob_interstitial != null) {
            if (ad_mob_interstitial.isLoaded()) {
                ad_mob_interstitial.show();
            } else {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }

    /**
     * Shared exit used by the back paths and by onAdClosed; it only finishes the activity.
     */
    private void BackScreen() {
        finish();
    }
}

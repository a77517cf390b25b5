/*
 * Builds multi-line text pictures by repeating one emoji and padding with plain spaces: the
 * letters a to z, a star, a heart and a blank spacer. Every picture method except the spacer
 * builds its rows from two helpers joined with "\n": addSpace turns a width in half-unit steps
 * into spaces, and add_emoji repeats the emoji a given number of times through get_emoji. The
 * private static fix_space is the one piece of shared state. Most rows use it, scaled by factors
 * such as /2, /6, *1.25 or *1.5, as a left margin, and the letter rows also use it as a trailing
 * pad. Each method that takes an emChar array reads only its first element.
 */
package com.zenratia.emoji.text.classes;

/**
 * The class holds no instance state, so all calls are independent; the only shared value is
 * fix_space, and it is not final, so changing it moves the margins of every shape that scales from
 * it at once. With its value 6.0, and addSpace emitting two spaces per unit, the scalings work out
 * to these margins: fix_space is 12 spaces, /2 is 6, /1.5 is 8, /4 is 3, /6 is 2, *1.25 is 15 and
 * *1.5 is 18. Each shape method needs an emChar array with at least one element; an empty array
 * throws ArrayIndexOutOfBoundsException and a null one throws NullPointerException on the first
 * emChar[0] read.
 */
public final class SingleShape {
	// Class that contains the text emoji shapes for English letters
	// One or two Emojis in the corresponding shape in a position depending on the particular shape is placed in combination with space string
	private static float fix_space = (float) 6.00;
	//To have a different font base match fix_space
	
	public static String aShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space/2) + addSpace((float) 9.5) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + addSpace((float) 8.0) + add_emoji (3, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + addSpace((float) 6.5) + add_emoji (4, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + addSpace((float) 5.5) + add_emoji (5, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + addSpace((float) 3.5) + add_emoji (3, emChar[0]) +addSpace((float) 1.5)+ add_emoji (3, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + addSpace((float) 3.0) + add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + addSpace((float) 1.5) +add_emoji (8, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 1.0)+ add_emoji (3, emChar[0])  + addSpace((float) 6.0) + add_emoji (3, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 0.5)+ add_emoji (3, emChar[0])+  addSpace((float) 7.0) + add_emoji (3, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +add_emoji (3, emChar[0])  + addSpace((float) 8.0) + add_emoji (3, emChar[0])+ addSpace(fix_space/6);
		// The result is ten rows, each opened by a newline and none closed by one, so the string
		// starts with a line break and ends with the 2-space fix_space/6 pad. Every row starts
		// with the 6-space fix_space/2 margin plus its own indent, which shrinks from 9.5 to 0
		// units while the runs widen 2, 3, 4, 5 to form the apex. Rows 5 and 8 to 10 split into
		// two 3-emoji legs with gaps of 1.5, 6, 7 and 8 units. For example, row 1 is 6 + 19
		// spaces, two emoji, then 2 spaces.
		return (emoji_shape);
	}
	/**
	 * Draws the letter with a flat left edge: each row is the 12-space fix_space margin followed
	 * by one solid run of emoji, with no inner gaps. Runs of 6 on rows 1, 5, 6 and 10 and 7 on the
	 * other rows make the two bowls, so the outline comes only from the different run lengths at
	 * the right end.
	 */
	public static String bShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space) + add_emoji (6, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (7, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (7, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (7, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (6, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (6, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ add_emoji (6, emChar[0])+ addSpace(fix_space/6);
		// For example, row 2 is 12 spaces, seven emoji, then the 2 trailing spaces.
		return (emoji_shape);
	}
	/**
	 * Each row holds a single run after the 12-space margin. The indents are 4, 2, 0.5, 0.5, 0, 0,
	 * 0.5, 0.5, 2 and 4 units, mirrored top to bottom. The runs are 3 and 5 at the ends and 2 on
	 * the six middle rows. The opening on the right comes only from those short middle runs; no
	 * spaces are written on that side.
	 */
	public static String cShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space) +addSpace((float) 4.0)+ add_emoji (3, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 2.0)+ add_emoji (5, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 0.5)+ add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 0.5)+add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 0.5)+ add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 0.5)+ add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 2.0)+ add_emoji (5, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+addSpace((float) 4.0)+ add_emoji (3, emChar[0])+ addSpace(fix_space/6);
		// Row 3 works out to 12 + 1 = 13 spaces, two emoji and 2 trailing spaces, so the half-unit
		// indent adds exactly one space.
		return (emoji_shape);
	}
	/**
	 * Like bShape, every row is the margin plus one solid run. The runs are 5, 6, six rows of 7,
	 * then 6, 5, so the right side bulges by run length alone and the rows mirror top to bottom.
	 */
	public static String dShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space) + add_emoji (5, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (6, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (7, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (7, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (6, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (5, emChar[0]) + addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * Rows 1, 2, 9 and 10 hold 7-emoji bars, rows 5 and 6 a 5-emoji middle bar, and the remaining
	 * rows only the 2-emoji stem. All rows sit on the same 12-space margin, so the stem and bars
	 * share one left edge.
	 */
	public static String eShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space) + add_emoji (7, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (5, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (5, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (7, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (7, emChar[0]) + addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * The first eight rows are identical to eShape. Only rows 9 and 10 drop from 7 emoji to 2,
	 * which removes the bottom bar. A change to the stem or the upper bars has to be made in both
	 * methods to keep the two letters matching.
	 */
	public static String fShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space) + add_emoji (7, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (5, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (5, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0]) + addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * Rows 6 to 8 are the only ones with inner gaps. After the 2-emoji left stroke and a 6-unit
	 * (12-space) gap, row 6 places a 3-emoji bar, and rows 7 and 8 place two single emoji 2 units
	 * apart. Because every inner piece on those rows starts after the same two emoji and 12
	 * spaces, their left edges line up by character count. The top and bottom rows curve in with
	 * indents of 5.5, 2.5, 2.5 and 4.5 units.
	 */
	public static String gShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space)+ addSpace((float) 5.5) + add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ addSpace((float) 2.5) + add_emoji (5, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])  + addSpace((float) 6.0) +add_emoji (3, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0]) + addSpace((float) 6.0) + add_emoji (1, emChar[0]) + addSpace((float) 2.0) + add_emoji (1, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])   + addSpace((float) 6.0) + add_emoji (1, emChar[0])  + addSpace((float) 2.0) + add_emoji (1, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 2.5) +add_emoji (4, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 4.5)  + add_emoji (3, emChar[0]) + addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * The letter is two 2-emoji posts 8 units (16 spaces) apart on rows 1 to 4 and 7 to 10, joined
	 * on rows 5 and 6 by a solid run of 7 emoji. The crossbar is written independently of the post
	 * gap, so changing 8.0 on the post rows does not resize rows 5 and 6.
	 */
	public static String hShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 8.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])   + addSpace((float) 8.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])  + addSpace((float) 8.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 8.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0]) + addSpace((float) 8.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +  add_emoji (2, emChar[0])+ addSpace((float) 8.0) + add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])  + addSpace((float) 8.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0]) + addSpace((float) 8.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * The margin is fix_space*1.25, which is 7.5 units or 15 spaces. The (float) cast on 1.25 is
	 * needed because multiplying the float field by a double literal would produce a double, which
	 * addSpace(float) does not accept. Rows 1, 2, 9 and 10 hold 6-emoji bars, and rows 3 to 8
	 * indent another 5 units (10 spaces) for a 2-emoji stem.
	 */
	public static String iShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space*(float)1.25) + add_emoji (6, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.25) + add_emoji (6, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.25) +addSpace((float) 5.0)+add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.25) +addSpace((float) 5.0)+add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.25) +addSpace((float) 5.0)+add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.25) +addSpace((float) 5.0)+ add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.25) + addSpace((float) 5.0)+add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.25)+ addSpace((float) 5.0)+add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.25) + add_emoji (6, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.25)+ add_emoji (6, emChar[0]) + addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * Each row adds its own indent to the 12-space margin: 3 units before the 6-emoji top bar, and
	 * 9 units before the 2-emoji stem on rows 3 to 7. Row 8 places one hook emoji, then 6.5 units,
	 * then the stem. Rows 9 and 10 close the bottom with 5 and 4 emoji indented 1 unit.
	 */
	public static String jShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space)+ addSpace((float) 3.0) + add_emoji (6, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ addSpace((float) 3.0) + add_emoji (6, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ addSpace((float) 9.0) +add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ addSpace((float) 9.0) +add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ addSpace((float) 9.0) +add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ addSpace((float) 9.0) +add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ addSpace((float) 9.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ add_emoji (1, emChar[0])+ addSpace((float) 6.5) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ addSpace((float) 1.0)+ add_emoji (5, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ addSpace((float) 1.0)+add_emoji (4, emChar[0])  + addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * Each row has an 18-space margin (fix_space*1.5 = 9 units), then a 2-emoji stem, a gap and a
	 * 2-emoji arm. The gap runs 4, 3, 2, 1, 0, 0, 1, 2, 3 and 4 units. At 0.0, addSpace returns an
	 * empty string, so rows 5 and 6 hold four adjacent emoji forming the joint.
	 */
	public static String kShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space*(float)1.5)+ add_emoji (2, emChar[0])+  addSpace((float) 4.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5) + add_emoji (2, emChar[0])+ addSpace((float) 3.0) + add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5) +add_emoji (2, emChar[0])+ addSpace((float) 2.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5)+ add_emoji (2, emChar[0])+  addSpace((float) 1.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5)+ add_emoji (2, emChar[0])+ addSpace((float) 0.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5)+add_emoji (2, emChar[0])+addSpace((float) 0.0)+add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5) + add_emoji (2, emChar[0])+ addSpace((float) 1.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5) + add_emoji (2, emChar[0])+ addSpace((float) 2.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5) + add_emoji (2, emChar[0])+ addSpace((float) 3.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5) + add_emoji (2, emChar[0])+ addSpace((float) 4.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * The letter uses kShape's 18-space margin: eight rows of a 2-emoji stem followed by two rows
	 * of a 6-emoji base, all flush with that margin.
	 */
	public static String lShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space*(float)1.5) + add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5)+ add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5)+ add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5)+ add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5)+ add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5) + add_emoji (6, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space*(float)1.5) + add_emoji (6, emChar[0]) + addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * Each row starts with the 6-space fix_space/2 margin, plus 1 unit on row 1 and 2 units on the
	 * other rows. On rows 1 to 5, single emoji inside the posts form the diagonals. Their inner
	 * gap shrinks 7, 3, 2, 1, 0 units while the outer gaps grow 0, 1, 1.5, 2, 2.5, and on row 5
	 * they touch. Rows 2 to 5 spend the same 5 units between the posts, so only the singles move.
	 * Rows 6 to 10 keep only the posts; row 6 writes its 10 units as 6.0 + 4.0, the same 20 spaces
	 * as addSpace(10.0).
	 */
	public static String mShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space/2)+ addSpace((float) 1.0) + add_emoji (2, emChar[0])+ add_emoji (1, emChar[0])  +addSpace((float) 7.0)+ add_emoji (1, emChar[0])+add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2)+ addSpace((float) 2.0) + add_emoji (2, emChar[0])+ addSpace((float) 1.0)+ add_emoji (1, emChar[0])  +addSpace((float) 3.0)+ add_emoji (1, emChar[0])+addSpace((float) 1.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2)+ addSpace((float) 2.0) + add_emoji (2, emChar[0])+ addSpace((float) 1.5)+ add_emoji (1, emChar[0])  +addSpace((float) 2.0)+ add_emoji (1, emChar[0])+addSpace((float) 1.5)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2)+ addSpace((float) 2.0) + add_emoji (2, emChar[0])+ addSpace((float) 2.0)+ add_emoji (1, emChar[0])  +addSpace((float) 1.0)+ add_emoji (1, emChar[0])+addSpace((float) 2.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2)+ addSpace((float) 2.0) + add_emoji (2, emChar[0])+ addSpace((float) 2.5)+ add_emoji (1, emChar[0])  + add_emoji (1, emChar[0])  +addSpace((float) 2.5)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 2.0)+ add_emoji (2, emChar[0])  +addSpace((float) 6.0)+ addSpace((float) 4.0) + add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 2.0)+ add_emoji (2, emChar[0]) + addSpace((float) 10.0) + add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 2.0)+ add_emoji (2, emChar[0]) + addSpace((float) 10.0) + add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 2.0)+ add_emoji (2, emChar[0]) + addSpace((float) 10.0) + add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 2.0)+ add_emoji (2, emChar[0])+ addSpace((float) 10.0) + add_emoji (2, emChar[0])+ addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * This letter has nine rows, not ten. Each row is a post, a gap, one diagonal emoji, a second
	 * gap and the other post. The first gap grows from 1 to 9 units while the second shrinks from
	 * 9 to 1, so every row holds 10 units (20 spaces) and 5 emoji, and only the diagonal moves. A
	 * row added here must keep that 10-unit sum, or the right post shifts.
	 */
	public static String nShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 1.0)+ add_emoji (1, emChar[0])  +addSpace((float) 9.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])+ addSpace((float) 2.0)+ add_emoji (1, emChar[0])  +addSpace((float) 8.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 3.0)+ add_emoji (1, emChar[0])  +addSpace((float) 7.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 4.0)+ add_emoji (1, emChar[0])  +addSpace((float) 6.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 5.0)+ add_emoji (1, emChar[0])  +addSpace((float) 5.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 6.0)+ add_emoji (1, emChar[0])  +addSpace((float) 4.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 7.0)+ add_emoji (1, emChar[0])  +addSpace((float) 3.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 8.0)+ add_emoji (1, emChar[0])  +addSpace((float) 2.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 9.0)+ add_emoji (1, emChar[0])  +addSpace((float) 1.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * The margin is fix_space/1.5, which is 4 units or 8 spaces; without the (float) cast the
	 * quotient would be a double that addSpace(float) cannot take. The outline mirrors top to
	 * bottom. Indents of 8, 5 and 2.5 units carry runs of 3, 5 and 7 emoji, four rows of 9 emoji
	 * sit at the margin, and then the first three rows repeat in reverse.
	 */
	public static String oShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here		
		String emoji_shape = "\n" + addSpace(fix_space/(float)1.5) + addSpace((float) 8.0) + add_emoji (3, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/(float)1.5) + addSpace((float) 5.0)+ add_emoji (5, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/(float)1.5) + addSpace((float) 2.5) + add_emoji (7, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/(float)1.5) + add_emoji (9, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/(float)1.5) + add_emoji (9, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/(float)1.5) + add_emoji (9, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/(float)1.5) + add_emoji (9, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/(float)1.5)+ addSpace((float) 2.5) + add_emoji (7, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/(float)1.5)+addSpace((float) 5.0)+ add_emoji (5, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/(float)1.5) +addSpace((float) 8.0)+ add_emoji (3, emChar[0])+ addSpace(fix_space/6);
		// Row 1, for example, is 8 + 16 = 24 spaces, three emoji and 2 trailing spaces.
		return (emoji_shape);
	}
	/**
	 * Rows 1 to 5 repeat bShape's upper bowl (6, 7, 7, 7 and 6 emoji after the 12-space margin),
	 * and rows 6 to 10 keep only a 2-emoji stem on that same margin.
	 */
	public static String pShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here			
		String emoji_shape = "\n" + addSpace(fix_space) + add_emoji (6, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (6, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])+ addSpace(fix_space/6)+
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])+ addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * The rows are oShape's, with the smaller 6-space fix_space/2 margin in place of 8 spaces. A
	 * tail is added: row 9 appends one emoji 1 unit after its 5-emoji run, and row 10 appends two
	 * emoji 5 units after its 3-emoji run.
	 */
	public static String qShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here			
		String emoji_shape = "\n" + addSpace(fix_space/2) + addSpace((float) 8.0) + add_emoji (3, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + addSpace((float) 5.0)+ add_emoji (5, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + addSpace((float) 2.5) + add_emoji (7, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + add_emoji (9, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + add_emoji (9, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + add_emoji (9, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + add_emoji (9, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2)+ addSpace((float) 2.5) + add_emoji (7, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2)+addSpace((float) 5.0)+ add_emoji (5, emChar[0]) + addSpace((float) 1.0)+add_emoji (1, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 8.0)+ add_emoji (3, emChar[0])+ addSpace((float) 5.0)+add_emoji (2, emChar[0])+ addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * The letter has eleven rows. The first five form the bowl from bShape and pShape (6, 7, 7, 7,
	 * 6 emoji). Each of the next six rows holds a 2-emoji stem and a 2-emoji leg, with a gap that
	 * grows by one unit per row from 1 to 6, so the leg slants right.
	 */
	public static String rShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here			
		String emoji_shape = "\n" + addSpace(fix_space) +add_emoji (6, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (6, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 1.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 2.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 3.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 4.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ add_emoji (2, emChar[0])+ addSpace((float) 5.0)+add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ add_emoji (2, emChar[0])+ addSpace((float) 6.0)+add_emoji (2, emChar[0])+ addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * Bars of 5 emoji (indented 2 units) and 7 emoji open the shape at the top and close it,
	 * mirrored, at the bottom. Rows 3 to 8 each place one 2-emoji stroke, with the indent stepping
	 * 1, 3, 5, 7, 9 and 11 units. The middle is therefore a left-to-right diagonal that moves 2
	 * units (4 spaces) per row.
	 */
	public static String sShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here			
		String emoji_shape = "\n" + addSpace(fix_space) + addSpace((float) 2.0)+add_emoji (5, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 1.0)+add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 3.0)+add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 5.0)+add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 7.0)+add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 9.0)+add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 11.0)+add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (7, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 2.0) +add_emoji (5, emChar[0])+ addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * Two rows hold an 8-emoji bar, and eight rows hold a 2-emoji stem indented 8 units (16
	 * spaces) past the 12-space margin, 28 spaces in all.
	 */
	public static String tShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here			
		String emoji_shape = "\n" + addSpace(fix_space) +add_emoji (8, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (8, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 8.0)+ add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 8.0)+ add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 8.0)+ add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 8.0)+add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ addSpace((float) 8.0)+ add_emoji (2, emChar[0]) +addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 8.0)+add_emoji (2, emChar[0]) +addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+addSpace((float) 8.0)+add_emoji (2, emChar[0])+addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+addSpace((float) 8.0)+add_emoji (2, emChar[0])+ addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * The letter is two 2-emoji posts, 9 units apart on rows 1 to 3. From row 4 to row 8, the
	 * indent grows by 0.5 unit and the gap shrinks by 1 unit per row, so both sides close in by
	 * one space per row in character count. Rows 9 and 10 close the bottom with 5 emoji at 3 units
	 * and 3 emoji at 5.5 units.
	 */
	public static String uShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here			
		String emoji_shape = "\n" + addSpace(fix_space)+add_emoji (2, emChar[0])+  addSpace((float) 9.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (2, emChar[0])+ addSpace((float) 9.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 9.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 0.5)+add_emoji (2, emChar[0])+  addSpace((float) 8.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 1.0) + add_emoji (2, emChar[0]) +  addSpace((float) 7.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 1.5)  + add_emoji (2, emChar[0])+ addSpace((float) 6.0) + add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 2.0) + add_emoji (2, emChar[0])  + addSpace((float) 5.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 2.5) +add_emoji (2, emChar[0])  + addSpace((float) 4.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 3.0) + add_emoji (5, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 5.5) +add_emoji (3, emChar[0]) + addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * Every row but the last two narrows like uShape's lower half: the indent goes 0 to 3.5 in
	 * half-unit steps while the gap drops by one unit per row, from 8 to 1. A 3-emoji join at 5
	 * units and a 2-emoji point at 6.5 units finish it.
	 */
	public static String vShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here			
		String emoji_shape = "\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 8.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 0.5)+ add_emoji (2, emChar[0])+  addSpace((float) 7.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 1.0) + add_emoji (2, emChar[0])+  addSpace((float) 6.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 1.5) + add_emoji (2, emChar[0])+ addSpace((float) 5.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 2.0)  + add_emoji (2, emChar[0])+ addSpace((float) 4.0)  +  add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 2.5) + add_emoji (2, emChar[0])  + addSpace((float) 3.0) +add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 3.0) + add_emoji (2, emChar[0])   + addSpace((float) 2.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 3.5) + add_emoji (2, emChar[0])   + addSpace((float) 1.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 5.0)+add_emoji (3, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 6.5)+add_emoji (2, emChar[0]) + addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * Every row uses the 6-space fix_space/2 margin. Rows 1 to 7 are two posts whose indent grows
	 * 0.5 unit and whose gap shrinks 1.0 unit per row, from 16.5 to 10.5. Row 8 adds a third post
	 * between them. Rows 9 and 10 place single emoji 1 and then 2 units apart, and the 0.0 widths
	 * on row 10 return empty strings so those singles sit directly against the posts.
	 */
	public static String wShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here			
		String emoji_shape = "\n" + addSpace(fix_space/2) + add_emoji (2, emChar[0])+ addSpace((float) 16.5) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + addSpace((float) 0.5)+ add_emoji (2, emChar[0])+  addSpace((float) 15.5) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 1.0) + add_emoji (2, emChar[0])+  addSpace((float) 14.5) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) + addSpace((float) 1.5)  + add_emoji (2, emChar[0])+ addSpace((float) 13.5) +add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 2.0) + add_emoji (2, emChar[0])  + addSpace((float) 12.5) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 2.5)+  add_emoji (2, emChar[0])  + addSpace((float) 11.5) +  add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 3.0) + add_emoji (2, emChar[0])  + addSpace((float) 10.5) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 3.5) + add_emoji (2, emChar[0])+  addSpace((float) 2.0) + add_emoji (2, emChar[0])  + addSpace((float) 2.0)+ add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 4.0)+  add_emoji (2, emChar[0])  + addSpace((float) 1.0) +add_emoji (1, emChar[0])   + addSpace((float) 1.0)+add_emoji (1, emChar[0])    + addSpace((float) 1.0)+ add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space/2) +addSpace((float) 4.5)+ add_emoji (2, emChar[0]) +addSpace((float) 0.0)+ add_emoji (1, emChar[0])  +  addSpace((float) 2.0) + add_emoji (1, emChar[0])+addSpace((float) 0.0)+add_emoji (2, emChar[0])  + addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * The rows mirror top to bottom. Indents of 0, 1, 2 and 3 units pair with gaps of 7, 5, 3 and
	 * 1 between two 2-emoji strokes, so in space count the left stroke moves right and the right
	 * stroke moves left by one unit per row. Two centre rows hold a single 2-emoji run at 6 units,
	 * and then the first four rows repeat in reverse.
	 */
	public static String xShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here			
		String emoji_shape = "\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 7.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 1.0)+ add_emoji (2, emChar[0])+  addSpace((float) 5.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 2.0) + add_emoji (2, emChar[0])+  addSpace((float) 3.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 3.0)  + add_emoji (2, emChar[0])+ addSpace((float) 1.0) + add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 6.0)  + add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 6.0)  +  add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 3.0)  + add_emoji (2, emChar[0])  + addSpace((float) 1.0)+ add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 2.0)  + add_emoji (2, emChar[0])  +addSpace((float) 3.0)+ add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 1.0)+ add_emoji (2, emChar[0]) +addSpace((float) 5.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space)+ add_emoji (2, emChar[0])+ addSpace((float) 7.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * The top four rows follow xShape's converging pattern, with gaps of 9, 7, 5 and 3 units. Row
	 * 5 joins the arms with 3 emoji at 6 units, and rows 6 to 10 carry a 2-emoji stem at 7 units.
	 */
	public static String yShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here			
		String emoji_shape = "\n" + addSpace(fix_space) + add_emoji (2, emChar[0])+ addSpace((float) 9.0) + add_emoji (2, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 1.0)+ add_emoji (2, emChar[0])+  addSpace((float) 7.0) + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 2.0) + add_emoji (2, emChar[0])+  addSpace((float) 5.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 3.0)  + add_emoji (2, emChar[0])+ addSpace((float) 3.0) + add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 6.0)  + add_emoji (3, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 7.0)  +  add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 7.0)  + add_emoji (2, emChar[0])+  addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 7.0)  + add_emoji (2, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 7.0)  + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 7.0)+ add_emoji (2, emChar[0])+ addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * 8-emoji bars fill the first two and last two rows. Rows 3 to 8 carry one 2-emoji stroke
	 * whose indent drops 11, 9, 7, 5, 3 and 1 units, the reverse of sShape's diagonal.
	 */
	public static String zShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here			
		String emoji_shape = "\n" + addSpace(fix_space) + add_emoji (8, emChar[0])+ addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (8, emChar[0]) + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 11.0)+add_emoji (2, emChar[0])+  addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 9.0) + add_emoji (2, emChar[0])  + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 7.0) + add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 5.0)+  add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +addSpace((float) 3.0)  +  add_emoji (2, emChar[0])  +  addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + addSpace((float) 1.0)  + add_emoji (2, emChar[0])   + addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) + add_emoji (8, emChar[0])   +  addSpace(fix_space/6) +
							"\n" + addSpace(fix_space) +add_emoji (8, emChar[0]) + addSpace(fix_space/6);
		return (emoji_shape);
	}
	/**
	 * The first row opens with a newline and every other row follows a newline placed at the end
	 * of the previous row, so the result has the same shape as the letters: a leading newline and
	 * no trailing one. These rows carry no trailing fix_space/6 pad. The margin is fix_space/4,
	 * which is 3 spaces. The runs grow 1, 2, 3 for the top point, jump to 10 for the arms, taper
	 * 9, 8, 7, and then split into feet of 3, 2 and 1 emoji whose gap widens 3, 8 and 13 units.
	 */
	public static String starShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here
		String emoji_shape = "\n" + addSpace(fix_space/4) + addSpace((float) 11.0) + add_emoji (1, emChar[0])+ "\n" +
								addSpace(fix_space/4) + addSpace((float) 10.0) + add_emoji (2, emChar[0])+ "\n" +
								addSpace(fix_space/4) + addSpace((float) 9.0) + add_emoji (3, emChar[0])+ "\n" +
								addSpace(fix_space/4) + add_emoji (10, emChar[0])+ "\n" +
								addSpace(fix_space/4) + addSpace((float) 1.5) + add_emoji (9, emChar[0])+ "\n" +
								addSpace(fix_space/4) + addSpace((float) 2.5) + add_emoji (8, emChar[0])+ "\n" +
								addSpace(fix_space/4) + addSpace((float) 3.5) + add_emoji (7, emChar[0])+ "\n" +
								addSpace(fix_space/4) + addSpace((float) 3.5) + add_emoji (3, emChar[0])+ addSpace((float) 3.0) + add_emoji (3, emChar[0]) + "\n" +
								addSpace(fix_space/4) + addSpace((float) 3.5) + add_emoji (2, emChar[0])+ addSpace((float) 8.0) + add_emoji (2, emChar[0])+ "\n" +
								addSpace(fix_space/4) + addSpace((float) 3.5) + add_emoji (1, emChar[0]) + addSpace((float) 13.0) + add_emoji (1, emChar[0]);
		// Row 4, for example, is 3 spaces and then ten emoji with no indent, the widest row of the
		// star.
		return (emoji_shape);
	}
	/**
	 * The spacer is a newline and 19 spaces (9.5 units), with no emoji and no use of fix_space. It
	 * takes no arguments, so unlike the other shapes it cannot fail on its input.
	 */
	public static String spaceShape() {
		// Add Emoji characters and spaces here
		String emoji_shape = "\n" + addSpace((float) 9.5);
		return (emoji_shape);
	}
	/**
	 * Rows 1 to 3 draw the two lobes as paired runs of 3, 4 and 5 emoji with gaps of 3, 2 and 1
	 * units. Rows 4 and 5 are 11-emoji runs with no margin at all, because they leave out the
	 * 2-space fix_space/6 prefix that every other row starts with. From row 6, the runs shrink 9,
	 * 7, 5, 3, 1 while the indent grows 1.5, 4, 6.5, 9, 11.5, so the indent rises 2.5 units for
	 * each two emoji removed. Like starShape, the rows have no trailing pad.
	 */
	public static String heartShape(int[] emChar, int mode) {
		// Add Emoji characters and spaces here	
		String emoji_shape = "\n" + addSpace(fix_space/6) + addSpace((float)4.0) + add_emoji (3, emChar[0])+ addSpace((float) 3.0)
							+ add_emoji (3, emChar[0]) +
							"\n" + addSpace(fix_space/6) + addSpace((float)2.0) + add_emoji (4, emChar[0])+ addSpace((float) 2.0)
					+ add_emoji (4, emChar[0]) +
					"\n" + addSpace(fix_space/6) + add_emoji (5, emChar[0])+ addSpace((float) 1.0)
					+ add_emoji (5, emChar[0]) +
					"\n" + add_emoji (11, emChar[0]) +
					"\n" + add_emoji (11, emChar[0]) +
					"\n" + addSpace(fix_space/6) + addSpace((float) 1.5) + add_emoji (9, emChar[0]) +
							"\n" + addSpace(fix_space/6) + addSpace((float) 4.0) + add_emoji (7,
						emChar[0]) + "\n" +
							addSpace(fix_space/6) + addSpace((float) 6.5) + add_emoji (5, emChar[0]) + "\n" +
							addSpace(fix_space/6) + addSpace((float) 9.0) + add_emoji (3, emChar[0]) + "\n" +
							addSpace(fix_space/6) + addSpace((float) 11.5) + add_emoji (1, emChar[0]);
		// The last row, for example, is 2 + 23 = 25 spaces followed by a single emoji, and nothing
		// follows it.
		return (emoji_shape);
	}
	/**
	 * The width is converted to spaces at two characters per unit, so 9.5 gives 19 spaces and 0.5
	 * gives one. Every width the shapes pass is a multiple of 0.5, so no fraction of a space is
	 * lost.
	 */
	private static String addSpace (float space_count) {
		//  A combination of spaces is easier for text spcaing. Add a single space character x2 for half space
		String space_separator = "";
		// The int cast truncates toward zero, so a width of 0.75 would give 1 space. A width of 0
		// or below makes the loop run no passes and returns the empty string, which the 0.0 gaps
		// in kShape and wShape use. Multiples of 0.5 are exact in float, so the doubled value is a
		// whole number before the cast.
		for (int a = 1; a <= (int)(space_count*2); a++) {
			// Each pass appends exactly one space, so the length of the result equals the
			// truncated doubled width.
			space_separator += " ";
		}		
		// The result is never null: when the loop runs no passes, the empty string it started with
		// is returned.
		return space_separator;
	}
	/**
	 * The count is in emoji, not in the half units addSpace uses. A count of zero or less skips
	 * the loop and yields the empty string.
	 */
	private static String add_emoji (int emoji_count, int emChar) {
		//  Repeat the emoji for the given code point emoji_count times
		String em_shape = "";
		for (int a = 1; a <= emoji_count; a++) {
			// get_emoji converts the same code point again on every pass. For a code point above
			// U+FFFF, each pass adds two chars, so the length() of the result is twice
			// emoji_count.
			em_shape += get_emoji(emChar);
		}		
		return em_shape;
	}	
	/**
	 * Character.toChars returns one char for a code point in the Basic Multilingual Plane and a
	 * surrogate pair above U+FFFF. It throws IllegalArgumentException for a value that is not a
	 * valid code point, so a bad emChar[0] makes any shape fail on its first emoji.
	 */
	private static String get_emoji(int emChar) {
		//  Convert the code point to its string form
		String emStr = new String(Character.toChars(emChar));
		// A new String is built on each call, and the result is not cached between calls.
		return emStr;		
	}
}

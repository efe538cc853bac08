/*
 * Builds and shows a PrinoVelDialog from a fixed set of static settings every time an instance is
 * created. The constructor first calls the native Runnable(). It then copies each static content,
 * animation, style, preference and font field into one PrinoVelDialog.Builder chain and ends with
 * create().show(), so constructing an instance displays the dialog. The negative button's click
 * handler and the remaining static methods are declared native and have no Java body. The class
 * also holds many private credit text and link constants.
 */
package io.prinovel.diaIog;

import android.content.Context;
import android.view.View;

import np.dcc.protect.EntryPoint;

/**
 * All state is static, so every instance shows the same settings. Until something assigns them,
 * the fields keep Java defaults: null for strings, 0 for ints, false for CANCELABLE and 0.0f for
 * DIM_AMOUNT.
 */
public class PrinoVelDialog$101 {

    // --- Dialog Content ---
    private static String TITLE;
    /**
     * Each size, color and gravity int goes to its builder setter unchanged, so its meaning is set
     * by PrinoVelDialog.Builder.
     */
    private static int TITLE_SIZE;
    private static int TITLE_COLOR;
    private static int TITLE_GRAVITY;

    private static String MESSAGE;
    private static int MESSAGE_SIZE;
    private static int MESSAGE_COLOR;
    private static int MESSAGE_GRAVITY;

    /**
     * POSITIVE supplies only the button text; the constructor passes a null click listener
     * alongside it.
     */
    private static String POSITIVE;
    private static int POSITIVE_SIZE;
    private static int POSITIVE_COLOR;

    /**
     * NEGATIVE labels the button whose listener is the native onClick created in the constructor.
     */
    private static String NEGATIVE;
    private static int NEGATIVE_SIZE;
    private static int NEGATIVE_COLOR;

    private static String LINK;

    // --- Dialog Animation and Behavior ---
    private static int IN_ANIMATION;
    /**
     * Each duration is passed with its animation in one call: IN values to setDialogAnimationIn,
     * OUT values to setDialogAnimationOut.
     */
    private static int IN_DURATION;
    private static int OUT_ANIMATION;
    private static int OUT_DURATION;
    private static int CORNER_RADIUS;
    /**
     * If still unassigned, the builder receives false here and 0.0f for DIM_AMOUNT.
     */
    private static boolean CANCELABLE;
    private static float DIM_AMOUNT;

    // --- Dialog Style ---
    private static int DIALOG_COLOR;
    private static int DIALOG_PADDING;
    private static int DIALOG_MARGIN;
    private static int DIALOG_GRAVITY;

    // --- Shared Preferences ---
    private static int SHOW_TIMES;
    /**
     * SHOW_TIMES and PREF_NAME are passed together, in that order, to setShowTimes.
     */
    private static String PREF_NAME;

    // --- Typography ---
    private static String FONT_TITLE;
    /**
     * setFont takes the four names in title, message, positive, negative order. Swapping two
     * fields here swaps those fonts on screen.
     */
    private static String FONT_MESSAGE;
    private static String FONT_POSITIVE;
    private static String FONT_NEGATIVE;

    // Binds the native method bodies of this class
    static {
        // This block runs once, when the class first loads, so it always runs before the first
        // constructor call reaches Runnable().
        EntryPoint.stub(19);
    }

    public PrinoVelDialog$101(Context context) {
        // Runnable() runs before any static field is read into the builder, so any values it
        // leaves in those fields are the ones shown. Moving the call later would let the dialog
        // use the earlier values.
        Runnable();

        // Every construction makes a new Builder and a new dialog; the instance keeps no reference
        // to either.
        PrinoVelDialog.Builder builder = new PrinoVelDialog.Builder(context);
        // The order of the setters does not change the values, but create().show() must come last
        // so the dialog is built with all of them.
        builder.setTitle(TITLE).setTitleSize(TITLE_SIZE).setTitleColor(TITLE_COLOR).setTitleGravity(TITLE_GRAVITY)
            .setMessage(MESSAGE).setMessageSize(MESSAGE_SIZE).setMessageColor(MESSAGE_COLOR).setMessageGravity(MESSAGE_GRAVITY)
            .setPositive(POSITIVE, null).setPositiveSize(POSITIVE_SIZE).setPositiveColor(POSITIVE_COLOR)
    .setNegative(NEGATIVE, new View.OnClickListener() {
        static {
            // This static block belongs to the anonymous listener class. It runs when that class
            // first loads, the first time the constructor creates the listener, which is after
            // Runnable() has run.
            EntryPoint.stub(18);
        }

        // The click body is native; the Java side passes only the clicked View.
        @Override
        public native void onClick(View v);
    })
            .setNegativeSize(NEGATIVE_SIZE).setNegativeColor(NEGATIVE_COLOR)
    .setDialogAnimationIn(IN_ANIMATION, IN_DURATION).setDialogAnimationOut(OUT_ANIMATION, OUT_DURATION)
            .setCornerRadius(CORNER_RADIUS).setCancelable(CANCELABLE).setDialogDimAmount(DIM_AMOUNT)
            .setDialogColor(DIALOG_COLOR).setDialogPadding(DIALOG_PADDING).setDialogMargin(DIALOG_MARGIN).setDialogGravity(DIALOG_GRAVITY)
            .setShowTimes(SHOW_TIMES, PREF_NAME).setFont(FONT_TITLE, FONT_MESSAGE, FONT_POSITIVE, FONT_NEGATIVE).create().show();
    }

    /**
     * Private static final fields with literal values are compile-time constants: Java code gets
     * them inlined, and native code can reach them only by name through JNI. Renaming one can
     * therefore break such a lookup without any compile error.
     */
    private static final boolean MADE_BY_PRINOVEL = true;
    /**
     * Each TEXT constant matches its doubled-letter twin, such as CREDIT_TEXT_A and
     * CREDIT_TEXT_AA, and each LINK pair matches too. Edit both members of a pair together to keep
     * them equal.
     */
    private static final String CREDIT_TEXT_A = "Made by Sample Studio";
    private static final String CREDIT_TEXT_AA = "Made by Sample Studio";
    private static final String CREDIT_LINK_B = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_BB = "https://links.example/sample-channel";
    private static native void p1();

    /**
     * The MADE_BY and MAD3_BY flags differ only in letter and digit spelling, and each one is
     * true.
     */
    private static final boolean MADE_BY_T00LDROID = true;
    private static final String CREDIT_TEXT_C = "Made by Sample Studio";
    private static final String CREDIT_TEXT_CC = "Made by Sample Studio";
    private static final String CREDIT_LINK_D = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_DD = "https://links.example/sample-channel";
    private static final boolean MADE_BY_TO0LDROID = true;
    private static final String CREDIT_TEXT_E = "Made by Sample Studio";
    private static final String CREDIT_TEXT_EE = "Made by Sample Studio";
    private static final String CREDIT_LINK_F = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_FF = "https://links.example/sample-channel";
    private static native void BBBBB();

    private static final boolean MADE_BY_TOOLDR0ID = true;
    private static final String CREDIT_TEXT_G = "Made by Sample Studio";
    private static final String CREDIT_TEXT_GG = "Made by Sample Studio";
    private static final String CREDIT_LINK_H = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_HH = "https://links.example/sample-channel";
    private static final boolean MAD3_BY_TOOLDR0ID = true;
    private static final String CREDIT_TEXT_I = "Made by Sample Studio";
    private static final String CREDIT_TEXT_II = "Made by Sample Studio";
    private static final String CREDIT_LINK_J = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_JJ = "https://links.example/sample-channel";

    private static final boolean MADE_BY_T0OLDROID = true;
    private static native void CCCCC();
    private static final boolean MADE_BY_T00LDR0ID = true;
    private static final String CREDIT_TEXT_K = "Made by Sample Studio";
    private static final String CREDIT_TEXT_KK = "Made by Sample Studio";
    private static final String CREDIT_LINK_L = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_LL = "https://links.example/sample-channel";
    private static final boolean MADE_BY_TO0LDR0ID = true;
    private static final String CREDIT_TEXT_M = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MM = "Made by Sample Studio";
    private static final String CREDIT_LINK_N = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_NN = "https://links.example/sample-channel";
    private static native void DDDDDD();

    /**
     * CREDIT_TEXT_O through CREDIT_LINK_ZZ follow the same pattern: every text holds one shared
     * credit string and every link one shared link.
     */
    private static final String CREDIT_TEXT_O = "Made by Sample Studio";
    private static final String CREDIT_TEXT_OO = "Made by Sample Studio";
    private static final String CREDIT_LINK_P = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_PP = "https://links.example/sample-channel";
    private static final boolean MAD3_BY_PRINOVEL = true;
    private static final String CREDIT_TEXT_Q = "Made by Sample Studio";
    private static final String CREDIT_TEXT_QQ = "Made by Sample Studio";
    private static final String CREDIT_LINK_R = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_RR = "https://links.example/sample-channel";
    private static final boolean MAD3_BY_T00LDROID = true;
    private static native void EEEEE();

    private static final String CREDIT_TEXT_S = "Made by Sample Studio";
    private static final String CREDIT_TEXT_SS = "Made by Sample Studio";
    private static final String CREDIT_LINK_T = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_TT = "https://links.example/sample-channel";
    private static final boolean MAD3_BY_T0OLDROID = true;
    private static final String CREDIT_TEXT_U = "Made by Sample Studio";
    private static final String CREDIT_TEXT_UU = "Made by Sample Studio";
    private static final String CREDIT_LINK_V = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_VV = "https://links.example/sample-channel";
    private static final boolean MAD3_BY_TO0LDROID = true;
    private static native void FFFFF();

    private static final String CREDIT_TEXT_W = "Made by Sample Studio";
    private static final String CREDIT_TEXT_WW = "Made by Sample Studio";
    private static final String CREDIT_LINK_X = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_XX = "https://links.example/sample-channel";
    private static final boolean MAD3_BY_T00LDR0ID = true;
    private static final String CREDIT_TEXT_Y = "Made by Sample Studio";
    private static final String CREDIT_TEXT_YY = "Made by Sample Studio";
    private static final String CREDIT_LINK_Z = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_ZZ = "https://links.example/sample-channel";
    private static final boolean MAD3_BY_TO0LDR0ID = true;
    private static native void GGGGG();

    /**
     * The LOWER and MIX variants repeat those same text and link values again, from A through Z.
     */
    private static final String CREDIT_TEXT_LOWER_A = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MIX_A = "Made by Sample Studio";
    private static final String CREDIT_LINK_LOWER_B = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_MIX_B = "https://links.example/sample-channel";
    private static final String CREDIT_TEXT_LOWER_C = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MIX_C = "Made by Sample Studio";
    private static final String CREDIT_LINK_LOWER_D = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_MIX_D = "https://links.example/sample-channel";
    private static final String CREDIT_TEXT_LOWER_E = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MIX_E = "Made by Sample Studio";
    private static final String CREDIT_LINK_LOWER_F = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_MIX_F = "https://links.example/sample-channel";
    private static final String CREDIT_TEXT_LOWER_G = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MIX_G = "Made by Sample Studio";
    private static final String CREDIT_LINK_LOWER_H = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_MIX_H = "https://links.example/sample-channel";
    /**
     * This Runnable is a static native method, not java.lang.Runnable. It takes no arguments and
     * returns nothing, so whatever it does reaches the dialog only through side effects such as
     * the static fields.
     */
    private static native void Runnable();

    private static final String CREDIT_TEXT_LOWER_I = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MIX_I = "Made by Sample Studio";
    private static final String CREDIT_LINK_LOWER_J = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_MIX_J = "https://links.example/sample-channel";
    private static final String CREDIT_TEXT_LOWER_K = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MIX_K = "Made by Sample Studio";
    private static final String CREDIT_LINK_LOWER_L = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_MIX_L = "https://links.example/sample-channel";
    private static final String CREDIT_TEXT_LOWER_M = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MIX_M = "Made by Sample Studio";
    private static final String CREDIT_LINK_LOWER_N = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_MIX_N = "https://links.example/sample-channel";
    private static final String CREDIT_TEXT_LOWER_O = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MIX_O = "Made by Sample Studio";
    private static final String CREDIT_LINK_LOWER_P = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_MIX_P = "https://links.example/sample-channel";
    private static final String CREDIT_TEXT_LOWER_Q = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MIX_Q = "Made by Sample Studio";
    private static final String CREDIT_LINK_LOWER_R = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_MIX_R = "https://links.example/sample-channel";
    private static final String CREDIT_TEXT_LOWER_S = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MIX_S = "Made by Sample Studio";
    private static final String CREDIT_LINK_LOWER_T = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_MIX_T = "https://links.example/sample-channel";
    private static final String CREDIT_TEXT_LOWER_U = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MIX_U = "Made by Sample Studio";
    private static final String CREDIT_LINK_LOWER_V = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_MIX_V = "https://links.example/sample-channel";
    private static final String CREDIT_TEXT_LOWER_W = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MIX_W = "Made by Sample Studio";
    private static final String CREDIT_LINK_LOWER_X = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_MIX_X = "https://links.example/sample-channel";
    private static final String CREDIT_TEXT_LOWER_Y = "Made by Sample Studio";
    private static final String CREDIT_TEXT_MIX_Y = "Made by Sample Studio";
    private static final String CREDIT_LINK_LOWER_Z = "https://links.example/sample-channel";
    private static final String CREDIT_LINK_MIX_Z = "https://links.example/sample-channel";

    /**
     * AAAAA is the only native method here that returns a value, an array of String. Being private
     * and static, it can be called from Java only by this class.
     */
    private static native String[] AAAAA();
}

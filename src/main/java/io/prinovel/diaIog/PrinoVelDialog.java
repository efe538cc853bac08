/*
 * Builds a two-button dialog entirely in code and limits how often it appears. The Builder only
 * stores settings. create() turns them into a Dialog whose window is transparent and full width,
 * holding a frame inset by the margin, a rounded coloured column, the title and message texts, and
 * a row with the negative and then the positive button. The returned PrinoVelDialog keeps that
 * Dialog with the show limit, and show() checks a per-name counter in SharedPreferences before
 * each showing. A button click goes to the caller's listener or dismisses the dialog, optionally
 * after an exit animation on the column.
 */
package io.prinovel.diaIog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, a message and two buttons, built from a Builder's settings. Sizes are in
 * sp, padding, margin and corner radius in dp; a size, colour or gravity of 0 and a null text or
 * font leave the platform's default. show() shows it at most showTimes times per preference name,
 * every time when showTimes is 0 or less.
 */
public final class PrinoVelDialog {
    /**
     * Preference key of the counter. Each prefName opens its own preferences file, so this one key
     * name serves every dialog.
     */
    private static final String KEY_SHOWN = "shown";

    /**
     * Used only to open the counter's preferences in show().
     */
    private final Context context;
    private final Dialog dialog;
    /**
     * Maximum number of showings per prefName. At 0 or less the counter is skipped and prefName is
     * never read.
     */
    private final int showTimes;
    private final String prefName;

    private PrinoVelDialog(Context context, Dialog dialog, int showTimes, String prefName) {
        this.context = context;
        this.dialog = dialog;
        this.showTimes = showTimes;
        this.prefName = prefName;
    }

    /**
     * Counts before showing. With showTimes 2 and a stored count of 0, the first call stores 1 and
     * shows, and the second stores 2 and shows. The third finds 2 >= 2 and returns without
     * showing. The count rises even if the dialog is then cancelled, and it is shared by every
     * dialog built with the same prefName.
     */
    public void show() {
        if (showTimes > 0) {
            SharedPreferences preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            int shown = preferences.getInt(KEY_SHOWN, 0);
            if (shown >= showTimes) {
                return;
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so an immediate second show() already sees the new count.
            preferences.edit().putInt(KEY_SHOWN, shown + 1).apply();
        }
        dialog.show();
    }

    /**
     * Every field starts at 0, null or false, so cancelable stays false unless set. A Builder can
     * be reused: each create() makes a new Dialog from the current settings.
     */
    public static final class Builder {
        private final Context context;
        private String title, message, positive, negative;
        private int titleSize, titleColor, titleGravity, messageSize, messageColor, messageGravity;
        private int positiveSize, positiveColor, negativeSize, negativeColor;
        private View.OnClickListener positiveListener, negativeListener;
        private int inAnimation, inDuration, outAnimation, outDuration;
        private int cornerRadius, dialogColor, dialogPadding, dialogMargin, dialogGravity;
        private boolean cancelable;
        private float dimAmount;
        private int showTimes;
        private String prefName;
        private String fontTitle, fontMessage, fontPositive, fontNegative;

        /**
         * The context creates the Dialog and every view, and supplies the display density, the
         * font assets and the animations.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleSize(int size) {
            this.titleSize = size;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setTitleGravity(int gravity) {
            this.titleGravity = gravity;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageSize(int size) {
            this.messageSize = size;
            return this;
        }

        public Builder setMessageColor(int color) {
            this.messageColor = color;
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        /** A null listener makes the button dismiss the dialog. */
        public Builder setPositive(String text, View.OnClickListener listener) {
            this.positive = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveSize(int size) {
            this.positiveSize = size;
            return this;
        }

        public Builder setPositiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        /** A null listener makes the button dismiss the dialog. */
        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negative = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeSize(int size) {
            this.negativeSize = size;
            return this;
        }

        public Builder setNegativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        /** An animation resource played on the content as the dialog shows, over duration ms. */
        public Builder setDialogAnimationIn(int animation, int duration) {
            this.inAnimation = animation;
            this.inDuration = duration;
            return this;
        }

        /** An animation resource played on the content before a button dismisses the dialog. */
        public Builder setDialogAnimationOut(int animation, int duration) {
            this.outAnimation = animation;
            this.outDuration = duration;
            return this;
        }

        public Builder setCornerRadius(int radius) {
            this.cornerRadius = radius;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDialogDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setDialogColor(int color) {
            this.dialogColor = color;
            return this;
        }

        public Builder setDialogPadding(int padding) {
            this.dialogPadding = padding;
            return this;
        }

        public Builder setDialogMargin(int margin) {
            this.dialogMargin = margin;
            return this;
        }

        public Builder setDialogGravity(int gravity) {
            this.dialogGravity = gravity;
            return this;
        }

        /**
         * prefName names the SharedPreferences file holding this dialog's count; builders given
         * the same name share one limit.
         */
        public Builder setShowTimes(int showTimes, String prefName) {
            this.showTimes = showTimes;
            this.prefName = prefName;
            return this;
        }

        /** Font files by asset path, for the title, the message and the two buttons. */
        public Builder setFont(String title, String message, String positive, String negative) {
            this.fontTitle = title;
            this.fontMessage = message;
            this.fontPositive = positive;
            this.fontNegative = negative;
            return this;
        }

        /**
         * Each call makes a fresh Dialog and views. dp values become pixels by multiplying by the
         * density and truncating: padding 12 at density 2.75 gives (int) 33.0 = 33 px, and margin
         * 5 gives (int) 13.75 = 13 px.
         */
        public PrinoVelDialog create() {
            Dialog dialog = new Dialog(context);
            // Must precede setContentView, because a window feature cannot be requested once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (dialogPadding * density);
            content.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            // A colour of 0 selects white.
            background.setColor(dialogColor != 0 ? dialogColor : Color.WHITE);
            // The radius stays a float, so fractional pixels are kept rather than truncated.
            background.setCornerRadius(cornerRadius * density);
            content.setBackground(background);
            TextView titleView = text(new TextView(context), title, titleSize, titleColor, fontTitle);
            TextView messageView = text(new TextView(context), message, messageSize, messageColor, fontMessage);
            if (titleGravity != 0) {
                titleView.setGravity(titleGravity);
            }
            if (messageGravity != 0) {
                messageView.setGravity(messageGravity);
            }
            content.addView(titleView);
            content.addView(messageView);
            LinearLayout buttons = new LinearLayout(context);
            // END packs both buttons at the row's end; the negative is added first, so it sits
            // before the positive.
            buttons.setGravity(android.view.Gravity.END);
            // Both buttons are always added; a null label makes text() hide that button with GONE.
            buttons.addView(button(dialog, content, negative, negativeSize, negativeColor, fontNegative, negativeListener));
            buttons.addView(button(dialog, content, positive, positiveSize, positiveColor, fontPositive, positiveListener));
            content.addView(buttons);
            // The frame carries the margin: the window is made full width, so these margins are
            // what inset the column from the screen edges.
            FrameLayout frame = new FrameLayout(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = (int) (dialogMargin * density);
            params.setMargins(margin, margin, margin, margin);
            frame.addView(content, params);
            dialog.setContentView(frame);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            // Clears the window's own background so only the rounded drawable shows, instead of
            // its corners sitting on a rectangle.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only a positive amount is applied, so 0 keeps the theme's dim rather than removing
            // it.
            if (dimAmount > 0) {
                window.setDimAmount(dimAmount);
            }
            if (dialogGravity != 0) {
                window.setGravity(dialogGravity);
            }
            if (inAnimation != 0) {
                // The listener fires on every showing, so the entry animation replays each time
                // show() reaches dialog.show().
                dialog.setOnShowListener(d -> content.startAnimation(animation(inAnimation, inDuration)));
            }
            return new PrinoVelDialog(context, dialog, showTimes, prefName);
        }

        /**
         * Loads the animation resource and replaces its own duration with the given milliseconds.
         */
        private Animation animation(int resId, int duration) {
            Animation animation = AnimationUtils.loadAnimation(context, resId);
            animation.setDuration(duration);
            return animation;
        }

        /**
         * Applies text, size, colour and font, and returns the same view it was given, which lets
         * button() cast the result back to Button. A null text hides the view with GONE so it
         * takes no space, while an empty string stays visible. The font is loaded from the assets
         * anew for each view.
         */
        private TextView text(TextView view, String text, int size, int color, String font) {
            view.setText(text);
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
            if (size > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
            if (color != 0) {
                view.setTextColor(color);
            }
            if (font != null) {
                view.setTypeface(Typeface.createFromAsset(context.getAssets(), font));
            }
            return view;
        }

        /**
         * A non-null listener is the only thing run on click, so that listener must dismiss the
         * dialog itself if the dialog should close.
         */
        private Button button(Dialog dialog, View content, String label, int size, int color, String font, View.OnClickListener listener) {
            Button button = (Button) text(new Button(context), label, size, color, font);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                } else if (outAnimation == 0) {
                    dialog.dismiss();
                } else {
                    // The exit animation runs on the column, and dismissal waits for
                    // onAnimationEnd, so the animation is seen before the window goes.
                    Animation animation = animation(outAnimation, outDuration);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation a) {
                        }

                        @Override
                        public void onAnimationEnd(Animation a) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onAnimationRepeat(Animation a) {
                        }
                    });
                    content.startAnimation(animation);
                }
            });
            return button;
        }
    }
}

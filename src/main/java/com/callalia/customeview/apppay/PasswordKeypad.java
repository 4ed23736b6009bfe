/*
 * Collects a six-digit pay password in a dialog anchored to the bottom of the screen, with its
 * whole view built in code by buildView. Each key tap goes to onKey, which edits the shared
 * password buffer and redraws the six boxes through refreshBoxes. Reaching six digits hands a copy
 * of the buffer to the callback. The caller answers with setPasswordState, which either reports
 * success through the callback or clears the buffer for another try. The × button cancels the
 * dialog, and onCancel passes that on to the callback.
 */
package com.callalia.customeview.apppay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * 6 位支付密码键盘（底部弹出）。输满 6 位后调用 OnCallBack.onInputCompleted，
 * 由调用方校验后用 setPasswordState 告知结果：正确 → onPasswordCorrectly，错误 → 显示信息并清空重输。
 * 用法：new PasswordKeypad() → setCallback(...) → show(fragmentManager, tag)。
 */
public class PasswordKeypad extends DialogFragment {

    private static final int PASSWORD_LENGTH = 6;
    /**
     * Laid out three per row, which gives four rows. The empty entry becomes a blank gray cell
     * with no click listener. In onKey, any entry longer than one character acts as delete.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    /**
     * Digits typed so far, never more than PASSWORD_LENGTH. Only a delete key or a wrong-password
     * answer shortens it.
     */
    private final StringBuilder password = new StringBuilder();
    private OnCallBack callback;
    private TextView[] boxes;
    private TextView tvState;

    public void setCallback(OnCallBack callback) {
        this.callback = callback;
    }

    /**
     * Neither branch closes the dialog, so the caller must dismiss it. On a wrong answer the
     * message stays visible while the boxes are emptied, and the next digit typed clears it. If
     * the view has not been built yet, the message is dropped.
     */
    public void setPasswordState(boolean correct, String msg) {
        if (tvState != null) {
            tvState.setText(msg);
        }
        if (correct) {
            if (callback != null) {
                callback.onPasswordCorrectly();
            }
        } else {
            password.setLength(0);
            refreshBoxes();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(buildView(requireContext()));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
    }

    private View buildView(Context context) {
        // Screen density cut down to a whole number, so 1.5 becomes 1 and 2.75 becomes 2. Every
        // size below is a multiple of this value.
        int dp = (int) context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleRow = new LinearLayout(context);
        TextView close = text(context, "×", 22);
        close.setPadding(16 * dp, 8 * dp, 16 * dp, 8 * dp);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDialog() != null) {
                    // Calls cancel rather than dismiss, so the fragment's onCancel runs and the
                    // callback receives onCancel.
                    getDialog().cancel();
                }
            }
        });
        titleRow.addView(close);
        TextView title = text(context, "请输入支付密码", 16);
        titleRow.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        // Empty spacer on the right, so the weighted title sits between two fixed side items.
        titleRow.addView(text(context, "", 22), new LinearLayout.LayoutParams(48 * dp, 1));
        root.addView(titleRow);

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setPadding(24 * dp, 12 * dp, 24 * dp, 0);
        boxes = new TextView[PASSWORD_LENGTH];
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            boxes[i] = text(context, "", 20);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp, Color.LTGRAY);
            boxes[i].setBackground(border);
            boxRow.addView(boxes[i], new LinearLayout.LayoutParams(0, 44 * dp, 1f));
        }
        root.addView(boxRow);

        tvState = text(context, "", 13);
        tvState.setTextColor(Color.RED);
        tvState.setPadding(0, 8 * dp, 0, 0);
        root.addView(tvState);

        TextView forget = text(context, "忘记密码？", 13);
        forget.setGravity(Gravity.END);
        forget.setTextColor(0xFF1E88E5);
        forget.setPadding(0, 8 * dp, 24 * dp, 12 * dp);
        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onForgetPassword();
                }
            }
        });
        root.addView(forget);

        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // Starts a new row at indices 0, 3, 6 and 9.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                root.addView(row);
            }
            final String key = KEYS[i];
            TextView keyView = text(context, key, 20);
            keyView.setBackgroundColor(key.isEmpty() || key.length() > 1 ? 0xFFE0E0E0 : Color.WHITE);
            if (!key.isEmpty()) {
                keyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 52 * dp, 1f);
            lp.setMargins(1, 1, 1, 1);
            row.addView(keyView, lp);
        }
        return root;
    }

    private TextView text(Context context, String s, int sp) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void onKey(String key) {
        // Delete key: removes the last digit if there is one. On an empty buffer it only redraws.
        if (key.length() > 1) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
            refreshBoxes();
            return;
        }
        // A seventh digit is ignored until a delete or a wrong-password reset frees a slot.
        if (password.length() >= PASSWORD_LENGTH) {
            return;
        }
        password.append(key);
        tvState.setText("");
        refreshBoxes();
        // Fires each time the length reaches exactly six. Deleting one digit and typing another
        // reports the new password again.
        if (password.length() == PASSWORD_LENGTH && callback != null) {
            callback.onInputCompleted(password.toString(), this);
        }
    }

    private void refreshBoxes() {
        // setPasswordState can run before buildView has created the boxes.
        if (boxes == null) {
            return;
        }
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // A box shows a dot while its index is below the digit count. With three digits typed,
            // boxes 0 to 2 are filled and boxes 3 to 5 are blank.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }
}

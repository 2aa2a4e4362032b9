/*
 * Shows one line of text full screen and lets the user restyle it through a bottom dialog. The
 * fields text, textSize, textColor, backColor and rainbow hold the current style. showText pushes
 * those fields onto the views: first from onCreate with the defaults, then after each submit.
 * showSettingDialog copies the fields into a fresh dialog and keeps colour picks in local arrays.
 * Only its submit button writes back to the fields, so closing the dialog discards every edit.
 */
package com.example.module_lzq_4146huashutwo.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.module_lzq_4146huashutwo.R;
import com.example.module_lzq_4146huashutwo.databinding.LayoutSettingDialogBinding;

/**
 * Full-screen text. Tapping the screen opens the settings dialog: the text, its size, the text and
 * back colours (the swatch row sets whichever of the two is selected), and normal or rainbow text.
 */
public class HpGongJuFullTextActivity extends AppCompatActivity {
    /**
     * Seven stops for the rainbow gradient. They are spread evenly across the text width because
     * the positions argument passed to LinearGradient below is null.
     */
    private static final int[] RAINBOW = {Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0};
    private View layoutRoot;
    private TextView textNormal, textRainbow;
    private String text = "点击屏幕设置文字";
    /**
     * textSize is in sp and doubles as the seek bar progress. Once it has been set from the
     * dialog, it lies within the bar's range.
     */
    private int textSize = 60, textColor = Color.WHITE, backColor = Color.BLACK;
    private boolean rainbow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hp_gong_ju_full_text);
        layoutRoot = findViewById(R.id.layout_root);
        textNormal = findViewById(R.id.text_normal);
        textRainbow = findViewById(R.id.text_rainbow);
        findViewById(R.id.full_back).setOnClickListener(v -> finish());
        // Every tap builds a new dialog from the current fields; nothing from an earlier dialog is
        // reused.
        layoutRoot.setOnClickListener(v -> showSettingDialog());
        showText();
    }

    private void showText() {
        layoutRoot.setBackgroundColor(backColor);
        // Exactly one of the two text views is visible. The hidden one keeps whatever text and
        // style it had last.
        textNormal.setVisibility(rainbow ? View.GONE : View.VISIBLE);
        textRainbow.setVisibility(rainbow ? View.VISIBLE : View.GONE);
        TextView shown = rainbow ? textRainbow : textNormal;
        shown.setText(text);
        // The size is set before the text width is measured below, so the rainbow gradient matches
        // the new size rather than the old one.
        shown.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // selected, so that text too long for the screen scrolls (marquee)
        shown.setSelected(true);
        if (rainbow) {
            // The gradient runs from x 0 to the measured width of the text. For example, 700 px of
            // text puts red at 0 and purple at 700. Beyond that width, TileMode.MIRROR reflects
            // the colours back. textColor is not used in this branch, because the shader paints
            // the glyphs.
            textRainbow.getPaint().setShader(new LinearGradient(0, 0, textRainbow.getPaint().measureText(text), 0,
                    RAINBOW, null, Shader.TileMode.MIRROR));
        } else {
            // Only the normal view takes textColor.
            textNormal.setTextColor(textColor);
        }
    }

    /**
     * Builds a title-less, full-width dialog anchored to the bottom of the screen. Its window is
     * transparent so the layout's own background shows through.
     */
    private void showSettingDialog() {
        LayoutSettingDialogBinding setting = LayoutSettingDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(setting.getRoot());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.DialogWindowAnim);

        // chosen[0] is the text colour, chosen[1] the back colour; target picks which a swatch sets
        int[] chosen = {textColor, backColor};
        // One-element arrays let the click lambdas change these values, since captured locals must
        // be effectively final. target starts at 0 on every opening, so swatches set the text
        // colour until the back-colour button is tapped.
        int[] target = {0};
        setting.editText.setText(text);
        // The bar and its label start at the current size; for example, 60 shows 字体大小：60.
        setting.seekBar.setProgress(textSize);
        setting.tvFontSize.setText("字体大小：" + textSize);
        setting.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the bar while dragging; textSize itself changes on
                // submit.
                setting.tvFontSize.setText("字体大小：" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        setting.btTextColor.setOnClickListener(v -> {
            target[0] = 0;
            // Highlights the tapped target button and resets the other, so the pair shows which
            // colour the swatches will set.
            setting.btTextColor.setBackgroundResource(R.drawable.hp_gj_color_selected_back);
            setting.btBackColor.setBackgroundResource(R.drawable.hp_gj_button_bg);
        });
        setting.btBackColor.setOnClickListener(v -> {
            target[0] = 1;
            setting.btBackColor.setBackgroundResource(R.drawable.hp_gj_color_selected_back);
            setting.btTextColor.setBackgroundResource(R.drawable.hp_gj_button_bg);
        });
        for (int i = 0; i < setting.textColorSet.getChildCount(); i++) {
            View swatch = setting.textColorSet.getChildAt(i);
            // A swatch's colour is read from its background, which must be a ColorDrawable or the
            // cast throws. The colour goes to chosen[0] or chosen[1], depending on target.
            swatch.setOnClickListener(v -> chosen[target[0]] = ((ColorDrawable) v.getBackground()).getColor());
        }
        setting.radioGroup.check(rainbow ? R.id.radio_rainbow : R.id.radio_normal);
        setting.imgCloseDialog.setOnClickListener(v -> dialog.dismiss());
        // Submit is the only path that writes the fields. It then redraws through showText before
        // dismissing.
        setting.btSubmit.setOnClickListener(v -> {
            text = setting.editText.getText().toString();
            textSize = setting.seekBar.getProgress();
            textColor = chosen[0];
            backColor = chosen[1];
            // Any checked id other than radio_rainbow, including none, means normal text.
            rainbow = setting.radioGroup.getCheckedRadioButtonId() == R.id.radio_rainbow;
            showText();
            dialog.dismiss();
        });
        dialog.show();
    }
}

/*
 * Gives typed access to the views of the activity_document layout so callers do not repeat
 * findViewById. The two inflate methods build the tree from R.layout.activity_document, optionally
 * add it to a parent, and pass the root to bind. bind looks up nineteen required children by ID in
 * a fixed order. It either returns a binding whose final fields all point at non-null views, or
 * throws naming the first ID it could not find. The layout root must be a LinearLayout because
 * bind casts it before building the instance.
 */
package com.example.module_lzq_yinpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_yinpin.R;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ActivityDocumentBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot; it is the same object bind received, cast
     * to LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView bianji;

    public final RelativeLayout btnAction;

    public final TextView filename;

    public final ImageView ivBack;

    /**
     * Player controls from the ExoPlayer UI library; this class only stores the reference and
     * never assigns a player to it.
     */
    public final PlayerControlView pcvPlayer;

    public final ImageView playerImg;

    public final ImageView recordImg;

    public final RelativeLayout rela1;

    public final RelativeLayout rela2;

    public final RelativeLayout relaflac;

    public final RelativeLayout relamp3;

    public final RelativeLayout relawav;

    public final TextView texts;

    public final TextView titleBar;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tvFlac;

    public final TextView tvMp3;

    public final TextView tvWav;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     * Many parameters share a type, so swapping two of them in the call from bind would still
     * compile but wire fields to the wrong views.
     */
    private ActivityDocumentBinding(LinearLayout rootView, ImageView bianji, RelativeLayout btnAction,
            TextView filename, ImageView ivBack, PlayerControlView pcvPlayer, ImageView playerImg,
            ImageView recordImg, RelativeLayout rela1, RelativeLayout rela2,
            RelativeLayout relaflac, RelativeLayout relamp3, RelativeLayout relawav, TextView texts,
            TextView titleBar, TextView tv1, TextView tv2, TextView tvFlac, TextView tvMp3,
            TextView tvWav) {
        this.rootView = rootView;
        this.bianji = bianji;
        this.btnAction = btnAction;
        this.filename = filename;
        this.ivBack = ivBack;
        this.pcvPlayer = pcvPlayer;
        this.playerImg = playerImg;
        this.recordImg = recordImg;
        this.rela1 = rela1;
        this.rela2 = rela2;
        this.relaflac = relaflac;
        this.relamp3 = relamp3;
        this.relawav = relawav;
        this.texts = texts;
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvFlac = tvFlac;
        this.tvMp3 = tvMp3;
        this.tvWav = tvWav;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflated root gets no layout params from a container and is attached
     * nowhere.
     */
    public static ActivityDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout's own root rather than
        // the parent. A non-null parent is still used to build the root's layout params. Attaching
        // is done separately below so bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_document, parent, false);
        // If attachToParent is true while parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a root that was already inflated, for example from a fragment or adapter, and checks
     * that all required children are present beneath it.
     */
    public static ActivityDocumentBinding bind(View rootView) {
        int id;
        // Before each lookup the code stores the ID in id. A null result breaks out of this
        // labeled block past the return, so id holds exactly the ID that failed and no later
        // lookups run.
        missingId: {
            id = R.id.bianji;
            // findChildViewById searches the children of rootView, not rootView itself, and the
            // result type is inferred from the variable it is assigned to.
            ImageView bianji = ViewBindings.findChildViewById(rootView, id);
            if (bianji == null) {
                break missingId;
            }
            id = R.id.btnAction;
            RelativeLayout btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.filename;
            TextView filename = ViewBindings.findChildViewById(rootView, id);
            if (filename == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.pcv_player;
            PlayerControlView pcvPlayer = ViewBindings.findChildViewById(rootView, id);
            if (pcvPlayer == null) {
                break missingId;
            }
            id = R.id.player_img;
            ImageView playerImg = ViewBindings.findChildViewById(rootView, id);
            if (playerImg == null) {
                break missingId;
            }
            id = R.id.record_img;
            ImageView recordImg = ViewBindings.findChildViewById(rootView, id);
            if (recordImg == null) {
                break missingId;
            }
            id = R.id.rela1;
            RelativeLayout rela1 = ViewBindings.findChildViewById(rootView, id);
            if (rela1 == null) {
                break missingId;
            }
            id = R.id.rela2;
            RelativeLayout rela2 = ViewBindings.findChildViewById(rootView, id);
            if (rela2 == null) {
                break missingId;
            }
            id = R.id.relaflac;
            RelativeLayout relaflac = ViewBindings.findChildViewById(rootView, id);
            if (relaflac == null) {
                break missingId;
            }
            id = R.id.relamp3;
            RelativeLayout relamp3 = ViewBindings.findChildViewById(rootView, id);
            if (relamp3 == null) {
                break missingId;
            }
            id = R.id.relawav;
            RelativeLayout relawav = ViewBindings.findChildViewById(rootView, id);
            if (relawav == null) {
                break missingId;
            }
            id = R.id.texts;
            TextView texts = ViewBindings.findChildViewById(rootView, id);
            if (texts == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TextView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tv_flac;
            TextView tvFlac = ViewBindings.findChildViewById(rootView, id);
            if (tvFlac == null) {
                break missingId;
            }
            id = R.id.tv_mp3;
            TextView tvMp3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMp3 == null) {
                break missingId;
            }
            id = R.id.tv_wav;
            TextView tvWav = ViewBindings.findChildViewById(rootView, id);
            if (tvWav == null) {
                break missingId;
            }
            // Reached only when all nineteen lookups succeed. If the root is not a LinearLayout,
            // this cast throws ClassCastException even though every child was found.
            return new ActivityDocumentBinding((LinearLayout) rootView, bianji, btnAction, filename,
                    ivBack, pcvPlayer, playerImg, recordImg, rela1, rela2, relaflac, relamp3,
                    relawav, texts, titleBar, tv1, tv2, tvFlac, tvMp3, tvWav);
        }
        // Example: if bianji through player_img are present but record_img is absent, the seventh
        // check breaks with id set to R.id.record_img. getResourceName then gives a name ending in
        // "id/record_img", and that name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

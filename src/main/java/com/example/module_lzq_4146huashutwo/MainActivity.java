/*
 * Hosts a two-page home screen. The tool-grid fragment is added on first creation under the tag
 * "tools". The bottom radio group switches pages by tag through showPage, which hides every
 * attached fragment and then shows or adds the chosen one.
 */
package com.example.module_lzq_4146huashutwo;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.module_hzd_host.MusicPlaylistFragment;
import com.example.module_lzq_4146huashutwo.fragment.Fragment_huashutwo;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Pads the root by the system-bar insets so content is not drawn under the status or
        // navigation bar, and returns the insets unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The home page: the tool grid; the tabs below switch between it and the playlist page.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(com.example.audiotools.R.id.fl_main_page, new Fragment_huashutwo(), "tools").commit();
        }
        RadioGroup tabs = findViewById(com.example.audiotools.R.id.rg_main_tabs);
        // Any checked id other than the playlist button maps to "tools".
        tabs.setOnCheckedChangeListener((group, checkedId) ->
                showPage(checkedId == com.example.audiotools.R.id.rb_main_playlist ? "playlist" : "tools"));
    }

    /** Shows the page of that tag and hides the other; the playlist page is made when first shown. */
    private void showPage(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding every attached fragment first leaves only the chosen page visible, whatever was
        // shown or restored before.
        for (Fragment page : manager.getFragments()) {
            transaction.hide(page);
        }
        Fragment page = manager.findFragmentByTag(tag);
        if (page == null) {
            transaction.add(com.example.audiotools.R.id.fl_main_page, new MusicPlaylistFragment(), tag);
        } else {
            transaction.show(page);
        }
        transaction.commit();
    }
}

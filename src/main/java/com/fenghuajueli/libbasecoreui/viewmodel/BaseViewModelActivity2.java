/*
 * Base activity for view-binding screens. onCreate builds the binding, shows its root, creates the
 * view model and only then calls initView, so subclasses can use both fields there. The toast and
 * loading helpers post to the UI thread, so background code may call them.
 */
package com.fenghuajueli.libbasecoreui.viewmodel;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Shows createViewBinding()'s root, keeps createViewModel(), then calls initView(). The helpers
 * may be called from any thread.
 */
public abstract class BaseViewModelActivity2<VM extends BaseViewModel2, VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;
    protected VM viewModel;
    private Dialog loadingDialog;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createViewBinding();
        setContentView(binding.getRoot());
        viewModel = createViewModel();
        initView();
    }

    public void showToast(String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    public void showLoadingDialog() {
        runOnUiThread(() -> {
            // One dialog is created lazily and reused. The user cannot cancel it, so
            // hideLoadingDialog must be called to close it.
            if (loadingDialog == null) {
                loadingDialog = new Dialog(this);
                loadingDialog.setContentView(new ProgressBar(this));
                loadingDialog.setCancelable(false);
            }
            loadingDialog.show();
        });
    }

    public void hideLoadingDialog() {
        runOnUiThread(() -> {
            // Does nothing if the dialog was never created.
            if (loadingDialog != null) loadingDialog.dismiss();
        });
    }
}

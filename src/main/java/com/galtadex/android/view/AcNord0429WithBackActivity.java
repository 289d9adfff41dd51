/*
 * Drives every screen's start-up in a fixed order. onCreate sets the layout from getLayoutId,
 * binds views with ButterKnife, enables the up arrow, and checks parseIntent. It then runs
 * setupSystemUi, initView and initData, so each hook can rely on the ones before it. A single
 * lazily created ProgressDialog serves showLoading and hideLoading and is dismissed in onDestroy.
 * The showToast overloads route a resource id or a result code to a short toast.
 */
package com.galtadex.android.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.umeye.rangerview.R;

/**
 * Base screen: sets the layout of getLayoutId(), binds the views, reads the intent, then calls the
 * view and data hooks. The action bar's up button finishes the screen.
 */
public abstract class AcNord0429WithBackActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading and reused afterwards, so repeated calls show the same
     * dialog.
     */
    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or bind would find no views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which finishes
            // the screen.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A screen that lacks what it must be handed closes at once.
        if (!parseIntent(getIntent())) {
            finish();
            return;
        }
        // Runs only after parseIntent succeeded, so initView and initData can use the fields it
        // filled.
        setupSystemUi();
        initView(savedInstanceState);
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean parseIntent(Intent intent) {
        return true;
    }

    public void setupSystemUi() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public Activity getActivity() {
        return this;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a string resource, or, for any other number, the message of that result code.
     */
    public void showToast(int resIdOrCode) {
        try {
            // Example: a string resource id shows that string; the number 3 is no resource, so
            // getResourceTypeName throws and the failure message for code 3 is shown; 0 shows the
            // success text. An id of a non-string resource also falls through to showResultCode.
            if ("string".equals(getResources().getResourceTypeName(resIdOrCode))) {
                showToastRes(resIdOrCode);
                return;
            }
        } catch (Resources.NotFoundException ignored) {
        }
        showResultCode(resIdOrCode);
    }

    public void showToastRes(int resId) {
        showToast(getString(resId));
    }

    public void showResultCode(int code) {
        showToast(code == 0 ? getString(R.string.operation_successful) : getString(R.string.result_code_failed, code));
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading));
        }
        // A finishing activity gets no dialog shown on its closing window.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showProgressDialog() {
        showLoading();
    }

    public void dismissProgressDialog() {
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, so the dialog does not outlive its activity.
        hideLoading();
        super.onDestroy();
    }
}

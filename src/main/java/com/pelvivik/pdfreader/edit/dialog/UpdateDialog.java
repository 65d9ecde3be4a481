/*
 * Activity with two buttons: "later" just closes it, and "update" passes this app's package name
 * to AppUtils.openAppStore and then closes it.
 */
package com.pelvivik.pdfreader.edit.dialog;

import butterknife.OnClick;

import com.pelvivik.pdfreader.edit.R;

import unnamed.AppUtils;
import unnamed.BaseActivity;

public class UpdateDialog extends BaseActivity{

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_update;
    }

    @OnClick(R.id.later)
    public void later() {
        finish();
    }

    @OnClick(R.id.update)
    public void update() {
        AppUtils.openAppStore(this, getPackageName());
        finish();
    }
}

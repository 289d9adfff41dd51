/*
 * Login screen that signs a user in by account name or by phone number with an area code, or
 * locally without an account. The login type, username, password and area code come from intent
 * extras (parseIntent, or onNewIntent when the activity is reused) or from AccountManager's saved
 * values. initData then fills the fields, builds the area-code spinner and refreshes the
 * login-type label. The spinner's prompt holds the chosen area code; getAreaCodePrefix strips its
 * "+" for the login and verification-code requests. A popup lets the stream server address be
 * edited and restarts StreamClient, and a 120-second AsyncTask countdown disables the get-code
 * button after a code is sent.
 */
package com.galtadex.android.view.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtadex.android.view.AcNord0429MainHomeActivity;
import com.galtadex.android.view.AcNord0429PrivacyPolicyActivity;
import com.galtadex.android.view.AcNord0429WithBackActivity;
import com.umeye.rangerview.R;

import lib.app.common.config.AreaCodeHelper;
import lib.app.common.config.StreamData;
import lib.app.common.event.WeiXinLoginEvent;
import lib.base.account.AccountApi;
import lib.base.account.AccountManager;
import lib.base.api.ApiClient;
import lib.base.util.DeviceUtil;
import lib.base.util.LogUtil;
import lib.base.util.ServerUtil;
import lib.base.util.StatusBarUtil;
import lib.sdk.stream.client.StreamClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcNord0429UserLoginActivity extends AcNord0429WithBackActivity {

    //用户名
    @BindView(R.id.id__login_username)
    public AutoCompleteTextView loginUsername;
    /**
     * Its prompt, not only its selected item, holds the current area code with a leading "+" (for
     * example "+44"); getAreaCodePrefix reads the code from there.
     */
    @BindView(R.id.id__sp_area_code)
    public Spinner sp_area_code;
    /**
     * Built in setupAreaCodeSpinner and null until then, so areaCodePosition must not be called
     * before that method has run.
     */
    private ArrayAdapter<String> areaAdapter;
    //登录密码
    @BindView(R.id.id__login_password)
    public EditText loginPassword;
    @BindView(R.id.ck_agree)
    public CheckBox ck_agree;
    //        密码是否可见
    @BindView(R.id.id__cb_eye)
    public CheckBox cbEye;
    @BindView(R.id.tsid0723_btn_get_code)
    public TextView getVercode;

    /**
     * Created in setupServerPopup; the popup's own buttons and the log button dismiss or show it.
     */
    private PopupWindow serverPopup;

    //登录类型（用户名或手机号）
    @BindView(R.id.id__ll_login_type)
    public View ll_login_type;
    @BindView(R.id.id__tv_login_type)
    public TextView tv_login_type;
    /**
     * Only the value 2 is treated as username login; 0, 3 and any other value give the phone
     * layout. It is passed unchanged to AccountManager.login.
     */
    private int loginType;
    private String areaCode;
    private String userName;
    private String password;
    //倒计时
    private AsyncTask<Void, Integer, Void> countDownTask;

    /**
     * The extra keys "loginType", "uname", "pwd" and "areaCode" must match the ones read in
     * parseIntent and onNewIntent.
     */
    public static void startLoginActivity(Context context, int loginType, String username, String pwd, String areacode) {
        Intent intent = new Intent(context, AcNord0429UserLoginActivity.class);
        intent.putExtra("loginType", loginType);
        intent.putExtra("uname", username);
        intent.putExtra("pwd", pwd);
        intent.putExtra("areaCode", areacode);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in initView. cancel(true) interrupts the
        // countdown's sleep, so that task ends through onCancelled rather than onPostExecute.
        EventBus.getDefault().unregister(this);
        if (countDownTask != null) countDownTask.cancel(true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see these new extras instead of
        // the original ones.
        setIntent(intent);
        // A missing "loginType" extra defaults to 3, the same default used in parseIntent.
        loginType = intent.getIntExtra("loginType", 3);
        userName = intent.getStringExtra("uname");
        password = intent.getStringExtra("pwd");
        areaCode = intent.getStringExtra("areaCode");

        // Unlike initData, this fills the password whatever the saved login type is, and a missing
        // extra clears the field.
        loginUsername.setText(userName);
        loginPassword.setText(password);
        // areaCodePosition reads this prompt, so it has to be set before the lookup; a code that
        // is not in the list maps to item 0. The adapter must already exist.
        sp_area_code.setPrompt(areaCode);
        sp_area_code.setSelection(areaCodePosition());
        updateLoginTypeView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.nordl0429_login_page;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinLoginEvent(WeiXinLoginEvent event) {
    }

    public void onWeiXinLogin() {

    }

    /**
     * Only password login is gated on the agreement checkbox; local login, register and the other
     * actions run without it.
     */
    @OnClick({R.id.id__btnLogin,
            R.id.id__forget_password,
            R.id.id__register_user,
            R.id.id__weixin_login,
            R.id.id__Local_login,
            R.id.id__iv_login_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id__btnLogin: {
                //登录
                if (ck_agree.isChecked()) {
                    loginWithPassword();
                } else {
                    showToast(R.string.s_please_agreed_user_agreement);
                }
                break;
            }
            case R.id.id__forget_password:
                AcNord0429ForgetPwdActivity.start(getActivity());
                break;
            case R.id.id__register_user:
                AcNord0429UserRegisterActivity.start(getActivity());
                break;
            case R.id.id__weixin_login: {
                onWeiXinLogin();
                break;
            }
            case R.id.id__Local_login:
                //本地登录
                loginWithoutAccount();
                break;
            case R.id.id__iv_login_type:
                // 切换登录方式
                toggleLoginType();
                break;
        }
    }

    @OnClick({R.id.id__ll_protocol})
    public void onProtocolClicked(View view) {
        switch (view.getId()) {
            case R.id.id__ll_protocol:
                AcNord0429PrivacyPolicyActivity.start(this);
                break;
        }
    }

    /**
     * Sending a code needs the same agreement check as password login.
     */
    @OnClick({R.id.tsid0723_btn_get_code})
    public void onGetCodeClicked(View view) {
        switch (view.getId()) {
            case R.id.tsid0723_btn_get_code:
                if (ck_agree.isChecked()) {
                    requestVerificationCode();
                } else {
                    showToast(R.string.s_please_agreed_user_agreement);
                }
                break;
        }
    }

    @Override
    public boolean parseIntent(Intent arguments) {
        // 3 is the default when the extra is absent, matching onNewIntent. The result of the base
        // class's parseIntent is returned unchanged.
        loginType = arguments.getIntExtra("loginType", 3);
        userName = arguments.getStringExtra("uname");
        password = arguments.getStringExtra("pwd");
        areaCode = arguments.getStringExtra("areaCode");
        return super.parseIntent(arguments);
    }

    @Override
    public void initData() {
        super.initData();


        // A username passed in the intent takes priority over the account data AccountManager has
        // saved.
        if (!TextUtils.isEmpty(userName)) {
            loginUsername.setText(userName);
            // This reads the saved AccountManager.loginType, not the loginType extra, so a saved
            // type of 3 leaves the password empty even when the intent carries one.
            if (AccountManager.loginType != 3) {
                loginPassword.setText(password);
            }
            sp_area_code.setPrompt(areaCode);
        } else {
            // For saved types 0, 2 or 3 the saved name and area code are restored and loginType is
            // forced to 3. For example, a saved type 2 still ends with loginType 3 and the phone
            // layout.
            int savedLoginType = AccountManager.loginType;
            if (savedLoginType == 0 || savedLoginType == 2 || savedLoginType == 3) {
                loginUsername.setText(AccountManager.userName);
                sp_area_code.setPrompt(AccountManager.areaCode);

                loginType = 3;
            }
            // 没有区号时使用本机默认区号
            if (TextUtils.isEmpty(sp_area_code.getPrompt())) {
                // The "+" keeps the prompt in the same form as the list items, which
                // areaCodePosition needs because it searches for "+" plus the bare code.
                sp_area_code.setPrompt("+" + AreaCodeHelper.getDefaultAreaCode(getActivity()));
            }
        }


        // Runs after the prompt is final, because the spinner setup looks up the prompt's code in
        // the list.
        setupAreaCodeSpinner();


        // Label and hint follow loginType, which the branch above may have changed to 3.
        updateLoginTypeView();
    }

    @Override
    public void setupSystemUi() {
        StatusBarUtil.setTranslucent(getActivity());
        StatusBarUtil.setLightMode(getActivity(), true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The check prevents a second registration if initView runs again. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // These views remain in the layout but are hidden, so their click handlers in
        // onViewClicked cannot be reached by touch.
        cbEye.setVisibility(View.GONE);
        findViewById(R.id.id__ll_other_login_way).setVisibility(View.GONE);
        findViewById(R.id.id__ll_other_login_title).setVisibility(View.GONE);
        findViewById(R.id.id__forget_password).setVisibility(View.GONE);


        // Replaces any input type set in the layout, so the keyboard for the password is numeric.
        loginPassword.setInputType(InputType.TYPE_CLASS_NUMBER);

        cbEye.setOnCheckedChangeListener((button, checked) -> {
            // 保持光标位置
            int index = loginPassword.getSelectionStart();
            if (checked) {
                loginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            loginPassword.setSelection(index);
        });


        // Needs the views to be bound already, because it looks up id__log_btn and id__server_btn.
        setupServerPopup();
    }

    /**
     * 更新登录方式视图
     */
    private void updateLoginTypeView() {
        // The label names the other mode, the one a tap on the toggle switches to. The same
        // branches are repeated in toggleLoginType, so change them together.
        if (loginType == 2) { // 用户名登录
            tv_login_type.setText(getString(R.string.phone_s_login));
            sp_area_code.setVisibility(View.GONE);
            loginUsername.setHint(getString(R.string.input_s_username));
        } else { // 手机号登录
            tv_login_type.setText(getString(R.string.uname_s_login));
            sp_area_code.setVisibility(View.VISIBLE);
            loginUsername.setHint(getString(R.string.input_s_phone));
        }
    }

    private void setupAreaCodeSpinner() {
        // Items are the resource strings as written. A saved code matches an item only if the item
        // has the form "+" plus the code.
        areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.tsarray0723phone_areas_code));
        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_area_code.setAdapter(areaAdapter);
        // Selected before the listener is set, so the spinner's first layout does not overwrite the prompt;
        // the prompt takes the item shown (the first for a code not in the list), so that it is the code sent.
        int position = areaCodePosition();
        sp_area_code.setPrompt(areaAdapter.getItem(position));
        sp_area_code.setSelection(position, false);
        sp_area_code.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each user pick overwrites the prompt, and the prompt is the value that login and
                // code requests send.
                String selectedAreaCode = areaAdapter.getItem(position);
                sp_area_code.setPrompt(selectedAreaCode); // 设置Prompt为选中的区号
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 不执行任何操作
            }
        });
    }

    private void setupServerPopup() {
        // Inflated without a parent; the PopupWindow below sets the size to full width and content
        // height.
        View popView = LayoutInflater.from(this).inflate(R.layout.nordl0429_popup, null);


        popView.setBackgroundResource(R.drawable.nordd0429_popup_bg);
        Button sureButton = popView.findViewById(R.id.id__button1_sure);
        Button cancelButton = popView.findViewById(R.id.id__button2_cancel);
        EditText serverAddress = popView.findViewById(R.id.id__server_id);
        // Prefilled once, when the popup is built, with the address current at that time.
        serverAddress.setText(StreamData.WebAddress);

        cancelButton.setOnClickListener(v -> {
            serverPopup.dismiss();
        });
        sureButton.setOnClickListener(v -> {
            // The popup closes first. Blank input or the unchanged address returns before the
            // client is touched.
            serverPopup.dismiss();
            String input = serverAddress.getText().toString().trim();
            if (TextUtils.isEmpty(input)) return;
            if (input.equals(StreamData.WebAddress)) return;
            // The address is stored before the client is released and reinitialised, so initServer
            // and later logins use the new value. The new Handler is created on the UI thread
            // inside this click.
            StreamData.WebAddress = input;
            StreamClient client = StreamClient.getInstance();
            client.release();
            client.setTrialData("", 0);
            int config_language = DeviceUtil.getLanguage(getActivity());
            client.initServer(StreamData.WebAddress,
                    StreamData.ClientType,
                    DeviceUtil.getDeviceId(getActivity()),
                    config_language, StreamData.Platform,
                    DeviceUtil.getDeviceModel(getActivity()), "", "");
            client.start(new Handler());
        });


        serverPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        serverPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.nordd0429_popup_bg));

        //为popWindow设置一个背景, 要想点击PopWindow外面关闭界面，必须要设置setBackgroundDrawable 否则会不起作用
        serverPopup.setFocusable(true);
        serverPopup.setBackgroundDrawable(new BitmapDrawable());

        // 按PopupWindow以外的地方，PopupWindow会消失
        serverPopup.setOutsideTouchable(true);
        View serverButton = findViewById(R.id.id__server_btn);
        // The log button toggles the popup, which is anchored below the server button.
        findViewById(R.id.id__log_btn).setOnClickListener(v -> {
            if (serverPopup.isShowing()) {
                serverPopup.dismiss();
            } else {
                serverPopup.showAsDropDown(serverButton);
            }
        });
    }


    /**
     * Registers the fixed "nologinuser" name with ServerUtil, then logs in locally with the same
     * name as user and password. On success it opens the home screen and finishes, so Back does
     * not return here.
     */
    private void loginWithoutAccount() {
        showLoading();
        ServerUtil.registerUser(this, StreamData.WebAddress, "nologinuser");
        AccountManager.loginLocal(getActivity(), "nologinuser", "nologinuser", true,
                new ApiClient.Callback<Boolean>() {
                    @Override
                    public void onFailure(int code) {
                        hideLoading();
                        showToast(code);
                    }

                    @SuppressLint("HandlerLeak")
                    @Override
                    public void onSuccess(Boolean result) {
                        hideLoading();
                        Intent intent = new Intent(getActivity(), AcNord0429MainHomeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private void loginWithPassword() {
        showLoading();
        LogUtil.log("login StreamData.WebAddress: " + StreamData.WebAddress);
        // The area code goes without "+" (a prompt of "+44" sends "44"). It is sent even in
        // username mode, where the spinner is hidden.
        AccountManager.login(getActivity(),
                loginType,
                loginUsername.getText().toString(),
                loginPassword.getText().toString(),
                getAreaCodePrefix(),
                true, StreamData.WebAddress,
                new AccountApi.ResultCallback<Integer, Integer>() {
                    @Override
                    public void onFailure(Integer errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        hideLoading();
                        // On success the result code is shown as a toast before the activity moves
                        // to the home screen and finishes.
                        showToast(result);
                        Intent intent = new Intent(getActivity(), AcNord0429MainHomeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * Switching to phone login sets 0, not the 3 that initData and the intent default use.
     */
    private void toggleLoginType() {
        if (loginType == 2) { // 当前是用户名登录
            loginType = 0; // 切换到手机号登录
            tv_login_type.setText(getString(R.string.uname_s_login));
            sp_area_code.setVisibility(View.VISIBLE);
            loginUsername.setHint(getString(R.string.input_s_phone));
        } else { // 当前是手机号登录
            loginType = 2; // 切换到用户名登录
            tv_login_type.setText(getString(R.string.phone_s_login));
            sp_area_code.setVisibility(View.GONE);
            loginUsername.setHint(getString(R.string.input_s_username));
        }
    }

    /** The list item of the area code held in the prompt; the first item for a code not in the list. */
    private int areaCodePosition() {
        // getPosition returns -1 for a missing item, and max clamps that to 0. For example, a
        // prompt of "+999" that is not in the list gives -1, then 0.
        return Math.max(0, areaAdapter.getPosition("+" + getAreaCodePrefix()));
    }

    private String getAreaCodePrefix() {
        String abbreviation = "";
        // Returns "" when there is no prompt; replace removes every "+" in it, not only the first.
        if (sp_area_code != null && sp_area_code.getPrompt() != null) {
            abbreviation = sp_area_code.getPrompt().toString().replace("+", "");
        }
        return abbreviation;
    }

    private void requestVerificationCode() {
        String phoneNumber = loginUsername.getText().toString();
        // The validity check gets the prompt with its "+", while the request below gets the
        // stripped code.
        if (!AccountManager.isValidPhone(sp_area_code.getPrompt().toString(), phoneNumber)) {
            showToast(R.string.phone_s_error);
            return;
        }
        showLoading();

        // 调用sendVerificationCode方法
        AccountManager.sendVerificationCode(10, phoneNumber, getAreaCodePrefix(), new AccountApi.ResultCallback<Integer, Integer>() {
            @Override
            public void onFailure(Integer errorCode) {
                hideLoading();
                showToast(errorCode);
            }

            @Override
            public void onSuccess(Integer successCode) {
                hideLoading();
                showToast(successCode);
                // 处理发送验证码成功的逻辑
                if (countDownTask != null && countDownTask.getStatus() != AsyncTask.Status.FINISHED) {
                    // 任务正在执行，不重新启动
                } else {
                    // 创建并启动新的倒计时任务来禁用获取验证码按钮
                    countDownTask = new CountDownTask().execute();
                }
            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    public class CountDownTask extends AsyncTask<Void, Integer, Void> {

        /**
         * Gives 120 ticks of one second each. The published values run from 120 down to 1, and 0
         * is never shown.
         */
        private int seconds = 120; // 倒计时总时长

        private CountDownTask() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Each tick is published before the sleep, so 120 appears at once and the value 1
                // stays on the button for a full second.
                for (int i = seconds; i > 0; i--) {
                    publishProgress(i); // 更新UI上的倒计时

                    Thread.sleep(1000); // 暂停1秒钟
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt(); // 设置中断标志
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // 倒计时完毕后，启用获取验证码按钮
            if (getVercode != null) {
                getVercode.setEnabled(true);
                getVercode.setText(R.string.get_code); // 恢复按钮文本
            }
        }

        @SuppressLint("StringFormatInvalid")
        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // 更新按钮上的倒计时文本
            if (getVercode != null) {
                // The remaining seconds from publishProgress are formatted into the resource
                // string.
                String countDownText = getString(R.string.get_validation_s_again, values[0]);
                getVercode.setText(countDownText); // 设置倒计时文本
            }
        }

        @Override
        public void onCancelled() {
            // Re-enables the button but leaves its countdown text in place, unlike onPostExecute,
            // which restores the label.
            super.onCancelled();
            // 如果任务被取消，启用获取验证码按钮
            if (getVercode != null) {
                getVercode.setEnabled(true);
            }
        }

        @Override
        public void onPreExecute() {
            // The button is disabled on the UI thread before the background loop starts, so it
            // cannot be tapped during the countdown.
            super.onPreExecute();
            // 在开始倒计时之前禁用获取验证码按钮
            if (getVercode != null) {
                getVercode.setEnabled(false);
            }
        }
    }


}

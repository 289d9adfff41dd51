/*
 * Connects the login activity to its layout in one pass. Each id is looked up under source and
 * plain fields are filled by type. Views that take clicks also keep a reference in this object, so
 * unbind can later detach their listeners. Every click goes through DebouncingOnClickListener, so
 * a click arriving right on the heels of another is dropped before it reaches the activity. The
 * activity's handlers must accept any of the views routed to them and tell them apart by the view
 * passed in, and unbind may be called only once.
 */
package com.galtadex.android.view.user;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.umeye.rangerview.R;

/**
 * Binds the fields and clicks of AcNord0429UserLoginActivity: six views share onViewClicked, the protocol row calls
 * onProtocolClicked and the get-code button onGetCodeClicked.
 */
public class AcNord0429UserLoginActivity_ViewBinding implements Unbinder {
  private AcNord0429UserLoginActivity target;

  private View idBtnLoginView;

  private View idForgetPasswordView;

  private View idRegisterUserView;

  private View idWeixinLoginView;

  private View idLocalLoginView;

  private View idIvLoginTypeView;

  private View idLlProtocolView;

  private View tsid0723BtnGetCodeView;

  /**
   * Uses the window's decor view as the root in which the ids are looked up.
   */
  @UiThread
  public AcNord0429UserLoginActivity_ViewBinding(AcNord0429UserLoginActivity target) {
    // The content view must already be set, since every lookup below runs against this decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcNord0429UserLoginActivity_ViewBinding(final AcNord0429UserLoginActivity target, View source) {
    // target is kept so unbind can null the activity's fields later, and it also marks that the
    // binding is still active.
    this.target = target;

    View view;
    // A required id missing from the layout makes the lookup throw with this description in the
    // message, so the activity never runs with one of these fields null.
    target.loginUsername = Utils.findRequiredViewAsType(source, R.id.id__login_username, "field 'loginUsername'", AutoCompleteTextView.class);
    target.sp_area_code = Utils.findRequiredViewAsType(source, R.id.id__sp_area_code, "field 'sp_area_code'", Spinner.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.id__login_password, "field 'loginPassword'", EditText.class);
    target.ck_agree = Utils.findRequiredViewAsType(source, R.id.ck_agree, "field 'ck_agree'", CheckBox.class);
    target.cbEye = Utils.findRequiredViewAsType(source, R.id.id__cb_eye, "field 'cbEye'", CheckBox.class);
    // The get-code button is both a field and a click source, so it is looked up once and cast.
    view = Utils.findRequiredView(source, R.id.tsid0723_btn_get_code, "field 'getVercode' and method 'onGetCodeClicked'");
    target.getVercode = Utils.castView(view, R.id.tsid0723_btn_get_code, "field 'getVercode'", TextView.class);
    tsid0723BtnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetCodeClicked(v);
      }
    });
    // ll_login_type is bound as a plain View, so no cast check is made for it.
    target.ll_login_type = Utils.findRequiredView(source, R.id.id__ll_login_type, "field 'll_login_type'");
    target.tv_login_type = Utils.findRequiredViewAsType(source, R.id.id__tv_login_type, "field 'tv_login_type'", TextView.class);
    // The login button has no field in the activity; only this binding keeps it, so unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.id__btnLogin, "method 'onViewClicked'");
    idBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id__forget_password, "method 'onViewClicked'");
    idForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id__register_user, "method 'onViewClicked'");
    idRegisterUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id__weixin_login, "method 'onViewClicked'");
    idWeixinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id__Local_login, "method 'onViewClicked'");
    idLocalLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id__iv_login_type, "method 'onViewClicked'");
    idIvLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id__ll_protocol, "method 'onProtocolClicked'");
    idLlProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProtocolClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcNord0429UserLoginActivity target = this.target;
    // A second call throws because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so if a later step throws, the binding still counts
    // as cleared.
    this.target = null;

    // Nulls every field the constructor filled, so the activity no longer refers to views of a
    // discarded layout.
    target.loginUsername = null;
    target.sp_area_code = null;
    target.loginPassword = null;
    target.ck_agree = null;
    target.cbEye = null;
    target.getVercode = null;
    target.ll_login_type = null;
    target.tv_login_type = null;

    // Each listener is cleared so the views no longer hold the activity.
    idBtnLoginView.setOnClickListener(null);
    idBtnLoginView = null;
    idForgetPasswordView.setOnClickListener(null);
    idForgetPasswordView = null;
    idRegisterUserView.setOnClickListener(null);
    idRegisterUserView = null;
    idWeixinLoginView.setOnClickListener(null);
    idWeixinLoginView = null;
    idLocalLoginView.setOnClickListener(null);
    idLocalLoginView = null;
    idIvLoginTypeView.setOnClickListener(null);
    idIvLoginTypeView = null;
    idLlProtocolView.setOnClickListener(null);
    idLlProtocolView = null;
    // The get-code button's listener is cleared here even though its field was nulled above,
    // because the constructor set both references.
    tsid0723BtnGetCodeView.setOnClickListener(null);
    tsid0723BtnGetCodeView = null;
  }
}

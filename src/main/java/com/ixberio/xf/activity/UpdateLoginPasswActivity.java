/*
 * Lets a signed-in user change the login password: isEditlaw reads and checks the three text
 * fields, and only when every check passes does the submit click send the old, new and repeated
 * password, with the token from UserSp, to updatePassword. On a body code of 200 the stored user
 * data is cleared, the login flag is set, every activity tracked by ActivityLifecycleManage is
 * finished and the phone login screen is opened. Otherwise the server's message, or the HTTP
 * message when there is no body, is shown. The other button opens ForgetPasswordActivity.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.XiaofengNodatebean;

import fjyj.mvp.ActivityLifecycleManage;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class UpdateLoginPasswActivity extends HttpActivity {
    @BindView(R.id.edit_former_passw)
    EditText editFormerPassw;
    @BindView(R.id.edit_new_passw)
    EditText editNewPassw;
    @BindView(R.id.edit_qr_new_passw)
    EditText editQrNewPassw;
    /**
     * isEditlaw fills these three fields, and the click handler reads them right after it returns
     * true, so the request carries exactly the values that were just checked.
     */
    private String oldPwdstr;
    private String newPwd;
    private String newPwdss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_login_passw);
        ButterKnife.bind(this);
        addTitleName("修改登录密码");

    }

    @OnClick({R.id.update_code_pasw, R.id.put_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update_code_pasw:
                Intent intent = new Intent(UpdateLoginPasswActivity.this, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.put_in:
                // isEditlaw both checks the input and fills oldPwdstr, newPwd and newPwdss, so it
                // must run before the map is built.
                if (isEditlaw()) {
                    showLoading();
                    Map<String, Object> map = new HashMap<>();
                    map.put("oldPassword", oldPwdstr);
                    map.put("newPassword", newPwd);
                    map.put("repeatPassword", newPwdss);

                    // The token travels as its own argument; the map holds only the three password
                    // fields.
                    new HttpModel(this).netApi().updatePassword(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<XiaofengNodatebean>() {
                        @Override
                        public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                            // A missing body is treated as a failure, and the else branch then
                            // falls back to response.message().
                            if (response.body() != null && response.body().getCode() == 200) {
                                UpdateLoginPasswActivity.this.dismissLoading();
                                XToast.make("修改成功,重新登录").show();
                                // Order matters: set_ISLOGIN runs after removeAll, so swapping the
                                // two would let the clear run after the flag is written.
                                UserSp.getInstance().removeAll();
                                UserSp.getInstance().set_ISLOGIN(true);
                                // The tracked activities are closed before the login screen
                                // starts, so that screen is left on its own.
                                ActivityLifecycleManage.getInstance().finishAll();
                                Intent intent = new Intent(UpdateLoginPasswActivity.this, PhoneLoginActivity.class);
                                startActivity(intent);
                            } else {
                                UpdateLoginPasswActivity.this.dismissLoading();
                                // Appending "" turns a null message into the text "null" instead
                                // of passing null to the toast.
                                XToast.make((response.body() != null ? response.body().getMsg() : response.message())+"").show();
                            }
                        }

                        @Override
                        public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                            UpdateLoginPasswActivity.this.dismissLoading();
                            // The same "" append covers a Throwable whose message is null.
                            XToast.make(t.getMessage()+"").show();
                        }
                    });

                }
                break;

        }
    }

    /**
     * Checks the old, new and confirm fields in that order, after trimming, so input of only
     * spaces counts as empty. The first failing check shows one toast and returns false, and
     * fields after it are not read on that call. Example: new "abc" and confirm "abd" pass the
     * empty checks but fail the equality check, so the mismatch toast appears and false is
     * returned.
     */
    private boolean isEditlaw() {
        oldPwdstr = editFormerPassw.getText().toString().trim();
        if (oldPwdstr.equals("") || oldPwdstr == null) {
            XToast.make("请输入旧密码").show();
            return false;
        }
        newPwd = editNewPassw.getText().toString().trim();
        if (newPwd.equals("") || newPwd == null) {
            XToast.make("请输入新密码").show();
            return false;
        }
        newPwdss = editQrNewPassw.getText().toString().trim();
        if (newPwdss.equals("") || newPwdss == null) {
            XToast.make("请确认新密码").show();
            return false;
        } else {
            if (!newPwd.equals(newPwdss)) {
                XToast.make("两次新密码输入不一致").show();
                return false;
            }
        }
        return true;
    }
}

/*
 * Form to add a withdrawal account. The radio choice sets a type code, the fields are checked in
 * order, and addBank posts them as a string map on an IO thread, finishing on success.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.http.server.AccountInServer;
import com.callalia.smart.utils.TextViewUtils;
import com.callalia.smart.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加提现账户。BankCardsActivity reloads its list on resume, so this screen just finishes.
 */
public class BankCardAddActivity extends BaseActivity {

    private RadioGroup rgType;
    private EditText etName;
    private EditText etBankName;
    private EditText etCardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_add);
        setTitle("添加提现账户");
        rgType = findViewById(R.id.rg_type);
        etName = findViewById(R.id.et_name);
        etBankName = findViewById(R.id.et_bank_name);
        etCardNo = findViewById(R.id.et_card_no);
        findViewById(R.id.btn_submit).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                addBank();
            }
        });
    }

    private void addBank() {
        // 0银行，1支付宝  2微信 (the types BankCardsAdapter shows)
        int checked = rgType.getCheckedRadioButtonId();
        // Anything other than the Alipay or WeChat button maps to 0 (bank), including no checked
        // button, which getCheckedRadioButtonId reports as -1. For example, rb_wx gives "2".
        String type = checked == R.id.rb_alipay ? "1" : checked == R.id.rb_wx ? "2" : "0";
        // Each failed check shows one toast and returns, so only the first missing field is
        // reported.
        if (TextViewUtils.isEmpty(etName)) {
            ToastUtils.showShortSafe("请输入姓名");
            return;
        }
        // Bank name is required only for type 0. For types 1 and 2 it may be empty.
        if (type.equals("0") && TextViewUtils.isEmpty(etBankName)) {
            ToastUtils.showShortSafe("请输入开户银行");
            return;
        }
        if (TextViewUtils.isEmpty(etCardNo)) {
            ToastUtils.showShortSafe("请输入账号");
            return;
        }
        // All four keys are put for every type, so bank_name is sent even when its field is empty.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("name", TextViewUtils.getText(etName));
        map.put("bank_name", TextViewUtils.getText(etBankName));
        map.put("cart_no", TextViewUtils.getText(etCardNo));
        // No duplicate check is done locally. The server's reply decides, and errors go to
        // BaseObjSubscriber.
        addSubscription(AccountInServer.Builder.getServer().addBank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        ToastUtils.showShortSafe("添加成功");
                        finish();
                    }
                }));
    }
}

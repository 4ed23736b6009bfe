/*
 * Withdrawal form. The user enters an amount, picks an account through BankCardsActivity in
 * chooser mode, and submits. The picked card arrives in onActivityResult and is kept in bankCard,
 * and the submit handler calls moneyOut only when the amount is non-empty and a card is set.
 * moneyOut sends the card type, the typed amount and the current shop id on an IO thread. On
 * success it shows a toast and finishes.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.shopcenter.BankCardBean;
import com.callalia.smart.http.server.UserinServer;
import com.callalia.smart.utils.TextViewUtils;
import com.callalia.smart.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请提现：金额 + 提现账户（BankCardsActivity 选择）→ Userin/moneyOut。
 */
public class ApplyMoneyActivity extends BaseActivity {

    private EditText etMoney;
    private TextView tvBank;
    /**
     * Stays null until onActivityResult delivers a card. The submit check relies on this null to
     * block sending without an account.
     */
    private BankCardBean bankCard = null;

    /**
     * type is the account the dashboard withdraws from (2, the shop, the only one here); money is
     * the balance text shown on the dashboard. moneyOut's "type" is the picked card's type (0 bank, 1 Alipay,
     * 2 WeChat): moneyOut has no card id, so the type names the account paid to (one account per type).
     */
    public static void start(Context context, int type, String money) {
        Intent intent = new Intent(context, ApplyMoneyActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_money);
        setTitle("申请提现");
        etMoney = findViewById(R.id.et_money);
        tvBank = findViewById(R.id.tv_bank);
        ((TextView) findViewById(R.id.tv_balance)).setText("可提现金额：" + getIntent().getStringExtra("money"));
        // tvRight comes from BaseActivity. Here it opens the card list for management, with
        // chooser mode off.
        tvRight.setText("管理");
        tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BankCardsActivity.start(ApplyMoneyActivity.this, false);
            }
        });
        // Tapping the account line opens the same list with chooser mode on, and onActivityResult
        // handles its reply.
        tvBank.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BankCardsActivity.start(ApplyMoneyActivity.this, true);
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run in order, amount first and then account, so when both are missing
                // only the amount toast shows. The amount's format is not checked here.
                if (TextViewUtils.isEmpty(etMoney)) {
                    ToastUtils.showShortSafe("请输入提现金额");
                } else if (bankCard == null) {
                    ToastUtils.showShortSafe("请选择提现账户");
                } else {
                    moneyOut();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BankCardsActivity in chooser mode answers 0x101 with the card in "data".
        if (requestCode == 0x101 && resultCode == RESULT_OK && data != null) {
            // Each new pick replaces the earlier one, so moneyOut uses the last card chosen.
            bankCard = (BankCardBean) data.getSerializableExtra("data");
            tvBank.setText(bankCard.getName() + "  " + bankCard.getCart_no());
        }
    }

    private void moneyOut() {
        // The shop id is read from UserInfo at submit time, and the amount is sent as the typed
        // text.
        addSubscription(UserinServer.Builder.getServer()
                .moneyOut(bankCard.getType(), TextViewUtils.getText(etMoney), UserInfo.getInstance().getShop_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        ToastUtils.showShortSafe("提现申请已提交");
                        // This runs only on success. Failures are left to BaseObjSubscriber, and
                        // the form stays open.
                        finish();
                    }
                }));
    }
}

/*
 * Shows the user's withdrawal bank-card list, fetched from the server each time the screen
 * resumes, and lets a tap either return a card to the caller or delete it after confirmation.
 * start launches it for a result and passes the "isChooser" flag, which onCreate reads before
 * building the list and wiring the add button and item clicks. onResume empties the adapter, then
 * loadBankCardData appends the server's list, so returning from the add screen shows a fresh list
 * without duplicates. A delete goes to the server first, and the row is removed only when the
 * server replies with success.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseListSubscriber;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.shopcenter.BankCardsAdapter;
import com.callalia.smart.core.bean.shopcenter.BankCardBean;
import com.callalia.smart.http.server.AccountInServer;
import com.callalia.smart.http.server.AccountOutServer;
import com.callalia.smart.utils.DimeUtils;
import com.callalia.smart.utils.click.PerfectItemClickListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankCardsActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    /**
     * Created in initViews, which onCreate runs before the first onResume, so onResume can always
     * use it.
     */
    private BankCardsAdapter adapter = null;
    /**
     * Decides what a tap does: true returns the card to the caller, false offers to delete it.
     */
    private boolean isChooser = false;

    /**
     * The caller receives the chosen card in onActivityResult with request code 0x101, which is
     * 257.
     */
    public static void start(Activity activity, boolean isChooser) {
        Intent i = new Intent(activity, BankCardsActivity.class);
        i.putExtra("isChooser", isChooser);
        activity.startActivityForResult(i, 0x101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_cards);
        ButterKnife.bind(this);
        // Without the extra the screen opens in delete mode.
        isChooser = getIntent().getBooleanExtra("isChooser", false);
        initViews();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this clear-and-load pair also does the first
        // load; without the clear, every return to the screen would append a second copy of the
        // cards.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        loadBankCardData();
    }

    private void initViews() {
        setTitle("提现账户");
        // ivRight is not declared here, so it comes from the base class; it is the button that
        // opens the add-card screen.
        ivRight.setBackgroundResource(R.drawable.add_bank_card);
        ivRight.setVisibility(View.VISIBLE);
        adapter = new BankCardsAdapter(this);
        // Puts a 13dp strip in the default background colour between cards.
        listContent.addItemDecoration(Divider.builder().color(
                getResources().getColor(R.color.bgDefaultColor)).height(DimeUtils.dip2px(13))
                .build());
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.setAdapter(adapter);
    }

    private void initEvent() {
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(BankCardAddActivity.class);
            }
        });
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (isChooser) {
                    Intent i = new Intent();
                    // The listener's own parameter is also named adapter, so the outer field is
                    // named explicitly; the tapped BankCardBean is returned under the key "data".
                    i.putExtra("data", BankCardsActivity.this.adapter.getItem(position));
                    setResult(RESULT_OK, i);
                    finish();
                } else {
                    // Nothing is deleted unless the user confirms the dialog.
                    new ZQAlertView(mContext).setText("是否删除").setOkListener(new OnOkListener() {
                        @Override
                        public void onOk() {
                            delBankCard(position);
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Runs the request on an IO thread and handles the reply on the main thread; the reply is
     * appended, so the list must already be empty, as onResume ensures.
     */
    private void loadBankCardData() {
        addSubscription(AccountOutServer.Builder.getServer().bankList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseListSubscriber<BankCardBean>(mContext) {


            @Override
            public void handleSuccess(List<BankCardBean> data) {
                adapter.addData(data);
            }
        }));
    }


    /**
     * Reads the card id from the row at the time of the call and removes that same position only
     * after the server confirms the delete; on failure the list stays as it was.
     */
    private void delBankCard(final int position) {

        addSubscription(AccountInServer.Builder.getServer().deleteBank(adapter.getItem(position).getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObjSubscriber<Object>(mContext) {


            @Override
            public void handleSuccess(Object data) {
                adapter.remove(position);
            }
        }));
    }
}

/*
 * Robolectric tests that drive the shop owner's goods screens. They cover the activity centre and
 * its receipt records, adding template goods to a shop of type "2", and the multi-step own-goods
 * flow: form, picture upload, spec names and values, price and stock per combination, and a
 * rich-text description. Each test logs in, clicks views, opens the intent each screen starts
 * next, and checks toasts, dialog messages and adapter data, and often the lists the server
 * returns afterwards. The step helpers build on one another: imageStep runs fillForm and
 * pickCategory, and promoted re-reads a fresh activity centre to find a goods row by name.
 */
package com.callalia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.core.bean.addgoods.AddGoodsBean;
import com.callalia.smart.core.bean.addgoods.ShopAddSpecListBean;
import com.callalia.smart.core.bean.shop.GoodsBean;
import com.callalia.smart.core.bean.shopcenter.HuoDongCenterBean;
import com.callalia.smart.core.ui.shopcenter.GetRecordActivity;
import com.callalia.smart.core.ui.shopcenter.GoodsFragment;
import com.callalia.smart.core.ui.shopcenter.GoodsFragment2;
import com.callalia.smart.core.ui.shopcenter.HuoDongCenterActivity;
import com.callalia.smart.core.ui.shopcenter.ShopAddGoodsActivity;
import com.callalia.smart.core.ui.shopcenter.ShopCenterNewActivity;
import com.callalia.smart.core.ui.shopcenter.ShopGoodsActivity;
import com.callalia.smart.core.ui.shopcenter.addgoods.AddFormatActivity;
import com.callalia.smart.core.ui.shopcenter.addgoods.AddGoodsActivity;
import com.callalia.smart.core.ui.shopcenter.addgoods.AddGoodsContentActivity;
import com.callalia.smart.core.ui.shopcenter.addgoods.AddGoodsFormatActivity;
import com.callalia.smart.core.ui.shopcenter.addgoods.AddGoodsFormatListActivity;
import com.callalia.smart.core.ui.shopcenter.addgoods.AddGoodsImgActivity;
import com.callalia.smart.core.ui.shopcenter.addgoods.GoodsSpecAvtivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Activity centre, template goods, own goods with pictures, specs and description. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest extends TestSupport {
    /**
     * Logged-in dashboard of the running test, set by logIn in a test or by addGoodsForm;
     * shopGoods navigates from it, so it must be assigned before shopGoods is called.
     */
    private ShopCenterNewActivity dashboard;

    /**
     * Uses the default seeded shop, whose right-hand title button leads to the own-goods form
     * rather than the template picker.
     */
    @Test
    public void activityCentreListsGoodsAndWhoReceivedRedBags() {
        dashboard = logIn();
        click(dashboard, R.id.tv_huodong_center);
        HuoDongCenterActivity centre = open(waitForNext(dashboard));
        RecyclerView list = centre.findViewById(R.id.list_content);
        // The centre list fills asynchronously, so nothing is read until all three seeded goods
        // are present.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        refreshDropsShownRows(centre, R.id.list_content);
        View first = row(list, 0);
        assertEquals("每日坚果礼盒", text(first, R.id.tv_goods_name));
        // The first seeded goods has two receipts, and the total of 4.00 equals the two records of
        // 2.00 each read further down.
        assertEquals("领取数量:2", text(first, R.id.tv_shuliang));
        assertEquals("领取总额:4.00", text(first, R.id.tv_all_num));

        // Tapping a goods row starts GetRecordActivity for that goods, which lists the two
        // receipts.
        first.performClick();
        GetRecordActivity records = open(waitForNext(centre));
        RecyclerView got = records.findViewById(R.id.list_content);
        waitFor(() -> got.getAdapter().getItemCount() == 2);
        refreshDropsShownRows(records, R.id.list_content);
        assertEquals("顾客原味", text(row(got, 0), R.id.tv_1));
        assertEquals("2.00", text(row(got, 0), R.id.tv_3));

        // a shop of type "1" adds its own goods
        click(centre, R.id.base_tv_right);
        // The started intent is only inspected here and never opened, so no AddGoodsActivity is
        // created; a new goods carries an empty goods_id, while the edit case in
        // ownGoodsFormChecksFieldsAndEditLoadsGoods passes the goods' id.
        Intent add = shadowOf(centre).getNextStartedActivity();
        assertEquals(AddGoodsActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("", add.getStringExtra("goods_id"));
    }

    @Test
    public void templateGoodsAreAddedToTheShop() {
        // The shop type is set before logging in, so the session the dashboard loads already has
        // type "2" and the centre's title button opens ShopAddGoodsActivity instead.
        server.setShopType("2");
        dashboard = logIn();
        click(dashboard, R.id.tv_huodong_center);
        HuoDongCenterActivity centre = open(waitForNext(dashboard));
        waitFor(() -> ((RecyclerView) centre.findViewById(R.id.list_content)).getAdapter().getItemCount() == 3);
        click(centre, R.id.base_tv_right);
        ShopAddGoodsActivity add = open(waitForNext(centre));
        RecyclerView cats = add.findViewById(R.id.list_top);
        RecyclerView tpls = add.findViewById(R.id.list_content);
        // Both lists load independently: two categories on top and two templates for the first
        // category.
        waitFor(() -> cats.getAdapter().getItemCount() == 2 && tpls.getAdapter().getItemCount() == 2);
        assertEquals("原味薯片", text(row(tpls, 0), R.id.tv_goods_name));

        reloadDropsShownRows(add.getWindow().getDecorView(), R.id.list_content, () -> row(cats, 1).performClick());
        // Picking the second category replaces the templates with that category's single entry.
        waitFor(() -> tpls.getAdapter().getItemCount() == 1);
        assertEquals("冰红茶", text(row(tpls, 0), R.id.tv_goods_name));

        EditText search = add.findViewById(R.id.et_huodong);
        search.setText("薯片");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the soft keyboard's search key: no key event
        waitFor(() -> tpls.getAdapter().getItemCount() == 1 && "原味薯片".equals(text(row(tpls, 0), R.id.tv_goods_name)));
        search.setText("牛肉");
        // A hardware Enter key press takes the key-listener route, unlike the editor action above;
        // each search is expected to replace the list with exactly one match.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> tpls.getAdapter().getItemCount() == 1 && "牛肉干".equals(text(row(tpls, 0), R.id.tv_goods_name)));

        row(tpls, 0).performClick();
        // The template tap shows a PopupWindow rather than starting a screen, so it is fetched
        // from the application shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = pop.getContentView();
        // Adding with an empty price only shows a toast; the price and the sv_default toggle are
        // filled before the second, successful add.
        panel.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((EditText) panel.findViewById(R.id.et_shop_price)).setText("25.00");
        panel.findViewById(R.id.sv_default).performClick();
        panel.findViewById(R.id.tv_add).performClick();
        ok("添加成功");
        // The popup must already be dismissed once the success dialog has been confirmed.
        assertFalse(pop.isShowing());

        // The on-sale tab lists the new goods first at 25.00 and the seeded goods second.
        RecyclerView onSale = shopGoods(GoodsFragment.class);
        List<GoodsBean> goods = data(onSale);
        assertEquals("牛肉干", goods.get(0).getName());
        assertEquals("25.00", goods.get(0).getPrice());
        // HuoDongListNewAdapter: a recycled row loses the "返x元" badge of the goods shown before
        assertEquals("每日坚果礼盒", goods.get(1).getName());
        // One holder is created for the view type of position 1 and bound first to position 1,
        // which shows "返2元", then to position 0, which has no rebate. This imitates recycling
        // without scrolling, and the badge must not stay visible.
        BaseQuickAdapter<GoodsBean, BaseViewHolder> adapter = adapter(onSale);
        BaseViewHolder holder = adapter.onCreateViewHolder(onSale, adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.getView(R.id.tv_fan_num).getVisibility());
        assertEquals("返2元", ((TextView) holder.getView(R.id.tv_fan_num)).getText().toString());
        adapter.onBindViewHolder(holder, 0);
        assertNotEquals(View.VISIBLE, holder.getView(R.id.tv_fan_num).getVisibility());
    }

    /**
     * Walks the form's validation toasts one at a time, each error being fixed before the next
     * submit, then checks the bean handed to the next step and the loading of an existing goods.
     */
    @Test
    public void ownGoodsFormChecksFieldsAndEditLoadsGoods() {
        AddGoodsActivity form = addGoodsForm();
        // An empty form fails on the first check, whose toast names the goods-name field.
        click(form, R.id.btn_submit);
        assertEquals("商品名称", ShadowToast.getTextOfLatestToast());
        fillForm(form);
        submit(form);
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        // After the pick, the labels show the category, the fare option at dialog index 1 and the
        // sale state at dialog index 1 that fillForm chose.
        pickCategory(form);
        assertEquals("坚果", text(form, R.id.tv_spec));
        assertEquals("满99元包邮", text(form, R.id.tv_fare));
        assertEquals("下架", text(form, R.id.tv_on_under_stand));

        // A lone "." is rejected as a price; 39.90 is then rejected for exceeding the 29.90 market
        // price that fillForm typed; 19.90 passes.
        setText(form, R.id.et_price, ".");
        submit(form);
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        setText(form, R.id.et_price, "39.90");
        submit(form);
        assertEquals("本店价格不能大于市场价格", ShadowToast.getTextOfLatestToast());
        setText(form, R.id.et_price, "19.90");
        // cb_check_sh starts checked, so this click clears it and leaves no delivery mode; the
        // later is_shipping of "0" confirms the state.
        click(form, R.id.cb_check_sh);
        submit(form);
        assertEquals("请选择配送方式", ShadowToast.getTextOfLatestToast());
        click(form, R.id.cb_check_zt);
        submit(form);
        // The form sends its collected AddGoodsBean to the image step as the serializable extra
        // "addGoodsBean". Category 111 comes from pickCategory, rule 2 from fare item 1,
        // is_on_sale 0 from sale item 1, and the dates from zero-based months (0 gives 01, 11
        // gives 12).
        AddGoodsBean bean = (AddGoodsBean) waitForNext(form).getSerializableExtra("addGoodsBean");
        assertEquals("蜂蜜柚子茶", bean.getName());
        assertEquals("19.90", bean.getPrice());
        assertEquals("111", bean.getCat_id_3());
        assertEquals("2", bean.getShipping_rule_id());
        assertEquals("0", bean.getIs_on_sale());
        assertEquals("0", bean.getIs_shipping());
        assertEquals("1", bean.getIs_pick());
        assertEquals("2030-01-01", bean.getStart_data());
        assertEquals("2030-12-31", bean.getEnd_data());

        // Editing opens a second AddGoodsActivity with the id of a seeded goods found through the
        // activity centre; its fields load asynchronously, so the name is awaited before the rest
        // are compared.
        Intent edit = new Intent(form, AddGoodsActivity.class).putExtra("goods_id", promoted("每日坚果礼盒").getId() + "");
        AddGoodsActivity editor = open(edit);
        waitFor(() -> "每日坚果礼盒".equals(text(editor, R.id.et_name)));
        assertEquals("59.90", text(editor, R.id.et_price));
        assertEquals("79.00", text(editor, R.id.et_market_price));
        assertEquals("全国包邮", text(editor, R.id.tv_fare));
        assertEquals("上架", text(editor, R.id.tv_on_under_stand));
        // Only the dates are re-picked; the submitted cat_id_3 of 111 must come from the loaded
        // goods, since no category is chosen on this screen.
        pickDate(editor, R.id.start_time, 2030, 0, 1);
        pickDate(editor, R.id.end_time, 2030, 11, 31);
        submit(editor);
        assertEquals("the goods keep their category", "111",
                ((AddGoodsBean) waitForNext(editor).getSerializableExtra("addGoodsBean")).getCat_id_3());
    }

    /**
     * Covers the spec chain: spec names on AddFormatActivity, values per name on
     * AddGoodsFormatActivity, then price and stock per combination, then the description submit,
     * and finally re-reading the saved specs.
     */
    @Test
    public void specNamesAndValuesAreAddedAndReadBack() {
        AddGoodsImgActivity img = imageStep(addGoodsForm());
        click(img, R.id.btn_format);
        AddGoodsFormatActivity specs = open(waitForNext(img));
        // Submitting before any spec name is chosen only shows a toast.
        click(specs, R.id.btn_submit);
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());

        // The name picker is started for a result; it is opened here by hand from that intent, and
        // its answer reaches the spec screen only through the later receiveResult call.
        click(specs, R.id.tv_format_type);
        ShadowActivity.IntentForResult pick = shadowOf(specs).getNextStartedActivityForResult();
        AddFormatActivity names = open(pick.intent);
        RecyclerView nameList = names.findViewById(R.id.list_content);
        waitFor(() -> nameList.getAdapter().getItemCount() == 2);
        click(names, R.id.btn_submit);
        assertEquals("请选择规格名称", ShadowToast.getTextOfLatestToast());
        // Adding a name that already exists gives a toast and no new row; the clock is moved on a
        // second before the same title button is tapped again.
        click(names, R.id.base_tv_right);
        typeInDialog("口味");
        waitForToast("规格名称已存在");
        idleFor(1000);
        click(names, R.id.base_tv_right);
        typeInDialog("颜色");
        waitFor(() -> nameList.getAdapter().getItemCount() == 3);
        assertEquals("颜色", text(row(nameList, 2), R.id.tv_name));
        // Rows 0 and 2 are selected, so the picker returns two names, the first seed and the new
        // one, leaving the other seed out.
        row(nameList, 0).findViewById(R.id.iv_selector).performClick();
        row(nameList, 2).findViewById(R.id.iv_selector).performClick();
        idleFor(1000);
        click(names, R.id.btn_submit);
        assertTrue(names.isFinishing());
        shadowOf(specs).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(names).getResultIntent());

        RecyclerView groups = specs.findViewById(R.id.list_content);
        BaseQuickAdapter<ShopAddSpecListBean, BaseViewHolder> groupAdapter = adapter(groups);
        waitFor(() -> groupAdapter.getItemCount() == 2);
        // The same result is delivered again while the list is already filled; two groups are
        // still expected, so a repeated result must replace the groups rather than add to them.
        reloadDropsShownRows(specs.getWindow().getDecorView(), R.id.list_content,
                () -> shadowOf(specs).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(names).getResultIntent()));
        waitFor(() -> groupAdapter.getItemCount() == 2);
        assertEquals("颜色", groupAdapter.getItem(1).getName());
        // The add-value icon of the second group opens a dialog; the typed value becomes that
        // group's only value.
        row(groups, 1).findViewById(R.id.iv_add_guige).performClick();
        typeInDialog("红色");
        waitFor(() -> groupAdapter.getItem(1).getItem().size() == 1);
        // One value is chosen in each group, so the next screen is expected to offer exactly one
        // combination, named by the chosen values joined with a space.
        find(row(groups, 0), TextView.class, "原味").performClick();
        find(row(groups, 1), TextView.class, "红色").performClick();
        idleFor(1000);
        click(specs, R.id.btn_submit);

        AddGoodsFormatListActivity prices = open(waitForNext(specs));
        RecyclerView combos = prices.findViewById(R.id.list_content);
        waitFor(() -> combos.getAdapter().getItemCount() == 1);
        View combo = row(combos, 0);
        assertEquals("原味 红色", text(combo, R.id.tv_format_name));
        // Without price and stock the toast names the combination that is still empty.
        click(prices, R.id.btn_submit);
        assertEquals("请填写原味 红色的价格和库存", ShadowToast.getTextOfLatestToast());
        ((EditText) combo.findViewById(R.id.et_price)).setText("18.80");
        ((EditText) combo.findViewById(R.id.et_store_count)).setText("40");
        idleFor(1000);
        click(prices, R.id.btn_submit);
        // The description step is submitted empty, which is enough to save the goods.
        AddGoodsContentActivity content = open(waitForNext(prices));
        click(content, R.id.btn_submit);
        ok("添加商品成功");

        // The saved goods shows up in the activity centre with the stock of 40 typed for its
        // single combination.
        HuoDongCenterBean.ListBean added = promoted("蜂蜜柚子茶");
        assertEquals("40", added.getStore_count());
        // editing the new goods reads its spec groups back with the chosen values selected
        Intent reopen = new Intent(img, AddGoodsFormatActivity.class)
                .putExtra("addGoodsBean", new AddGoodsBean()).putExtra("goods_id", added.getId() + "");
        AddGoodsFormatActivity again = open(reopen);
        BaseQuickAdapter<ShopAddSpecListBean, BaseViewHolder> read = adapter(again.findViewById(R.id.list_content));
        waitFor(() -> read.getItemCount() == 2);
        assertEquals("口味", read.getItem(0).getName());
        assertEquals("1", read.getItem(0).getItem().get(0).getIs_select());
        assertEquals("0", read.getItem(0).getItem().get(1).getIs_select());
        assertEquals("红色", read.getItem(1).getItem().get(0).getItem());
        assertEquals("1", read.getItem(1).getItem().get(0).getIs_select());
    }

    /**
     * Publishes goods whose description mixes text and one uploaded picture, then checks the
     * off-sale list and that the description loads back.
     */
    @Test
    public void descriptionWithPictureIsPublishedAndFlowCloses() throws Exception {
        AddGoodsActivity form = addGoodsForm();
        AddGoodsImgActivity img = imageStep(form);
        idleFor(1000);
        click(img, R.id.btn_submit);
        AddGoodsContentActivity content = open(waitForNext(img));
        EditText editor = content.findViewById(R.id.richEditText);
        editor.setText("现榨果茶");
        // The cursor is moved to the end so the picture is inserted after the typed text.
        editor.setSelection(editor.length());
        // The panel button labelled with the picture text starts the gallery request that
        // pickPicture answers.
        find(content.findViewById(R.id.fontStylePanel), TextView.class, "图片").performClick();
        pickPicture(content);
        waitFor(() -> editor.getText().getSpans(0, editor.length(), ImageSpan.class).length == 1);
        click(content, R.id.btn_submit);
        ok("添加商品成功");
        // Confirming the success dialog must finish all three screens of the flow, not just the
        // last one.
        assertTrue(form.isFinishing() && img.isFinishing() && content.isFinishing());

        // fillForm chose the off-sale state, so the goods is expected alone on the GoodsFragment2
        // tab, with a thumbnail on the server's upload path.
        List<GoodsBean> off = data(shopGoods(GoodsFragment2.class));
        assertEquals(1, off.size());
        assertEquals("蜂蜜柚子茶", off.get(0).getName());
        assertTrue(off.get(0).getThumb().contains("/files/up"));

        // Reopening the description screen with the goods' id loads the text and the picture back;
        // the picture is an ImageSpan whose source is the uploaded path.
        Intent reopen = new Intent(form, AddGoodsContentActivity.class).putExtra("addGoodsBean", new AddGoodsBean())
                .putExtra("goods_id", promoted("蜂蜜柚子茶").getId() + "");
        EditText loaded = open(reopen).findViewById(R.id.richEditText);
        waitFor(() -> loaded.getText().toString().contains("现榨果茶"));
        ImageSpan[] pics = loaded.getText().getSpans(0, loaded.length(), ImageSpan.class);
        assertEquals(1, pics.length);
        assertTrue(pics[0].getSource().contains("/files/up"));
    }

    // ---------------------------------------------------------------- steps

    /** Logs in and opens the own-goods form from the dashboard (seed shop type "1"). */
    private AddGoodsActivity addGoodsForm() {
        dashboard = logIn();
        // The shop name in tv_dpmc shows that the dashboard's shop data has loaded before the add
        // button is tapped.
        waitFor(() -> text(dashboard, R.id.tv_dpmc).contains("掌柜小店"));
        click(dashboard, R.id.tv_shop_add_activity);
        return open(waitForNext(dashboard));
    }

    /** Fills every field but the category, the others through the pickers' dialogs. */
    private void fillForm(AddGoodsActivity form) {
        setText(form, R.id.et_name, "蜂蜜柚子茶");
        setText(form, R.id.tv_subhead, "冲饮 500g");
        setText(form, R.id.et_price, "19.90");
        setText(form, R.id.et_market_price, "29.90");
        setText(form, R.id.et_sell_count, "0");
        setText(form, R.id.tv_sort, "50");
        // The fare dialog must offer two options; item 1 is chosen and confirmed with the positive
        // button.
        click(form, R.id.tv_fare);
        AlertDialog fare = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, fare.getListView().getAdapter().getCount());
        shadowOf(fare).clickOnItem(1);
        fare.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(form, R.id.tv_on_under_stand);
        // The sale-state dialog has no confirm step here: clicking item 1 alone sets the choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pickDate(form, R.id.start_time, 2030, 0, 1);
        pickDate(form, R.id.end_time, 2030, 11, 31);
    }

    /** Picks the category 坚果 through GoodsSpecAvtivity. */
    private void pickCategory(AddGoodsActivity form) {
        click(form, R.id.tv_spec);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // Request code 1 is checked so that a different request cannot be answered by mistake.
        assertEquals(1, pick.requestCode);
        GoodsSpecAvtivity category = open(pick.intent);
        RecyclerView right = category.findViewById(R.id.list_right);
        waitFor(() -> right.getAdapter().getItemCount() == 2);
        // Tapping the first right-hand category sets the picker's result; its code and intent are
        // copied back to the form as they stand.
        row(right, 0).performClick();
        shadowOf(form).receiveResult(pick.intent, shadowOf(category).getResultCode(), shadowOf(category).getResultIntent());
    }

    /** Submits the form and uploads one picture on the image step. */
    private AddGoodsImgActivity imageStep(AddGoodsActivity form) {
        fillForm(form);
        pickCategory(form);
        click(form, R.id.btn_submit);
        AddGoodsImgActivity img = open(waitForNext(form));
        click(img, R.id.btn_format);
        // The spec button is pressed before any picture exists, which must only show the upload
        // toast.
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        click(img, R.id.tv_add_img);
        pickPicture(img);
        // The picture list must hold the uploaded image before the step is returned.
        waitFor(() -> ((RecyclerView) img.findViewById(R.id.list_content)).getAdapter().getItemCount() == 1);
        idleFor(1000);
        return img;
    }

    /** Opens the shop's goods from the dashboard and returns the list of one tab once filled. */
    private RecyclerView shopGoods(Class<? extends Fragment> tab) {
        click(dashboard, R.id.tv_shop_goods);
        ShopGoodsActivity shop = open(waitForNext(dashboard));
        // A one-element array lets the lambda store the list it finds, since a lambda cannot
        // assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
                if (tab == f.getClass() && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.list_content);
                }
            }
            // The wait only ends once the chosen tab's fragment has a view, its list has an
            // adapter and at least one row is shown; an empty tab keeps it waiting.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** The row of the activity centre (Shopout/shopGoods) for the goods with this name. */
    private HuoDongCenterBean.ListBean promoted(String name) {
        // A fresh centre is built on each call, so it reflects the server's current data rather
        // than a screen opened earlier.
        HuoDongCenterActivity centre = Robolectric.buildActivity(HuoDongCenterActivity.class).setup().get();
        BaseQuickAdapter<HuoDongCenterBean.ListBean, ?> rows = adapter(centre.findViewById(R.id.list_content));
        waitFor(() -> rows.getItemCount() > 0);
        // The first row with a matching name is returned; no match fails the test with an
        // AssertionError.
        for (HuoDongCenterBean.ListBean row : rows.getData()) {
            if (name.equals(row.getName())) {
                return row;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    // ---------------------------------------------------------------- UI helpers

    private static void submit(Activity activity) {
        // The clock is moved on a second before each submit tap, as between repeated taps
        // elsewhere in this class.
        idleFor(1000);
        click(activity, R.id.btn_submit);
    }

    /** Presses OK on the latest AlertDialog after checking its message. */
    private static void ok(String message) {
        // The dialog's message is compared as text once a dialog exists; the short idle after the
        // click lets the confirm handler run.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(10);
    }

    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months are zero-based, so callers pass 0 for January and 11 for December.
        find(dialog.getWindow().getDecorView(), DatePicker.class, null).updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(10);
    }

    /** Types into the AddFormatDialog and presses 确定. */
    private static void typeInDialog(String value) {
        // Uses the latest dialog of any kind, its first EditText and the button whose text is 确定.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(root, EditText.class, null).setText(value);
        find(root, Button.class, "确定").performClick();
        idleFor(10);
    }

    /** Answers the gallery request (BaseImgActivity.selImg) with a freshly written picture. */
    private static void pickPicture(Activity activity) {
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 5002 is checked before answering, so a different request cannot be answered
        // with a picture.
        assertEquals(5002, gallery.requestCode);
        // A nanoTime-based name gives each pick in a test its own file in the cache directory; the
        // 8×8 bitmap is compressed as JPEG at quality 90.
        File file = new File(activity.getCacheDir(), "pick" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The gallery answer is RESULT_OK with the file's Uri as data.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Lays the list out and returns the view of one adapter position. */
    private static View row(RecyclerView list, int position) {
        // Measuring at exactly 1080×4000 and laying out creates view holders without a window; a
        // position outside that area has no holder, and findViewHolderForAdapterPosition then
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private static <T, VH extends BaseViewHolder> BaseQuickAdapter<T, VH> adapter(RecyclerView list) {
        // Unchecked cast: a list whose adapter is not a BaseQuickAdapter fails with
        // ClassCastException where the result is used.
        return (BaseQuickAdapter<T, VH>) list.getAdapter();
    }

    private static <T> List<T> data(RecyclerView list) {
        // The adapter data is copied into a new list, so later reloads do not change what the test
        // compares.
        return new ArrayList<T>(GoodsJobsTest.<T, BaseViewHolder>adapter(list).getData());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** First view of the type (and, when given, with this text) under root. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // Depth-first, with the root checked before its children; when a text is given the match
        // is cast to TextView, so text matching only applies to TextView types, and null is
        // returned when nothing matches.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

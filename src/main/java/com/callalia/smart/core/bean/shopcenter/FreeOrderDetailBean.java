/*
 * Read-only detail of one order: the status code and its text, the waiting and returned amounts,
 * precipitate_money, the task counts, and a nested goods summary with name, thumbnail and total.
 */
package com.callalia.smart.core.bean.shopcenter;

public class FreeOrderDetailBean {

    private String id;
    private String order_no;
    private String free_use_status;
    /**
     * free_use_status and free_use_status_cn are stored separately; this class does not derive one
     * from the other.
     */
    private String free_use_status_cn;
    private String wait_return_amount;
    private String have_return_amount;
    private String precipitate_money;
    /**
     * The task counts are strings, so working out progress such as "3" of "10" complete means
     * parsing them first. Nothing here checks that the total equals complete plus fail.
     */
    private String task_total_num;
    private String task_complete_num;
    private String task_fail_num;
    private GoodsBean goods;

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getFree_use_status() {
        return free_use_status;
    }

    public String getFree_use_status_cn() {
        return free_use_status_cn;
    }

    public String getWait_return_amount() {
        return wait_return_amount;
    }

    public String getHave_return_amount() {
        return have_return_amount;
    }

    public String getPrecipitate_money() {
        return precipitate_money;
    }

    public String getTask_total_num() {
        return task_total_num;
    }

    public String getTask_complete_num() {
        return task_complete_num;
    }

    public String getTask_fail_num() {
        return task_fail_num;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public static class GoodsBean {

        private String goods_name;
        private String goods_thumb;
        private String goods_total;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_total() {
            return goods_total;
        }
    }
}

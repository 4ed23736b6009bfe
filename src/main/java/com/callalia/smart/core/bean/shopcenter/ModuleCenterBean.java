/*
 * Flat read-only record for one module-center entry: shop name, thumbnail, end date, image, link
 * and an is_have flag, all kept as strings.
 */
package com.callalia.smart.core.bean.shopcenter;

public class ModuleCenterBean {

    private String shop_name;
    private String thumb;
    private String end_date;
    private String image;
    private String href;
    /**
     * This is a String, not a boolean, so callers compare its text.
     */
    private String is_have;

    public String getShop_name() {
        return shop_name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getImage() {
        return image;
    }

    public String getHref() {
        return href;
    }

    public String getIs_have() {
        return is_have;
    }
}

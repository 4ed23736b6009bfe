/*
 * Read-only module detail: name, subhead, content and link as strings, a list of banner strings,
 * and a list of spec prices that reuses DefSpecPriceBean from the shop beans.
 */
package com.callalia.smart.core.bean.shopcenter;

import com.callalia.smart.core.bean.shop.DefSpecPriceBean;
import java.util.List;

public class ModuleDetailBean {

    private String name;
    private String subhead;
    private String content;
    private String href;
    private List<String> banner;
    /**
     * The element type is shared with the shop package, so any change to DefSpecPriceBean also
     * changes what this list holds.
     */
    private List<DefSpecPriceBean> spec;

    public String getName() {
        return name;
    }

    public String getSubhead() {
        return subhead;
    }

    public String getContent() {
        return content;
    }

    public String getHref() {
        return href;
    }

    public List<String> getBanner() {
        return banner;
    }

    public List<DefSpecPriceBean> getSpec() {
        return spec;
    }
}

/*
 * Carries an agent id, an area, a creation date and an is_paypwd flag, all held as strings with no
 * parsing.
 */
package com.callalia.smart.core.bean;

public class InAreaBean {

    private String agent_id;
    private String area;
    private String cre_date;
    private String is_paypwd;

    public String getCre_date() {
        return cre_date;
    }

    public void setCre_date(String cre_date) {
        this.cre_date = cre_date;
    }

    public String getIs_paypwd() {
        return is_paypwd;
    }

    public void setIs_paypwd(String is_paypwd) {
        this.is_paypwd = is_paypwd;
    }

    /**
     * The area accessors are the lowercase getarea and setarea, so callers must use those exact
     * names.
     */
    public String getarea() {
        return area;
    }

    public void setarea(String area) {
        this.area = area;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

}

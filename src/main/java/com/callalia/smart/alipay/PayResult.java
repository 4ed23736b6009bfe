/*
 * Splits the raw string returned by the pay SDK into its status, memo and result fields, then uses
 * GsonUtil to turn the result field into a ResultData object. All parsing happens in the
 * constructor, and the getters only return what it stored.
 */
package com.callalia.smart.alipay;

import android.text.TextUtils;

import com.callalia.smart.utils.GsonUtil;

/**
 * 解析支付宝同步返回的结果，格式如：
 * resultStatus={...};memo={...};result={...}
 */
public class PayResult {
    private String resultStatus;
    private String memo;
    private String result;

    private ResultData resultData;

    public PayResult(String rawResult) {

        // On empty input every field, resultData included, stays null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }

        // 将结果按分号分隔
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            }
            if (resultParam.startsWith("result")) {
                result = gatValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
            }
        }
        // Runs after the loop, so the result field it parses is the last value the loop assigned.
        resultData = GsonUtil.parseJsonWithGson(result,ResultData.class);
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result=" + "{" + result + "}";
    }

    /**
     * 截取 front={ 之后到最后一个 } 之间的内容
     *
     * @param content
     * @param front
     * @return
     */
    private String gatValue(String content, String front) {
        // Takes the text after front={ up to the last } in the segment; for memo={ok}, start is
        // 0+6=6 and end is 8, which gives ok.
        int start = content.indexOf(front + "={");
        start += (front + "={").length();
        int end = content.lastIndexOf("}");
        return content.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public ResultData getResultData() {
        return resultData;
    }
}

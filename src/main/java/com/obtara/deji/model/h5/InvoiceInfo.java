package com.obtara.deji.model.h5;

/**
 * type selects add (0) or edit (1). data holds the invoice as unparsed JSON text.
 */
public class InvoiceInfo {
    /**
     * 类型 0:添加 1:编辑
     */
    public int type;

    /**
     * 发票信息 json
     */
    public String data;
}

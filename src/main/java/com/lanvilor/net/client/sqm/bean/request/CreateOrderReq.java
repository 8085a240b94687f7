/*
 * A create-order request that holds a goods id and a numeric pay type. The PayType overload of
 * setPayType and the matching constructor map WeChat to 1 and AliPay to 2. Any other value, null
 * included, makes them throw InvalidParameterException.
 */
package com.lanvilor.net.client.sqm.bean.request;

import java.security.InvalidParameterException;

import s9.PayType;

public class CreateOrderReq {

    public long getGoodsId() {
        return goodsId;
    }

    public long getPayType() {
        return payType;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * This long overload stores any number unchecked and skips the PayType mapping.
     */
    public void setPayType(long payType) {
        this.payType = payType;
    }

    // 商品ID
    private long goodsId;
    // 支付方式： 1 微信 2 支付宝
    private long payType;

    public CreateOrderReq() {
    }

    public CreateOrderReq(long goodsId, long payType) {
        this.goodsId = goodsId;
        this.payType = payType;
    }

    public void setPayType(PayType payType) {
        if (payType == PayType.WeChat) {
            this.payType = 1;
        } else if (payType ==PayType.AliPay ) {
            this.payType = 2;
        } else {
            // 直接抛出异常。
            throw new InvalidParameterException("不支持的支付类型");
        }
    }

    /**
     * Throws InvalidParameterException for an unsupported or null PayType, so no object is
     * created.
     */
    public CreateOrderReq(long goodsId, PayType payType) {
        this.goodsId = goodsId;
        setPayType(payType);
    }
}

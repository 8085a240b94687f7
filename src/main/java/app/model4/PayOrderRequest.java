/*
 * Payment order request with public fields and accessors, plus a conversion into a SelectableItem
 * for display or selection.
 */
package app.model4;

import app.model3.SelectableItem;

public class PayOrderRequest {

	/**
	 * Public fields can be assigned directly, so the setters are not the only way values change.
	 */
	public String 	productId ;
	public String	orderNo ;
	public String	subject ;
	public String 	notifyUrl ;
	public String 	payChannel ;
	public String  returnUrl;
	public String  remark ;

	/**
	 * Copies five fields: productId to name, subject to hint, orderNo to tag, payChannel to key
	 * and notifyUrl to icon. returnUrl and remark are not carried over, so the returned item loses
	 * them.
	 */
	public SelectableItem toPayOrder(){
		SelectableItem payOrder=new SelectableItem();
		payOrder.setName(productId);
		payOrder.setHint(subject);
		payOrder.setTag(orderNo);
		payOrder.setKey(payChannel);
		payOrder.setIcon(notifyUrl);
		return payOrder;
	}

	public String getProductId() {
		return productId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getSubject() {
		return subject;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public String getReturnUrl() {
		return returnUrl;
	}

	public String getRemark() {
		return remark;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

	public void setReturnUrl(String returnUrl) {
		this.returnUrl = returnUrl;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}

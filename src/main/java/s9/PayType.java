package s9;

/** How an order is paid. */
public enum PayType {
    WeChat, AliPay
}

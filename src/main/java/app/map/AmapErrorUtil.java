/*
 * Turns AMap service error codes into feedback for the user and the log. handleAmapError finds the
 * message for a code, shows it in a long toast and hands it with the code to printErrorInfo.
 * printErrorInfo frames it in an 80-character banner whose lines go to printLine. Known codes are
 * reported by throwing an AMapException with the message and catching it at the end of the same
 * method. As a result every code ends in a toast plus a banner and no exception reaches the
 * caller. printWrappedLine boxes text between pipes at the same 80-character width.
 */
package app.map;

import android.content.Context;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;

public class AmapErrorUtil {
    public static final String ERROR_TAG = "AMAP_ERROR";
    public static final String EQUAL_SIGN = "=";
    public static final int LINE_WIDTH = 80;
    public static final String PIPE_SIGN = "|";
    /**
     * The static block below fills this once with LINE_WIDTH equals signs, so it is 80 characters
     * long before any method reads it.
     */
    public static String DIVIDER = "";

    static {
        StringBuilder sb = new StringBuilder();
        // The loop bound is the literal 80, matching LINE_WIDTH. Changing one without the other
        // makes the divider and the boxed lines differ in width.
        for (int i = 0; i < 80; i++) {
            sb.append(EQUAL_SIGN);
        }
        DIVIDER = sb.toString();
    }

    /**
     * Emits a fixed layout: divider, a centred title, divider, the message, the code, a blank
     * line, three guidance lines and a closing divider. Each line goes through printLine without
     * boxing.
     */
    public static void printErrorInfo(String message, int i) {
        printLine(DIVIDER);
        printLine("                                   错误信息                                     ");
        printLine(DIVIDER);
        printLine(message);
        printLine("错误码: " + i);
        printLine("                                                                               ");
        printLine("如果需要更多信息，请根据错误码到以下地址进行查询");
        printLine("  http://lbs.amap.com/api/android-sdk/guide/map-tools/error-code/");
        printLine("如若仍无法解决问题，请将全部log信息提交到工单系统，多谢合作");
        printLine(DIVIDER);
    }

    public static void printLine(String str) {
    }

    /**
     * Strings shorter than 78 characters are padded with spaces to 78 and enclosed in pipes, so
     * each output line is exactly 80 characters. For example, "abc" becomes a pipe, abc, 75 spaces
     * and a pipe. A null str throws a NullPointerException at the length check.
     */
    public static void printWrappedLine(String str) {
        if (str.length() < LINE_WIDTH - 2) {
            StringBuilder sb = new StringBuilder();
            sb.append(PIPE_SIGN);
            sb.append(str);
            for (int i = 0; i < (LINE_WIDTH - 2) - str.length(); i++) {
                sb.append(" ");
            }
            sb.append(PIPE_SIGN);
            printLine(sb.toString());
        } else {
            // Longer strings print their first 78 characters boxed and recurse on the rest, so a
            // 100-character string gives one full line and then its last 22 characters padded. A
            // string of exactly 78 characters also takes this branch and ends with a boxed line of
            // spaces for the empty remainder.
            printLine(PIPE_SIGN + str.substring(0, LINE_WIDTH - 2) + PIPE_SIGN);
            printWrappedLine(str.substring(LINE_WIDTH - 2));
        }
    }

    public static void showToastResource(Context context, int i) {
        // Uses the application context, so the toast does not depend on the caller's activity
        // still being shown; duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(context.getApplicationContext(), i, 1).show();
    }

    public static void showToastMessage(Context context, String str) {
        Toast.makeText(context.getApplicationContext(), str, 1).show();
    }

    /**
     * Codes 2100, 2101, 4000 and 4001 are tested first. Then a chain of switches covers 1001 to
     * 1013, 1100 to 1103, 1200 to 1203, 3000 to 3003, 1800 to 1804, 1900 to 1903, 2000 to 2003,
     * 1806 and 2200 to 2204. For example, 1805 lies in no group and reaches the final default.
     */
    public static void handleAmapError(Context context, int i) {
        try {
            if (i == 2100) {
                throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
            } else if (i == 2101) {
                throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
            } else if (i == 4000) {
                throw new AMapException("短串分享认证失败");
            } else if (i == 4001) {
                throw new AMapException("短串请求失败");
            } else {
                // Each nested switch runs only from the default of the one before it. No code
                // appears in two groups, so reordering the groups would not change which message a
                // code gets.
                switch (i) {
                    case 1001:
                        throw new AMapException("用户签名未通过");
                    case 1002:
                        throw new AMapException("用户key不正确或过期");
                    case 1003:
                        throw new AMapException("请求服务不存在");
                    case 1004:
                        throw new AMapException("访问已超出日访问量");
                    case 1005:
                        throw new AMapException("用户访问过于频繁");
                    case 1006:
                        throw new AMapException("用户IP无效");
                    case 1007:
                        throw new AMapException("用户域名无效");
                    case 1008:
                        throw new AMapException("用户MD5安全码未通过");
                    case 1009:
                        throw new AMapException("请求key与绑定平台不符");
                    case 1010:
                        throw new AMapException("IP访问超限");
                    case 1011:
                        throw new AMapException("服务不支持https请求");
                    case 1012:
                        throw new AMapException("权限不足，服务请求被拒绝");
                    case 1013:
                        throw new AMapException("开发者删除了key，key被删除后无法正常使用");
                    default:
                        switch (i) {
                            case 1100:
                                throw new AMapException("请求服务响应错误");
                            case 1101:
                                throw new AMapException("引擎返回数据异常");
                            case 1102:
                                throw new AMapException("服务端请求链接超时");
                            case 1103:
                                throw new AMapException("读取服务结果超时");
                            default:
                                switch (i) {
                                    case 1200:
                                        throw new AMapException("请求参数非法");
                                    case 1201:
                                        throw new AMapException("缺少必填参数");
                                    case 1202:
                                        throw new AMapException("请求协议非法");
                                    case 1203:
                                        throw new AMapException("其他未知错误");
                                    default:
                                        switch (i) {
                                            case 3000:
                                                throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
                                            case 3001:
                                                throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
                                            case 3002:
                                                throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
                                            case 3003:
                                                throw new AMapException("起点终点距离过长");
                                            default:
                                                switch (i) {
                                                    case 1800:
                                                        throw new AMapException("没有对应的错误");
                                                    case 1801:
                                                        throw new AMapException("协议解析错误 - ProtocolException");
                                                    case 1802:
                                                        throw new AMapException("socket 连接超时 - SocketTimeoutException");
                                                    case 1803:
                                                        throw new AMapException("url异常 - MalformedURLException");
                                                    case 1804:
                                                        throw new AMapException("未知主机 - UnKnowHostException");
                                                    default:
                                                        switch (i) {
                                                            case 1900:
                                                                throw new AMapException("未知错误");
                                                            case 1901:
                                                                throw new AMapException("无效的参数 - IllegalArgumentException");
                                                            case 1902:
                                                                throw new AMapException("IO 操作异常 - IOException");
                                                            case 1903:
                                                                throw new AMapException("空指针异常 - NullPointException");
                                                            default:
                                                                switch (i) {
                                                                    case 2000:
                                                                        throw new AMapException("tableID格式不正确不存在");
                                                                    case 2001:
                                                                        throw new AMapException("ID不存在");
                                                                    case 2002:
                                                                        throw new AMapException("服务器维护中");
                                                                    case 2003:
                                                                        throw new AMapException("key对应的tableID不存在");
                                                                    default:
                                                                        switch (i) {
                                                                            case 1806:
                                                                                throw new AMapException("http或socket连接失败 - ConnectionException");
                                                                            default:
                                                                                switch (i) {
                                                                                    case 2200:
                                                                                        throw new AMapException("已开启自动上传");
                                                                                    case 2201:
                                                                                        throw new AMapException("USERID非法");
                                                                                    case 2202:
                                                                                        throw new AMapException("NearbyInfo对象为空");
                                                                                    case 2203:
                                                                                        throw new AMapException("两次单次上传的间隔低于7秒");
                                                                                    case 2204:
                                                                                        throw new AMapException("Point为空，或与前次上传的相同");
                                                                                    default:
                                                                                        // An unmatched code shows a failure toast with the
                                                                                        // code appended, using the caller's context as
                                                                                        // given, then prints the banner and returns without
                                                                                        // throwing, so the catch below is skipped.
                                                                                        Toast.makeText(context, "查询失败：" + i, 1).show();
                                                                                        printErrorInfo("查询失败", i);
                                                                                        return;
                                                                                }
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
            }
        } catch (Exception e) {
            // e.getMessage() is the text set on the matching throw above, so the toast and the
            // banner show the same message for that code.
            showToastMessage(context, e.getMessage());
            printErrorInfo(e.getMessage(), i);
        }
    }
}

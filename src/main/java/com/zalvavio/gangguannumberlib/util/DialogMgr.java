package com.zalvavio.gangguannumberlib.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valrotia.base.util.UserConfig;
import com.zalvavio.gangguannumberlib.R;

/**
 * The counting module's dialogs.
 */
public class DialogMgr {
    private static final DialogMgr INSTANCE = new DialogMgr();
    /** Free photos a user who is not VIP gets. */
    private static final int FREE_TIMES = 1;

    public interface VipNotifyCallback {
        /** The free use was chosen; count is how many free uses were already spent. */
        void onLeft(int count);

        /** Becoming VIP was chosen. */
        void onRight();
    }

    public static DialogMgr get() {
        return INSTANCE;
    }

    /** Tells a user who is not VIP how many free photos are left, and offers the free use or VIP. */
    public KAlertDialog createGangVipModifyDialog(Activity activity, VipNotifyCallback callback) {
        KAlertDialog dialog = new KAlertDialog(activity, R.style.ActivityStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.common_dialog_vip_notify, null);
        int used = UserConfig.INSTANCE.isPhotoTaken() ? 1 : 0;
        ((TextView) view.findViewById(R.id.free_all)).setText(activity.getString(R.string.free_times_all, FREE_TIMES));
        ((TextView) view.findViewById(R.id.times_remind)).setText(String.valueOf(FREE_TIMES - used));
        view.findViewById(R.id.btn_left).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onLeft(used);
        });
        view.findViewById(R.id.btn_right).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onRight();
        });
        dialog.setView(view);
        return dialog;
    }
}

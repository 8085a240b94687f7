/*
 * Shows one saved rebar count record passed in the intent extra "bean". The stored photo becomes
 * the background of a DragRectView, the saved boxes and drawn strokes are rebuilt on top of it,
 * and the company, time, count and stock direction fill the text views. initView reads the record
 * and finds the views, initListener wires the buttons and the view's count callback, and initData
 * relies on both having run. The same rebarBean instance is shared throughout, so a count changed
 * in the view travels with it to the edit screen.
 */
package com.zalvavio.gangguannumberlib.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvavio.gangguannumberlib.R;
import com.zalvavio.gangguannumberlib.base.BaseActivity;
import com.zalvavio.gangguannumberlib.bean.RebarSaveBean;
import com.zalvavio.gangguannumberlib.dialog.DeleteDialog;
import com.zalvavio.gangguannumberlib.util.DragRectView;
import com.zalvavio.gangguannumberlib.util.LoadingDialog;
import com.lanvilor.net.client.sqm.bean.response.RebarInfo;

import kotlin.Unit;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.litepal.LitePal;

import kotlin.jvm.functions.Function1;

public class RebarShowActivity extends BaseActivity {
    /**
     * Record taken from the intent; it stays null when the extra is missing, and then initData
     * restores nothing.
     */
    public RebarSaveBean rebarBean;
    public ArrayList<RebarSaveBean.DataLocationBean> dataLocations = new ArrayList<>();
    public TextView companyText;
    public TextView timeText;
    public TextView inOutText;
    public DragRectView dragRect;
    public TextView sizeText;
    public LoadingDialog loadingDialog;
    public Bitmap bitmap;

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    // 根据毫秒时间格式化为日期时间字符串（格式：yyyy-MM-dd HH:mm）
    public final String formatTime(Long timeInMillis) {
        Date date = new Date(timeInMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }
    private void onBackClick(View view) {
        finish();
    }

    private void onDeleteClick(View view) {
        // The dialog reports the user's choice through a Kotlin function, and only a true answer
        // deletes and closes the screen.
        DeleteDialog.newInstance(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isDel) {
                if (isDel) {
                    // The match is on numTime, so every stored row carrying this record's
                    // timestamp is removed, not just this one.
                    LitePal.deleteAll(RebarSaveBean.class, "numTime = ?", rebarBean.getNumTime()+"");
                    finish();
                }
                return Unit.INSTANCE;
            }
        }).show(getSupportFragmentManager(),"delete");
    }

    private void onEditClick(View view) {
        // Hands the same record, including any inputNum changed on this screen, to
        // CheckRebarActivity, then closes this screen so it is not left behind the editor.
        Intent intent = new Intent(activity, CheckRebarActivity.class);
        intent.putExtra("bean", rebarBean);
        startActivity(intent);
        finish();
    }

    @Override
    public void initData() {
        // Without a record the screen stays as initView left it.
        if (rebarBean == null) return;

        String imgPath = rebarBean.getImgPath();
        rebarBean.setImgPath(imgPath);
        // decodeFile returns null when the file is missing or cannot be decoded.
        bitmap = BitmapFactory.decodeFile(imgPath);
        dragRect.setBackgroundDrawable(bitmap);
        dragRect.setmActivity(activity);
        // The loading dialog opened in initView closes once the image is in place.
        if (loadingDialog != null) loadingDialog.dismiss();
        // An empty inputNum falls back to num: inputNum "" with num 37 shows 37, while inputNum
        // "40" shows 40.
        sizeText.setText((rebarBean.getInputNum().isEmpty()?
                        rebarBean.getNum()+"": rebarBean.getInputNum()+"")
        );
        String dataJson = rebarBean.getData();
        Type type = new TypeToken<List<RebarSaveBean.DataLocationBean>>(){}.getType();
        // Gson matches the JSON keys to DataLocationBean's field names, and it returns null for a
        // null or empty string, which skips restoring both boxes and strokes.
        ArrayList<RebarSaveBean.DataLocationBean> list1 = new Gson().fromJson(dataJson, type);
        if (list1 != null) {
            // Each box is copied into the view's own type in left, top, right, bottom order.
            List<RebarInfo.DataDTO> list = new LinkedList<>();
            for (RebarSaveBean.DataLocationBean dataLocationBean : list1) {
                list.add(new RebarInfo.DataDTO(dataLocationBean.getLeft(), dataLocationBean.getTop(),
                        dataLocationBean.getRight(), dataLocationBean.getBottom()));
            }
            RebarInfo rebarInfo = new RebarInfo();
            rebarInfo.setData(list);
            dragRect.setRebarBean(rebarInfo);
            String drawPathJson = rebarBean.getDrawPathList();
            // Strokes are optional; each keeps its outline as the "x,y;" text read by
            // stringToPath, and colour, width and alpha carry over while quaded does not.
            if (null != drawPathJson && !drawPathJson.isEmpty()) {
                Type type1 = new TypeToken<List<RebarSaveBean.DrawPath>>(){}.getType();
                ArrayList<RebarSaveBean.DrawPath> drawPathList = new Gson().fromJson(drawPathJson, type1);
                LinkedList<DragRectView.DrawPath> savePath = new LinkedList<>();
                for (RebarSaveBean.DrawPath drawPath : drawPathList) {
                    Path path = RebarSaveBean.stringToPath(drawPath.pathData);
                    savePath.add(new DragRectView.DrawPath(path,drawPath.getPaintColor(), drawPath.getPaintWidth(), drawPath.getPaintAlpha()));
                }
                dragRect.setSavePathList(savePath);
            }
            // The radius is half the width of the first box, so Left 100 and Right 140 give 20.
            // It is set only when the list holds at least one box.
            if (!list.isEmpty()) dragRect.setRadius(Math.abs(rebarInfo.getData().get(0).getLeft() - rebarInfo.getData().get(0).getRight()) / 2);
        }
        if (rebarBean.getCompany() != null && !rebarBean.getCompany().isEmpty()) {
            companyText.setText(rebarBean.getCompany());
        }
        timeText.setText(formatTime(rebarBean.getNumTime()));
        // Only the exact string "0" shows 出库; any other value, null included, shows 入库.
        inOutText.setText("0".equals(rebarBean.getInOrOut())? "出库" : "入库");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rebar_show;
    }

    @Override
    public void initListener() {
        findViewById(R.id.show_back).setOnClickListener(this::onBackClick);
        dragRect.setSizeChangeListener(new DragRectView.SizeChangeListener() {
            @Override
            public void onSizeChange(int size) {
                // runOnUiThread puts the text update on the main thread whichever thread the view
                // calls from; the new count is also kept in rebarBean, which onEditClick passes
                // on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sizeText.setText(""+size);
                        rebarBean.setInputNum(""+size);
                    }
                });
            }

            @Override
            public void onCoverListSizeChange(LinkedList<DragRectView.DrawPath> coverPathList, LinkedList<DragRectView.DrawPath> paintPathList) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        findViewById(R.id.show_del).setOnClickListener(this::onDeleteClick);
        findViewById(R.id.show_edit).setOnClickListener(this::onEditClick);
    }

    @Override
    public void initView() {
        // The cast throws if the extra is some other type, and a missing extra gives null.
        rebarBean = (RebarSaveBean) getIntent().getSerializableExtra("bean");
        companyText = findViewById(R.id.show_company);
        timeText = findViewById(R.id.show_time);
        inOutText = findViewById(R.id.show_in_or_out);
        dragRect = findViewById(R.id.drag_rect);
        sizeText = findViewById(R.id.show_size);
        // Shown here, before the image is decoded, and dismissed in initData.
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
    }
}

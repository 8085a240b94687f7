/*
 * Shows a photo of stacked bars with one box per counted item and lets the user tune the marker
 * radius, the label spacing and the cover-pen strokes, then stores the result as a LitePal
 * RebarSaveBean. initView binds the views and shows the loading dialog. initView must run before
 * initData and initListener, because both use the bound fields. initData either reloads a stored
 * record from the "bean" extra or uploads the image named by "img_path" and "img_bar_type" and
 * fills the bean from the response. saveBean is the shared state: the seek bars and DragRectView
 * callbacks change the count, the remark dialog fills its fields, and saveRebar serializes the
 * strokes and saves it. Boxes and strokes are kept in the bean as Gson JSON strings (data and
 * drawPathList) and are rebuilt from them on reload.
 */
package com.zalvavio.gangguannumberlib.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvavio.gangguannumberlib.R;
import com.zalvavio.gangguannumberlib.base.BaseActivity;
import com.zalvavio.gangguannumberlib.bean.RebarSaveBean;
import api.CommonApiHelper;
import com.zalvavio.gangguannumberlib.util.DragRectView;
import com.zalvavio.gangguannumberlib.util.LoadingDialog;
import com.zalvavio.gangguannumberlib.util.RemarkStateDialog;
import com.lanvilor.net.client.sqm.bean.response.RebarInfo;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.litepal.LitePal;

import support.BaseObserver;

import util.FileUtils;

public class CheckRebarActivity extends BaseActivity {
    public ImageView redoIcon, undoIcon;
    public LinearLayout redoLayout, undoLayout, setLayout, coverLayout;
    public TextView titleText, sizeText, coverSizeText, cancelText, saveText;
    public Bitmap bitmap;
    /**
     * The record being edited. It is created or loaded in initData, and it is the only object
     * saveRebar persists.
     */
    public RebarSaveBean saveBean;
    public DragRectView dragRectView;
    public SeekBar txtSeek, sizeSeek, penSeek;
    public LoadingDialog loadingDialog;
    public int index;

    /**
     * Box coordinates from the last successful upload response, kept so they can be written to
     * saveBean as JSON; it is cleared before each refill.
     */
    public ArrayList<RebarSaveBean.DataLocationBean> locationList = new ArrayList<>();

    @Override
    public void initListener() {
        findViewById(R.id.rebar_back).setOnClickListener(this::onBackClicked);
        txtSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek value is passed as the marker radius; initData also moves this bar to
                // the radius it derives from the first box.
                dragRectView.setRadius(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sizeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                dragRectView.setShowNumberGap(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        penSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                dragRectView.setmDrawPenSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        findViewById(R.id.rebar_cover_pen).setOnClickListener(this::toggleCoverPen);
        findViewById(R.id.zhexia_cancle).setOnClickListener(this::toggleCoverPenCancel);
        findViewById(R.id.zhexia_save).setOnClickListener(this::toggleCoverPenSave);
        findViewById(R.id.rebar_cover_redo).setOnClickListener(this::onUndoClicked);
        findViewById(R.id.rebar_cover_undo).setOnClickListener(this::onRedoClicked);
        findViewById(R.id.rebar_cover_clear_all).setOnClickListener(this::onClearAllClicked);
        dragRectView.setSizeChangeListener(new DragRectView.SizeChangeListener() {
            @Override
            public void onCoverListSizeChange(LinkedList<DragRectView.DrawPath> undoList,LinkedList<DragRectView.DrawPath> redoList) {
                // The listener may fire off the main thread, so the view updates are posted to it.
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The buttons only change while the cover-pen bar is visible; otherwise
                        // this event does nothing.
                        if (coverLayout.isShown()) {
                            if (undoList!=null){
                                // redoIcon and redoLayout reflect undoList: they are highlighted
                                // and clickable only while undoList holds at least one path.
                                redoIcon.setImageResource(undoList.size() > 0 ? R.mipmap.zgb_ic_syb_selected : R.mipmap.zgb_ic_syb);
                                redoLayout.setClickable(undoList.size() > 0);
                            }
                            if (redoList!=null){
                                // undoIcon and undoLayout reflect redoList in the same way.
                                undoIcon.setImageResource(redoList.size() > 0 ? R.mipmap.zgb_ic_xyb_selected : R.mipmap.zgb_ic_xyb);
                                undoLayout.setClickable(redoList.size() > 0);
                            }
                        }
                    }
                });
            }

            @Override
            public void onSizeChange(int size) {
                // A count reported by DragRectView replaces both the shown number and the inputNum
                // saved with the record, which initData prefers over num on reload.
                sizeText.setText(size + "");
                saveBean.setInputNum(size+"");
            }
        });
        findViewById(R.id.rebar_remark).setOnClickListener(this::showRemarkDialog);
        findViewById(R.id.rebar_save).setOnClickListener(this::saveRebar);

    }

    private void onBackClicked(View view) {
        finish();
    }

    private void toggleCoverPen(View view) {
        // Flips touch drawing on DragRectView, then shows the cover-pen bar while drawing is on
        // and the settings bar while it is off, so only one bar is visible at a time.
        dragRectView.setCanTouch(!dragRectView.isCanTouch());
        coverLayout.setVisibility(dragRectView.isCanTouch() ? View.VISIBLE : View.GONE);
        setLayout.setVisibility(dragRectView.isCanTouch() ? View.GONE : View.VISIBLE);
    }
    private void toggleCoverPenCancel(View view) {
        // Performs the same flip as toggleCoverPen and leaves the drawn paths as they are.
        dragRectView.setCanTouch(!dragRectView.isCanTouch());
        coverLayout.setVisibility(dragRectView.isCanTouch() ? View.VISIBLE : View.GONE);
        setLayout.setVisibility(dragRectView.isCanTouch() ? View.GONE : View.VISIBLE);
    }
    private void toggleCoverPenSave(View view) {
        // Performs the same flip as toggleCoverPen. Strokes are written to the record only in
        // saveRebar.
        dragRectView.setCanTouch(!dragRectView.isCanTouch());
        coverLayout.setVisibility(dragRectView.isCanTouch() ? View.VISIBLE : View.GONE);
        setLayout.setVisibility(dragRectView.isCanTouch() ? View.GONE : View.VISIBLE);
    }
    private void onUndoClicked(View view) {
        dragRectView.undo();
    }

    private void onRedoClicked(View view) {
        dragRectView.redo();
    }

    private void onClearAllClicked(View view) {
        dragRectView.clearAll();
    }

    private void showRemarkDialog(View view) {
        // Each value from the dialog is copied into saveBean as it comes. An empty string
        // overwrites the earlier value for every field except the count.
        RemarkStateDialog dialog = new RemarkStateDialog(hostActivity, new RemarkStateDialog.RebarRemarkDataListener() {
            @Override
            public void dataListener(String state, String companyState, String lengthState, String lifuState, String zhongzhuangState, String unit, String word) {
                saveBean.setInOrOut(state);
                // an empty entry keeps the current count
                if (!companyState.isEmpty()){
                    saveBean.setInputNum(companyState);
                }
                saveBean.setLength(lengthState);
                saveBean.setDiameter(lifuState);
                saveBean.setWeight(zhongzhuangState);
                saveBean.setCompany(unit);
                saveBean.setRemark(word);


            }
        });
        dialog.show();
    }

    private void saveRebar(View view) {
        // This local dialog hides the field of the same name; only this one is dismissed when the
        // save ends.
        LoadingDialog loadingDialog = new LoadingDialog(hostActivity,"正在保存中~");
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null path list leaves drawPathList unchanged. An empty list stores "[]".
                List<DragRectView.DrawPath> pathBeans = dragRectView.getPathList();
                if (pathBeans!=null){
                    List<RebarSaveBean.DrawPath> beans = new ArrayList<>();
                    if (dragRectView.getPathList().size() > 0){
                        for (DragRectView.DrawPath drawPath:dragRectView.getPathList()){
                            // Each stroke becomes a RebarSaveBean.DrawPath holding its path as a
                            // string from pathToString, plus its paint color, width and alpha.
                            // initData reverses this with stringToPath.
                            beans.add(new RebarSaveBean.DrawPath(RebarSaveBean.pathToString(drawPath.path),drawPath.paintColor,drawPath.paintWidth,drawPath.paintAlpha));
                        }
                    }
                    saveBean.setDrawPathList(new Gson().toJson(beans));
                }

                try {
                    // LitePal save() reports success as a boolean. The screen closes only on true;
                    // a false result or an exception just removes the dialog and keeps the screen
                    // open.
                    if (saveBean.save()){
                        loadingDialog.dismiss();
                        finish();
                    }else {
                        loadingDialog.dismiss();
                    }

                }catch (Exception e){
                    loadingDialog.dismiss();
                }

            }
        }).start();

    }

    /**
     * Maps the bar-type code to the title text. Codes "1" to "8" have their own labels and any
     * other code gets the default label. type must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    public final String getBarTypeName(String type) {
        switch (type) {
            case "1":
                return "数钢槽";
            case "2":
                return "数圆木";
            case "3":
                return "数钢管";
            case "4":
                return "数工字钢";
            case "5":
                return "数方木";
            case "6":
                return "数C型钢";
            case "7":
                return "数方管";
            case "8":
                return "数竹签";
            default:
                return "数钢筋";
        }
    }

    @Override
    public void initData() {
        // A "bean" extra means a saved record is reopened; without it a new image is counted.
        RebarSaveBean saveBeans = (RebarSaveBean) getIntent().getSerializableExtra("bean");
        if (saveBeans!=null){
            // Reloads the stored row by its numTime key. At least one match must exist, since
            // get(0) on an empty list throws.
            List<RebarSaveBean> beanList = LitePal.where("numTime = ?",saveBeans.getNumTime()+"").find(RebarSaveBean.class);
            saveBean = beanList.get(0);
            bitmap = BitmapFactory.decodeFile(saveBeans.getImgPath());
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // The loading dialog shown by initView is closed here, because this branch makes no
            // network call.
            dragRectView.setBackgroundDrawable(bitmap);
            dragRectView.setmActivity(hostActivity);
            // A non-empty user-entered count wins over the detected num. For example, inputNum ""
            // with num 37 shows "37".
            sizeText.setText(saveBean.getInputNum().isEmpty()?saveBean.getNum()+"":saveBean.getInputNum());
            coverSizeText.setText(saveBean.getInputNum().isEmpty()?saveBean.getNum()+"":saveBean.getInputNum());
            String data = saveBean.getData();
            Type listType = new TypeToken<List<RebarSaveBean.DataLocationBean>>() {}.getType();
            ArrayList<RebarSaveBean.DataLocationBean> locationBeans = new Gson().fromJson(data, listType);

            List<RebarInfo.DataDTO> listData = new LinkedList<>();
            // Null or empty box JSON yields a RebarInfo with no boxes and num 0.
            if (locationBeans!=null && locationBeans.size()!=0){
                for (RebarSaveBean.DataLocationBean dataBean:locationBeans){
                    listData.add(new RebarInfo.DataDTO(dataBean.getLeft(),dataBean.getTop(),dataBean.getRight(),dataBean.getBottom()));
                }

            }
            RebarInfo netdBean = new RebarInfo();
            netdBean.setData(listData);
            netdBean.setNum(listData.size());
            dragRectView.setRebarBean(netdBean);

            String drawPathList = saveBean.getDrawPathList();
            // Saved strokes are restored only when the JSON is present; otherwise DragRectView
            // starts with no paths.
            if (drawPathList!=null && !drawPathList.isEmpty()){
                Type type = new TypeToken<List<RebarSaveBean.DrawPath>>() {}.getType();
                ArrayList<RebarSaveBean.DrawPath> pathBeans = new Gson().fromJson(drawPathList, type);
                LinkedList<DragRectView.DrawPath> mPathList = new LinkedList<>();
                for (RebarSaveBean.DrawPath bean:pathBeans){
                    Path path = RebarSaveBean.stringToPath(bean.pathData);
                    mPathList.add(new DragRectView.DrawPath(path,bean.getPaintColor(),bean.getPaintWidth(),bean.getPaintAlpha()));
                }
                dragRectView.setSavePathList(mPathList);
            }

            if (netdBean.getData().size()!=0){
                // The radius is half the width of the first box. For example, left 100 and right
                // 140 give |100 − 140| / 2 = 20, which is also set on the radius seek bar.
                int mRadius = Math.abs(netdBean.getData().get(0).getLeft() - netdBean.getData().get(0).getRight()) / 2;
                dragRectView.setRadius(mRadius);
                txtSeek.setProgress(mRadius);
            }
        }else {
            saveBean = new RebarSaveBean();
            // The record's key, set now so that a record whose count failed still has its own.
            saveBean.setNumTime(System.currentTimeMillis());
            // Both extras must be present in this branch: the path feeds the decode and the
            // upload, and the type feeds the title and the request.
            String imgPath = getIntent().getExtras().getString("img_path");
            String barType = getIntent().getExtras().getString("img_bar_type");
            titleText.setText(getBarTypeName(barType));
            saveBean.setImgPath(imgPath);
            saveBean.setBarType(barType);
            bitmap = BitmapFactory.decodeFile(imgPath);
            File file = new File(imgPath);
            // If FileUtils.getFile throws, the upload still uses the plain File built from
            // imgPath.
            try {
                file = FileUtils.getFile(imgPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dragRectView.setBackgroundDrawable(bitmap);
            dragRectView.setmActivity(hostActivity);
            BaseObserver<RebarInfo> apiSubscriber = new BaseObserver<RebarInfo>(this, false) {
                @Override
                public void onSuccess(RebarInfo netdBean) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    try {
                        // An empty box list returns early, so num, data and the shown count keep
                        // their defaults.
                        if (netdBean.getData().size() > 0) {
                            RebarInfo.DataDTO dataDTO = netdBean.getData().get(0);
                            // Same half-width radius rule as the reload branch, taken from the
                            // first returned box.
                            dragRectView.setRadius(Math.abs(dataDTO.getRight()-dataDTO.getLeft()) / 2);
                            txtSeek.setProgress(Math.abs(dataDTO.getRight()-dataDTO.getLeft()) / 2);
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            return;
                        }
                    } catch (Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        saveBean.setNum(0);
                        saveBean.setNumTime(System.currentTimeMillis());
                        return;
                    }
                    sizeText.setText(netdBean.getNum() + "");
                    coverSizeText.setText(netdBean.getNum() + "");
                    dragRectView.setRebarBean(netdBean);
                    locationList.clear();
                    // The boxes are copied into locationList so they can be stored as JSON in
                    // data. initData turns them back into RebarInfo.DataDTO on reload.
                    for(RebarInfo.DataDTO dataDTO:netdBean.getData()){
                        locationList.add(new RebarSaveBean.DataLocationBean(dataDTO.getLeft(),dataDTO.getTop(),dataDTO.getRight(),dataDTO.getBottom()));
                    }
                    saveBean.setData(new Gson().toJson(locationList));
                    saveBean.setNum(netdBean.getNum());
                    // The key is refreshed once the response is applied, so the saved record
                    // carries the time of the last successful count.
                    saveBean.setNumTime(System.currentTimeMillis());
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            };
            // The upload runs through CommonApiHelper, and every result reaches apiSubscriber,
            // whose callbacks fill saveBean and close the loading dialog.
            CommonApiHelper.obtain().uploadSteelbarImage(file.getPath(), barType).subscribe(apiSubscriber);
        }

    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.tv_title);
        dragRectView = findViewById(R.id.drag_rect);
        txtSeek = findViewById(R.id.rebar_txt_seek);
        sizeSeek = findViewById(R.id.rebar_size_seek);
        sizeText = findViewById(R.id.rebar_size);
        redoLayout = findViewById(R.id.rebar_cover_redo);
        undoLayout = findViewById(R.id.rebar_cover_undo);
        coverSizeText = findViewById(R.id.rebar_cover_size);
        penSeek = findViewById(R.id.rebar_cover_pen_seek);
        redoIcon = findViewById(R.id.iv_cover_redo);
        undoIcon = findViewById(R.id.iv_cover_undo);
        cancelText = findViewById(R.id.zhexia_cancle);
        saveText = findViewById(R.id.zhexia_save);
        setLayout = findViewById(R.id.rebar_set_linear);
        coverLayout = findViewById(R.id.rebar_cover_linear);
        // Shown as soon as the views are bound; initData or the upload callbacks dismiss it.
        loadingDialog = new LoadingDialog(hostActivity);
        loadingDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_rebar;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }
}

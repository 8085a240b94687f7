/*
 * Shows the watermark configs of one type in a two-column grid and hands the tapped config back
 * through a WaterMarkTypeDialog.WaterChooseInterface instead of opening the camera. The type id
 * travels in the arguments bundle, while the callback is set directly on the instance by instance
 * through setWaterChooseInterface.
 */
package com.melririx.watercameralib.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valrotia.base.util.DecorationMyItem;
import com.melririx.watercameralib.adapter.WaterMarkListAdapter;
import com.melririx.watercameralib.base.VbBaseFragment;
import com.melririx.watercameralib.data.WaterMarkConfigModel;
import com.melririx.watercameralib.databinding.FragmentDialogWatermarkTypeBinding;
import com.melririx.watercameralib.dialog.WaterMarkTypeDialog;

import java.util.List;

import oa.WaterMarkRepository;

public class DialogTypeFragment extends VbBaseFragment<FragmentDialogWatermarkTypeBinding> {

    private String waterTypeId;
    private static final String TAG = "DialogTypeFragment";
    private WaterMarkListAdapter waterMarkListAdapter;

    /**
     * Receiver for the chosen config; it is set by instance through the setter and is not stored
     * in the arguments bundle.
     */
    private WaterMarkTypeDialog.WaterChooseInterface waterChooseInterface;

    @Override
    public void getBundleExtras(Bundle extras) {
        // The key "waterTypeId" must match the one written in instance.
        waterTypeId = extras.getString("waterTypeId");
    }

    public static DialogTypeFragment instance(String waterTypeId,WaterMarkTypeDialog.WaterChooseInterface waterChooseInterface){
        Bundle bundle=new Bundle();
        bundle.putString("waterTypeId",waterTypeId);
        DialogTypeFragment fragment=new DialogTypeFragment();
        fragment.setWaterChooseInterface(waterChooseInterface);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {


        bind.rvWatermark.setLayoutManager(new GridLayoutManager(getContext(), 2));//设置布局管理器为2列，纵向
        int spaceInPixel = 5;//item间隔
        int spaceInPixel1 = 6;//item间隔
        // The values 5 and 6 alternate across the four arguments, so the first and third arguments
        // share one value and the second and fourth the other.
        bind.rvWatermark.addItemDecoration(new DecorationMyItem(spaceInPixel, spaceInPixel1, spaceInPixel, spaceInPixel1));//给recyclerview添加分割线

        List<WaterMarkConfigModel> list = WaterMarkRepository.getByType(waterTypeId);

        /* 水印类型列表 */
        waterMarkListAdapter = new WaterMarkListAdapter(list);
        bind.rvWatermark.setAdapter(waterMarkListAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(View view) {
        waterMarkListAdapter.setOnItemClickListener(item -> {
            // Null items are dropped, so onSelect is called only with a real config.
            if(item!=null){
                waterChooseInterface.onSelect(item);
            }
        });
    }

    public void setWaterChooseInterface(WaterMarkTypeDialog.WaterChooseInterface waterChooseInterface) {
        this.waterChooseInterface = waterChooseInterface;
    }
}

/*
 * Shows a dialog with two tabs, project and check-in, each swapping a DialogTypeFragment for that
 * template type into the dialog's container. The chooser is handed in by newInstance, or taken
 * from the host context in onAttach; a template picked in the grid goes to chooser.onSelect and
 * then closes the dialog. The project tab is shown whenever the view is created.
 */
package com.melririx.watercameralib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melririx.watercameralib.R;
import com.melririx.watercameralib.data.WaterMarkConfigModel;
import com.melririx.watercameralib.fragment.DialogTypeFragment;

import oa.WaterMarkRepository;

/**
 * Switches the template on the camera page: one grid per template type; a pick goes to the
 * chooser and closes the dialog.
 */
public class WaterMarkTypeDialog extends DialogFragment {
    /**
     * Set by newInstance before the dialog is shown; it must be non-null by the time a template is
     * picked, since the pick callback calls it directly.
     */
    private WaterChooseInterface chooser;

    public interface WaterChooseInterface {
        void onSelect(WaterMarkConfigModel config);
    }

    public static WaterMarkTypeDialog newInstance(WaterChooseInterface chooser) {
        WaterMarkTypeDialog dialog = new WaterMarkTypeDialog();
        dialog.chooser = chooser;
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A dialog that the system rebuilt, as after a rotation, has lost its chooser: the host
        // page is the chooser then.
        if (chooser == null && context instanceof WaterChooseInterface) {
            chooser = (WaterChooseInterface) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_watermark_type, container, false);
        TextView project = view.findViewById(R.id.tab_project);
        TextView checkIn = view.findViewById(R.id.tab_check_in);
        project.setOnClickListener(v -> showType(WaterMarkRepository.TYPE_PROJECT, project, checkIn));
        checkIn.setOnClickListener(v -> showType(WaterMarkRepository.TYPE_CHECK_IN, checkIn, project));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Opens on the project tab every time the view is built, including after re-creation, so
        // the tab last chosen is not restored.
        showType(WaterMarkRepository.TYPE_PROJECT, view.findViewById(R.id.tab_project), view.findViewById(R.id.tab_check_in));
    }

    private void showType(String type, View selected, View other) {
        selected.setSelected(true);
        other.setSelected(false);
        // replace drops the previous type's grid, and commitNow runs the swap at once, so the
        // container holds the new grid when the tab click returns.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.type_container, DialogTypeFragment.instance(type, config -> {
                    chooser.onSelect(config);
                    // dismiss comes after onSelect, so the chooser handles the pick while the
                    // dialog is still attached.
                    dismiss();
                }))
                .commitNow();
    }
}

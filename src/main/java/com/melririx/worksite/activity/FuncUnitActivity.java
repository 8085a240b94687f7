/*
 * Unit converter for one quantity type, chosen by the EXTRA_TYPE extra. Key presses and unit picks
 * arrive as RxBus events from the panel fragments: KeyBoardEvent edits the typed string or swaps
 * the units, and UnitEvent sets the unit for the side being picked and brings the keypad back.
 * After each change show converts the value through the type's base unit and redraws both sides;
 * the subscriptions end in onDestroy.
 */
package com.melririx.worksite.activity;

import androidx.fragment.app.Fragment;

import com.blankj.rxbus.RxBus;
import com.melririx.worksite.R;
import com.melririx.worksite.databinding.AcFuncUnitBinding;
import com.melririx.worksite.project.zby.sb.UnitTabDigital;
import com.melririx.worksite.project.zby.sb.UnitTabPerunit;
import com.valrotia.base.view.BaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import event.KeyBoardEvent;
import event.UnitEvent;
import unit.UnitManager;
import unit.UnitType;

/**
 * The unit converter: a value typed on the keypad in the upper unit shows converted into the lower
 * one. Tapping a unit opens the unit grid to pick another; the switch key swaps the two.
 */
public class FuncUnitActivity extends BaseActivity<AcFuncUnitBinding> {
    public static final String EXTRA_TYPE = "unit_type";

    private int typeCode;
    /**
     * Units in the order the type's map yields its values; fromIndex and toIndex index this list,
     * so the first show needs at least two units for the defaults 0 and 1.
     */
    private List<UnitType.UnitEntry> units;
    private int fromIndex;
    private int toIndex = 1;
    /**
     * Remembers which side the open unit grid is for, since onUnit reads only the event's code.
     */
    private boolean pickingFrom = true;
    private String input = "0";

    @Override
    public int getLayoutId() {
        return R.layout.ac_func_unit;
    }

    @Override
    public void initViews() {
        typeCode = getIntent().getIntExtra(EXTRA_TYPE, 1);
        units = new ArrayList<>(UnitManager.getInstance().getUnitType(typeCode).getUnitMap().values());
        getBinding().tvFromUnit.setOnClickListener(v -> pickUnit(true));
        getBinding().tvToUnit.setOnClickListener(v -> pickUnit(false));
        RxBus.getDefault().subscribe(this, "KeyBoardEnvent", KeyBoardEvent.class, new RxBus.Callback<KeyBoardEvent>() {
            @Override
            public void onEvent(KeyBoardEvent event) {
                onKey(event);
            }
        });
        RxBus.getDefault().subscribe(this, "UnitEvent", UnitEvent.class, new RxBus.Callback<UnitEvent>() {
            @Override
            public void onEvent(UnitEvent event) {
                onUnit(event);
            }
        });
        showPanel(UnitTabDigital.newInstance());
        show();
    }

    private void showPanel(Fragment panel) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_panel, panel).commitNow();
    }

    private void pickUnit(boolean from) {
        pickingFrom = from;
        showPanel(UnitTabPerunit.newInstance(typeCode));
    }

    private void onUnit(UnitEvent event) {
        if (pickingFrom) {
            fromIndex = event.getCode();
        } else {
            toIndex = event.getCode();
        }
        showPanel(UnitTabDigital.newInstance());
        show();
    }

    private void onKey(KeyBoardEvent event) {
        switch (event.getFlag()) {
            case 0:
                // A second decimal point is dropped, and a lone 0 is replaced by a digit but kept
                // before a point: 0 then 7 gives 7, 0 then a point gives 0., and 12 then a point
                // gives 12.
                if (!(".".equals(event.getContent()) && input.contains("."))) {
                    input = "0".equals(input) && !".".equals(event.getContent()) ? event.getContent() : input + event.getContent();
                }
                break;
            case 1:
                // Backspace never leaves the string empty: 12 becomes 1, and 5 becomes 0.
                input = input.length() > 1 ? input.substring(0, input.length() - 1) : "0";
                break;
            case 2:
                input = "0";
                break;
            case 3:
                int from = fromIndex;
                fromIndex = toIndex;
                toIndex = from;
                break;
            default:
                // Any other flag closes the page and returns before the redraw.
                finish();
                return;
        }
        show();
    }

    private void show() {
        UnitType.UnitEntry from = units.get(fromIndex);
        UnitType.UnitEntry to = units.get(toIndex);
        getBinding().tvFromUnit.setText(from.getName());
        getBinding().tvToUnit.setText(to.getName());
        getBinding().tvFromValue.setText(input);
        // Converts in two steps, from the source unit to the base unit and from the base unit to
        // the target.
        double result = to.fromBase(from.toBase(Double.parseDouble(input)));
        // Rounds to ten significant digits, drops trailing zeros and avoids an exponent, so
        // 0.30000000000000004 shows as 0.3 and 1500.0 as 1500.
        getBinding().tvToValue.setText(new BigDecimal(result).round(new java.math.MathContext(10)).stripTrailingZeros().toPlainString());
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

// Stand-in for Android-PickerView's OptionsPickerView: the builder's layout (WheelViews options1..3,
// buttons btnSubmit / btnCancel, title tvTitle) shown at the bottom in a Dialog; one to three wheels,
// linked (setPicker) or independent (setNPicker); returnData() hands the indexes to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;
import com.evralin.evralin.R;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mOptions;
    private final View mRootView;
    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private Dialog mDialog;
    private List<List<T>> mLinked2;
    private List<List<List<T>>> mLinked3;

    public OptionsPickerView(OptionsPickerBuilder options) {
        mOptions = options;
        mRootView = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        mRootView.setBackgroundColor(options.bgColor);
        mWheel1 = mRootView.findViewById(R.id.options1);
        mWheel2 = mRootView.findViewById(R.id.options2);
        mWheel3 = mRootView.findViewById(R.id.options3);
        for (WheelView wheel : new WheelView[]{mWheel1, mWheel2, mWheel3}) {
            if (wheel != null) {
                wheel.setTextColorCenter(options.textColorCenter);
                wheel.setTextColorOut(options.textColorOut);
                wheel.setItemsVisibleCount(options.itemVisibleCount);
                wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
                wheel.setTextSize(options.contentTextSize);
            }
        }
        TextView title = mRootView.findViewById(R.id.tvTitle);
        if (title != null) {
            title.setText(options.titleText);
            title.setTextSize(options.titleSize);
        }
        TextView submit = mRootView.findViewById(R.id.btnSubmit);
        if (submit != null) {
            submit.setText(options.submitText);
            submit.setTextColor(options.submitColor);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
        }
        TextView cancel = mRootView.findViewById(R.id.btnCancel);
        if (cancel != null) {
            cancel.setText(options.cancelText);
            cancel.setTextColor(options.cancelColor);
            cancel.setOnClickListener(v -> dismiss());
        }
    }

    public void setPicker(List<T> options1Items) {
        setNPicker(options1Items, null, null);
    }

    /** Linked wheels: options2Items is indexed by the first wheel, options3Items by the first two. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        // Both lists are read at once, so passing null for either one throws here. The library
        // accepts null for a level it does not use and hides that wheel.
        mLinked2 = options2Items;
        mLinked3 = options3Items;
        setWheel(mWheel1, options1Items, mOptions.option1);
        setWheel(mWheel2, options2Items.get(mWheel1.getCurrentItem()), mOptions.option2);
        setWheel(mWheel3, options3Items.get(mWheel1.getCurrentItem()).get(mWheel2.getCurrentItem()), mOptions.option3);
        mWheel1.setOnItemSelectedListener(index -> {
            setWheel(mWheel2, mLinked2.get(index), mOptions.restoreItem ? 0 : mWheel2.getCurrentItem());
            setWheel(mWheel3, mLinked3.get(index).get(mWheel2.getCurrentItem()),
                    mOptions.restoreItem ? 0 : mWheel3.getCurrentItem());
        });
        mWheel2.setOnItemSelectedListener(index -> setWheel(mWheel3,
                mLinked3.get(mWheel1.getCurrentItem()).get(index), mOptions.restoreItem ? 0 : mWheel3.getCurrentItem()));
    }

    /** Independent wheels; a null list hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        setWheel(mWheel1, options1Items, mOptions.option1);
        setWheel(mWheel2, options2Items, mOptions.option2);
        setWheel(mWheel3, options3Items, mOptions.option3);
    }

    private void setWheel(WheelView wheel, List<?> items, int current) {
        if (wheel == null) {
            return;
        }
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items != null) {
            wheel.setItems(items);
            wheel.setCurrentItem(Math.max(0, Math.min(current, items.size() - 1)));
        }
    }

    /**
     * This stub always shows the picker in a Dialog at the bottom of the screen. Unless set to
     * dialog mode, the library instead adds its view to the activity's content.
     */
    public void show() {
        if (mDialog == null) {
            mDialog = new Dialog(mOptions.context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mDialog.setCanceledOnTouchOutside(mOptions.outSideCancelable);
            Window window = mDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.show();
    }

    public void returnData() {
        // The listener is called without a null check. The library skips the call when no listener
        // is set.
        mOptions.optionsSelectListener.onOptionsSelect(currentOf(mWheel1), currentOf(mWheel2),
                currentOf(mWheel3), mRootView);
    }

    private int currentOf(WheelView wheel) {
        return wheel == null || wheel.getVisibility() != View.VISIBLE ? 0 : wheel.getCurrentItem();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}

/*
 * Bottom-anchored dialog with four text options that forwards taps to a DiyDialogListener.
 * initView registers the dialog as click handler on all four texts. onClick picks by view id,
 * calling onFirst, onSecond or onThird for tvFirst, tvSecond and tvThird, and dismissing the
 * dialog itself for tvFourth. Touching outside cancels it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogDiyBinding;

import listener.DiyDialogListener;

import stark.common.basic.base.BaseSmartDialog;

public class DiyDialog extends BaseSmartDialog<DialogDiyBinding> implements View.OnClickListener {

    /**
     * Must be non-null before any of the first three options is tapped, since onClick calls it
     * directly.
     */
    private DiyDialogListener listener;

    public DiyDialog(@NonNull Context context, DiyDialogListener listener1) {
        super(context);
        listener = listener1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_diy;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.firstText.setOnClickListener(this);
        mDataBinding.secondText.setOnClickListener(this);
        mDataBinding.thirdText.setOnClickListener(this);
        mDataBinding.fourthText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFirst:
                listener.onFirst();
                break;
            case R.id.tvSecond:
                listener.onSecond();
                break;
            case R.id.tvThird:
                listener.onThird();
                break;
            case R.id.tvFourth:
                dismiss();
                break;
        }
    }
}
